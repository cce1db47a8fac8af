/*
 * Runs payload operations through a native session that is built on first use from the codec's
 * byte fields plus the block source and resource taken from the session passed to the constructor.
 * Each public operation follows the same path: check its arguments, check the principal with
 * PayloadCodec, build the context and session through checkSession if needed, call the native
 * session, and wrap the returned text in an EncodedString. Three native exception types become
 * OperationFailedException, carrying detail text read by reflection. StringTable.resetKey runs in
 * a finally block after every call that gets past the argument checks.
 */
package app.memory;

import util.crypto.core.CharMixer;

import java.util.Currency;
import java.util.List;

/**
 * Runs payload operations on a native session that is built lazily from a
 * {@link ByteStateCodec}.
 */
public class KeyWrapper2 implements KeyOperations {

    /**
     * Together with cipherSalt and keyLong, XORed into every character decodeString produces;
     * initConstants sets all three.
     */
    private static char charKey;
    private static int cipherSalt;
    private static long keyLong;

    static {
        // Runs when the class loads, so the constants are set before any decodeString call.
        initConstants();
    }
    /**
     * Stays null until checkSession first builds it; the operations share this instance
     * afterwards.
     */
    protected NativeSession nativeSession;
    protected NativeContext nativeContext;
    protected ByteStateCodec stateCodec;
    protected BlockSource blockSource;
    protected SizedResource sizedResource;

    /**
     * Only stores references. The native context and session are built on the first operation, not
     * here.
     */
    public KeyWrapper2(ProtectedSession session, ByteStateCodec stateCodec)
            throws InitializationException, ContextException, CipherException {
        ReflectionUtil.checkAllNotNull(session);
        ReflectionUtil.checkAllNotNull(stateCodec);
        this.stateCodec = stateCodec;
        this.blockSource = session.getBlockSource();
        this.sizedResource = session.getResource();
    }

    /**
     * Reads the six byte values from the codec and passes them, with the stored source and
     * resource and a fixed trailing byte of 7, to a new NativeContext.
     */
    protected void initContext(ByteStateCodec v)
            throws InitializationException, ContextException, CipherException {
        BlockSource source = this.blockSource;
        SizedResource resource = this.sizedResource;
        byte[] wrapperBytes = v.getWrappedBytes();
        byte[] extraBytes = v.getColorBytes();
        byte[] mainBytes = v.getMainBytes();
        byte flags = v.getFlagByte();
        byte[] pendingBytes = v.getPendingBytes();
        byte[] typeBytes = v.getTypeBytes();
        this.nativeContext = new NativeContext(
                source, resource, wrapperBytes, extraBytes, mainBytes, flags, pendingBytes, typeBytes, (byte) 7);
    }

    /**
     * Must run after initContext. Without a context it throws IllegalStateException rather than
     * build a session on null.
     */
    protected void createSession() {
        if (this.nativeContext == null) {
            throw new IllegalStateException();
        }
        this.nativeSession = new NativeSession(this.nativeContext);
    }

    @Override
    public boolean requiresExtraPayload() {
        // Bit 0x80 alone decides this. Flag byte 0xA5 gives 0xA0 after readFlags, so it returns
        // true.
        return (this.readFlags() & 0x80) != 0;
    }

    // Only bits 0x80 and 0x20 of the codec's flag byte are relevant.
    private int readFlags() {
        // The getter returns a byte, which Java sign-extends to an int, so 0xA5 becomes
        // 0xFFFFFFA5. The mask removes those high bits and leaves 0xA0 (160).
        return this.stateCodec.getFlagByte() & 0xa0;
    }

    @Override
    public boolean requiresCurrency() {
        // True only when 0x80 is set and 0x20 is clear. 0x80 gives 128, which is true; 0xA0 gives
        // 160, which is false even though an extra payload is still required.
        return this.readFlags() == 128;
    }

