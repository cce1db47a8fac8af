/*
 * Orders iterables element by element with a wrapped comparator, and the first unequal pair
 * decides the result. When one iterable runs out first, the shorter one sorts first. Equality,
 * hashing and toString all defer to the wrapped comparator.
 */
package app.memory;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

@PlatformCompatible
final class LexicographicalOrdering<T> extends BaseOrdering implements Serializable {
   private static final long SERIAL_VERSION = 0L;
   final Comparator<? super T> comparator;

   @Override
   public int compare(Object first, Object second) {
      // Both arguments are cast to Iterable, so any other type fails with ClassCastException.
      return this.compareIterables((Iterable)first, (Iterable)second);
   }

   LexicographicalOrdering(Comparator<? super T> comparator) {
      this.comparator = comparator;
   }

   public int compareIterables(Iterable<T> first, Iterable<T> second) {
      Iterator<T> iterator1 = first.iterator();
      Iterator<T> iterator2 = second.iterator();

      // [1, 2] vs [1, 2, 3] returns -1, and [1, 3] vs [1, 2, 9] returns the comparator's result
      // for 3 vs 2. Two empty iterables return 0.
      while(iterator1.hasNext()) {
         if (!iterator2.hasNext()) {
            return 1;
         }

         int result = this.comparator.compare(iterator1.next(), iterator2.next());
         if (result != 0) {
            return result;
         }
      }

      return iterator2.hasNext() ? -1 : 0;
   }

   @Override
   public boolean equals(@VisibilityHint Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof LexicographicalOrdering) {
         LexicographicalOrdering<?> that = (LexicographicalOrdering)other;
         return this.comparator.equals(that.comparator);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // XOR with a nonzero constant means this hash never equals the bare comparator's own hash.
      return this.comparator.hashCode() ^ 0x7bb78cf5;
   }

   @Override
   public String toString() {
      return this.comparator + ".lexicographical()";
   }
}
