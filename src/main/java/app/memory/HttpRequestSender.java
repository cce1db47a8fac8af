/*
 * Sends one HTTP request built from a URL, an optional query map, body bytes, a method name and
 * byte-valued headers, and returns an HttpResult with the response headers, body bytes, status
 * code and reason phrase. execute checks the URL and method, appends the encoded query, then picks
 * a path by API level: on FROYO and older, executeWithClient builds an Apache POST or PUT request
 * and readHttpResponse converts the reply. On newer systems, executeUrlConnection configures an
 * HttpURLConnection (TLS, hostname verifier, timeouts, headers, body) and
 * readUrlConnectionResponse reads it. The static initializer must fill the char table before
 * decodeString builds the tag, method and scheme constants used by every path.
 */
package app.memory;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * 根据参数创建并发送 HTTP 请求。
 * <p/>
 * 旧版本系统使用 HttpClient，其余使用 HttpURLConnection。
 */
public final class HttpRequestSender {

    /**
     * Filled once by initDecodedChars; decodeString reads slices of it by offset and length, so
     * every offset plus length it is given must stay within its 870 chars.
     */
    private static char[] decodedChars;
    /**
     * Set by initKeyBytes; configureSsl passes this value minus two as an offset seed to
     * decodeName.
     */
    private static int encodedOffset;
    /**
     * Shared by every instance and thread like counter; each update sets one of the pair to the
     * other plus a constant modulo 128, so both stay in 0..127.
     */
    private static int state;
    /**
     * XORed into each char in decodeString after being multiplied by the char's index.
     */
    private static long decodeKey;
    /**
     * Byte table that decodeName walks, and whose entries supply the seeds passed to decodeName at
     * the reflection call sites.
     */
    private static byte[] encodedBytes;
    private static final java.lang.String LOG_TAG;
    /**
     * Two method names; executeWithClient builds a request only for a method equal to one of them,
     * and configureConnection turns on output for the same two names.
     */
    private static final java.lang.String[] bodyMethods;
    /**
     * Schemes that checkUrl accepts through isSupportedScheme.
     */
    private static final java.lang.String[] supportedSchemes;
    /**
     * Matched by isSecureScheme, which decides both whether checkUrl lets an insecure URL through
     * and whether configureConnection treats the connection as HTTPS.
     */
    private static final java.lang.String[] secureSchemes;
    private static int counter = 1;

