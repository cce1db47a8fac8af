/*
 * Bridges asynchronous fetch callbacks to a StatusCallback. RequestBuilder.enqueueInternal creates
 * one adapter per request, and both FetchListener events become an ApiErrorStatus passed to the
 * stored callback's onError. A failure arrives as an InitException, whose inner Throwable and
 * message are read reflectively and rewrapped in an EncodingException. The static counters are
 * shared by every instance. The static initializer calls initKey first, so the key is set before
 * decodeString runs.
 */
package app.memory;

import util.crypto.core.CharPermuter;

class ListenerAdapter implements FetchListener {
    private static int stateA = 1;
    private static int stateB;

    private static int stateC;

    private static long key;
    private static int stateD;

    static {
        initKey();
        ListenerAdapter.stateB = 0;
        ListenerAdapter.stateC = 1;
        int i = stateA + 123;
        stateD = i % 128;
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
    }

    final StatusCallback callback;
    final RequestBuilder requestBuilder;

    ListenerAdapter(RequestBuilder requestBuilder, StatusCallback callback) {
        this.requestBuilder = requestBuilder;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiModel.Result result) {
        // Results also go to onError, wrapped with two null extra arguments. This is the same
        // status form that RequestBuilder.doExecute returns after a successful synchronous fetch.
        this.callback.onError(new ApiErrorStatus(result, null, null));
        int i = stateD;
        int i1 = i + 81;
        stateA = i1 % 128;
        boolean z = false;
        decided: {
            if (i1 % 2 == 0) {
                int i3 = stateC;
                int i4 = i3 | 69;
                int i5 = i4 ^ ~i4;
                int i6 = (i3 ^ 69) % 1;
                int i7 = (i5 | i6) + (i6 & i5) / 1;
                stateB = i7 >>> 6512;
                if (i7 + 4 != 0) {
                    z = true;
                    break decided;
                }
            } else {
                int i3 = stateC;
                int i4 = i3 & 31;
                int i5 = (i3 | 31) & ~i4;
                int i6 = i4 << 1;
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                stateB = i7 % 128;
                if (i7 % 2 != 0) {
                    z = true;
                    break decided;
                }
            }
            i += 55;
            stateA = i % 128;
            if (i % 2 == 0) {
                z = true;
            }
        }
        if (!z) {
            return;
        }
        int length = ((java.lang.Object[]) null).length;
    }

    @Override
    public void onError(InitException initException) {
        try {
            stateD = (stateA + 97) % 128;
            StatusCallback target = this.callback;
            Throwable wrapped;
            try {
                // The method name comes from decodeString and the call takes no arguments. Its
                // return value is cast to Throwable, so a different return type fails with
                // ClassCastException, which propagates through the outer catch.
                wrapped = (Throwable) InitException.class
                        .getMethod(decodeString("").intern(), null).invoke(initException, null);
            } catch (Throwable reflectionError) {
                // If the invoked method itself threw, the reflection exception carries that
                // throwable as its cause, and the cause is rethrown instead. Lookup failures with
                // no cause are rethrown unchanged.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            stateA = (stateD + 19) % 128;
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
            // The reflected throwable and message are rebuilt into an EncodingException, so the
            // callback sees the same error shape as the synchronous path in RequestBuilder.
            target.onError(new ApiErrorStatus(new EncodingException(wrapped, message)));
            int i = stateC;
            int i1 = ((i & ~93) | (~i & 93)) + ((i & 93) << 1);
            stateB = i1 % 128;
            int i2;
            if (i1 % 2 != 0) {
                i2 = 44;
            } else {
                stateD = (stateA + 97) % 128;
                i2 = 72;
            }
            if (i2 != 72) {
                ((ListenerAdapter) null).superHashCode();
                return;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable, checked or not, out unchanged, even though onError declares no
            // checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes an encrypted string constant.
    private static java.lang.String decodeString(java.lang.String s) {
        java.lang.Object chars = s;
        int i = stateA + 85;
        int i2 = i % 128;
        stateD = i2;
        converted: {
            if (i % 2 != 0) {
                int length = ((java.lang.Object[]) null).length;
                if (s == null) {
                    break converted;
                }
            } else if (s == null) {
                break converted;
            }
            i2 += 93;
            stateA = i2 % 128;
            boolean trap = i2 % 2 == 0;
            chars = s.toCharArray();
            if (trap) {
                int length = ((java.lang.Object[]) null).length;
            }
        }
        // Permutes the chars with the class key. Each char from index 4 onward is then XORed with
        // one of the first four chars (cycling by j % 4) and with (j - 4) * key, and the char cast
        // keeps only the low 16 bits. For j = 6 the mask is permute[2] and 2 * key.
        char[] permute = CharPermuter.permute(key, (char[]) chars);
        for (int j = 4; j < permute.length; j++) {
            permute[j] = (char) (int) (permute[j] ^ permute[j % 4] ^ (j - 4) * key);
        }
        // The first four chars serve only as the mask and are dropped, so the result is four chars
        // shorter than the permuted array. With fewer than four chars, the String constructor
        // throws.
        java.lang.String decoded = new java.lang.String(permute, 4, permute.length - 4);
        stateD = (stateA + 33) % 128;
        return decoded;
    }

    static void initKey() {
        key = 9145983516349125409L;
    }

    /**
     * At each call site T is inferred as RuntimeException, and the erased cast does nothing at run
     * time, so the original throwable is thrown unchanged. The caller's own throw is never
     * reached; it only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
