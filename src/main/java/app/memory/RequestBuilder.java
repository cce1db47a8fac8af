/*
 * Builds and runs fetches for one name against the client supplied by the loader's initializer,
 * either blocking (execute) or with a callback (enqueue). Both paths refuse to run while TabState
 * reports blocked. They optionally turn Overrides parameters into Keys, then call fetch or
 * fetchAsync with the name's encoded bytes. Fetch failures are turned into ApiErrorStatus values
 * instead of being thrown: they are returned on the synchronous path and passed to
 * StatusCallback.onError on the asynchronous one, where ListenerAdapter also routes the client's
 * callbacks. Static counters are shared across instances and updated on every call.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import util.crypto.core.CharPermuter;

public class RequestBuilder implements RequestApi {
    private static int stateA = 1;
    private static int stateB;

    private static int stateC;

    private static long key;
    private static int stateD;

    static {
        initKey();
        stateD = 0;
        stateC = 1;
        stateB = (stateA + 57) % 128;
    }

    private final Loader loader;
    /**
     * Encoded once in the constructor, so every fetch reuses the same bytes.
     */
    private final byte[] nameBytes;

    public RequestBuilder(Loader loader, java.lang.String name) {
        // A null loader, or a null or empty name, is rejected before any field is set. The
        // exception message comes from decodeString.
        if (loader == null || name == null || name.equals("")) {
            throw new IllegalArgumentException(decodeString("").intern());
        } else {
            this.loader = loader;
            try {
                // The charset name is decoded at run time. If the platform does not support it,
                // the checked UnsupportedEncodingException becomes an IllegalStateException.
                this.nameBytes = name.getBytes(decodeString("").intern());
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(decodeString("").intern());
            }
        }
    }

    @Override
    public Call execute() {
        stateB = (stateA + 67) % 128;
        int i = stateD + 119;
        stateC = i % 128;
        if (i % 2 == 0) {
            stateA = (stateB + 67) % 128;
        }
        // Equivalent to execute(Overrides) with null, which makes doExecute use the fetch overload
        // without keys.
        Call doExecute = doExecute(null);
        int i2 = stateD;
        stateC = ((i2 & 97) + (i2 | 97)) % 128;
        return doExecute;
    }

    @Override
    public Call execute(Overrides overrides) {
        int i = stateD;
        int i2 = i & 93;
        int i3 = (i | 93) & ~i2;
        int i4 = i2 << 1;
        stateC = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        Call doExecute = doExecute(overrides);
        stateB = (stateA + 111) % 128;
        int i5 = ((stateD + 54) - 1) % 128;
        stateC = i5;
        if (i5 % 2 == 0) {
            stateB = (stateA + 37) % 128;
        }
        stateB = (stateA + 29) % 128;
        return doExecute;
    }

    /**
     * Runs the fetch on the calling thread and returns its outcome as an ApiErrorStatus. Labeled
     * blocks route control: success breaks to succeeded, an EncodingException to encodingFailed,
     * and an InitException to initFailed, and each of these builds its own status. A blocked
     * TabState throws FormattedException instead of returning a status.
     */
    private Call doExecute(Overrides overrides) {
        try {
            stateA = (stateB + 57) % 128;
            int i = stateD;
            stateC = (((i & 77) << 1) + (i ^ 77)) % 128;
            boolean blocked = TabState.getInstance().isBlocked();
            int flag = 0;
            if (blocked) {
                throw new FormattedException(decodeString("").intern());
            }
            // Runs after the blocked check, so a blocked state is reported before any thread rule
            // applies.
            ThreadSafeHelper.checkThread();
            ApiModel.Result result;
            succeeded: {
                InitException initException;
                initFailed: {
                    EncodingException encodingException;
                    encodingFailed: {
                        // Because flag is fixed at 0, the test reads 0 != 1 and is true whenever
                        // overrides is non-null. A null overrides gives 1 != 1, so control falls
                        // through to the keyless fetch below.
                        if ((overrides == null ? 1 : flag) != 1) {
                            try {
                                // Override parameters pass through ThreadSafeHelper.toMap and
                                // Keys.Builder, and the built Keys become the fetch's second
                                // argument.
                                Map<java.lang.String, java.lang.String> params = ThreadSafeHelper.toMap(overrides.getParameters());
                                Keys build = new Keys.Builder(params).build();
                                result = this.loader.getInitializer().getClient().fetch(this.nameBytes, build);
                            } catch (InitException e) {
                                initException = e;
                                break initFailed;
                            } catch (EncodingException e) {
                                encodingException = e;
                                break encodingFailed;
                            }
                            int i2 = stateC;
                            stateD = (((i2 | 55) << 1) - ~-((i2 & ~55) | (~i2 & 55)) - 1) % 128;
                            break succeeded;
                        }
                        int i3 = stateD;
                        int i4 = (i3 ^ 61) + ((i3 & 61) << 1);
                        stateC = i4 % 128;
                        if (i4 % 2 == 0) {
                            stateB = (stateA + 75) % 128;
                        }
                        try {
                            // Without overrides, the client is asked using the name bytes alone.
                            result = this.loader.getInitializer().getClient().fetch(this.nameBytes);
                        } catch (InitException e) {
                            initException = e;
                            break initFailed;
                        } catch (EncodingException e) {
                            encodingException = e;
                            break encodingFailed;
                        }
                        int i5 = stateD;
                        int i6 = ((i5 | 82) << 1) - (i5 ^ 82) - 1;
                        stateC = i6 % 128;
                        if (i6 % 2 == 0) {
                            stateB = (stateA + 73) % 128;
                        }
                        break succeeded;
                    }
                    // An EncodingException from either fetch becomes the status directly, with no
                    // unwrapping.
                    return new ApiErrorStatus(encodingException);
                }
                Throwable wrapped;
                try {
                    // An InitException is not returned as is. Two no-argument methods named by
                    // decodeString are called on it reflectively: the first yields an inner
                    // Throwable and the second a message. If an invoked method throws, its cause
                    // is rethrown rather than the reflection wrapper.
                    wrapped = (Throwable) InitException.class
                            .getMethod(decodeString("").intern(), null).invoke(initException, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                java.lang.String message;
                try {
                    message = (java.lang.String) InitException.class
                            .getMethod(decodeString("").intern(), null).invoke(initException, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                // The pieces are rebuilt into an EncodingException, so both error branches return
                // a status built from an EncodingException.
                return new ApiErrorStatus(new EncodingException(wrapped, message));
            }
            int i7 = stateD;
            stateC = (((i7 | 59) << 1) - (i7 ^ 59)) % 128;
            // A successful result is wrapped with two null extra arguments, the same form that
            // ListenerAdapter.onResponse passes to its callback.
            ApiErrorStatus status = new ApiErrorStatus(result, null, null);
            int i8 = stateD;
            stateC = (((i8 | 63) << 1) - (i8 ^ 63)) % 128;
            return status;
        } catch (Throwable undeclared) {
            // Any throwable, including causes rethrown from reflection, leaves unchanged through
            // the generic rethrow helper, even though the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void enqueue(StatusCallback callback) {
        stateA = (stateB + 95) % 128;
        stateB = (stateA + 77) % 128;
        int i = stateC;
        int i2 = (((i | 95) << 1) - (~(i & 95) & (i | 95))) % 128;
        stateD = i2;
        if (i2 % 2 == 0) {
            stateA = (stateB + 27) % 128;
        }
        // Equivalent to enqueue(callback, null), so the request uses fetchAsync without keys.
        enqueueInternal(callback, null);
        int i3 = stateA + 117;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = stateD;
            int i5 = i4 & 113;
            stateC = ((((i4 ^ 113) | i5) << 1) - ((i4 | 113) & ~i5)) % 128;
        } else {
            int i4 = stateD;
            int i5 = i4 | 75;
            int i6 = i4 ^ 75;
            stateC = ((((i5 ^ i6) >> 0) << ((i6 | ~i5) - 1)) + 1) / 25348;
        }
    }

    @Override
    public void enqueue(StatusCallback callback, Overrides overrides) {
        boolean z;
        stateB = (stateA + 65) % 128;
        stateA = (stateB + 93) % 128;
        stateA = (stateB + 15) % 128;
        int i = (stateD + 101) - 1;
        int i1 = (i & ~0) + (i | -1);
        stateC = i1 % 128;
        if (i1 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        enqueueInternal(callback, overrides);
        if (z) {
            int i2 = 54 / 0;
        }
        int i3 = stateD;
        stateC = ((((i3 ^ 77) | (i3 & 77)) << 1) - ((i3 & ~77) | (~i3 & 77))) % 128;
    }


    @SuppressWarnings("OverlyLongMethod")
    private void enqueueInternal(final StatusCallback callback, Overrides overrides) {
        try {
            stateB = (stateA + 31) % 128;
            int i = stateC;
            stateD = ((i & 75) + (i | 75)) % 128;
            if (TabState.getInstance().isBlocked()) {
                throw new FormattedException(decodeString("").intern());
            }
            // Validated before the adapter is built, so a rejected callback never reaches the
            // client.
            Preconditions.validate(callback);
            final FetchListener listenerAdapter = new ListenerAdapter(this, callback);
            int marker = 45;
            done: {
                succeeded: {
                    EncodingException encodingException;
                    encodingFailed: {
                        InitException initException;
                        initFailed: {
                            Initializer initializer;
                            noOverrides: {
                                try {
                                    // This call is inside the try, so an EncodingException or
                                    // InitException thrown while getting the initializer is
                                    // handled the same as one from fetchAsync.
                                    initializer = this.loader.getInitializer();
                                    // A null overrides yields 60, and 60 != 25 breaks to the
                                    // keyless fetchAsync below. A non-null overrides yields 25 and
                                    // continues with Keys built from its parameters.
                                    if ((overrides == null ? 60 : 25) != 25) {
                                        break noOverrides;
                                    }
                                    Map<java.lang.String, java.lang.String> params = ThreadSafeHelper.toMap(overrides.getParameters());
                                    Keys build = new Keys.Builder(params).build();
                                    initializer.getClient().fetchAsync(this.nameBytes, listenerAdapter, build);
                                } catch (EncodingException e) {
                                    encodingException = e;
                                    break encodingFailed;
                                } catch (InitException e) {
                                    initException = e;
                                    break initFailed;
                                }
                                int i2 = stateB;
                                stateA = (i2 + 37) % 128;
                                int i3 = i2 + 33;
                                int i4 = i3 % 128;
                                stateA = i4;
                                if ((i3 % 2 == 0 ? 45 : 86) != 86) {
                                    int i5 = stateC >> 24;
                                    stateD = i5 % 32273;
                                    if (i5 >>> 4 == 0) {
                                        i4 += 47;
                                    } else {
                                        i4 += 91;
                                    }
                                } else {
                                    int i5 = stateC + 101;
                                    stateD = i5 % 128;
                                    if (i5 % 2 == 0) {
                                        i4 += 47;
                                    } else {
                                        i4 += 91;
                                    }
                                }
                                stateB = i4 % 128;
                                break succeeded;
                            }
                            int i2 = stateC;
                            int i3 = i2 & 83;
                            int i4 = (i2 ^ 83) | i3;
                            stateD = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                            try {
                                // keeps the EncodingException catch below reachable for the compiler
                                if (false) {
                                    throw (EncodingException) null;
                                }
                                // The same listener instance is used with either overload, so
                                // onResponse and onError both land on the caller's callback.
                                initializer.getClient().fetchAsync(this.nameBytes, listenerAdapter);
                            } catch (EncodingException e) {
                                encodingException = e;
                                break encodingFailed;
                            } catch (InitException e) {
                                initException = e;
                                break initFailed;
                            }
                            int i5 = stateA;
                            int i6 = (i5 + 107) % 128;
                            stateB = i6;
                            int i7 = stateD;
                            int i8 = (i7 & ~95) | (~i7 & 95);
                            int i9 = (i7 & 95) << 1;
                            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                            stateC = i10 % 128;
                            if (i10 % 2 == 0) {
                                i5 += 79;
                                stateB = i5 % 128;
                                break succeeded;
                            }
                            i6 += 125;
                            stateA = i6 % 128;
                            break succeeded;
                        }
                        java.lang.String message;
                        try {
                            // Unlike the synchronous path, only a message is read reflectively
                            // here. The InitException itself, not an inner throwable, becomes the
                            // cause of the new EncodingException.
                            message = (java.lang.String) InitException.class
                                    .getMethod(decodeString("").intern(), null).invoke(initException, null);
                        } catch (Throwable reflectionError) {
                            Throwable cause = reflectionError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectionError;
                        }
                        callback.onError(new ApiErrorStatus(new EncodingException(initException, message)));
                        break done;
                    }
                    // An EncodingException is reported as is. After either error report, control
                    // breaks to done and skips the success bookkeeping.
                    callback.onError(new ApiErrorStatus(encodingException));
                    break done;
                }
                stateA = (stateB + 111) % 128;
                int i2 = stateC;
                int i3 = i2 & 73;
                int i4 = ((i2 ^ 73) | i3) << 1;
                int i5 = -((i2 | 73) & ~i3);
                stateD = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            }
            int i2 = stateD;
            int i3 = ((i2 ^ 65) | (i2 & 65)) << 1;
            int i4 = -((i2 & ~65) | (~i2 & 65));
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            stateC = i5 % 128;
            if ((i5 % 2 != 0 ? 74 : marker) != 74) {
                ((RequestBuilder) null).superHashCode();
                return;
            }
        } catch (Throwable undeclared) {
            // Reflection causes and any other throwables pass out unchanged through the rethrow
            // helper.
            throw rethrow(undeclared);
        }
    }

    // Decodes an encrypted string constant.
    private static java.lang.String decodeString(java.lang.String s) {
        java.lang.Object chars = s;
        int i = stateA;
        int i2 = i + 75;
        stateB = i2 % 128;
        converted: {
            if (i2 % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
                if (s == null) {
                    break converted;
                }
            } else if (s == null) {
                break converted;
            }
            i += 101;
            stateB = i % 128;
            boolean trap = i % 2 != 0;
            chars = s.toCharArray();
            if (trap) {
                ((RequestBuilder) null).superHashCode();
            }
        }
        // Uses the same scheme as ListenerAdapter but with this class's own key. The chars are
        // permuted, then each char from index 4 onward is XORed with permute[j % 4] and the low 16
        // bits of (j - 4) * key. For j = 9 the mask is permute[1] and 5 * key.
        char[] permute = CharPermuter.permute(key, (char[]) chars);
        for (int j = 4; j < permute.length; j++) {
            permute[j] = (char) (int) (permute[j] ^ permute[j % 4] ^ (j - 4) * key);
        }
        // The four mask chars are skipped, so the output is four chars shorter than the permuted
        // array.
        java.lang.String decoded = new java.lang.String(permute, 4, permute.length - 4);
        stateA = (stateB + 21) % 128;
        return decoded;
    }

    static void initKey() {
        // Called first in the static initializer, so the key is in place before the constructor or
        // any method decodes a string.
        key = -1926785371262574848L;
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast has no run-time
     * effect. As a result, checked throwables escape methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
