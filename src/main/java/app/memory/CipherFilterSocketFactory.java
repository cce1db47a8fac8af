/*
 * Wraps another SSL socket factory so that every socket it creates, and each cipher suite list it
 * reports, is narrowed to an allowed set. Each createSocket overload calls the delegate first,
 * then applyCipherFilter intersects the socket's enabled suites with preferredCipherSuites through
 * filterCipherSuites, keeping the delegate's order. The built-in allowed set is built once at
 * class load: the first static block calls loadKey to fill the shared key table and seed, then the
 * second block rebuilds each suite name from a slice of that table with decrypt.
 */
package app.memory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps an {@link SSLSocketFactory} and restricts the cipher suites of every created socket
 * to a configured list.
 */
public final class CipherFilterSocketFactory extends SSLSocketFactory {


    /**
     * Creates the real sockets; every overload calls it first and narrows the result afterwards.
     */
    private final SSLSocketFactory delegate;
    /**
     * Only read by filterCipherSuites, which checks membership with List.contains, so the order
     * and any duplicates in this list do not change results.
     */
    private List<String> preferredCipherSuites;
    /**
     * Cipher suites used when no list is given to the constructor.
     */
    public static final List<String> ALLOWED_CIPHER_SUITES;

    static {
        // Must run before the second static block, which reads key and _seed through decrypt;
        // static initializers run in text order.
        loadKey();
    }

    /**
     * A null or empty list falls back to ALLOWED_CIPHER_SUITES; otherwise the caller's list
     * reference is stored as is, so later changes to that list change what later filtering keeps.
     */
    public CipherFilterSocketFactory(SSLSocketFactory delegate, List<String> shittyCipherSuites) {

        // Overwritten by both branches below.
        preferredCipherSuites = ALLOWED_CIPHER_SUITES;
        this.delegate = delegate;
        if (shittyCipherSuites == null || shittyCipherSuites.size() == 0) {
            preferredCipherSuites = CipherFilterSocketFactory.ALLOWED_CIPHER_SUITES;
        } else {
            preferredCipherSuites = shittyCipherSuites;
        }
    }

    /**
     * Layers TLS over an already connected socket, passing host, port and the autoClose flag
     * straight through, and filters before the caller sees the socket.
     */
    @Override
    public Socket createSocket(Socket socket, java.lang.String s, int i, boolean flag) throws IOException {
        Socket intercept = delegate.createSocket(socket, s, i, flag);
        applyCipherFilter(intercept);
        return intercept;
    }

    /**
     * The cast throws ClassCastException if the delegate returns a non-SSL socket. Filtering
     * starts from the suites already enabled, so it can only remove suites, never enable ones the
     * delegate left off.
     */
    private void applyCipherFilter(Socket inc_port_cst) {
        SSLSocket intercept = (SSLSocket) inc_port_cst;
        intercept.setEnabledCipherSuites(filterCipherSuites(
                intercept.getEnabledCipherSuites()));
    }

    /**
     * The array is copied into a LinkedList because the list from Arrays.asList is fixed-size and
     * would reject the removals retainAll makes. Order follows the input: input {A, B, C} with
     * preferred {C, A} gives {A, C}; with no overlap the result is an empty array.
     */
    private String[] filterCipherSuites(String intercept[]) {
        List plugin = new LinkedList(Arrays.asList(intercept));
        plugin.retainAll(preferredCipherSuites);
        return (String[]) plugin.toArray(new String[plugin.size()]);
    }

    /**
     * Reports only suites that are both delegate defaults and allowed here.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return filterCipherSuites(delegate.getDefaultCipherSuites());
    }

    /**
     * Same intersection, applied to the delegate's supported list.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return filterCipherSuites(delegate.getSupportedCipherSuites());
    }

    /**
     * Connects to a named host from the given local address and port, then filters.
     */
    @Override
    public Socket createSocket(java.lang.String s, int i, InetAddress inetaddress, int i1) throws IOException {
        Socket intercept = delegate.createSocket(s, i, inetaddress, i1);
        applyCipherFilter(intercept);
        return intercept;
    }

