/*
 * Forwards an upload outcome to RequestFactory.dispatchUploadResult, together with the stored
 * factory and result holder. On success it forwards the streamed response. On error it forwards an
 * EncodingException built from a cause and a message that are read reflectively from the
 * InitException. The names of the reflective methods come from decodeChars, which slices charData
 * and then shifts, rotates, reverses and offsets the slice. The static counters counterB,
 * stateFlag, memoryFlag and counter advance by constant offsets modulo 128 around each step, and
 * their parity chooses the branches taken after dispatch. Throwables escape through sneakyThrow.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

class ChipTintCallback implements ResultCallback2 {
    private static int counterB;
    private static int stateFlag;
    private static int memoryFlag;

    private static char[] charData;
    private static int counter;

    final RequestFactory requestFactory;
    final R$animator resultHolder;

    static {
        counterB = 1;
        initCharData();
        stateFlag = 0;
        memoryFlag = 1;
        // counter still holds its default of 0 here, so counterB ends as 95, replacing the 1
        // assigned above.
        counterB = (counter + 95) % 128;
    }

    ChipTintCallback(RequestFactory requestFactory, R$animator resultHolder) {
        this.requestFactory = requestFactory;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSuccess(Responses.StreamedResponse response) {
        counterB = (counter + 7) % 128;
        // The response is handed on before any counter bookkeeping runs.
        RequestFactory.dispatchUploadResult(this.requestFactory, this.resultHolder, new TypedValue2(response));
        int generated = counter;
        counterB = (generated + 15) % 128;
        // With stateFlag at 0 this gives 65, which is odd, so z becomes false and the method
        // returns through the branch below.
        int i = stateFlag + 66 - 1;
        memoryFlag = i % 128;
        boolean z;
        if (i % 2 == 0) {
            z = true;
        } else {
            int generated2 = generated + 21;
            counterB = generated2 % 128;
            z = false;
        }
        if (!z) {
            generated += 121;
            counterB = generated % 128;
            if (generated % 2 == 0) {
                int i3 = 47 / 0;
                return;
            }
            return;
        }
        ((ChipTintCallback) null).superHashCode();
    }

    @Override
    public void onError(InitException apiException) {
        try {
            counterB = (counter + 87) % 128;
            Throwable cause;
            try {
                // Null parameter types select a no-argument method, which is then invoked on the
                // exception.
                cause = (Throwable) InitException.class
                        .getMethod(decodeChars(new int[]{}, "", true).intern(), null)
                        .invoke(apiException, null);
            } catch (Throwable thre) {
                // The cause of the invocation wrapper is rethrown, so the caller sees the method's
                // own exception.
                Throwable inner = thre.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw thre;
            }
            String message;
            try {
                message = (String) InitException.class
                        .getMethod(decodeChars(new int[]{}, "", true).intern(), null)
                        .invoke(apiException, null);
            } catch (Throwable thre) {
                Throwable inner = thre.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw thre;
            }
            // The reflected cause and message are combined into one EncodingException, which is
            // delivered as the result.
            RequestFactory.dispatchUploadResult(this.requestFactory, this.resultHolder, new TypedValue2(new EncodingException(cause, message)));
            int flag = stateFlag;
            // This equals stateFlag + 25. From 0 this gives 25, which is odd, so counter becomes
            // (counterB + 19) % 128 and the method returns.
            int generated = (flag ^ 0x1a) + ((flag & 0x1a) << 1) - 1;
            memoryFlag = generated % 128;
            boolean kvm;
            if (generated % 2 == 0) {
                kvm = true;
            } else {
                counter = (counterB + 19) % 128;
                kvm = false;
            }
            if (!kvm) {
                return;
            }
            int i = 90 / 0;
            counterB = (counter + 81) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static java.lang.String decodeChars(int[] iArr, java.lang.String str, boolean z) throws UnsupportedEncodingException {
        Object obj = str;
        if (str != null) {
            obj = str.getBytes("");
            counterB = (counter + 113) % 128;
        }
        byte[] bArr = (byte[]) obj;
        // Layout of iArr: start offset into charData, slice length, amount subtracted from each
        // char, and left-rotation count.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = new char[i2];
        System.arraycopy(charData, i, cArr, 0, i2);
        if (bArr != null) {
            char[] cArr2 = new char[i2];
            char c3 = 0;
            for (int i5 = 0; i5 < i2; i5++) {
                if (bArr[i5] == 1) {
                    // Each output char is twice the input char minus the previous output char,
                    // plus 1 where the flag byte is 1.
                    cArr2[i5] = (char) ((cArr[i5] << 1) + 1 - c3);
                } else {
                    cArr2[i5] = (char) ((cArr[i5] << 1) - c3);
                    counterB = (counter + 107) % 128;
                }
                c3 = cArr2[i5];
            }
            cArr = cArr2;
        }
        if (i4 > 0) {
            counter = (counterB + 75) % 128;
            char[] cArr3 = new char[i2];
            System.arraycopy(cArr, 0, cArr3, 0, i2);
            // The two copies rotate the slice left by i4. For example, "abc" with i4 = 1 becomes
            // "bca".
            System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
            System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
        }
        if (z) {
            char[] cArr4 = new char[i2];
            for (int i6 = 0; i6 < i2; i6++) {
                // This reverses the order of the chars.
                cArr4[i6] = cArr[(i2 - i6) - 1];
            }
            cArr = cArr4;
        }
        if (i3 > 0) {
            for (int i7 = 0; i7 < i2; i7++) {
                // Subtracts iArr[2], the same value as i3, from every char.
                cArr[i7] -= iArr[2];
            }
        }
        return new java.lang.String(cArr);
    }

    static void initCharData() {
        charData = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash, bypassing any override.
        return super.hashCode();
    }

}
