/*
 * Builds the domain parameters of a binary-field curve of degree 163 with a cofactor of 2.
 * buildBundle decodes three hexadecimal numbers and the generator encoding through decodeString
 * and packs them into an EcKeyBundle. decodeString emits a string of the requested length two
 * chars at a time, mapping each pair either by subtracting factor or by indices into alphabet.
 * guardB and guardC are shared across calls and steer the parity checks.
 */
package app.memory;

import java.math.BigInteger;
import util.crypto.core.IntMath;

/**
 * Concrete {@link CurveParamsSource} providing the parameters of a
 * binary-field curve of degree 163.
 */
final class ParamsFactoryPairs extends CurveParamsSource {

    /** Control-flow counter updated while decoding. */
    private static int guardC = 1;

    /** Key passed to the index arithmetic of pair decoding. */
    private static char keyChar = 4;

    /** Control-flow counter updated while decoding. */
    private static int guardB;

    /** Character table that decoded pair indices point into. */
    private static char[] alphabet = new char[] {};

    /**
     * Builds the domain-parameter bundle using the
     * pair-mapped string decoder.
     *
     * @return fully initialised {@link EcKeyBundle}.
     */
    @Override
    protected EcKeyBundle buildBundle() {
        // Each call passes the output length (42 here, 44 for the generator) and a factor byte;
        // the length must not exceed the input string.
        BigInteger hiddenModulus = new BigInteger(decodeString("", 42, (byte) 53).intern(), 16);
        BigInteger hiddenCofactor = BigInteger.valueOf(2L);

        Curve storedCurve = new Curve.F2m(163,
                1, 2, 8,
                new BigInteger(decodeString("", 42, (byte) 118).intern(), 16),
                new BigInteger(decodeString("", 42, (byte) 38).intern(), 16), hiddenModulus,hiddenCofactor);

        EcKeyBundle hiddenStore = new EcKeyBundle(storedCurve,
                storedCurve.decodePoint(BufferTransformer.encodeString(decodeString("", 44, (byte) 36).intern())), hiddenModulus, hiddenCofactor,null);
        // buildBundle returns only when guardC + 71 is even after the four decoding calls.
        int step = guardC + 71;
        guardB = step % 128;
        if (step % 2 != 0) {
            // Throws ArithmeticException.
            int quotient = 79 / 0;
        }
        return hiddenStore;
    }


    private static String decodeString( String str,int key, byte factor) {

        // On the first call guardB is 0, so step is 113, odd, and decoding continues; later calls
        // depend on the counters left behind.
        int step = guardB + 113;
        guardC = step % 128;
        if (step % 2 == 0) {
            // Throws NullPointerException.
            ((ParamsFactoryPairs) null).hashCode();
        }

        char[] string = str != null ? str.toCharArray() : null;
        char[] dataarr = alphabet;
        char localkey = keyChar;

        // key is the output length, read before key may be decremented below.
        char[] result = new char[key];


        // An odd length decodes its last character on its own.
        boolean b1 = key%2!=0;
        if (b1){
            guardC =(guardB +85)%128;
            // --key runs before the index, so with key 43 the char at index 42 minus factor fills
            // the last slot and the pair loop covers indices 0 to 41.
            result[--key] = (char) (string[key]-factor);
        }

        b1 =key >1;
        if (b1){
            for (int i = 0; i <key;) {
                char ti = string[i], ti1 = string[i+1];
                if (ti==ti1){
                    int pairStep = guardC + 83;
                    guardB = pairStep % 128;
                    if (pairStep % 2 != 0) {
                        result[i] = (char) (ti*factor);
                        result[i + 1 - 1] = (char) (ti1/factor);
                    }else{
                        // Equal pairs just drop factor: ff (102) with factor 53 becomes 11 (49).
                        result[i] = (char) (ti - factor);
                        result[i + 1] = (char) (ti1-factor);
                    }
                }else{
                    // Unequal pairs split each char into a quotient and remainder by localkey,
                    // then pick alphabet entries: equal remainders wrap the quotients, equal
                    // quotients wrap the remainders, and otherwise each quotient pairs with the
                    // other char's remainder.
                    int ti1res = IntMath.divide(ti, localkey), tir = IntMath.remainder(ti, localkey);
                    int ti1res1 = IntMath.divide(ti1, localkey), tir1 = IntMath.remainder(ti1, localkey);
                    if (tir == tir1){
                        guardB = (guardC +41)%128;
                        int wrapped = IntMath.wrapIndex(ti1res, localkey);
                        int wrapped1 = IntMath.wrapIndex(ti1res1, localkey);
                        int index = IntMath.linear(wrapped, tir, localkey);
                        int index1 = IntMath.linear(wrapped1, tir1, localkey);
                        result[i] = dataarr[index];
                        result[i + 1] = dataarr[index1];
                    }else if (ti1res == ti1res1){
                        guardC = (guardB +31)%128;
                        int wrapped = IntMath.wrapIndex(tir, localkey);
                        int wrapped1 = IntMath.wrapIndex(tir1, localkey);
                        int index = IntMath.linear(ti1res, wrapped, localkey);
                        int index1 = IntMath.linear(ti1res1, wrapped1, localkey);
                        result[i] = dataarr[index];
                        result[i + 1] = dataarr[index1];
                    }else{
                        int T = IntMath.linear(ti1res, tir1, localkey);
                        int T1 = IntMath.linear(ti1res1, tir, localkey);
                        result[i] = dataarr[T];
                        result[i + 1] = dataarr[T1];
                    }
                }i+=2;
            }
        }


        String resultTransformed = new String(result);
        return resultTransformed;
    }}