    @Override
    public Socket createSocket(InetAddress inetaddress, int i, InetAddress inetaddress1, int i1) throws IOException {
        Socket intercept = delegate.createSocket(inetaddress, i, inetaddress1, i1);
        applyCipherFilter(intercept);
        return intercept;
    }

    /**
     * Plain connect to an address and port, filtered like the other overloads.
     */
    @Override
    public Socket createSocket(InetAddress inetaddress, int i) throws IOException {
        Socket intercept = delegate.createSocket(inetaddress, i);
        applyCipherFilter(intercept);
        return intercept;
    }

    @Override
    public Socket createSocket(java.lang.String s, int i) throws IOException {
        Socket plugin = delegate.createSocket(s, i);
        applyCipherFilter(plugin);
        return plugin;
    }

    // XOR-decodes a slice of the key table into a string.
    private static java.lang.String decrypt(int plugin, char webContainer, int credentials) {
        // plugin is the slice start in key and credentials its length; plugin + credentials must
        // stay within 2520 or indexing throws.
        char encrypt[] = new char[credentials];
        for (int count = 0; count < credentials; count++) {
            // count * _seed is a long and only its low 16 bits survive the char cast; at count 0
            // that term is 0, so with a mask of 0 the first char equals key[plugin] unchanged.
            encrypt[count] = (char) ((int) (key[plugin + count] ^ count * _seed ^ webContainer));
        }
        return new java.lang.String(encrypt);

    }

