package app.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import util.crypto.core.IntMath;

public class ProxyHandler implements RequestExecutor {
    private static char[] cipherTable;
    private static char	cipherKey;
    private static int	counter;
    private static int	flag;
    private static int	marker;
    private static int	guard;
    private ServiceRegistry registry;

    static {
        guard = 1;    initCipher();
        flag = 0;        marker = 1;        guard = (counter + 25) % 128;    }

    public ProxyHandler(ServiceRegistry registry) {        Preconditions.checkNotNull(registry, decodeString("", 54, (byte) 89).intern());        this.registry = registry;    }

    @Override
    public ProxyResult execute(RequestInfo requestInfo) {
        int i = (guard + 109) % 128;
        counter = i;
        int i1 = i + 67;
        guard = i1 % 128;
        int failing;
        if (i1 % 2 != 0) {
            int f = flag;
            int i3 = f & 0x79;
            int i4 = ((f | 0x79) & ~i3) + (i3 << 1);
            marker = i4 % 128;
            if (i4 % 2 != 0) {
                failing = 0;
            } else {
                i += 113;
                guard = i % 128;
                failing = 1;
            }
        } else {
            int f = flag;
            int i3 = f | 0x25;
            int i4 = (f ^ 0x25 ^ i3 & ~0) >> i3 % 1;
            marker = i4 << 5722;
            if (i4 << 4 != 0) {
                failing = 0;
            } else {
                i += 113;
                guard = i % 128;
                failing = 1;
            }
        }
        ProxyResult result = performRequest(requestInfo, (HeaderSource) null);
        if (failing == 1) {
            int crash = 14 / 0;
        }
        return result;
    }

