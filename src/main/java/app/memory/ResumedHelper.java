/*
 * Non-instantiable holder for a static attach hook that takes a ResumedOwner.
 */
package app.memory;

public final class ResumedHelper {
   private ResumedHelper() {
   }

   public static void attach(ResumedOwner callback) {
   }
}
