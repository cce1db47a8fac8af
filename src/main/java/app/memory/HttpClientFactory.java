/*
 * Builds Apache HttpClient instances configured from ConnectionOptions: one timeout for both
 * connect and read, an 8192-byte socket buffer, no stale checking, no redirects and the caller's
 * user agent. One scheme is registered for the URL's protocol: a TlsSocketFactory built from the
 * given trust manager and cipher suites when the protocol matches a run-time decoded name,
 * otherwise the plain socket factory. The static initializer sets decodeOffset through initData
 * and then builds one interceptor that ConfiguredHttpClient fetches through getRequestInterceptor.
 * decodeShifted produces the scheme names and reads decodeOffset, so it relies on the static
 * initializer having run.
 */
package app.memory;

import android.content.Context;
import android.os.Looper;

import java.net.URL;
import java.util.List;

import javax.net.ssl.TrustManager;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

import util.crypto.core.CharPermuter;

class HttpClientFactory {
    private static int flowParity;
    private static int decodeOffset;
    private static final HttpRequestInterceptor requestInterceptor;
    private static int flowCounter;

    static {
        flowCounter = 1;
        // initData has to run before any call to decodeShifted, because decodeShifted subtracts
        // decodeOffset from each char; running it first in the static block ensures that.
        initData();
        // Rejects requests that are issued from the main thread.
        requestInterceptor = new HttpRequestInterceptor() {
            private static int interceptorCounter;
            private static long decodeKey = -3763898242210662305L;
            private static int interceptorParity = 1;

            @Override
            public void process(HttpRequest request, HttpContext context) {
                int next = interceptorCounter + 119;
                interceptorParity = next % 128;
                int parity = next % 2;
                int zero = 0;
                // The main-looper comparison is reached only when the current thread has a Looper;
                // threads without one, such as plain worker threads, skip the check.
                checkThread: {
                    if ((parity == 0 ? 0 : 1) != 0) {
                        if ((Looper.myLooper() != null ? 1 : zero) != 1) {
                            break checkThread;
                        }
                    } else {
                        Looper looper = Looper.myLooper();
                        int marker;
                        try {
                            int trap = 68 / 0;
                            marker = looper != null ? 23 : 94;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker != 23) {
                            break checkThread;
                        }
                    }
                    // Throwing from an interceptor ends processing before the request is sent, so
                    // the caller receives a RuntimeException with a run-time decoded message.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new RuntimeException(decode("")
                                .intern());
                    }
                }
                int after = interceptorParity + 81;
                interceptorCounter = after % 128;
                if ((after % 2 != 0 ? 53 : 95) != 53) {
                    return;
                }
                try {
                    int length = ((java.lang.Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an obfuscated string constant.
            private static java.lang.String decode(java.lang.String text) {
                java.lang.Object source = text;
                int counter = interceptorCounter;
                int next = counter + 69;
                interceptorParity = next % 128;
                convert: {
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        try {
                            int trap = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (text == null) {
                            break convert;
                        }
                    } else if (text == null) {
                        break convert;
                    }
                    int step = counter + 1;
                    interceptorParity = step % 128;
                    int parity = step % 2;
                    source = text.toCharArray();
                    if (parity == 0) {
                        try {
                            int length = ((java.lang.Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                char[] chars = (char[]) source;
                // After CharPermuter reorders the chars with decodeKey, the loop starts at index
                // 4. In its XOR branch, each char is combined with one of the first four chars
                // (index % 4) and with (index - 4) * decodeKey, then cut to 16 bits; for example,
                // index 6 uses decoded[2] and 2 * decodeKey.
                char[] decoded = CharPermuter.permute(decodeKey, chars);
                int index = 4;
                while (index < decoded.length) {
                    int round = interceptorParity + 31;
                    interceptorCounter = round % 128;
                    if ((round % 2 != 0 ? 0 : 1) != 0) {
                        decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                        index++;
                        continue;
                    }
                    int third = index / 3;
                    decoded[index] = (char) (int) ((decoded[index] & decoded[index >> 2]) / (third - decodeKey));
                    index += 83;
                }
                // The first four chars serve only as key material and are dropped. Text shorter
                // than four chars makes the count negative, and the String constructor throws.
                return new java.lang.String(decoded, 4, decoded.length - 4);
            }
        };
        flowCounter = (flowParity + 93) % 128;
    }

    /**
     * Returns the single interceptor built in the static initializer, so every
     * ConfiguredHttpClient shares one instance.
     */
    static HttpRequestInterceptor getRequestInterceptor() {
        int next = flowCounter + 11;
        flowParity = next % 128;
        HttpRequestInterceptor httpRequestInterceptor;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            httpRequestInterceptor = requestInterceptor;
        } else {
            httpRequestInterceptor = requestInterceptor;
            try {
                ((HttpClientFactory) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        flowParity = (flowCounter + 117) % 128;
        return httpRequestInterceptor;
    }

    /**
     * buildClient never reads its Context argument, so passing null here has no effect on the
     * client that is returned.
     */
    public static DefaultHttpClient createHttpClient(TrustManager trustManager, java.lang.String userAgent, List<java.lang.String> allowedCipherSuites, URL url, ConnectionOptions options)
            throws HttpException {
        int next = flowParity + 53;
        flowCounter = next % 128;
        DefaultHttpClient defaultHttpClient;
        if ((next % 2 == 0 ? 54 : 39) != 39) {
            defaultHttpClient = buildClient(trustManager, userAgent, null, allowedCipherSuites, url, options);
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            defaultHttpClient = buildClient(trustManager, userAgent, null, allowedCipherSuites, url, options);
        }
        flowCounter = (flowParity + 25) % 128;
        return defaultHttpClient;
    }

    static DefaultHttpClient buildClient(TrustManager trustManager, java.lang.String userAgent, Context context, List<java.lang.String> allowedCipherSuites,
                                         URL url, ConnectionOptions options) throws HttpException {
        // Redirects are off, so 3xx responses reach the caller unchanged. The options timeout is
        // used both as the connect timeout and as the socket read timeout.
        BasicHttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setStaleCheckingEnabled(httpParameters, false);
        HttpConnectionParams.setConnectionTimeout(httpParameters, options.getTimeout());
        HttpConnectionParams.setSoTimeout(httpParameters, options.getTimeout());
        HttpConnectionParams.setSocketBufferSize(httpParameters, 8192);
        HttpClientParams.setRedirecting(httpParameters, false);
        HttpProtocolParams.setUserAgent(httpParameters, userAgent);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // The protocol is compared case-insensitively with the same decoded name that then keys
        // the TLS scheme, so requests for that protocol find the registered factory. A URL without
        // an explicit port reports -1, which maps to 443 here and to 80 in the plain branch.
        if (url.getProtocol().equalsIgnoreCase(decodeShifted(157, 2, true, "", 5).intern())) {
            TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(trustManager, allowedCipherSuites);
            Scheme sch = new Scheme(decodeShifted(157, 2, true, "", 5).intern(), tlsSocketFactory, url.getPort() == -1 ? 443 : url.getPort());

            schemeRegistry.register(sch);
        } else {
            // Any protocol that does not match lands here. The scheme is registered under a
            // separately decoded name, not under the URL's own protocol string.
            java.lang.String schemeName = decodeShifted(157, 4, false, "", 4).intern();
            PlainSocketFactory socketFactory = PlainSocketFactory.getSocketFactory();
            int port;
            if (url.getPort() == -1) {
                port = 80;
                flowCounter = (flowParity + 93) % 128;
            } else {
                port = url.getPort();
            }
            Scheme sch = new Scheme(schemeName, socketFactory, port);

            schemeRegistry.register(sch);
        }

        // Only the one scheme chosen above is registered, so the client serves only that protocol.
        // The same parameters go to both the manager and the client.
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(httpParameters, schemeRegistry);

        return new ConfiguredHttpClient(cm, httpParameters);
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters.
    private static java.lang.String decodeShifted(int base, int rotation, boolean reverse, java.lang.String text, int length) {
        // Chars are shifted by base minus decodeOffset, then rotated left by rotation, then
        // reversed if asked. With length 5 and rotation 2, split is 3: copy[0..1] moves to
        // result[3..4] and copy[2..4] to result[0..2], so abcde becomes cdeab, and reversing gives
        // baedc.
        flowParity = (flowCounter + 115) % 128;
        // Null text leaves source null, so any length above zero fails on the first source read.
        char[] source = (char[]) (text != null ? text.toCharArray() : text);
        char[] result = new char[length];
        flowCounter = (flowParity + 1) % 128;
        int index = 0;
        while ((index < length ? 67 : 81) == 67) {
            int next = flowParity + 21;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                result[index] = (char) (source[index] + base);
                result[index] -= decodeOffset;
                index++;
                continue;
            }
            result[index] = (char) (base - source[index]);
            result[index] >>>= decodeOffset;
            index += 80;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            java.lang.System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            java.lang.System.arraycopy(copy, 0, result, split, rotation);
            java.lang.System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int position = 0;
            while ((position < length ? 0 : 1) != 1) {
                int next = flowParity + 45;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 32 : 91) != 32) {
                    reversed[position] = result[length - position - 1];
                    position++;
                    continue;
                }
                reversed[position] = result[(length - position) / 0];
                position += 99;
            }
            result = reversed;
        }
        return new java.lang.String(result);
    }

    static void initData() {
        // Every name decodeShifted produces depends on this offset, so changing it changes every
        // scheme name the factory matches and registers.
        decodeOffset = 45;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