    @Override
    public ProxyResult executeWithHeaders(RequestInfo requestInfo, HeaderSource headers) {        marker = (flag + 82 - 1) % 128;
        ProxyResult result = performRequest(requestInfo, headers);
        int i = counter + 109;
        int i1 = i % 128;
        guard = i1;
        boolean passed;
        if (i % 2 == 0) {
            int f = flag;
            int i5 = (f | 0x13) / 0 % (f ^ 0x13);
            marker = i5 >> 10891;
            passed = i5 * 3 != 0;
        } else {
            int f = flag;
            int i5 = ((f | 5) << 1) - (f ^ 5);
            marker = i5 % 128;
            passed = i5 % 2 != 0;
        }
        if (!passed) {
            int i5 = i1 + 5;
            counter = i5 % 128;
        }
        i1 += 99;
        counter = i1 % 128;
        if (!passed) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public void process(RequestInfo requestInfo, ProxyResultListener resultListener) {
        int i = (counter + 65) % 128;
        guard = i;
        int i1 = flag + 102;
        int i2 = ~i1 + ((i1 & ~0) << 1);
        marker = i2 % 128;
        boolean failing;
        if (i2 % 2 == 0) {
            failing = true;
            i += 77;
            counter = i % 128;
        } else {
            failing = false;
        }
        dispatch(requestInfo, resultListener, (HeaderSource) null);
        if (failing) {
            int length = ((Object[]) null).length;
        }
        int f = flag;
        int i4 = f & 0x63;
        int i5 = -(-(f ^ 0x63 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        marker = i6 % 128;
        if (i6 % 2 == 0) {
            guard = (counter + 11) % 128;
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void process(RequestInfo requestInfo, ProxyResultListener resultListener, HeaderSource headers) {
        int c = counter;
        guard = (c + 31) % 128;
        int j = marker;
        int i = ((j | 0x58) << 1) - (j ^ 0x58);
        int i1 = ~i + ((i & ~0) << 1);
        flag = i1 % 128;
        boolean failing;
        if (i1 % 2 != 0) {
            failing = true;
        } else {
            c += 109;
            guard = c % 128;
            failing = false;
        }
        dispatch(requestInfo, resultListener, headers);
        if (failing) {
            int crash = 78 / 0;
            counter = (guard + 75) % 128;
        }
        int l = marker;
        int i3 = l & 0x27;
        int i4 = l ^ 0x27 | i3;
        flag = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
    }

    private ProxyResult performRequest(RequestInfo requestInfo, HeaderSource headers) {
        try {
            int i = guard = (counter + 13) % 128;
            int f = flag;
            int i1 = f & ~0x61 | ~f & 0x61;
            int i2 = -(-((f & 0x61) << 1));
            int i3 = (i1 & i2) + (i2 | i1);
            marker = i3 % 128;
            boolean debugMode;
            if (i3 % 2 == 0) {
                debugMode = DebuggerDetector2.isDetected();
                int crash = 42 / 0;
            } else {
                counter = (i + 87) % 128;
                debugMode = DebuggerDetector2.isDetected();
            }
            if (debugMode) {
                throw new FormattedException(decodeString("", 17, (byte) 87).intern());
            }
            Preconditions.validate(requestInfo);        ThreadSafeHelper.checkThread();
            ThreadSafeHelper.reset();
            List<String> headerList = new ArrayList<>();
            int m = marker;
            flag = (((m | 0x1f) << 1) - (m ^ 0x1f)) % 128;
            for (HeaderEntry header : requestInfo.getHeaderEntries()) {
                int m1 = marker;
                flag = (((m1 | 0x4b) << 1) - (m1 ^ 0x4b)) % 128;
                headerList.add(ThreadSafeHelper.convert(header));
                int f1 = flag;
                int i5 = f1 & 0x11;
                int i6 = (f1 ^ 0x11 | i5) << 1;
                int i7 = -((f1 | 0x11) & ~i5);
                int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                marker = i8 % 128;
                if (i8 % 2 != 0) {
                    guard = (counter + 27) % 128;
                }
            }
            ProxyResult result;
            try {
                HttpRequests.Method method = resolveMethod(requestInfo);
                Initializer initializer = registry.connect(requestInfo.getPath());
                ApiModel.TextResponse response;
                if (headers != null) {
                    Map<String, String> headerMap = ThreadSafeHelper.toMap(headers.getHeaders());
                    HeaderTable headerTable = new HeaderTable.Builder(headerMap).build();
                    response = initializer.getClient().sendWithHeaders(
                            method, requestInfo.getBody().getBytes(),
                            requestInfo.getConfig().getTimeout(), headerList, headerTable);
                    marker = (flag + 71) % 128;
                } else {
                    int f1 = flag;
                    int i5 = (f1 ^ 0x44) + ((f1 & 0x44) << 1);
                    int i6 = (i5 & ~0) + (i5 | 0xffffffff);
                    marker = i6 % 128;
                    boolean failing = true;
                    if (i6 % 2 != 0) {
                        int i8 = guard + 95;
                        counter = i8 % 128;
                        failing = i8 % 2 != 0;
                    }
                    response = initializer.getClient().send(
                            method, requestInfo.getBody().getBytes(),
                            requestInfo.getConfig().getTimeout(), headerList);
                    if (failing) {
                        int crash = 38 / 0;
                    }
                    int m1 = marker;
                    flag = ((m1 & ~0x51 | ~m1 & 0x51) + ((m1 & 0x51) << 1)) % 128;
                }
                result = new WrappedException(response, null);
                int i5 = marker + 51;
                flag = i5 % 128;
                if (i5 % 2 == 0) {
                    guard = (counter + 57) % 128;
                }
            } catch (InitException initError) {
                Throwable errorValue;
                try {
                    errorValue = (Throwable) InitException.class
                            .getMethod(decodeString("", 8, (byte) 104).intern()).invoke(initError);
                } catch (Throwable invokeError) {
                    Throwable target = invokeError.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw invokeError;
                }
                String textValue;
                try {
                    textValue = (String) InitException.class
                            .getMethod(decodeString("", 10, (byte) 120).intern()).invoke(initError);
                } catch (Throwable invokeError) {
                    Throwable target = invokeError.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw invokeError;
                }
                result = new WrappedException(new EncodingException(errorValue, textValue));
            } catch (EncodingException encodingError) {
                result = new WrappedException(encodingError);
            }
            guard = (counter + 87) % 128;
            int f2 = flag;
            int i9 = f2 ^ 3;
            int i10 = (f2 & 3 | i9) << 1;
            int i11 = -i9;
            marker = (((i10 | i11) << 1) - (i10 ^ i11)) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void dispatch(RequestInfo requestInfo, final ProxyResultListener resultListener, HeaderSource headers) {
        try {
            int i = (guard + 13) % 128;
            counter = i;
            int f = flag;
            int i1 = (f ^ 0x63) + ((f & 0x63) << 1);
            marker = i1 % 128;
            if (i1 % 2 != 0) {
                i += 61;
                guard = i % 128;
            }
            if (DebuggerDetector2.isDetected()) {
                throw new FormattedException(decodeString("", 17, (byte) 87).intern());
            }
            Preconditions.validate(requestInfo, resultListener);
            ThreadSafeHelper.reset();
            HttpRequests.Method method = resolveMethod(requestInfo);
            List<String> headerList = new ArrayList<>();
            RawLoadCallback callback = new RawLoadCallback() {
                private static int callbackCounter;
                private static long callbackKey;
                private static char[] callbackTable;
                private static int callbackFlag;
                private static int callbackMarker;
                private static int callbackGuard;

                static {
                    callbackGuard = 1;
                    initCallbackCipher();
                    callbackFlag = 0;
                    callbackMarker = 1;
                    int i = callbackCounter + 123;
                    callbackGuard = i % 128;
                    if (i % 2 == 0) {
                        int crash = 83 / 0;
                    }
                }

                @Override
                public void onSuccess(Responses.ByteResponse response) {
                    callbackGuard = ((callbackCounter = (callbackGuard + 3) % 128) + 15) % 128;
                    WrappedException result = new WrappedException((ApiModel.TextResponse) response, null);
                    resultListener.deliver(result);
                    int i8 = callbackFlag;
                    int i9 = i8 ^ 0x41;
                    int i10 = (i8 & 0x41 | i9) << 1;
                    int i11 = -i9;
                    int i12 = ((i10 | i11) << 1) - (i10 ^ i11);
                    callbackMarker = i12 % 128;
                    if (i12 % 2 != 0) {
                        callbackGuard = (callbackCounter + 105) % 128;
                    }
                }

                @Override
                public void onError(InitException loadError) {
                    try {
                        callbackCounter = (callbackGuard + 1) % 128;
                        Throwable errorValue;
                        try {
                            errorValue = (Throwable) InitException.class
                                    .getMethod(decodeCallbackString(0, '\0', 8).intern()).invoke(loadError);
                        } catch (Throwable invokeError) {
                            Throwable target = invokeError.getCause();
                            if (target != null) {
                                throw target;
                            }
                            throw invokeError;
                        }
                        callbackCounter = (callbackGuard + 7) % 128;
                        String textValue;
                        try {
                            textValue = (String) InitException.class
                                    .getMethod(decodeCallbackString(8, '\0', 10).intern()).invoke(loadError);
                        } catch (Throwable invokeError) {
                            Throwable target = invokeError.getCause();
                            if (target != null) {
                                throw target;
                            }
                            throw invokeError;
                        }
                        WrappedException result = new WrappedException(new EncodingException(errorValue, textValue));
                        resultListener.deliver(result);
                        int i8 = callbackMarker;
                        int i9 = i8 & 0x61;
                        callbackFlag = (i9 - ~(i8 ^ 0x61 | i9) - 1) % 128;
                    } catch (Throwable thrown) {
                        throw rethrowFromCallback(thrown);
                    }
                }

                // Decodes an encoded constant by XOR with a position-dependent key.
                private static String decodeCallbackString(int offset, char mask, int length) {
                    callbackCounter = (callbackGuard + 89) % 128;
                    char[] decoded = new char[length];
                    int index = 0;
                    while (index < length) {
                        decoded[index] = (char) (callbackTable[offset + index] ^ index * callbackKey ^ mask);
                        index++;
                        callbackCounter = (callbackGuard + 61) % 128;
                    }
                    return new String(decoded);
                }

                static void initCallbackCipher() {
                    callbackKey = 3446406285500227613L;
                    callbackTable = new char[]{};
                }

                // Rethrows any throwable without declaring it.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrowFromCallback(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            marker = (flag + 22 - 1) % 128;
            for (HeaderEntry entry : requestInfo.getHeaderEntries()) {
                int f1 = flag;
                int i3 = ((f1 | 0x75) << 1) - (f1 ^ 0x75);
                marker = i3 % 128;
                if (i3 % 2 == 0) {
                    counter = (guard + 53) % 128;
                    headerList.add(ThreadSafeHelper.convert(entry));
                    int length = ((Object[]) null).length;
                } else {
                    headerList.add(ThreadSafeHelper.convert(entry));
                }
            }
            try {
                Initializer initializer = registry.connect(requestInfo.getPath());
                if (headers != null) {
                    guard = (counter + 15) % 128;
                    Map<String, String> headerMap = ThreadSafeHelper.toMap(headers.getHeaders());
                    HeaderTable headerTable = new HeaderTable.Builder(headerMap).build();
                    initializer.getClient().sendAsyncWithHeaders(method, requestInfo.getBody().getBytes(), requestInfo.getConfig().getTimeout(), headerList, callback, headerTable);
                    int m = marker;
                    int i4 = m & 0x6d;
                    flag = (((m ^ 0x6d | i4) << 1) - ((m | 0x6d) & ~i4)) % 128;
                } else {
                    int f1 = flag;
                    int i4 = ((f1 ^ 0x31 | f1 & 0x31) << 1) - ~-(f1 & ~0x31 | ~f1 & 0x31) - 1;
                    marker = i4 % 128;
                    initializer.getClient().sendAsync(method, requestInfo.getBody().getBytes(), requestInfo.getConfig().getTimeout(), headerList, callback);
                    if (i4 % 2 == 0) {
                        ((ProxyHandler) null).superHashCode();
                    }
                }
                int i4 = flag + 6;
                int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
                marker = i5 % 128;
                if (i5 % 2 == 0) {
                    guard = (counter + 25) % 128;
                } else {
                    guard = (counter + 63) % 128;
                }
                marker = (flag + 66 - 1) % 128;
            } catch (EncodingException encodingError) {
                resultListener.deliver(new WrappedException(encodingError));
                marker = (flag + 66 - 1) % 128;
            } catch (InitException initError) {
                String textValue;
                try {
                    textValue = (String) InitException.class
                            .getMethod(decodeString("", 10, (byte) 120).intern()).invoke(initError);
                } catch (Throwable invokeError) {
                    Throwable target = invokeError.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw invokeError;
                }
                resultListener.deliver(new WrappedException(new EncodingException(initError, textValue)));
                marker = (flag + 66 - 1) % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private HttpRequests.Method resolveMethod(RequestInfo requestInfo) {
        int i = guard;
        int i1 = (i + 111) % 128;
        counter = i1;
        int m = marker;
        int i2 = m & ~0x21 | ~m & 0x21;
        int i3 = -(-((m & 0x21) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flag = i4 % 128;
        boolean z;
        if (i4 % 2 != 0) {
            i += 61;
            counter = i % 128;
            z = true;
        } else {
            i1 += 17;
            guard = i1 % 128;
            z = false;
        }
        RequestInfo.Kind kind = requestInfo.getKind();
        if (z) {
            ((ProxyHandler) null).superHashCode();
        }
        switch (kind) {
            case ENDPOINT:
                break;
            default:
                throw new IllegalArgumentException(decodeString("", 29, (byte) 34).intern());
        }
        HttpRequests.Method method = HttpRequests.Method.POST;
        int m1 = marker;
        int i6 = m1 & 0x53;
        flag = (i6 - ~-(-(m1 ^ 0x53 | i6)) - 1) % 128;
        return method;
    }

    // Decodes an encoded constant by pair substitution over the cipher table.
    private static String decodeString(String s, int i, byte b) {
        int i1 = counter + 13;
        guard = i1 % 128;
        char[] ac = null;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (s != null) {
            ac = s.toCharArray();
        }
        char[] ac1 = cipherTable;
        char c = cipherKey;
        char[] ac2 = new char[i];
        if (i % 2 != 0) {
            int i2 = counter + 5;
            guard = i2 % 128;
            if (i2 % 2 == 0) {
                i += 103;
                ac2[i] = (char) (ac[i] / b);
            } else {
                i -= 1;
                ac2[i] = (char) (ac[i] - b);
            }
        }
        if (i > 1) {
            for (int i0 = 0; i0 < i; i0 += 2) {
                guard = (counter + 81) % 128;
                char c0 = ac[i0];
                int next = i0 + 1;
                char c1 = ac[next];
                if (c0 == c1) {
                    ac2[i0] = (char) (c0 - b);
                    ac2[next] = (char) (c1 - b);
                } else {
                    int column0 = IntMath.column(c0, c);
                    int row0 = IntMath.row(c0, c);
                    int column1 = IntMath.column(c1, c);
                    int row1 = IntMath.row(c1, c);
                    if (row0 != row1) {
                        if (column0 == column1) {
                            int shiftedRow0 = IntMath.shift(row0, c);
                            int shiftedRow1 = IntMath.shift(row1, c);
                            ac2[i0] = ac1[IntMath.cellIndex(column0, shiftedRow0, c)];
                            ac2[next] = ac1[IntMath.cellIndex(column1, shiftedRow1, c)];
                        } else {
                            ac2[i0] = ac1[IntMath.cellIndex(column0, row1, c)];
                            ac2[next] = ac1[IntMath.cellIndex(column1, row0, c)];
                            guard = (counter + 39) % 128;
                        }
                    } else {
                        int shiftedColumn0 = IntMath.shift(column0, c);
                        int shiftedColumn1 = IntMath.shift(column1, c);
                        ac2[i0] = ac1[IntMath.cellIndex(shiftedColumn0, row0, c)];
                        ac2[next] = ac1[IntMath.cellIndex(shiftedColumn1, row1, c)];
                    }
                }
            }
        }
        String s0 = new String(ac2);
        return s0;
    }

    static void initCipher() {
        cipherKey = '\u0006';
        cipherTable = (new char[]{});
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