    /**
     * Stays null until setPreferredCipherSuites is called; passed as-is to HttpClientFactory and
     * CipherFilterSocketFactory.
     */
    private List<java.lang.String> preferredCipherSuites;
    private X509TrustManager trustAllManager = new X509TrustManager() {

        @Override
        public void checkClientTrusted(
                X509Certificate[] chain, java.lang.String authType) {
        }

        @Override
        public void checkServerTrusted(
                X509Certificate[] chain, java.lang.String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

    };
    /**
     * When non-null, getTrustManager returns it instead of looking up the platform default.
     */
    private final X509TrustManager trustManager;
    /**
     * Supplies the insecure-scheme permission, the connect timeout, the custom SSL context switch
     * and the hostname policy; checkUrl reads it on every request, so it must not be null.
     */
    private final ConnectionOptions options;

    static {
        // decodeString reads decodedChars and decodeKey, so this call must come before any
        // constant below is built.
        initDecodedChars();
        initKeyBytes();
        LOG_TAG = decodeString(856, '\u6265', 5).intern() + "";
        bodyMethods = new java.lang.String[]{decodeString(152, '\0', 4).intern(), decodeString(156, '\u4b69', 3).intern()};
        supportedSchemes = new java.lang.String[]{decodeString(861, '\0', 4).intern(), decodeString(865, '\0', 5).intern()};
        // Built from the same decodeString call as the second supportedSchemes entry, so every
        // secure scheme also passes the supported check.
        secureSchemes = new java.lang.String[]{decodeString(865, '\0', 5).intern()};
        counter = (state + 97) % 128;
    }

    /**
     * 新建实例。
     *
     * @param options      连接选项
     * @param trustManager 自定义的信任管理器，为 null 时使用系统默认
     * @throws HttpException
     */
    public HttpRequestSender(ConnectionOptions options, X509TrustManager trustManager)
            throws HttpException {
        // Neither argument is checked here; a null trust manager is only resolved later, inside
        // getTrustManager.
        this.trustManager = trustManager;
        this.options = options;
    }

    /**
     * 设置传给 SSL socket 工厂和 HttpClient 的列表。
     */
    public void setPreferredCipherSuites(List<java.lang.String> cipherSuites) {
        counter = (state + 37) % 128;
        // The list is kept by reference, so changes the caller makes to it later reach requests
        // sent afterwards.
        preferredCipherSuites = cipherSuites;
    }

    /**
     * readTimeout only reaches the HttpURLConnection path. args becomes the query string, and
     * headers values are bytes that each path turns into strings with the platform default
     * charset.
     */
    public HttpResult execute(java.lang.String url, Map<java.lang.String, java.lang.String> args, byte[] body,
                              java.lang.String method, Map<java.lang.String, byte[]> headers, int readTimeout)
            throws HttpException {
        // A null or empty URL fails before any parsing or scheme check.
        if (url == null || url.length() == 0) {
            throw new HttpException(decodeString(0, '\0', 43).intern());
        }
        if (method == null || method.length() == 0) {
            throw new HttpException(decodeString(43, '\uce04', 27).intern());
        }
        if (args != null && !args.isEmpty()) {
            // The separator is a single char from decodeString, followed by buildQuery's output;
            // e.g. args {a=1} gives url + separator + "a=1". It is appended even if url already
            // contains a query.
            url = url + decodeString(70, '\0', 1).intern() + buildQuery(args);
            counter = (state + 101) % 128;
        }
        // 旧版本系统使用 HttpClient
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // API level 8 or lower; readTimeout is not passed on, so this path uses whatever the
            // client built in executeWithClient applies.
            return executeWithClient(url, body, method, headers);
        }
        counter = (state + 73) % 128;
        return executeUrlConnection(url, body, method, headers, readTimeout);
    }

