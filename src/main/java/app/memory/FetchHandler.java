/*
 * Implements the AuthChannel fetch overloads: each one builds a signed request from the caller's
 * bytes, executes it through Core via RequestHelper, and repeats it at most once when
 * core.needsRetry says so. Single-response calls go through fetchResponse with
 * ConfigSource.SETTINGS, and list calls go through fetchListResponse with ConfigSource.ALTERNATE
 * plus a list of strings. Overloads without Keys pass null, so no signing key is set. The async
 * variants reject a null callback on the calling thread, then hand the work to core's executor and
 * report back through onSuccess or onError. Every call shares the same session and core and starts
 * by resetting core and setting its request body.
 */
package app.memory;

import app.Session2;

import java.util.List;

/**
 *
 * <p>Handler that implements the synchronous and
 * asynchronous fetch operations.</p>
 */
public final class FetchHandler implements AuthChannel {
/**
 * Divisor used by decodeText to split each character into a quotient and a remainder.
 */
private static final char SEED = (char)6;

/**
 * Lookup table that decodeText indexes with the results of IntMath.linear.
 */
private static char[] charTable = {};

    /**
     * Set once in the constructor and read by every request build, including those running on
     * executor threads.
     */
    private Session2 session;
    /**
     * Shared by all calls: each fetch resets it, sets its body, and uses its signing key, codec,
     * executor and retry check.
     */
    private Core core;

    /**
     * Stores both references as given; nothing here checks them for null.
     */
    public FetchHandler(Session2 s, Core c) {
        session = s;
        core = c;
    }

    /**
     * Executes the fetch operation and repeats it once when the core asks for a retry.
     */
    private Responses.Response fetchResponse(byte[] d, Keys k2) throws InitException {
        // Logging happens before validation, so rejected input is still logged.
        AppLog.log(decodeText("", 23, (byte) 10).intern(), decodeText("", 50, (byte) 11).intern());
        // Null or empty data is rejected before core is reset, so core keeps the state of the
        // previous call.
        if (ByteUtils.isNullOrEmpty(d)) {
            throw new IllegalArgumentException(decodeText("", 48, (byte) 5).intern());
        }

        // Prepare fetch request
        core.reset();
        // The reset comes before setRequestBody on every path, so the body set here is the one
        // present when the request runs.
        core.setRequestBody(d);

        // w carries the source, session and data, and later the signing key and serialized
        // request, into RequestHelper.execute.
        ReflectiveStrings w = new ReflectiveStrings(ConfigSource.SETTINGS, session, d);

        // With k2 null, as from fetch(d) and the async overloads without Keys, no signing key is
        // attached.
        if (k2 != null) {
            w.setSigningKey(core.getSigningKey(k2.getEntries()));
        }

        // The serialized request has to be in w before execute runs.
        prepareRequest(d, w);
        Responses.Response r = (Responses.Response) RequestHelper.execute(core, w);

        // This is one retry only: the request is rebuilt from scratch and run again, and the
        // second result is returned even if it would also need a retry.
        if (core.needsRetry(r, d, k2)) {
            prepareRequest(d, w);
            r = (Responses.Response) RequestHelper.execute(core, w);
        }

        return r;
    }

    /**
     * Builds the signed request and attaches it to the request holder.
     */
    private void prepareRequest(byte[] d, ReflectiveStrings w) throws InitException {
        // A new SignedRequest is built on each attempt, so a retry picks up the current pins and
        // w.getSize().
        SignedRequest e = new SignedRequest(
            Core.getVersion(),
            ConfigSource.SETTINGS.getName(),
            decodeText("", 5, (byte) 18).intern(),
            session.getPins(),
            w.getSize()
        );
        // The credentials pair the raw bytes with core's codec encoding of the same bytes.
        e.setClientCredentials(d, core.getCodec().encode(d));
        w.setRequest(e.serialize());
    }

    /**
     * Executes the list fetch operation and repeats it once when the core asks for a retry.
     */
    Responses.ListResponse fetchListResponse(byte[] d, List<String> h, Keys k2) throws InitException {
        // Same validation and reset order as fetchResponse; only the second log string differs.
        AppLog.log(decodeText("", 23, (byte) 10).intern(), decodeText("", 54, (byte) 44).intern());
        if (ByteUtils.isNullOrEmpty(d)) {
            throw new IllegalArgumentException(decodeText("", 48, (byte) 5).intern());
        }

        // Prepare list fetch request
        core.reset();
        core.setRequestBody(d);

        // ALTERNATE marks this as a list request; the same source name also goes into
        // prepareListRequest.
        ReflectiveStrings w = new ReflectiveStrings(ConfigSource.ALTERNATE, session, d);

        if (k2 != null) {
            w.setSigningKey(core.getSigningKey(k2.getEntries()));
        }

        // h is applied again on every attempt because the request is rebuilt each time.
        prepareListRequest(d, w, h);
        Responses.ListResponse r = (Responses.ListResponse) RequestHelper.execute(core, w);

        // Same single-retry rule as fetchResponse.
        if (core.needsRetry(r, d, k2)) {
            prepareListRequest(d, w, h);
            r = (Responses.ListResponse) RequestHelper.execute(core, w);
        }

        return r;
    }

