package o;

import java.util.Objects;

/** Key comparison for the map helpers: equal, or both null. */
final class KeyMatcher {
   private KeyMatcher() {
   }

   static boolean matches(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
