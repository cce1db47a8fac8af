package o;

import java.util.Collection;

/** Counts for the map helpers. */
final class CollectionSizes {
   private CollectionSizes() {
   }

   /** How many elements the collection's iterator walks over. */
   static int size(Collection<?> collection) {
      int count = 0;
      for (Object ignored : collection) {
         count++;
      }
      return count;
   }
}