    /**
     * 使用 HttpClient 完成 HTTP 请求。只支持带请求头的 bodyMethods 中的方法。
     */
    private HttpResult executeWithClient(java.lang.String baseUrl, byte[] body, java.lang.String method,
                                         Map<java.lang.String, byte[]> headers)
            throws HttpException {
        URL url;
        URI uri;
        try {
            // The same string is parsed twice: the URL goes to checkUrl and HttpClientFactory, and
            // the URI goes to the request constructor. checkUrl throws IllegalArgumentException,
            // which neither catch handles, so it leaves execute as is.
            url = new URL(baseUrl);
            checkUrl(url);
            uri = new URI(baseUrl);
        } catch (MalformedURLException e) {
            throw new HttpException(decodeString(71, '\u7bdb', 49).intern(), e);
        } catch (URISyntaxException e) {
            throw new HttpException(decodeString(0, '\0', 43).intern(), e);
        }
        // Only a non-null, non-empty headers map leads to a request; null or empty headers fall
        // through to the exception at the end whatever the method.
        if (headers != null) {
            state = (counter + 33) % 128;
            if (!headers.isEmpty()) {
                HttpEntityEnclosingRequestBase request = null;
                state = (counter + 29) % 128;
                // The loop only decides whether method is one of bodyMethods; the inner
                // comparisons then pick HttpPost or HttpPut using the same two strings.
                for (java.lang.String bodyMethod : bodyMethods) {
                    if (bodyMethod.equals(method)) {
                        counter = (state + 87) % 128;
                        if (method.equals(decodeString(152, '\0', 4).intern())) {
                            request = new HttpPost(uri);
                        } else if (method.equals(decodeString(156, '\u4b69', 3).intern())) {
                            request = new HttpPut(uri);
                        }
                        break;
                    }
                }
                // Still null when method matched no entry; the message ends with the allowed names
                // as Arrays.toString renders them, e.g. "[A, B]".
                if (request == null) {
                    java.lang.String prefix = decodeString(159, '\0', 16).intern();
                    java.lang.String glue = decodeString(175, '\udb00', 18).intern();
                    java.lang.String suffix = Arrays.toString(bodyMethods);
                    throw new HttpException(prefix + method + glue + suffix);
                }
                // setHeader replaces any earlier header of the same name, so each map key yields
                // exactly one request header.
                for (java.lang.String key : headers.keySet()) {
                    byte[] byteValue = headers.get(key);
                    request.setHeader(key, new java.lang.String(byteValue));
                }
                request.setEntity(new ByteArrayEntity(body));
                java.lang.String encoding = decodeString(193, '\0', 22).intern();
                // A fresh client is built for each call from the resolved trust manager, an
                // encoding name, the cipher list, the parsed URL and the options.
                DefaultHttpClient client = HttpClientFactory.createHttpClient(getTrustManager(), encoding,
                        preferredCipherSuites, url, options);
                HttpContext context = new BasicHttpContext();
                // A new empty cookie store per call, so cookies never carry from one request to
                // the next.
                BasicCookieStore cookieStore = new BasicCookieStore();
                context.setAttribute(decodeString(215, '\u305c', 17).intern(), cookieStore);
                try {
                    Header[] allHeaders = request.getAllHeaders();
                    counter = (state + 25) % 128;
                    for (Header h : allHeaders) {
                        log(LOG_TAG, decodeString(232, '\0', 28).intern() + h.getName()
                                + decodeString(260, '\u613a', 30).intern() + h.getValue());
                    }
                    // readHttpResponse reads the entity and releases it before this returns.
                    return readHttpResponse(client.execute(request, context));
                } catch (ConnectTimeoutException e) {
                    throw new HttpException(decodeString(290, '\0', 24).intern(), e);
                } catch (IOException e) {
                    throw new HttpException(decodeString(314, '\ub68d', 18).intern());
                }
            }
        }
        throw new HttpException(decodeString(120, '\0', 32).intern());
    }

