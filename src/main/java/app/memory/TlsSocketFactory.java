package app.memory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TlsSocketFactory implements LayeredSocketFactory,
        SocketFactory {

    private static char[] memory;
    private static long decodeKey;
    private static int keyIndex;
    private static byte[] keyBytes;

    /**
     * Cipher suites used when the constructor is given none.
     */
    public static final List<String> defaultCiphers;
    private static List<String> mEnabledCiphers;

    private TrustManager mTrustManager;
    private SSLContext mSslContext = null;

    static {
        initMemory();
        initKeyBytes();
        defaultCiphers = Arrays.asList(decodeString(3, '\u0000', 12).intern(),
                decodeString(15, '\u0000', 20).intern(), decodeString(35, '\u0000', 10).intern(),
                decodeString(45, '\u3ecd', 18).intern(), decodeString(63, '\u0000', 10).intern(),
                decodeString(73, '\ua76a', 13).intern(),
                decodeString(86, '\u022b', 18).intern(), decodeString(104, '\u0000', 15).intern(),
                decodeString(119, '\u0000', 23).intern(), decodeString(142, '\u0000', 15).intern(),
                decodeString(157, '\u0000', 23).intern(),
                decodeString(180, '\u7545', 24).intern(),
                decodeString(204, '\u0000', 22).intern(),
                decodeString(226, '\u7aef', 22).intern(),
                decodeString(248, '\u0000', 22).intern(),
                decodeString(270, '\udd41', 20).intern(),
                decodeString(290, '\uc78a', 20).intern(),
                decodeString(310, '\u0000', 13).intern(), decodeString(73, '\ua76a', 13).intern(),
                decodeString(323, '\u49d2', 21).intern(),
                decodeString(344, '\u0000', 21).intern(),
                decodeString(365, '\uf9d4', 17).intern(),
                decodeString(382, '\u410c', 17).intern(),
                decodeString(399, '\u0000', 25).intern(),
                decodeString(424, '\ud918', 25).intern(),
                decodeString(449, '\u3464', 25).intern(),
                decodeString(474, '\uc0df', 25).intern(),
                decodeString(499, '\u0000', 23).intern(),
                decodeString(522, '\u27aa', 23).intern(),
                decodeString(545, '\u0000', 29).intern(),
                decodeString(574, '\u0127', 29).intern(),
                decodeString(603, '\ub86d', 27).intern(),
                decodeString(630, '\u0000', 27).intern(),
                decodeString(657, '\uceae', 30).intern(),
                decodeString(687, '\u0000', 30).intern(), decodeString(717, '\u0000', 28).intern(),
                decodeString(745, '\u937a', 28).intern(),
                decodeString(773, '\u048a', 29).intern(),
                decodeString(802, '\ua081', 33).intern(),
                decodeString(835, '\u0000', 28).intern(),
                decodeString(863, '\ub8ba', 32).intern(),
                decodeString(895, '\u0000', 28).intern(),
                decodeString(923, '\ue66c', 32).intern(),
                decodeString(955, '\u0000', 33).intern(),
                decodeString(988, '\u813b', 37).intern(),
                decodeString(1025, '\u5a33', 33).intern(),
                decodeString(1058, '\u0000', 37).intern(),
                decodeString(1095, '\u57e4', 37).intern(),
                decodeString(1132, '\u6685', 36).intern(),
                decodeString(1168, '\u9c60', 36).intern(),
                decodeString(1204, '\u7e63', 35).intern(),
                decodeString(1239, '\u0000', 34).intern(), decodeString(1273, '\u0000', 34).intern(),
                decodeString(1307, '\u0000', 31).intern(), decodeString(1338, '\u0000', 31).intern(),
                decodeString(1369, '\u18a0', 35).intern(),
                decodeString(1404, '\u0000', 35).intern(),
                decodeString(1439, '\u6f90', 31).intern(),
                decodeString(1470, '\u0000', 31).intern(), decodeString(1501, '\u0000', 35).intern(),
                decodeString(1536, '\u0000', 35).intern(),
                decodeString(1571, '\u6506', 39).intern(),
                decodeString(1610, '\ub40f', 39).intern(),
                decodeString(1649, '\u64be', 37).intern(),
                decodeString(1686, '\u4f45', 37).intern(),
                decodeString(1723, '\uc0c1', 39).intern(),
                decodeString(1762, '\u0000', 39).intern(),
                decodeString(1801, '\uc849', 37).intern(),
                decodeString(1838, '\ufa4a', 37).intern(),
                decodeString(1875, '\u9e72', 36).intern(),
                decodeString(1911, '\u64aa', 40).intern(),
                decodeString(1951, '\u0000', 36).intern(), decodeString(1987, '\u0000', 40).intern(),
                decodeString(2027, '\u0000', 44).intern(),
                decodeString(2071, '\u47dc', 44).intern(),
                decodeString(2115, '\u1d19', 42).intern(),
                decodeString(2157, '\uac4f', 42).intern(),
                decodeString(2199, '\u0000', 36).intern(), decodeString(2235, '\u0000', 36).intern(),
                decodeString(2271, '\u0000', 40).intern(), decodeString(2311, '\u0000', 40).intern(),
                decodeString(2351, '\u0000', 44).intern(), decodeString(2395, '\u0000', 44).intern(),
                decodeString(2439, '\u677f', 42).intern(),
                decodeString(2481, '\u0000', 42).intern());
        mEnabledCiphers = defaultCiphers;
    }

    public TlsSocketFactory(final TrustManager trustManager,
                            final List<String> ciphers) {
        super();

        if (ciphers != null && ciphers.size() > 0) {
            mEnabledCiphers = ciphers;
        } else {
            mEnabledCiphers = defaultCiphers;
        }

        mTrustManager = trustManager;
    }

    private SSLContext createSslContext() throws IOException {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(decodeString(0, '\ua5b5', 3).intern());
            sslContext.init(null /* KeyManager */,
                    new TrustManager[]{mTrustManager},
                    null /* SecureRandom */);
        } catch (Exception e) {
            // The message is read reflectively, through a method whose name is stored encoded
            String message;
            try {
                message = (String) Exception.class.getMethod(decodeByteString((byte) -1, 0, (short) 0))
                        .invoke(e);
            } catch (Throwable reflectionError) {
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(reflectionError);
            }
            throw new IOException(message);
        }

        return sslContext;
    }

    private SSLContext getSslContext() throws IOException {
        if (mSslContext == null) {
            mSslContext = createSslContext();
        }
        return mSslContext;
    }

    @Override
    public Socket connectSocket(final Socket socket,
                                final String host, final int port, final InetAddress localAddress,
                                final int localPort, final HttpParams params) throws IOException,
            UnknownHostException, ConnectTimeoutException {

        int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
        int soTimeout = HttpConnectionParams.getSoTimeout(params);

        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        SSLSocket sslSocket = (SSLSocket) ((socket != null) ? socket : createSocket());

        if ((localAddress != null) || (localPort > 0)) {
            // we need to bind explicitly and if the local port is not
            // specified
            // it will bind to an ephemeral port
            sslSocket.bind(new InetSocketAddress(localAddress,
                    (localPort > 0) ? localPort : 0));
        }

        sslSocket.connect(remoteAddress, connTimeout);
        sslSocket.setSoTimeout(soTimeout);

        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        Socket sslSocket = getSslContext().getSocketFactory()
                .createSocket();
        enableSafeCiphers(sslSocket);
        return sslSocket;
    }

    @Override
    public boolean isSecure(Socket socket) throws IllegalArgumentException {
        return true;
    }

    @Override
    public Socket createSocket(Socket socket,
                               java.lang.String target,
                               int port, boolean autoClose)
            throws IOException, UnknownHostException {
        Socket sslSocket = getSslContext().getSocketFactory()
                .createSocket(socket, target, port, autoClose);
        enableSafeCiphers(sslSocket);
        return sslSocket;
    }

    /**
     * Returns a new array of JSSE cipher suites based upon the input array, but
     * filtered to include only cipher suites present in mEnabledCiphers.
     */
    private static String[] filterCipherSuites(String[] availableCiphers) {
        List<String> preferredCiphers = new LinkedList<String>(
                Arrays.asList(availableCiphers));

        preferredCiphers.retainAll(mEnabledCiphers);

        return preferredCiphers.toArray(new String[preferredCiphers.size()]);
    }

    /**
     * Apply @link mEnabledCiphers.
     */
    private static void enableSafeCiphers(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;

        sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket
                .getEnabledCipherSuites()));
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj != null) {
            if (obj.getClass().equals(TlsSocketFactory.class)) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        return TlsSocketFactory.class.hashCode();
    }

    private static String decodeString(int i, char c, int i2) {
        char[] cArr = new char[i2];
        int i3 = 0;
        while (i3 < i2) {
            cArr[i3] = (char) (((int) (((long) i3) * decodeKey)) ^ (((int) memory[i + i3]) ^ ((int) c)));
            i3++;
        }
        return new String(cArr);
    }

    private static void initMemory() {
        decodeKey = 4801192952625267526L;
        char[] cArr = new char[2523];
        try {
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2523);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        memory = cArr;
    }

    private static String decodeByteString(byte b, int i, short s) {
        int length = i * 2 + 10;
        int keyPos = b + 4;
        byte[] keys = keyBytes;
        int value = s * 2 + 103;
        byte[] out = new byte[length];
        int index;
        if (keys == null) {
            index = 0;
            value = value + -length - 7;
        } else {
            index = 0;
        }
        while (true) {
            keyPos++;
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = keys[keyPos];
            index = next;
            value = value + -delta - 7;
        }
    }

    private static void initKeyBytes() {
        keyBytes = new byte[0];
        keyIndex = 222;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
