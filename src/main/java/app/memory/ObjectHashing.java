/*
 * Computes a hash code that treats null as zero, delegating to hashCode otherwise.
 */
package app.memory;

@KotlinMetadata(strings = {"hashCode", "", "", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 2, label = "", flags = 48)
public final class ObjectHashing {
    private static final int hashOf(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }
}
