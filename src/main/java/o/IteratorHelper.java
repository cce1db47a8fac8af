package o;

import java.util.Iterator;

/** Iterator helpers for the map helpers. */
final class IteratorHelper {
   private IteratorHelper() {
   }

   /** Removes every element the iterator walks over. */
   static void clearEntries(Iterator<?> iterator) {
      while (iterator.hasNext()) {
         iterator.next();
         iterator.remove();
      }
   }
}
