/*
 * Keeps one node's edges as an edge-to-node map and serves node counts from a softly held
 * CountingSet built from the map's values. valueMap creates the count set on first use. addEdge
 * and removeEdge keep it in step while it is still reachable, and it is rebuilt after the garbage
 * collector clears it. SoftValuesForKey reads the same counts for its size.
 */
package app.memory;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@DefaultNonNull
final class SoftValues<N, E> extends EdgeConnections<N, E> {
   @Cached
   @VisibilityHint
   private transient Reference<CountingSet<N>> cache;

   static <N, E> CountingSet<N> cacheOf(SoftValues<N, E> entry) {
      return entry.valueMap();
   }

   private SoftValues(Map<E, N> forward) {
      super(forward);
   }

   static <N, E> SoftValues<N, E> create() {
      // Starts from a HashMap with initial capacity 2 and load factor 1.0.
      return new SoftValues<>(new HashMap<>(2, 1.0F));
   }

   static <N, E> SoftValues<N, E> fromMap(Map<E, N> forward) {
      return new SoftValues<>(FrozenMap.copyOf(forward));
   }

   @Override
   public Set<N> connectedNodes() {
      return Collections.unmodifiableSet(this.valueMap().distinctElements());
   }

   // Node counts, rebuilt from the edge map whenever the soft reference has been cleared.
   private CountingSet<N> valueMap() {
      CountingSet<N> value = deref(this.cache);
      if (value == null) {
         value = MapFactory2.create(this.edgeToNode.values());
         this.cache = new SoftReference<>(value);
      }

      return value;
   }

   @Override
   public Set<E> edgesTo(N node) {
      // With edges e1→A, e2→A and e3→B, the returned view for A has size 2, read from the cached
      // counts.
      return new SoftValuesForKey(this, this.edgeToNode, node, node);
   }

   @Override
   @VisibilityHint
   public N dropEdge(E key, boolean coerce) {
      // When coerce is true, this method and putEdge do nothing, and this one returns null.
      return !coerce ? this.removeEdge(key) : null;
   }

   @Override
   public N removeEdge(E key) {
      N oldValue = super.removeEdge(key);
      // Counts are updated only if the cache still exists, and always after super has changed the
      // map. A cleared cache is rebuilt from the already updated map.
      CountingSet<N> cache = deref(this.cache);
      if (cache != null) {
         Preconditions.verify(cache.remove(oldValue));
      }

      return oldValue;
   }

   @Override
   public void putEdge(E key, N value, boolean coerce) {
      if (!coerce) {
         this.addEdge(key, value);
      }
   }

   @Override
   public void addEdge(E key, N newValue) {
      super.addEdge(key, newValue);
      CountingSet<N> cache = deref(this.cache);
      if (cache != null) {
         Preconditions.verify(cache.add(newValue));
      }
   }

   @VisibilityHint
   private static <T> T deref(@VisibilityHint Reference<T> reference) {
      return reference == null ? null : reference.get();
   }
}
