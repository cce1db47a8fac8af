/*
 * Read-only set view of pair objects that involve one stored node, answering every query live from
 * the object in Memory rather than holding elements. The isWrapperType() result picks one of two
 * modes, and each mode draws on a different group of lookups on that object. In one mode pair
 * order matters; in the other, either order matches. Removal always throws, and iteration is left
 * to subclasses.
 */
package app.memory;

import java.util.AbstractSet;
import java.util.Set;

@setRefreshing
abstract class R$xml<N> extends AbstractSet<_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8<N>> {
    /**
     * Queried on every call; nothing is cached, so size and contains follow its current contents.
     */
    final MenuHostHelper$$ExternalSyntheticLambda0<N> Memory;
    final N typeInfoField;

    R$xml(MenuHostHelper$$ExternalSyntheticLambda0<N> graph, N node) {
        this.Memory = graph;
        this.typeInfoField = node;
    }

    @Override
    public boolean remove(@d$1 java.lang.Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Adds the CollapsingToolbarLayout$1 and LastErrorException counts for the node, then
        // subtracts one if the node is in its own _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ set. For
        // example, counts 2 and 3 with such a self entry give 4.
        if (this.Memory.isWrapperType()) {
            return (this.Memory.CollapsingToolbarLayout$1(this.typeInfoField) + this.Memory.LastErrorException(this.typeInfoField)) - (this.Memory._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ(this.typeInfoField).contains(this.typeInfoField) ? 1 : 0);
        }
        // In the other mode the size is simply the size of the setColorSchemeResources set.
        return this.Memory.setColorSchemeResources(this.typeInfoField).size();
    }

    @Override
    public boolean contains(@d$1 java.lang.Object obj) {
        boolean z = false;
        // Objects that are not pairs never match, so contains accepts any type without throwing.
        if (!(obj instanceof _Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8)) {
            return false;
        }
        _Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8 endpointPair = (_Cd3cjfaT4UqbEGcwwCWZBDkdbpP3xGYT8) obj;
        java.lang.Object other;
        java.lang.Object node;
        if (this.Memory.isWrapperType()) {
            // A pair's Memory() flag must match the mode: this mode accepts only pairs reporting
            // true, and the other mode only pairs reporting false.
            if (!endpointPair.Memory()) {
                return false;
            }
            other = endpointPair.CollapsingToolbarLayout$1();
            node = endpointPair._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ();
            // Order matters here: the node must be the first element with the second in its
            // _L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ set, or the second element with the first in its
            // CollapsingToolbarLayout$2 set.
            if ((this.typeInfoField.equals(other) && this.Memory._L7mUqYUQ9399j5bhdpnPBbFr2cMf7XgyQ(this.typeInfoField).contains(node)) || (this.typeInfoField.equals(node) && this.Memory.CollapsingToolbarLayout$2(this.typeInfoField).contains(other))) {
                z = true;
            }
            return z;
        } else if (endpointPair.Memory()) {
            return false;
        } else {
            Set<N> adjacent = this.Memory.setColorSchemeResources(this.typeInfoField);
            other = endpointPair.typeInfoField();
            node = endpointPair.isWrapperType();
            // Either order matches, as long as one endpoint equals the node and the other is in
            // its setColorSchemeResources set.
            if ((this.typeInfoField.equals(node) && adjacent.contains(other)) || (this.typeInfoField.equals(other) && adjacent.contains(node))) {
                z = true;
            }
            return z;
        }
    }
}