    /**
     * Builds the signed list request with its headers and attaches it to the request holder.
     */
    private void prepareListRequest(byte[] d, ReflectiveStrings w, List<String> h) throws InitException {
        SignedRequest e = new SignedRequest(
            Core.getVersion(),
            ConfigSource.ALTERNATE.getName(),
            decodeText("", 5, (byte) 18).intern(),
            session.getPins(),
            w.getSize()
        );
        e.setClientCredentials(d, core.getCodec().encode(d));
        // This line and the source name are all that set it apart from prepareRequest.
        e.setNotificationProfiles(h);

        w.setRequest(e.serialize());
    }

    /**
     * No keys, so no signing key.
     */
    @Override
    public Responses.Response fetch(byte[] d) throws InitException {
        return fetchResponse(d, null);
    }

    /**
     * The null-callback check happens in the delegate, so it runs on the calling thread.
     */
    @Override
    public void fetch(byte[] d, RetryCallback x) {
        fetchAsync(d, x, null);
    }

    @Override
    public Responses.ListResponse fetch(byte[] d, List<String> h) throws InitException {
        return fetchListResponse(d, h, null);
    }

    /**
     * Forwards with null keys to the overload that creates a FetchTask.
     */
    @Override
    public void fetchAsync(byte[] d, List<String> h, RetryCallback wg) {
        fetchAsync(d, h, wg, null);
    }

    @Override
    public Responses.Response fetch(byte[] d, Keys k2) throws InitException {
        return fetchResponse(d, k2);
    }

    @Override
    public void fetchAsync(final byte[] d, final RetryCallback x, final Keys k2) {
        // Checked before anything is submitted, so a null callback fails at once instead of on the
        // executor.
        if (x == null) {
            throw new IllegalArgumentException(decodeText("", 16, (byte) 100).intern());
        }
        // Captured so the task can call the private fetchResponse on this instance.
        final FetchHandler handler = this;

        // The method returns right after submitting; the result or error reaches the caller only
        // through x.
        core.getExecutor().execute(new Runnable() {
            // These statics are filled once by initTables and read by decodeLabel and decodeName.
            private static int offset;
            private static char[] chars;
            private static boolean fromBytes;
            private static boolean fromChars;
            private static final byte[] nameTable;

            static {
                // initTables runs before nameTable is assigned, as static initializers run in
                // order.
                initTables();
                nameTable = new byte[]{};
            }

            @Override
            public void run() {
                // The outer catch takes every throwable, including failures rethrown from the
                // reflective calls below.
                try {
                    try {
                        AppLog.log(decodeLabel(null, 127, null, "").intern(),
                                decodeLabel(null, 127, null, "").intern());
                        // fetchResponse runs with the captured d and k2; InitException and
                        // IllegalArgumentException from it go to onError.
                        Responses.Response r = handler.fetchResponse(d, k2);
                        x.onSuccess(r);
                    } catch (InitException l) {
                        String message;
                        try {
                            // Calls a no-argument method looked up by name on the caught exception
                            // and uses its String result as the message.
                            message = (String) InitException.class.getMethod(decodeName((short) 0, 0, 0)).invoke(l);
                        } catch (Throwable t) {
                            // InvocationTargetException wraps whatever the invoked method threw,
                            // so its cause is rethrown; without a cause, t itself is rethrown.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        x.onError(new InitException(message));
                    } catch (IllegalArgumentException e) {
                        String message;
                        try {
                            message = (String) IllegalArgumentException.class
                                    .getMethod(decodeName((short) 0, 0, 0)).invoke(e);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // IllegalArgumentException is also passed on as an InitException, so the
                        // callback sees only one error type.
                        x.onError(new InitException(message));
                    }
                } catch (Throwable undeclared) {
                    // Rethrows the original throwable out of run unchanged, since run cannot
                    // declare checked exceptions.
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated string constant from one of the three given sources.
            private static String decodeLabel(String text, int shift, int[] codes, String raw)
                    throws java.io.UnsupportedEncodingException {
                // Exactly one source is read, chosen by the flags: bytes, then text, then codes.
                byte[] bytes = raw != null ? raw.getBytes("") : null;
                char[] textChars = text != null ? text.toCharArray() : null;
                char[] table = chars;
                int base = offset;
                // Bytes are checked first, so with both flags set, as initTables does, the bytes
                // branch wins.
                if (fromBytes) {
                    int length = bytes.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        // Output index i reads source element length-1-i, so a three-element
                        // source gives out[0] from element 2. The shift is added for bytes but
                        // subtracted in the other branches, and base is subtracted after the table
                        // lookup.
                        out[i] = (char) (table[bytes[length - 1 - i] + shift] - base);
                    }
                    return new String(out);
                }
                if (fromChars) {
                    int length = textChars.length;
                    char[] out = new char[length];
                    for (int i = 0; i < length; i++) {
                        out[i] = (char) (table[textChars[length - 1 - i] - shift] - base);
                    }
                    return new String(out);
                }
                int length = codes.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[codes[length - 1 - i] - shift] - base);
                }
                return new String(out);
            }

            // Decodes an obfuscated member name from the byte table.
            private static String decodeName(short start, int seed, int size) {
                byte[] table = nameTable;
                // With start 0, index begins at 3 and the first table read is index 4. With size 0
                // the output is 10 bytes, and with seed 0 the first byte is 103.
                int index = 3 - start * 4;
                int length = 10 - size * 2;
                int value = seed * 2 + 103;
                byte[] out = new byte[length];
                int last = length - 1;
                int pos = 0;
                // When the table is null, the starting value is moved by last minus 7.
                if (table == null) {
                    value = last + value - 7;
                }
                while (true) {
                    index++;
                    out[pos] = (byte) value;
                    if (pos == last) {
                        // The hibyte-0 String constructor turns each byte into a char with a zero
                        // high byte.
                        return new String(out, 0);
                    }
                    // Each following byte is the previous value plus the next table entry minus 7.
                    value = value + table[index] - 7;
                    pos++;
                }
            }

            static void initTables() {
                chars = new char[]{};
                offset = 235;
                fromBytes = true;
                fromChars = true;
            }

            // Rethrows a checked throwable without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast is erased, so the original throwable is thrown as is, and the
                // RuntimeException return type lets callers write throw.
                throw (T) thrown;
            }
        });
    }

