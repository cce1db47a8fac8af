package app.memory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The write lock of one alias, taken when made and held while the native layer writes the secret
 * stored under it, until {@link #release}.
 */
final class AliasWriteLock {
    private static final Map<String, ReentrantLock> LOCKS = new HashMap<>();

    private final ReentrantLock lock;

    AliasWriteLock(String alias) {
        synchronized (LOCKS) {
            ReentrantLock aliasLock = LOCKS.get(alias);
            if (aliasLock == null) {
                aliasLock = new ReentrantLock();
                LOCKS.put(alias, aliasLock);
            }
            lock = aliasLock;
        }
        lock.lock();
    }

    void release() {
        lock.unlock();
    }
}
