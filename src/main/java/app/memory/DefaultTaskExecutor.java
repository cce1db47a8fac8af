/*
 * Runs work on a fixed pool of four named disk-I/O threads, and posts work to the main thread
 * through a Handler that is built on first use, asynchronous where the platform allows. The
 * handler field is volatile and is set under a lock, so concurrent first callers share one
 * instance. isMainThread builds a class name and a method name at runtime from DATA through
 * decryptString. It calls that static method and compares the result with the main looper's
 * thread.
 */
package app.memory;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends AppTaskExecutor {

    public static final byte[] DATA = {};
    public static final int LIMIT;

    private volatile Handler mainHandler;
    private final java.lang.Object lock = new java.lang.Object();

    public DefaultTaskExecutor() {
        // Threads are named arch_disk_io_0, arch_disk_io_1 and so on, numbered in creation order
        // by the factory's AtomicInteger.
        this.diskIoExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public java.lang.Thread newThread(Runnable r) {
                java.lang.Thread t = new java.lang.Thread(r);
                t.setName(java.lang.String.format(format, threadCount.getAndIncrement()));
                return t;
            }

            private static final java.lang.String format = "arch_disk_io_%d";
        });
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIoExecutor.execute(runnable);
    }

    private final ExecutorService diskIoExecutor;
    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked creation: once the handler exists, the volatile read skips the lock, and
        // the second check under the lock stops two racing callers from each building a handler.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    // Resolves a class and a static method from DATA at runtime and compares the main looper's
    // thread with the method's result.
    @Override
    public boolean isMainThread() {
        try {
            java.lang.Thread manager = Looper.getMainLooper().getThread();
            try {
                byte classKey = (byte) (DATA[15] + 1);
                java.lang.Object[] className = new java.lang.Object[1];
                decryptString(classKey, classKey, classKey, className);
                Class<?> bridge = Class.forName((java.lang.String) className[0]);
                byte methodKey = (byte) -DATA[15];
                java.lang.Object[] methodName = new java.lang.Object[1];
                decryptString(methodKey, methodKey, methodKey, methodName);
                // The method is invoked as a static method with no arguments, and its result is
                // compared by identity with the main looper's thread.
                return manager == bridge.getMethod((java.lang.String) methodName[0], (Class<?>[]) null)
                        .invoke(null, (java.lang.Object[]) null);
            } catch (Throwable t) {
                // Reflective calls wrap the method's own failure (as InvocationTargetException),
                // so the cause is thrown when there is one and the caller sees the original
                // exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static Handler createHandler(Looper looper) {
        // From API 28 the platform factory gives an asynchronous handler, whose messages are not
        // held back by sync barriers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // Below API 28 the three-argument constructor is reached by reflection with async
                // set to true; the other reflective failures fall through to the plain handler
                // below.
                return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(looper, null, true);
            } catch (IllegalAccessException ignored) {
            } catch (InstantiationException ignored) {
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }

        return new Handler(looper);
    }

    static {
        LIMIT = 240;
    }

    // Builds a string from DATA into out[0]; the seeds select its length, first value and start offset.
    private static void decryptString(short lengthSeed, byte valueSeed, short offsetSeed, java.lang.Object[] out) {
        // All three seeds set the string's shape: its length is 16 - 3 × lengthSeed, its first
        // char value is 106 - 7 × valueSeed, and the reading offset into DATA starts at 16 - 12 ×
        // offsetSeed.
        int offset = 16 - offsetSeed * 12;
        int value = 106 - valueSeed * 7;
        int length = 16 - lengthSeed * 3;
        byte[] data = DATA;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            pos = 0;
            value = offset++ + -last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // With hibyte 0, this constructor makes each char the byte's unsigned value, so
                // bytes 0x80–0xFF become chars U+0080–U+00FF.
                out[0] = new java.lang.String(chars, 0);
                return;
            }
            byte step = data[offset];
            pos++;
            offset++;
            // Each later char is the previous value minus the next DATA byte, plus 2.
            value = value + -step + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