    /**
     * Sets the seed, allocates the 2520-char table and fills it by reading the literal's
     * ISO-8859-1 bytes as big-endian chars, two bytes per char.
     */
    static void loadKey() {
        try {
            _seed = -7274385437002736933L;
            key = new char[2520];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(key, 0, 2520);
        } catch (Throwable w) {
            // Any failure, checked or not, is rethrown unchanged, so class initialization fails
            // instead of going on to decrypt with the table.
            throw sneakyThrow(w);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable is thrown without being declared;
     * the RuntimeException return type only lets callers write throw sneakyThrow(w).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both fields must stay without initializers: an initializer here would run after loadKey and
     * overwrite the seed and table it already set.
     */
    private static long _seed;
    private static char key[];




    static {
        // Apart from the repeated entry at offset 70, each start offset is the previous start plus
        // its length, ending at 2478 + 42 = 2520, the table size. That repeat puts one name in the
        // list twice, which retainAll ignores. Arrays.asList makes the list fixed-size, so add or
        // remove on it throws.
        ALLOWED_CIPHER_SUITES = Arrays.asList(new java.lang.String[]{
                decrypt(0, (char) 0, 12).intern(),
                decrypt(12, (char) 0x90e0, 20).intern(),
                decrypt(32, (char) 0, 10).intern(),
                decrypt(42, (char) 0, 18).intern(),
                decrypt(60, (char) 0, 10).intern(),
                decrypt(70, (char) 0, 13).intern(),
                decrypt(83, (char) 0, 18).intern(),
                decrypt(101, (char) 0, 15).intern(),
                decrypt(116, (char) 0x6c0a, 23).intern(),
                decrypt(139, (char) 0x22d4, 15).intern(),
                decrypt(154, (char) 0x507f, 23).intern(),
                decrypt(177, (char) 0x29d8, 24).intern(),
                decrypt(201, (char) 0x89a0, 22).intern(),
                decrypt(223, (char) 0, 22).intern(),
                decrypt(245, (char) 0, 22).intern(),

                decrypt(267, (char) 0x046f, 20).intern(),
                decrypt(287, (char) 0, 20).intern(),
                decrypt(307, (char) 0xff7d, 13).intern(),
                decrypt(70, (char) 0, 13).intern(),

                decrypt(320, (char) 0, 21).intern(),
                decrypt(341, (char) 0, 21).intern(),
                decrypt(362, (char) 0x204e, 17).intern(),
                decrypt(379, (char) 0, 17).intern(),
                decrypt(396, (char) 0x3794, 25).intern(),
                decrypt(421, (char) 0xf005, 25).intern(),
                decrypt(446, (char) 0, 25).intern(),
                decrypt(471, (char) 0x79cc, 25).intern(),
                decrypt(496, (char) 0, 23).intern(),
                decrypt(519, (char) 0x096f, 23).intern(),
                decrypt(542, (char) 0, 29).intern(),
                decrypt(571, (char) 0, 29).intern(),
                decrypt(600, (char) 0, 27).intern(),
                decrypt(627, (char) 0x73f2, 27).intern(),
                decrypt(654, (char) 0x2440, 30).intern(),
                decrypt(684, (char) 0, 30).intern(),
                decrypt(714, (char) 0x0583, 28).intern(),
                decrypt(742, (char) 0, 28).intern(),
                decrypt(770, (char) 0x77dc, 29).intern(),
                decrypt(799, (char) 0, 33).intern(),
                decrypt(832, (char) 0, 28).intern(),
                decrypt(860, (char) 0, 32).intern(),
                decrypt(892, (char) 0x3cac, 28).intern(),
                decrypt(920, (char) 0x9cf8, 32).intern(),
                decrypt(952, (char) 0, 33).intern(),
                decrypt(985, (char) 0, 37).intern(),
                decrypt(1022, (char) 0xb81c, 33).intern(),
                decrypt(1055, (char) 0, 37).intern(),
                decrypt(1092, (char) 0, 37).intern(),
                decrypt(1129, (char) 0, 36).intern(),
                decrypt(1165, (char) 0, 36).intern(),
                decrypt(1201, (char) 0xa9d6, 35).intern(),
                decrypt(1236, (char) 0xddf0, 34).intern(),
                decrypt(1270, (char) 0xa947, 34).intern(),
                decrypt(1304, (char) 0, 31).intern(),
                decrypt(1335, (char) 0, 31).intern(),
                decrypt(1366, (char) 0, 35).intern(),
                decrypt(1401, (char) 0, 35).intern(),
                decrypt(1436, (char) 0xb502, 31).intern(),
                decrypt(1467, (char) 0xf7df, 31).intern(),
                decrypt(1498, (char) 0, 35).intern(),
                decrypt(1533, (char) 0xb604, 35).intern(),
                decrypt(1568, (char) 0, 39).intern(),
                decrypt(1607, (char) 0x1fb9, 39).intern(),
                decrypt(1646, (char) 0x2758, 37).intern(),
                decrypt(1683, (char) 0, 37).intern(),
                decrypt(1720, (char) 0xb906, 39).intern(),
                decrypt(1759, (char) 0x2ad7, 39).intern(),
                decrypt(1798, (char) 0x31f1, 37).intern(),
                decrypt(1835, (char) 0, 37).intern(),
                decrypt(1872, (char) 0x92bd, 36).intern(),
                decrypt(1908, (char) 0, 40).intern(),
                decrypt(1948, (char) 0, 36).intern(),
                decrypt(1984, (char) 0x7ed8, 40).intern(),
                decrypt(2024, (char) 0, 44).intern(),
                decrypt(2068, (char) 0x5474, 44).intern(),
                decrypt(2112, (char) 0xd099, 42).intern(),
                decrypt(2154, (char) 0, 42).intern(),
                decrypt(2196, (char) 0xd0b3, 36).intern(),
                decrypt(2232, (char) 0, 36).intern(),
                decrypt(2268, (char) 0xb08c, 40).intern(),
                decrypt(2308, (char) 0xd9a0, 40).intern(),
                decrypt(2348, (char) 0, 44).intern(),
                decrypt(2392, (char) 0x0e1a, 44).intern(),
                decrypt(2436, (char) 0, 42).intern(),
                decrypt(2478, (char) 0x9a1d, 42).intern()
        });
    }

}
