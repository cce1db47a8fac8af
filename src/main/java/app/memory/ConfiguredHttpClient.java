/*
 * A DefaultHttpClient subclass that HttpClientFactory.buildClient creates with a thread-safe
 * connection manager and prepared parameters. Each HTTP processor it builds gets the factory's
 * shared request interceptor, and each context it builds is filled from this client's own auth
 * scheme, cookie spec and credentials registries. The context attribute names are not stored as
 * plain literals; decode produces them at run time with CharBlockCipher and four static char keys.
 */
package app.memory;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpContext;

import util.crypto.core.CharBlockCipher;

final class ConfiguredHttpClient extends DefaultHttpClient {
    private static char secondKey = '\ud614';
    private static int flowParity;
    private static int flowCounter = 1;
    private static char firstKey = '\u1e67';
    private static char fourthKey = '\uf3b3';
    private static char thirdKey = '\u06df';

    ConfiguredHttpClient(ClientConnectionManager manager, HttpParams parameters) {
        super(manager, parameters);
    }

    @Override
    protected BasicHttpProcessor createHttpProcessor() {
        flowCounter = (flowParity + 53) % 128;

        BasicHttpProcessor processor = super.createHttpProcessor();

        // The interceptor is added once per processor rather than per request, so every request
        // sent through this processor passes the factory's thread check; all clients share that
        // one static instance.
        processor.addRequestInterceptor(HttpClientFactory.getRequestInterceptor());
        flowCounter = (flowParity + 29) % 128;

        return processor;
    }

    @Override
    protected HttpContext createHttpContext() {
        // A fresh BasicHttpContext is made each time instead of the superclass default, and its
        // values are this client's registries as they stand when the context is created.
        HttpContext context = new BasicHttpContext();
        context.setAttribute(decode("").intern(), getAuthSchemes());
        context.setAttribute(decode("").intern(), getCookieSpecs());
        context.setAttribute(decode("").intern(), getCredentialsProvider());

        flowParity = (flowCounter + 17) % 128;

        return context;
    }

    // Decodes an obfuscated string constant two characters at a time; the first decoded character holds the length.
    private static java.lang.String decode(java.lang.String text) {
        java.lang.Object source = text;
        if (text != null) {
            flowCounter = (flowParity + 77) % 128;
            source = text.toCharArray();
        }
        char[] chars = (char[]) source;
        // The output buffer has the input's size; each pass treats chars[index] and chars[index +
        // 1] as one two-char block deciphered in place with the four static keys, so the text is
        // consumed in pairs.
        char[] decoded = new char[chars.length];
        char[] block = new char[2];
        int index = 0;
        while (true) {
            if ((index < chars.length ? 1 : 0) != 1) {
                // The first deciphered char is read as the count of chars that follow, so the
                // result is decoded[1..length]; for example, a first char of 3 yields decoded[1],
                // decoded[2] and decoded[3].
                char length = decoded[0];
                java.lang.String result = new java.lang.String(decoded, 1, length);
                int next = flowCounter + 7;
                flowParity = next % 128;
                if ((next % 2 != 0 ? 63 : 68) != 63) {
                    return result;
                }
                try {
                    ((ConfiguredHttpClient) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            block[0] = chars[index];
            int second = index + 1;
            block[1] = chars[second];
            CharBlockCipher.decipherBlock(block, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = block[0];
            decoded[second] = block[1];
            index += 2;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
