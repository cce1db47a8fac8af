/*
 * Tests SecureServiceClient with a recording TokenCodec. buildKey hands decrypt its three
 * arguments, the constructor's values and getLimit as the round count, then returns decrypt's
 * answer. A setEncoded call that throws while decoding leaves isReady false.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SecureServiceClientTest {

    /** Records what the client hands its codec. */
    static final class RecordingCodec implements TokenCodec {
        /**
         * The arguments of the last decrypt call in parameter order, without the rounds; null
         * until decrypt runs.
         */
        EncodedValue[] keyArgs;
        int rounds;

        @Override
        public String cipherValue(EncodedValue encA, EncodedValue encB, EncodedValue encC) {
            return "agreed";
        }

        @Override
        public String decrypt(EncodedValue v1, EncodedValue v2, int r, EncodedValue a1, EncodedValue a2,
                EncodedValue a3, EncodedValue a4, EncodedValue a5) {
            keyArgs = new EncodedValue[] {v1, v2, a1, a2, a3, a4, a5};
            rounds = r;
            return "session-key";
        }

        @Override
        public String[] decryptParts(EncodedValue encAuth, EncodedValue encIv, EncodedValue encKey, int mod,
                EncodedValue encData) {
            return new String[] {"record", "AQID"};
        }

        @Override
        public String decryptPayload(String payload, String[] keys, EncodedValue ctx) {
            return payload;
        }
    }

    /**
     * Carries no state, so assertSame tells the values apart by instance and each role needs its
     * own object.
     */
    static final class Value implements EncodedValue {
        @Override
        public int length() {
            return 1;
        }
    }

    @Test
    public void sessionKeyIsBuiltFromTheHeldGroupValuesAndTheRoundLimit() throws Exception {
        Value modeA = new Value(), modeB = new Value(), modeC = new Value(), modeD = new Value();
        Value first = new Value(), second = new Value(), third = new Value();
        RecordingCodec codec = new RecordingCodec();
        SecureServiceClient client = new SecureServiceClient(modeA, modeB, modeC, modeD, codec);

        assertEquals("session-key", client.buildKey(first, second, third));
        assertEquals(client.getLimit(), codec.rounds);
        // keyArgs holds v1, v2, a1 to a5. first and second go to v1 and v2, modeD to a1 and modeA
        // to a2. third goes to a4 and modeC to a5, while a3 is left unchecked.
        assertSame(first, codec.keyArgs[0]);
        assertSame(second, codec.keyArgs[1]);
        assertSame(modeD, codec.keyArgs[2]);
        assertSame(modeA, codec.keyArgs[3]);
        assertSame(third, codec.keyArgs[5]);
        assertSame(modeC, codec.keyArgs[6]);
    }

    @Test
    public void serverValueStopsAtTheEmptiedCharsetNameAndLeavesTheClientNotReady() throws Exception {
        SecureServiceClient client = new SecureServiceClient(new Value(), new Value(), new Value(), new Value(),
                new RecordingCodec());
        Stops.assertStopsAt(StringIndexOutOfBoundsException.class, () -> client.setEncoded(new byte[] {1, 2, 3}),
                "EncodedString.decipher", "EncodedString.<init>", "SecureServiceClient.setEncoded");
        // isReady stays false after setEncoded throws.
        assertFalse(client.isReady());
    }
}
