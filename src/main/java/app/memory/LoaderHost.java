/*
 * Abstract API for managing data loaders keyed by an integer id. Each loader is driven by a
 * Callbacks object that creates the loader, receives its finished result and is told when it is
 * reset. forOwner builds the concrete host from an owner that also supplies a store.
 */
package app.memory;

import android.os.Bundle;

import java.io.PrintWriter;

public abstract class LoaderHost {
   public static <T extends HostOwner & StoreOwner> LoaderHost forOwner(T owner) {
      return new LoaderHostImpl(owner, owner.getStore());
   }

   public static void setDebug(boolean debug) {
      // Writes a static field, so the flag is shared by every LoaderHostImpl instance.
      LoaderHostImpl.debugEnabled = debug;
   }

   public abstract <D> DataLoader<D> start(int id, Bundle args, Callbacks<D> callback);

   public abstract void stop(int id);

   public boolean hasActive() {
      return false;
   }

   public abstract <D> DataLoader<D> restart(int id, Bundle args, Callbacks<D> callback);

   public abstract void clear();

   @Deprecated
   public abstract void dump(String prefix, java.io.FileDescriptor fd, PrintWriter writer, String[] args);

   public abstract <D> DataLoader<D> get(int id);

   public interface Callbacks<D> {
      DataLoader<D> onCreate(int id, Bundle args);

      void onFinished(DataLoader<D> loader, D result);

      void onReset(DataLoader<D> loader);
   }
}