    @Override
    public SecureData process(Principal principal, SecureData payload,
                          SecureData extraPayload, Currency currency)
            throws memory.CodedException, PasswordException, StringException, StatusException {
        ReflectionUtil.checkAllNotNull(principal);
        ReflectionUtil.checkAllNotNull(payload);
        SecureData usedExtraPayload = null;
        // An extra payload or currency is forwarded only when the flags ask for it. Otherwise the
        // argument is ignored and null is passed, even if the caller supplied one.
        if (this.requiresExtraPayload()) {
            if (extraPayload == null) {
                throw new IllegalArgumentException(decodeString("",
                        "", "", '\u4c64', 0).intern());
            }
            usedExtraPayload = extraPayload;
        }
        Currency usedCurrency = null;
        if (this.requiresCurrency()) {
            if (currency == null) {
                throw new IllegalArgumentException(decodeString("",
                        "", "", '\0', 0).intern());
            }
            usedCurrency = currency;
        }
        String extraText = usedExtraPayload == null ? null : usedExtraPayload.toString();
        // The currency reaches the native call only as the byte array CurrencyTable maps it to.
        byte[] blob = usedCurrency == null ? null : CurrencyTable.forCurrency(usedCurrency);
        PayloadCodec.check(principal, this.blockSource);
        try {
            // The session is set up only after argument and principal checks pass, so invalid
            // input never creates native state.
            this.checkSession();
            return new EncodedString(this.nativeSession.invoke((Config) principal, payload.toString(), extraText, blob));
        } catch (DecodeException2 decodeError) {
            throw new OperationFailedException(decodeError, readDetail(DecodeException2.class, decodeError), new Object[0]);
        } catch (CryptoException3 cryptoError) {
            throw new OperationFailedException(cryptoError, readDetail(CryptoException3.class, cryptoError), new Object[0]);
        } catch (ProcessingException processingError) {
            throw new OperationFailedException(processingError, readDetail(ProcessingException.class, processingError), new Object[0]);
        } finally {
            // Runs on success and on each failure path.
            StringTable.resetKey();
        }
    }

    protected void checkSession() throws InitializationException, ContextException, CipherException {
        // Checks the block first. While TabState is blocked, every operation fails with
        // FormattedException, even if a session already exists.
        if (!TabState.getInstance().isBlocked()) {
            // Only a null context starts a build, so initContext and createSession run once when
            // both succeed.
            if (this.nativeContext == null) {
                this.initContext(this.stateCodec);
                this.createSession();
            }
            return;
        }
        throw new FormattedException(decodeString("",
                "", "", '\u3389', -2115700696).intern());
    }

    @Override
    public SecureData create(Principal principal)
            throws memory.CodedException, PasswordException, StringException, StatusException {
        ReflectionUtil.checkAllNotNull(new Object[]{principal});
        PayloadCodec.check(principal, this.blockSource);
        try {
            this.checkSession();
            // Unlike the other operations, sends only the principal and no payload text.
            return new EncodedString(this.nativeSession.invokeNoInput((Config) principal));
        } catch (DecodeException2 decodeError) {
            throw new OperationFailedException(decodeError, readDetail(DecodeException2.class, decodeError), new Object[0]);
        } catch (CryptoException3 cryptoError) {
            throw new OperationFailedException(cryptoError, readDetail(CryptoException3.class, cryptoError), new Object[0]);
        } catch (ProcessingException processingError) {
            throw new OperationFailedException(processingError, readDetail(ProcessingException.class, processingError), new Object[0]);
        } finally {
            StringTable.resetKey();
        }
    }

    @Override
    public SecureData combine(
            Principal principal, List<SecureData> list)
            throws memory.CodedException, PasswordException, StringException, StatusException {
        ReflectionUtil.checkAllNotNull(principal);
        ReflectionUtil.checkAllNotNull(list);
        // Size and content rules are checked before the principal check and session setup.
        this.checkList(list);
        PayloadCodec.check(principal, this.blockSource);
        try {
            // Turns each list entry into its string form, keeping the list order for the native
            // call.
            String[] items = new String[list.size()];
            for (int i = 0; i < items.length; ++i) {
                items[i] = list.get(i).toString();
            }
            this.checkSession();
            // Here the session is checked after the strings are built, not before.
            return new EncodedString(this.nativeSession.invokeArray((Config) principal, items));
        } catch (DecodeException2 decodeError) {
            throw new OperationFailedException(decodeError, readDetail(DecodeException2.class, decodeError), new Object[0]);
        } catch (CryptoException3 cryptoError) {
            throw new OperationFailedException(cryptoError, readDetail(CryptoException3.class, cryptoError), new Object[0]);
        } catch (ProcessingException processingError) {
            throw new OperationFailedException(processingError, readDetail(ProcessingException.class, processingError), new Object[0]);
        } finally {
            StringTable.resetKey();
        }
    }

