/*
 * Answers RecordParser.parse by building an outgoing ReflectiveStrings request from the session
 * and the payload bytes, optionally setting a request key resolved through Core, then signing it
 * with a SignedRequest and executing it through RequestHelper. The static counter and lastValue
 * are rewritten by decode, request and parse on every call and are shared by all instances.
 * Strings used by request are produced at run time by decode from the static table.
 */
package app.memory;

import app.Session2;

public final class RequestHandler implements RecordParser {

    private static int counter = 1;
    private static int lastValue;
    private static final long key = -6769455513295380324L;
    private static final char[] table = {  };

    private Session2 session;
    private Core core;

    public RequestHandler(Session2 session, Core core) {
        this.session = session;
        this.core = core;
    }

    /**
     * The first two decoded strings go to Placeholders.validate before any request is built; when
     * keys is non-null, both branches resolve the key id through core.
     */
    private Responses.Response request(byte[] data, Keys keys) throws InitException {
        String firstValue = decode(0, (char) 60056, 16).intern();
        String secondValue = decode(16, (char) 0, 14).intern();
        Placeholders.validate(firstValue, secondValue);
        ReflectiveStrings outgoing = new ReflectiveStrings(ConfigSource.DEFAULT, session, data);
        if (keys != null) {
            // With counter 1, lastValue becomes 86, which is even, so the first branch runs.
            lastValue = (counter + 85) % 128;
            if (lastValue % 2 == 0) {
                outgoing.setRequestKey(core.resolve(keys.getKeyId()));
            } else {
                outgoing.setRequestKey(core.resolve(keys.getKeyId()));
                try {
                    // deliberately dereferences null and throws a NullPointerException
                    Object o = null;
                    o.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        SignedRequest e = new SignedRequest(Core.getVersion(), ConfigSource.DEFAULT.getValue(), decode(30, (char) 0, 5).intern(), session.getPins(), outgoing.getPayload());
        // The signature is read back only after sign has run, so setSignature receives the
        // computed value.
        e.sign(data, core.getCache().resolve(data));
        outgoing.setSignature(e.getSignature());
        Responses.Response type = (Responses.Response) RequestHelper.execute(core, outgoing);
        counter = (lastValue + 121) % 128;
        return type;
    }

    @Override
    public Responses.Response parse(byte[] data, Keys keys) throws InitException {
        // Counter is updated before delegating and lastValue after; the response and any
        // InitException pass through unchanged.
        counter = (lastValue + 85) % 128;
        Responses.Response type = request(data, keys);
        lastValue = (counter + 63) % 128;
        return type;
    }

    // builds a string of the given length from the table, starting at the given offset
    private static String decode(int offset, char mask, int length) {
        int next = counter + 41;
        lastValue = next % 128;
        boolean odd = next % 2 != 0;
        char[] chars = odd ? new char[length] : new char[length];
        int following = lastValue + 111;
        counter = following % 128;
        int index = odd ? 1 : 0;
        while (index < chars.length) {
            // LastValue does not change inside the loop, so every iteration takes the same branch;
            // with counter 1, step is 133 and the XOR branch fills each slot, while the other
            // branch jumps 46 positions.
            int step = lastValue + 91;
            counter = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (table[offset + index] ^ index * key ^ mask);
                index++;
            } else {
                chars[index] = (char) (table[offset * index] * (index + key) - mask);
                index += 46;
            }
        }
        return new String(chars);
    }

}
