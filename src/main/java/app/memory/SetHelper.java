package app.memory;

import java.util.Collection;

/**
 * Set algorithms shared by the set copies.
 */
final class SetHelper {
    private SetHelper() {
    }

    /** Whether the collection holds every one of the targets. */
    static boolean containsAllImpl(Collection<?> collection, Collection<?> targets) {
        for (Object target : targets) {
            if (!collection.contains(target)) {
                return false;
            }
        }
        return true;
    }
}