    @Override
    public SecureData convert(Principal principal, SecureData payload)
            throws memory.CodedException, PasswordException, StringException, StatusException {
        ReflectionUtil.checkAllNotNull(new Object[]{principal});
        ReflectionUtil.checkAllNotNull(payload);
        PayloadCodec.check(principal, this.blockSource);
        try {
            this.checkSession();
            return new EncodedString(this.nativeSession.invokeString((Config) principal, payload.toString()));
        } catch (DecodeException2 decodeError) {
            throw new OperationFailedException(decodeError, readDetail(DecodeException2.class, decodeError), new Object[0]);
        } catch (CryptoException3 cryptoError) {
            throw new OperationFailedException(cryptoError, readDetail(CryptoException3.class, cryptoError), new Object[0]);
        } catch (ProcessingException processingError) {
            throw new OperationFailedException(processingError, readDetail(ProcessingException.class, processingError), new Object[0]);
        } finally {
            StringTable.resetKey();
        }
    }

    private void checkList(List<SecureData> list) {
        // Accepts 1 to 10 entries inclusive; an empty list and an 11-entry list both fail.
        if (list.size() < 1) {
            throw new IllegalArgumentException(decodeString("",
                    "", "", '\u50b6', 0).intern());
        }
        if (list.size() > 10) {
            throw new IllegalArgumentException(decodeString("",
                    "", "", '\0', 0).intern());
        }
        // Counts the entries that are present and not empty.
        int count = 0;
        // A list may hold null or empty entries as long as one is usable. For [null, empty, "x"]
        // the count is 1, so it passes.
        for (SecureData payload : list) {
            if (payload != null) {
                if (payload.length() > 0) {
                    ++count;
                }
            }
        }
        // A list made only of null or empty entries is refused like an empty list.
        if (count < 1) {
            throw new IllegalArgumentException(decodeString("",
                    "", "", '\u50b6', 0).intern());
        }
    }

    // Reads the error's detail text through a reflectively looked-up method of the given type.
    private static String readDetail(Class<?> type, Throwable error) {
        try {
            // Calls a public no-argument method on the error. If it throws, the reflection layer
            // wraps the exception, and the catch below rethrows that cause instead of the wrapper.
            return (String) type.getMethod(decodeString("",
                    "", "", '\0', 0).intern()).invoke(error);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here without a throws
        // clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    private static String decodeString(String data, String keyB, String keyA,
                                       char seed, int offset) {
        char[] primary = keyA != null ? keyA.toCharArray() : null;
        char[] secondary = keyB != null ? keyB.toCharArray() : null;
        char[] encryptedData = data != null ? data.toCharArray() : null;
        // The copies are changed below instead of the arrays built from the arguments.
        char[] primary2 = primary.clone();
        char[] secondary2 = secondary.clone();
        // Seed and offset change the copied keys once before the loop. Each position then calls
        // CharMixer.mix before its character is combined.
        primary2[0] = (char) (primary[0] ^ seed);
        secondary2[2] += (char) offset;
        char[] result = new char[encryptedData.length];
        int i = 0;
        for (int length = result.length; i < length; ++i) {
            CharMixer.mix(primary2, secondary2, i);
            // Each output character is the input character XORed with one slot of the mixed
            // primary key, chosen by (i + 3) % 4, and with the three static constants.
            result[i] = (char) (encryptedData[i] ^ primary2[(i + 3) % 4] ^
                    keyLong ^ cipherSalt ^ charKey);
        }
        return new String(result);
    }

    /**
     * Also callable again directly; it resets all three constants to the same fixed values.
     */
    static void initConstants() {
        charKey = 6042;
        cipherSalt = 0;
        keyLong = 0;
    }
}
