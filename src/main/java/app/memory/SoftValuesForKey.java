/*
 * Edge-set view for one node whose size is that node's count in the outer SoftValues' counting
 * set. cacheOf rebuilds the set if it has been cleared.
 */
package app.memory;

import java.util.Map;

class SoftValuesForKey extends KeysForValueSet {
   final SoftValues outer;
   final Object key;

   SoftValuesForKey(SoftValues outer, Map forward, Object node, Object countedNode) {
      super(forward, node);
      this.outer = outer;
      this.key = countedNode;
   }

   @Override
   public int size() {
      return SoftValues.cacheOf(this.outer).countOf(this.key);
   }
}
