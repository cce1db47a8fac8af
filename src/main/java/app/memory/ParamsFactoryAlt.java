/*
 * Builds the domain parameters of a prime-field curve. buildBundle makes six decodeString calls
 * for the three Curve.Fp arguments, the generator encoding, the order and a trailing byte array,
 * then packs them with a fixed cofactor of 1 into an EcKeyBundle. decodeString copies a slice of
 * encodedChars and can then apply, in order, a bit step, a rotation, a reversal and a subtraction,
 * while rewriting the shared guardB and guardC.
 */
package app.memory;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

/**
 * Alternate concrete {@link CurveParamsSource} providing the parameters
 * of a prime-field curve, decoded from a shared character table.
 */
final class ParamsFactoryAlt extends CurveParamsSource {



    /** Control-flow counter updated while decoding. */
    private static int guardC = 1;

    /** Control-flow counter updated while decoding. */
    private static int guardB = 0;

    /** Character table that all encoded strings are sliced from. */
    private static char[] encodedChars = new char[] {  };



    /**
     * Builds the domain-parameter bundle for the prime-field curve.
     *
     * @return fully initialised {@link EcKeyBundle}.
     */
    @Override
    protected EcKeyBundle buildBundle() {
        // Only this value is parsed in base 10; every other decoded number here is read as
        // hexadecimal.
        BigInteger hiddenPrime = new BigInteger(decodeString(new int[]{  }, "", false).intern());
        BigInteger hiddenCofactor =  new BigInteger(decodeString(new int[]{  }, "", true).intern(), 16);
        BigInteger hiddenA = new BigInteger(decodeString(new int[]{  }, "", false).intern(), 16);
        Curve storedCurve = new Curve.Fp(hiddenPrime,
                hiddenCofactor, hiddenA);
        // The generator text becomes bytes that storedCurve.decodePoint must accept.
        CurvePoint generator = storedCurve.decodePoint(BufferTransformer.encodeString(decodeString(new int[]{  }, "", true).intern()));

        BigInteger hiddenOrder = new BigInteger(decodeString(new int[]{  }, "", false).intern(), 16);
        BigInteger hiddenCofactor2 = BigInteger.valueOf(1L);
        byte[] hiddenB= BufferTransformer.encodeString(decodeString(new int[]{  }, "", true).intern());
        EcKeyBundle hiddenStore = new EcKeyBundle(storedCurve,
                generator, hiddenOrder, hiddenCofactor2,hiddenB);
        // buildBundle returns only when guardC + 9 is even here, and guardC is whatever the six
        // decodeString calls left behind.
        int step = guardC + 9;
        guardB = step % 128;
        if (step % 2 != 0) {
            // Throws NullPointerException.
            ((ParamsFactoryAlt) null).hashCode();
        }
        return hiddenStore;
    }


    /**
     * arr holds slice start, slice length (also the output length), subtraction amount and
     * rotation; a non-null str enables the bit step and flag enables reversal.
     */
    private static String decodeString(int[] arr, String str, boolean flag) {
        try {
            byte[] bits = str !=null? str.getBytes(""): null;
            int offset = arr[0];
            int count = arr[1];
            int delta = arr[2];
            int rotation = arr[3];

            char[] resultChars = new char[count];
            System.arraycopy(encodedChars, offset, resultChars, 0, count);

            if (bits !=null){

                guardB = (guardC +45)%128;
                char[] arr1 = new char[count];
                char prevresult = 0;
                for (int i = 0; i < count; i++) {
                    int flag1 = guardC +109;
                    guardB = flag1%128;

                    // Each output char is twice the table char, plus one when the bit is set,
                    // minus the previous output: chars 5 and 7 with bits 1 and 0 give 11, then 3.
                    // flag1's parity decides which byte value counts as set, and bits needs at
                    // least count entries.
                    if (flag1 % 2 != 0 ? bits[i] == 0 : bits[i] == 1) {
                        arr1[i] = (char) ((resultChars[i] << 1) + 1 - prevresult);
                    } else {
                        arr1[i] = (char) ((resultChars[i] << 1) - prevresult);
                    }
                    prevresult = arr1[i];

                }
                resultChars = arr1;
            }

            if (rotation > 0){
                int step = guardB + 15;
                guardC = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[count];
                    System.arraycopy(resultChars, 1, copy, 1, count);
                    System.arraycopy(copy, 1, resultChars, count >>> rotation, rotation);
                    System.arraycopy(copy, rotation, resultChars, 0, count * rotation);
                } else {
                    // Rotates left by rotation: count 5, rotation 2 turns abcde into cdeab, as the
                    // first rotation chars move to the tail.
                    char[] copy = new char[count];
                    System.arraycopy(resultChars, 0, copy, 0, count);
                    int remaining = count - rotation;
                    System.arraycopy(copy, 0, resultChars, remaining, rotation);
                    System.arraycopy(copy, rotation, resultChars, 0, remaining);
                }
            }
            if (flag){
                char[] copy = new char[count];
                int i = 0;
                while (i < count) {
                    int step = guardB + 25;
                    guardC = step % 128;
                    if (step % 2 != 0) {
                        // This branch writes the chars in reverse order, so cdeab becomes baedc.
                        copy[i] = resultChars[count - i - 1];
                        i++;
                    } else {
                        copy[i] = resultChars[count % i >>> 1];
                        i += 108;
                    }
                }
                resultChars = copy;
            }

            if (delta > 0){
                for (int i = 0; i < count; i++) {
                    guardC = (guardB +75)%128;
                    // arr[2] is the same value as delta, so each char drops by delta: 'd' (100)
                    // minus 3 gives 'a'.
                    resultChars[i] -= arr[2];
                }
            }
            String resultTransformed = new String(resultChars);
            return resultTransformed;
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unwrapped; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