    @Override
    public Responses.ListResponse fetch(byte[] d, List<String> h, Keys k2) throws InitException {
        return fetchListResponse(d, h, k2);
    }

    @Override
    public void fetchAsync(byte[] d, List<String> h, RetryCallback wg, Keys k2) {
        if (wg == null) {
            throw new IllegalArgumentException(decodeText("", 16, (byte) 100).intern());
        }
        // FetchTask holds the arguments and calls fetchListResponse on this handler from the
        // executor thread.
        core.getExecutor().execute(new FetchTask(this, d, h, k2, wg));
    }

    // Decodes an obfuscated string constant using pairwise lookups in the character table.
    private static String decodeText(String cipher1, int length, byte key1) {
    char[] src = cipher1 != null ? cipher1.toCharArray() : null;
    char[] table = charTable;
    char split = SEED;
    char[] result = new char[length];

    // An odd length handles the last character alone and leaves an even count for the pair loop.
    // For example, length 23 decodes index 22 as src minus key1, then pairs (0,1) through (20,21).
    if (length % 2 != 0) {
        length--;
        result[length] = (char) (src[length] - key1);
    }

    if (length > 1) {
        for (int i = 0; i < length; i += 2) {
            char c0 = src[i];
            char c1 = src[i + 1];

            // Equal pair members skip the table and are each shifted back by key1.
            if (c0 == c1) {
                result[i] = (char) (c0 - key1);
                result[i + 1] = (char) (c1 - key1);
                continue;
            }

            // Each character is split into a quotient and a remainder by SEED, which places it in
            // a grid six columns wide.
            int p0 = util.crypto.core.IntMath.divide(c0, split);
            int r0 = util.crypto.core.IntMath.remainder(c0, split);
            int p1 = util.crypto.core.IntMath.divide(c1, split);
            int r1 = util.crypto.core.IntMath.remainder(c1, split);

            // When the remainders match, the wrapped quotients are combined with that shared
            // remainder.
            if (r0 == r1) {
                int w0 = util.crypto.core.IntMath.wrapIndex(p0, split);
                int w1 = util.crypto.core.IntMath.wrapIndex(p1, split);
                int res0 = util.crypto.core.IntMath.linear(w0, r0, split);
                int res1 = util.crypto.core.IntMath.linear(w1, r1, split);
                result[i] = table[res0];
                result[i + 1] = table[res1];
            } else if (p0 == p1) {
                int w0 = util.crypto.core.IntMath.wrapIndex(r0, split);
                int w1 = util.crypto.core.IntMath.wrapIndex(r1, split);
                int res0 = util.crypto.core.IntMath.linear(p0, w0, split);
                int res1 = util.crypto.core.IntMath.linear(p1, w1, split);
                result[i] = table[res0];
                result[i + 1] = table[res1];
            } else {
                // Otherwise the remainders are swapped between the two characters before the
                // lookup.
                int res0 = util.crypto.core.IntMath.linear(p0, r1, split);
                int res1 = util.crypto.core.IntMath.linear(p1, r0, split);
                result[i] = table[res0];
                result[i + 1] = table[res1];
            }
        }
    }

    return new String(result);
}
}