    /**
     * 将请求结果转换为 HttpResult 方便处理。
     */
    private HttpResult readHttpResponse(HttpResponse response)
            throws HttpException {
        // Keyed by header name, so a name that repeats keeps only its last value.
        Map<java.lang.String, java.lang.String> headers = new HashMap<java.lang.String, java.lang.String>();
        for (Header header : response.getAllHeaders()) {
            log(LOG_TAG, decodeString(332, '\0', 29).intern() + header.getName()
                    + decodeString(361, '\uf4e0', 31).intern() + header.getValue());
            headers.put(header.getName(), header.getValue());
        }
        StatusLine statusLine = response.getStatusLine();
        int code = statusLine.getStatusCode();
        // 504 and 408 raise the same timeout exception as a connect timeout, while every other
        // status, including other errors, comes back as a normal result.
        if (code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT || code == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
            throw new HttpException(decodeString(290, '\0', 24).intern());
        }
        java.lang.String name = statusLine.getReasonPhrase();
        ProtocolVersion version = statusLine.getProtocolVersion();
        log(LOG_TAG, decodeString(392, '\0', 24).intern() + code + decodeString(416, '\u3eef', 16).intern()
                + name + decodeString(432, '\0', 17).intern() + version.toString());
        HttpEntity entity = response.getEntity();
        BufferedInputStream bufferedInputStream = null;
        InputStream inputStream = null;
        byte[] data = null;
        try {
            // With no entity, data stays null in the result rather than becoming an empty array.
            if (entity != null) {
                inputStream = entity.getContent();
                bufferedInputStream = new BufferedInputStream(inputStream);
                data = readAll(bufferedInputStream);
            }
        } catch (IOException e) {
            throw new HttpException(decodeString(314, '\ub68d', 18).intern());
        } catch (IllegalStateException e) {
            throw new HttpException(decodeString(314, '\ub68d', 18).intern());
        } finally {
            // Each close step logs its own failure and goes on, so the buffered stream, the raw
            // stream and then consumeContent are all attempted in that order.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    log(LOG_TAG, decodeString(449, '\0', 34).intern());
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    log(LOG_TAG, decodeString(483, '\u64c9', 25).intern());
                }
            }
            if (entity != null) {
                state = (counter + 81) % 128;
                try {
                    entity.consumeContent();
                } catch (IOException e) {
                    log(LOG_TAG, decodeString(508, '\u3fb4', 27).intern());
                }
            }
        }
        return new HttpResult(headers, data, code, name);
    }

    /**
     * 直接使用 URLConnection 完成 HTTP 请求。
     */
    private HttpResult executeUrlConnection(java.lang.String baseUrl, byte[] body, java.lang.String method,
                                            Map<java.lang.String, byte[]> headers, int readTimeout)
            throws HttpException {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(baseUrl);
            checkUrl(url);
            // openConnection does not connect; every setting below must be applied before
            // writeBody asks for the output stream.
            connection = (HttpURLConnection) url.openConnection();
            if (connection == null) {
                throw new HttpException(decodeString(71, '\u7bdb', 49).intern());
            }
            // An unknown method makes setRequestMethod throw ProtocolException, an IOException,
            // which the IOException catch below handles.
            connection.setRequestMethod(method);
            configureConnection(connection, method, readTimeout);
            applyRequestHeaders(connection, headers);
            // Only above API level 13. Because it runs after applyRequestHeaders,
            // setRequestProperty replaces a caller header that has the same name.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                state = (counter + 103) % 128;
                connection.setRequestProperty(decodeString(535, '\ub312', 10).intern(),
                        decodeString(545, '\0', 5).intern());
            }
            // Obtaining the output stream connects the connection, so all headers must already be
            // set here.
            writeBody(connection, body);
            // Runs only after writeBody returns, so the body bytes are sent before this call.
            ByteArrayOps.fillWithFF(body);
            log(LOG_TAG, decodeString(550, '\uf12a', 19).intern() + baseUrl
                    + decodeString(569, '\0', 15).intern() + connection.getRequestMethod()
                    + decodeString(584, '\0', 16).intern() + connection.getConnectTimeout()
                    + decodeString(600, '\u1790', 14).intern() + connection.getReadTimeout());
            // connect does nothing if writeBody already connected; without a body, this is where
            // the connection opens.
            connection.connect();
            HttpResult result = readUrlConnectionResponse(connection);
            if (connection != null) {
                connection.disconnect();
            }
            counter = (state + 125) % 128;
            return result;
        } catch (SocketTimeoutException e) {
            if (connection != null) {
                connection.disconnect();
            }
            java.lang.String prefix = decodeString(614, '\u0182', 15).intern();
            java.lang.String message;
            try {
                message = (java.lang.String) SocketTimeoutException.class
                        .getMethod(decodeName((byte) encodedBytes[12], (byte) encodedBytes[26], (byte) encodedBytes[12]),
                                (Class<?>[]) null).invoke(e, (java.lang.Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            log(LOG_TAG, prefix + message);
            // Timeouts become the timeout message and plain I/O failures the I/O message; both
            // keep the original exception as cause.
            throw new HttpException(decodeString(290, '\0', 24).intern(), e);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            java.lang.String prefix = decodeString(614, '\u0182', 15).intern();
            java.lang.String message;
            try {
                message = (java.lang.String) IOException.class
                        .getMethod(decodeName((byte) encodedBytes[12], (byte) encodedBytes[26], (byte) encodedBytes[12]),
                                (Class<?>[]) null).invoke(e, (java.lang.Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            log(LOG_TAG, prefix + message);
            throw new HttpException(decodeString(314, '\ub68d', 18).intern(), e);
        } finally {
            // Runs on every exit, including the successful return above.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 读取 URLConnection 的结果。先读 inputStream，失败时改读 errorStream。
     * <p/>
     * headers 需要从 connection 取得，直到 key 和 value 都为 null 才表示 Headers 已经读完。
     */
    private HttpResult readUrlConnectionResponse(HttpURLConnection connection)
            throws HttpException {
        Map<java.lang.String, java.lang.String> headers = new HashMap<java.lang.String, java.lang.String>();
        // Header index i is read until both key and value are null. Where index 0 is a status line
        // with a null key and a non-null value, it is stored under a null key, which HashMap
        // allows.
        int i = 0;
        while (true) {
            java.lang.String key = connection.getHeaderFieldKey(i);
            java.lang.String value = connection.getHeaderField(i);
            if (key == null && value == null) {
                int statusCode;
                java.lang.String responseMessage;
                try {
                    statusCode = connection.getResponseCode();
                    responseMessage = connection.getResponseMessage();
                } catch (IOException e) {
                    throw new HttpException(decodeString(314, '\ub68d', 18).intern(), e);
                }
                log(LOG_TAG, decodeString(644, '\0', 34).intern() + statusCode
                        + decodeString(678, '\u2da9', 22).intern() + responseMessage);
                // As on the HttpClient path, 504 and 408 raise the timeout exception instead of
                // returning a result.
                if (statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT || statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                    throw new HttpException(decodeString(290, '\0', 24).intern());
                }
                byte[] data = null;
                BufferedInputStream in = null;
                try {
                    in = new BufferedInputStream(connection.getInputStream());
                    try {
                        data = readAll(in);
                        in.close();
                    } catch (IOException e) {
                        throw new HttpException(decodeString(314, '\ub68d', 18).intern(), e);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    in = new BufferedInputStream(connection.getErrorStream());
                    try {
                        data = readAll(in);
                        in.close();
                    } catch (IOException e1) {
                    } finally {
                        try {
                            in.close();
                        } catch (IOException e1) {
                        }
                    }
                } finally {
                    // in points to whichever stream was opened last, so this extra close covers
                    // the normal path and the error-stream path alike.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                }
                return new HttpResult(headers, data, statusCode, responseMessage);
            }
            // A repeated header name overwrites the earlier value in the map.
            headers.put(key, value);
            log(LOG_TAG, decodeString(332, '\0', 29).intern() + key + decodeString(629, '\0', 15).intern() + value);
            ++i;
        }
    }

    private java.lang.String buildQuery(Map<java.lang.String, java.lang.String> query)
            throws HttpException {
        // Builds "k=v&" for each entry, then drops the final '&'; e.g. {a="1", b="x y"} gives
        // "a=1&b=x+y&" (10 chars), so end is 9 and the result is "a=1&b=x+y". Pair order follows
        // the map's key order.
        StringBuffer sb = new StringBuffer();
        try {
            for (java.lang.String k : query.keySet()) {
                // A null key or a null value aborts the whole query with an HttpException instead
                // of being skipped.
                if (k == null) {
                    throw new HttpException(decodeString(700, '\u1f4b', 19).intern());
                }
                java.lang.String v = query.get(k);
                if (v == null) {
                    throw new HttpException(decodeString(719, '\0', 21).intern());
                }
                sb.append(encodeValue(k));
                sb.append('=');
                sb.append(encodeValue(v));
                sb.append('&');
            }
            // 去掉末尾的 '&'
            int end = 0;
            // An empty map leaves end at 0 and returns "".
            if (sb.length() > 0) {
                end = sb.length() - 1;
                state = (counter + 89) % 128;
            }
            return sb.substring(0, end);
        } finally {
            // Clears the buffer after substring has already copied the result, so the return value
            // is not affected.
            sb.delete(0, sb.length());
            state = (counter + 115) % 128;
        }
    }

    private java.lang.String encodeValue(java.lang.String value) throws HttpException {
        state = (counter + 101) % 128;
        // Returns "" for null, though buildQuery rejects null keys and values before calling this.
        if (value == null) {
            counter = (state + 113) % 128;
            return "";
        }
        java.lang.String string;
        try {
            // The charset name comes from decodeString; URLEncoder turns a space into '+' and
            // percent-encodes reserved characters.
            string = URLEncoder.encode(value, decodeString(740, '\u4c58', 5).intern());
        } catch (UnsupportedEncodingException e) {
            throw new HttpException(decodeString(745, '\u4e4e', 21).intern(), e);
        }
        counter = (state + 7) % 128;
        return string;
    }

    /**
     * 检查网址的协议。
     */
    private void checkUrl(URL url) throws HttpException {
        state = (counter + 27) % 128;
        // The first check runs for every URL; the second applies only when options forbid insecure
        // schemes. Both throw IllegalArgumentException, which is unchecked, not HttpException.
        if (!isSupportedScheme(url)) {
            throw new IllegalArgumentException(decodeString(766, '\ud67f', 29).intern());
        }
        if (!options.isInsecureAllowed()) {
            counter = (state + 63) % 128;
            if (!isSecureScheme(url)) {
                throw new IllegalArgumentException(decodeString(795, '\ue0be', 33).intern());
            }
        }
    }

    private void writeBody(HttpURLConnection connection, byte[] body)
            throws IOException {
        counter = (state + 81) % 128;
        // A null body writes nothing and leaves streaming mode unset.
        if (body != null) {
            // Fixed-length mode sends Content-Length equal to body.length and must be set before
            // the output stream is obtained; a zero-length body still opens and closes the stream.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = null;
            try {
                out = connection.getOutputStream();
                if (out != null) {
                    state = (counter + 13) % 128;
                    out.write(body);
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                // 写入失败时关闭输出流并断开连接
                if (out != null) {
                    out.close();
                }
                if (connection != null) {
                    state = (counter + 87) % 128;
                    connection.disconnect();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    private void applyRequestHeaders(HttpURLConnection connection, Map<java.lang.String, byte[]> headers) {
        if (headers != null) {
            counter = (state + 107) % 128;
            Iterator<Map.Entry<java.lang.String, byte[]>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<java.lang.String, byte[]> entry = iterator.next();
                java.lang.String key = entry.getKey();
                // Header bytes become a String with the platform default charset; the same
                // conversion is repeated for the log line.
                java.lang.String value = new java.lang.String(entry.getValue());
                log(LOG_TAG, decodeString(232, '\0', 28).intern() + entry.getKey()
                        + decodeString(260, '\u613a', 30).intern() + new java.lang.String(entry.getValue()));
                try {
                    // An IllegalArgumentException here is logged with a message read by
                    // reflection, and the loop moves on, so one bad header does not stop the
                    // others.
                    connection.setRequestProperty(key, value);
                    counter = (state + 3) % 128;
                } catch (IllegalArgumentException e) {
                    java.lang.String message;
                    try {
                        message = (java.lang.String) IllegalArgumentException.class
                                .getMethod(decodeName((byte) encodedBytes[12], (byte) encodedBytes[26], (byte) encodedBytes[12]),
                                        (Class<?>[]) null).invoke(e, (java.lang.Object[]) null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    log(LOG_TAG, message);
                }
                counter = (state + 31) % 128;
            }
        }
    }

    /**
     * Exact, case-sensitive match; URL.getProtocol returns the scheme lower-cased, so the list
     * entries are compared against that form.
     */
    private boolean containsScheme(java.lang.String value, java.lang.String[] schemes) {
        counter = (state + 93) % 128;
        for (java.lang.String scheme : schemes) {
            counter = (state + 83) % 128;
            if (value.equals(scheme)) {
                counter = (state + 15) % 128;
                return true;
            }
        }
        return false;
    }

    private boolean isSecureScheme(URL url) {
        counter = (state + 83) % 128;
        boolean secure = containsScheme(url.getProtocol(), secureSchemes);
        counter = (state + 19) % 128;
        return secure;
    }

    private boolean isSupportedScheme(URL url) {
        state = (counter + 1) % 128;
        return containsScheme(url.getProtocol(), supportedSchemes);
    }

    private void configureConnection(HttpURLConnection connection, java.lang.String method, int readTimeout)
            throws ProtocolException, HttpException {
        counter = (state + 9) % 128;
        // Only a secure scheme causes the cast to HttpsURLConnection; the verifier is set before
        // the socket factory, and both precede any connect.
        if (isSecureScheme(connection.getURL())) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            configureHostnameVerifier(httpsConnection);
            configureSsl(httpsConnection);
        }
        connection.setConnectTimeout(options.getConnectTimeout());
        connection.setReadTimeout(readTimeout);
        connection.setUseCaches(false);
        // Only the two bodyMethods names turn on output; other methods send no body even if one is
        // given.
        if (method.equals(decodeString(152, '\0', 4).intern()) || method.equals(decodeString(156, '\u4b69', 3).intern())) {
            connection.setDoOutput(true);
        }
        counter = (state + 75) % 128;
    }

    private void configureSsl(HttpsURLConnection httpsConnection)
            throws HttpException {
        java.lang.String type = decodeString(828, '\0', 8).intern();
        counter = (state + 53) % 128;
        SecureRandom secureRandom;
        try {
            // Gets the SecureRandom from a static method found by reflection with a single String
            // parameter and called with type. A NoSuchAlgorithmException from it becomes an
            // HttpException; any other failure is rethrown unchecked.
            secureRandom = (SecureRandom) Class.forName(decodeName((byte) encodedBytes[4], (byte) (encodedOffset - 2), (byte) encodedBytes[22]))
                    .getMethod(decodeName((byte) -encodedBytes[10], (byte) encodedBytes[12], (byte) (encodedBytes[12] | 13)), java.lang.String.class)
                    .invoke(null, type);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            Throwable thrown = cause != null ? cause : e;
            if (thrown instanceof NoSuchAlgorithmException) {
                throw new HttpException(decodeString(836, '\u1e93', 17).intern());
            }
            throw sneakyThrow(thrown);
        }
        counter = (state + 67) % 128;
        SSLSocketFactory factory;
        // Without a custom context, the platform default socket factory is used and
        // getTrustManager is never consulted on this path.
        if (!options.useCustomSslContext()) {
            factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        } else {
            state = (counter + 91) % 128;
            try {
                TrustManager[] tm = new TrustManager[]{getTrustManager()};
                SSLContext ctx = SSLContext.getInstance(decodeString(853, '\0', 3).intern());
                // No key managers are given, so the context presents no client certificate; trust
                // comes only from getTrustManager.
                ctx.init(null, tm, secureRandom);
                factory = ctx.getSocketFactory();
            } catch (KeyManagementException e) {
                throw new HttpException(decodeString(836, '\u1e93', 17).intern());
            } catch (NoSuchAlgorithmException e) {
                throw new HttpException(decodeString(836, '\u1e93', 17).intern());
            }
        }
        // Either factory is wrapped so that preferredCipherSuites, possibly null, reaches each
        // socket it creates.
        CipherFilterSocketFactory filterFactory = new CipherFilterSocketFactory(factory, preferredCipherSuites);
        httpsConnection.setSSLSocketFactory(filterFactory);
        // Sets the same connect timeout that configureConnection also applies.
        httpsConnection.setConnectTimeout(options.getConnectTimeout());
    }

    /**
     * 优先使用构造时传入的信任管理器，否则取系统默认的 X509TrustManager。
     */
    private X509TrustManager getTrustManager()
            throws HttpException {
        state = (counter + 119) % 128;
        try {
            X509TrustManager trustManager = this.trustManager;
            if (trustManager != null) {
                return trustManager;
            }
            TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustFactory.init((KeyStore) null);
            TrustManager[] managers = trustFactory.getTrustManagers();
            counter = (state + 11) % 128;
            // Returns the first X509TrustManager among the factory's managers; if there is none,
            // an HttpException follows.
            for (TrustManager manager : managers) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new HttpException(decodeString(836, '\u1e93', 17).intern());
        } catch (Exception e) {
            throw new HttpException(decodeString(836, '\u1e93', 17).intern());
        }
    }

    private void configureHostnameVerifier(HttpsURLConnection httpsConnection) {
        javax.net.ssl.HostnameVerifier verifier;
        // When all hostnames are not allowed, the Apache strict verifier is used; otherwise the
        // platform default verifier is used.
        if (!options.allowAllHostnames()) {
            verifier = org.apache.http.conn.ssl.SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
        } else {
            state = (counter + 111) % 128;
            verifier = HttpsURLConnection.getDefaultHostnameVerifier();
            counter = (state + 121) % 128;
        }
        httpsConnection.setHostnameVerifier(verifier);
    }

    /**
     * Copies the stream in 1024-byte reads until read returns -1; an empty stream gives a
     * zero-length array, and the stream is left open for the caller to close.
     */
    private byte[] readAll(InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len = inputStream.read(buffer);
        while (len != -1) {
            state = (counter + 55) % 128;
            outStream.write(buffer, 0, len);
            len = inputStream.read(buffer);
            state = (counter + 9) % 128;
        }
        return outStream.toByteArray();
    }

    /**
     * Each output char is decodedChars[offset + j] XOR (j * decodeKey) XOR key, computed as a long
     * and cut to its low 16 bits. At j = 0 the middle term is 0, so the first char is just the
     * table char XOR key.
     */
    private static java.lang.String decodeString(int offset, char key, int length) {
        char[] dst = new char[length];
        state = (counter + 107) % 128;
        for (int j = 0; j < length; j++) {
            counter = (state + 37) % 128;
            dst[j] = (char) (int) (decodedChars[offset + j] ^ j * decodeKey ^ key);
        }
        return new java.lang.String(dst);
    }

    /**
     * Yields lengthSeed * 3 + 8 bytes, e.g. 14 for lengthSeed 2. The first byte is 116 -
     * valueSeed, and each later byte is the previous one minus table[offset] minus 3, with offset
     * starting at 36 - offsetSeed and rising by one per byte.
     */
    private static java.lang.String decodeName(int lengthSeed, int offsetSeed, byte valueSeed) {
        int current = state;
        counter = (current + 89) % 128;
        int offset = 36 - offsetSeed;
        int length = lengthSeed * 3 + 8;
        byte[] table = encodedBytes;
        int value = 116 - valueSeed;
        byte[] barr = new byte[length];
        int index = -1;
        if (table == null) {
            current += 113;
            counter = current % 128;
            state = (counter + 75) % 128;
            value = value - offset++ - 3;
        }
        while (true) {
            index++;
            barr[index] = (byte) value;
            if (index == length - 1) {
                // This String constructor uses each byte as the low eight bits of a char, with 0
                // as the high byte.
                return new java.lang.String(barr, 0);
            }
            byte next = table[offset];
            offset++;
            value = value - next - 3;
        }
    }

    /**
     * 日志输出，当前不输出任何内容。
     */
    private void log(java.lang.String tag, java.lang.String msg) {
        // Callers still build their message strings before each call, even though nothing is
        // written.
        state = (counter + 113) % 128;
    }

    private static void initKeyBytes() {
        counter = (state + 95) % 128;
        encodedBytes = new byte[]{};
        encodedOffset = 34;
    }

    static void initDecodedChars() {
        decodeKey = -3719196403556377042L;
        char[] chars = new char[870];
        try {
            // ISO-8859-1 turns each char of the literal into one byte, and the char view pairs
            // those bytes big-endian, ByteBuffer's default order. Filling 870 chars needs 1740
            // bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 870);
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a standard charset every Java platform must support.
            throw sneakyThrow(e);
        }
        decodedChars = chars;
    }

    /**
     * 不声明受检异常而直接抛出。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; callers write
        // "throw sneakyThrow(...)" so the compiler treats the call as ending the path.
        throw (T) thrown;
    }
}
