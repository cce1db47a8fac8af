/*
 * Holds a three-element sequence as three big-integer holders, exposes each element as a
 * BigInteger, and re-encodes the three as a DerSequence. Instances come from from(), which either
 * passes an existing holder through or parses another object with Sequence2.getInstance. Alongside
 * their results, the static methods and getters update the static counters stateCounter and
 * stateIndex, which all instances share.
 */
package app.memory;

import java.math.BigInteger;
import java.util.Enumeration;

public class SequenceHolder extends AbstractEncodedResource {
    /**
     * Mixed into every character that decodeText produces; static, so it is the same for all
     * instances.
     */
    private static long stateSeed = -3393721614452257750L;

    /**
     * This counter and stateIndex are static and are reassigned with modulo 128 by from, the
     * getters, toPrimitive and decodeText.
     */
    private static int stateCounter = 1;

    private static int stateIndex = 0;

    BigIntHolder first;

    BigIntHolder second;

    BigIntHolder third;

    /**
     * Returns the argument itself if it is already a SequenceHolder, null for null, and otherwise
     * parses it with Sequence2.getInstance and wraps the result.
     */
    public static SequenceHolder from(Object o) {
        int i = (stateIndex + 41) % 128;
        stateCounter = i;
        if (o instanceof SequenceHolder) {
            i += 121;
            stateIndex = i % 128;
            int i1 = i % 2 != 0 ? 15 : 44;
            SequenceHolder holder = (SequenceHolder) o;
            if (i1 != 44) {
                int length = ((Object[]) null).length;
                return holder;
            }
            return holder;
        }
        return o != null ? new SequenceHolder(Sequence2.getInstance(o)) : null;
    }

    /**
     * Rejects any sequence whose size is not exactly 3, appending the actual size to the exception
     * message.
     */
    private SequenceHolder(Sequence2 sequence) {
        if (sequence.size() != 3) {
            throw new IllegalArgumentException(decodeText("").intern() + sequence.size());
        }
        // Enumeration order decides the mapping: the first element read becomes first, the second
        // becomes second, the third becomes third.
        Enumeration elements = sequence.getObjects();
        this.first = BigIntHolder.fromObject(elements.nextElement());
        this.second = BigIntHolder.fromObject(elements.nextElement());
        this.third = BigIntHolder.fromObject(elements.nextElement());
    }

    public BigInteger getFirst() {
        stateCounter = (stateIndex + 11) % 128;
        BigInteger value = this.first.getValue();
        stateIndex = (stateCounter + 19) % 128;
        return value;
    }

    public BigInteger getSecond() {
        int i = stateCounter + 31;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? '1' : 'I') != 'I') {
            BigInteger value = this.second.getValue();
            int i2 = 55 / 0;
            return value;
        }
        BigInteger value2 = this.second.getValue();
        stateCounter = (stateIndex + 3) % 128;
        return value2;
    }

    public BigInteger getThird() {
        stateCounter = (stateIndex + 55) % 128;
        BigInteger value = this.third.getValue();
        stateCounter = (stateIndex + 23) % 128;
        return value;
    }

    /**
     * Rebuilds a DerSequence from the three holders in the same order the constructor read them
     * in.
     */
    @Override
    public DerPrimitive toPrimitive() {
        DerElementList builder = new DerElementList();
        builder.add(this.first);
        builder.add(this.second);
        builder.add(this.third);
        DerSequence sequence = new DerSequence(builder);
        int i = stateIndex + 125;
        stateCounter = i % 128;
        if (!(i % 2 == 0)) {
            return sequence;
        }
        try {
            ((SequenceHolder) null).hashCode();
            return sequence;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Treats the first input character as a key c and returns a string one character shorter.
     */
    private static String decodeText(String str) {
        Object source = str;
        int counter = stateCounter;
        stateIndex = (counter + 59) % 128;
        if (str != null) {
            counter += 53;
            stateIndex = counter % 128;
            int i = counter % 2 != 0 ? 74 : 21;
            source = str.toCharArray();
            if (i == 74) {
                int length = ((Object[]) null).length;
            }
        }
        char[] charArray = (char[]) source;
        char c = charArray[0];
        char[] decoded = new char[(charArray.length - 1)];
        int i2 = 1;
        while (true) {
            if (!(i2 < charArray.length)) {
                String result = new String(decoded);
                int i3 = stateIndex + 121;
                stateCounter = i3 % 128;
                if (!(i3 % 2 == 0)) {
                    return result;
                }
                int i4 = 90 / 0;
                return result;
            }
            // Since * binds tighter than ^, i2 * c is computed first; the result is then XORed
            // with stateSeed, and the cast to char keeps only the low 16 bits.
            decoded[i2 - 1] = (char) (int) (charArray[i2] ^ i2 * c ^ stateSeed);
            i2++;
        }
    }
}
