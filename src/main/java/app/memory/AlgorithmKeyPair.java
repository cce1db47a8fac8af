/*
 * Holds a pair made of an algorithm identifier and public key info, built from a two-element
 * Sequence2 and encoded back as a DerSequence. Input comes in through wrap or the constructor,
 * which read the elements by position with the algorithm first, and toPrimitive writes them back
 * in that same order, so reading and re-encoding agree. getCertificate reparses the stored key
 * info's bytes into a new primitive. Most methods also advance the static counters counterA and
 * counterB modulo 128, and the parity of these counters picks between branches, so all instances
 * share this state.
 */
package app.memory;

import java.io.IOException;
import java.util.Enumeration;

public class AlgorithmKeyPair extends AbstractEncodedResource {

    // an Algorithm and a Public Key
    private AlgorithmId algorithm;
    private PublicKeyInfo publicKeyInfo;

    /**
     * Returns an existing AlgorithmKeyPair unchanged and returns null for null. Any other object
     * is converted with Sequence2.getInstance and passed to the constructor, so converted input
     * must also have exactly two elements.
     */
    public static AlgorithmKeyPair wrap(Object obj) {
        int step = (counterA + 81) % 128;
        counterB = step;
        if (obj instanceof AlgorithmKeyPair) {
            step += 57;
            counterA = step % 128;
            AlgorithmKeyPair pair = (AlgorithmKeyPair) obj;
            // counter-driven guard: calls through null when reached
            if (step % 2 == 0) {
                try {
                    ((AlgorithmKeyPair) null).baseHashCode();
                    return pair;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return pair;
        } else {
            return obj != null ? new AlgorithmKeyPair(Sequence2.getInstance(obj)) : null;
        }
    }


    /**
     * Requires exactly two elements. For example, a sequence of size 3 fails with an
     * IllegalArgumentException whose message is text from decode followed by 3.
     */
    public AlgorithmKeyPair(Sequence2 seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException(decode("",
                    19, (byte) 72).intern() +
                    seq.size());
        }

        Enumeration e = seq.getObjects();

        // Elements are taken by position: the first goes through AlgorithmId.of and the second
        // through PublicKeyInfo.of. Swapping these would no longer match the order that
        // toPrimitive writes.
        this.algorithm = AlgorithmId.of(e.nextElement());
        this.publicKeyInfo = PublicKeyInfo.of(e.nextElement());
    }

    /**
     * Returns the stored algorithm; the counter writes before and after it do not change the
     * result.
     */
    public AlgorithmId getAlgorithm() {
        int current = counterB;
        counterA = (current + 91) % 128;
        AlgorithmId result = algorithm;
        counterA = (current + 107) % 128;
        return result;
    }

    /**
     * Parses the bytes from publicKeyInfo.getBytes() with a new StreamParser and converts the
     * first object read into a primitive. Any IOException from reading propagates to the caller.
     */
    public DerPrimitive getCertificate() throws IOException {
        DerPrimitive certificate = new StreamParser(publicKeyInfo.getBytes()).readObject().toPrimitive();
        counterA = (counterB + 99) % 128;
        return certificate;
    }

    /**
     * Returns the stored key info. counterB is set from counterA, and then counterA is advanced
     * again from the same step.
     */
    public PublicKeyInfo getPublicKeyInfo() {
        int step = counterB = (counterA + 37) % 128;
        PublicKeyInfo result = publicKeyInfo;
        step += 91;
        counterA = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        // counter-driven guard: reads through null when reached
        try {
            int unused = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Re-encodes the two fields, algorithm first and key info second, matching the element order
     * the constructor reads.
     */
    @Override
    public DerPrimitive toPrimitive() {
        DerElementList t = new DerElementList();

        t.add(algorithm);
        t.add(publicKeyInfo);

        DerSequence result = new DerSequence(t);
        int step = counterA + 69;
        counterB = step % 128;
        // counter-driven guard: divides by zero when reached
        if (step % 2 != 0) {
            try {
                int unused = 37 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // counters driving the guard branches, and the string decoding table
    private static int counterA = (1 + 82) - 82;
    private static int counterB = 0;
    /**
     * SHIFT_CHAR is the divisor that decode uses to split each character into a quotient and a
     * remainder, and keyTable is the array indexed by the recombined values.
     */
    private static char SHIFT_CHAR = (char) 4;
    private static char[] keyTable = {};

    /**
     * Builds a string of the requested length two characters at a time. A pair of equal characters
     * is shifted down by key; any other pair is split by SHIFT_CHAR and recombined through IntMath
     * into keyTable indexes. A null encodedString leaves source null.
     */
    private static String decode(String encodedString, int length, byte key) {
        Object source = encodedString;
        int step = counterB + 47;
        counterA = step % 128;

        if (step % 2 == 0) {
            boolean isNull;
            try {
                int unused = ((Object[]) null).length;
                isNull = encodedString == null;
            } catch (Throwable e) {
                throw e;
            }
            if (!isNull) {
                source = encodedString.toCharArray();
            }
        } else if (encodedString != null) {
            source = encodedString.toCharArray();
        }

        char[] charString = (char[]) source;
        char[] decodedChars = keyTable;
        char special = SHIFT_CHAR;
        // The output is sized by the length argument, not by the length of the input string.
        char[] tempChars = new char[length];

        // обработка нечётной длины
        if (length % 2 != 0) {
            step = counterB + 23;
            counterA = step % 128;

            if (step % 2 == 0) {
                length += 23;
                tempChars[length] = (char) (charString[length] << key);
            } else {
                // Stores the last character shifted down by key and removes it from the pair loop,
                // so stepping by two never reads past a full pair. For example, length 5 leaves
                // the pairs 0-1 and 2-3.
                length--;
                tempChars[length] = (char) (charString[length] - key);
            }
        }

        if (length > 1) {
            counterB = (counterA + 1) % 128;

            for (int i = 0; i < length; i += 2) {
                char firstChar = charString[i];
                char secondChar = charString[i + 1];

                // если символы совпадают
                if (firstChar == secondChar) {
                    counterB = (counterA + 25) % 128;
                    tempChars[i] = (char) (firstChar - key);
                    tempChars[i + 1] = (char) (secondChar - key);
                } else {
                    // вычисление позиций по числовым сдвигам
                    int s1 = util.crypto.core.IntMath.divide(firstChar, special);
                    int s2 = util.crypto.core.IntMath.remainder(firstChar, special);
                    int s3 = util.crypto.core.IntMath.divide(secondChar, special);
                    int s4 = util.crypto.core.IntMath.remainder(secondChar, special);

                    // When the remainders are equal, each quotient is moved by wrapIndex and then
                    // combined with its own remainder.
                    if (s2 == s4) {
                        counterB = (counterA + 91) % 128;

                        s1 = util.crypto.core.IntMath.wrapIndex(s1, special);
                        s3 = util.crypto.core.IntMath.wrapIndex(s3, special);

                        s1 = util.crypto.core.IntMath.linear(s1, s2, special);
                        s3 = util.crypto.core.IntMath.linear(s3, s4, special);

                        tempChars[i] = decodedChars[s1];
                        tempChars[i + 1] = decodedChars[s3];
                    } else {
                        // обычный случай замены
                        if (s1 == s3) {
                            s2 = util.crypto.core.IntMath.wrapIndex(s2, special);
                            s4 = util.crypto.core.IntMath.wrapIndex(s4, special);

                            s1 = util.crypto.core.IntMath.linear(s1, s2, special);
                            s3 = util.crypto.core.IntMath.linear(s3, s4, special);
                        } else {
                            // Otherwise each quotient is combined with the other character's
                            // remainder. first keeps the new value for s1 until s3 has been
                            // computed from the old s2.
                            int first = util.crypto.core.IntMath.linear(s1, s4, special);
                            s3 = util.crypto.core.IntMath.linear(s3, s2, special);
                            s1 = first;
                        }

                        tempChars[i] = decodedChars[s1];
                        tempChars[i + 1] = decodedChars[s3];
                    }
                }
            }
        }

        String finalString = new String(tempChars);

        step = counterA + 123;
        counterB = step % 128;

        if (step % 2 != 0) {
            try {
                int unused = 15 / 0;
                return finalString;
            } catch (Throwable e) {
                throw e;
            }
        }

        return finalString;
    }

    /**
     * Returns the hash code that comes from AbstractEncodedResource through super.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
