package app.memory;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import app.memory.KeyStoreSupport;

public class ServiceRegistry implements ServiceProvider, Observer, Loader {
    private URL serverUrl;
    private String tag;
    private String pinAlgorithm;
    private byte[] keyA;
    private byte[] keyB;
    private Initializer cachedConnection = null;

    private final ReflectiveCheck reflectiveCheck;
    private final SelectionRegistry selectionRegistry;

    public ServiceRegistry(URL serverUrl, String tag, String pinAlgorithm, byte[] keyA, byte[] keyB) {
        Preconditions.checkArguments(serverUrl, tag, pinAlgorithm, keyA, keyB);
        if (TabState.getInstance().getService(decodeChars(0, '\u17b1', 10).intern()) == null) {
            throw new IllegalArgumentException(decodeChars(10, '\u7286', 43).intern());
        }
        this.serverUrl = serverUrl;
        this.tag = tag;
        this.pinAlgorithm = pinAlgorithm;
        this.keyA = keyA;
        this.keyB = keyB;
        reflectiveCheck = (ReflectiveCheck) TabState.getInstance().getService(decodeChars(0, '\u17b1', 10).intern());
        selectionRegistry = (SelectionRegistry) TabState.getInstance().getRegistry();
        selectionRegistry.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object obj) {
        synchronized (this) {
            if (obj instanceof String) {
                if (!((String) obj).equals(decodeChars(53, '\u2521', 3).intern()) || cachedConnection == null) {
                    return;
                }
                cachedConnection.release();
                cachedConnection = null;
            }
        }
    }

    @Override
    public Initializer getInitializer() throws EncodingException {
        Initializer initializer;
        synchronized (this) {
            if (cachedConnection != null) {
                initializer = cachedConnection;
            } else {
                cachedConnection = connect(null);
                initializer = cachedConnection;
            }
        }
        return initializer;
    }

    public Initializer connect(String name) throws EncodingException {
        Initializer connection;
        synchronized (this) {
            if (cachedConnection == null) {
                try {
                    cachedConnection = new Initializer(buildCertPinner(name));
                } catch (InitException l) {
                    throw new EncodingException(l, decodeChars(56, '\u0fda', 55).intern());
                } catch (ErrorCodeException ek) {
                    throw new EncodingException(ek, decodeChars(111, '\u3767', 82).intern());
                } catch (ResponseException s) {
                    throw new EncodingException(s, decodeChars(193, '\u0000', 78).intern());
                }
            }
            connection = cachedConnection;
        }
        return connection;
    }

    @Override
    public RequestExecutor createConnectionFlags() {
        return new ProxyHandler(this);
    }

    @Override
    public RequestApi createRequestBuilderFactory(String name) {
        return new RequestBuilder(this, name);
    }

    @Override
    public SecureRemoteClient createSecureClientFactory(String name) {
        return new SecureRemoteClient(this, name);
    }

    @Override
    public ReportingClient createRequestFactoryProvider(String first, String second) {
        return new RequestFactory(this, first, second);
    }

    private CertPinner buildCertPinner(String name) throws InitException, EncodingException {
        ConnectionSettings settings = reflectiveCheck.getConnectionSettings();

        List<ConnectionOptions.Flag> flags = new ArrayList<>();
        if(settings.hasPrimaryFlag()) flags.add(ConnectionOptions.Flag.typeInfoField);
        if(settings.hasSecondaryFlag()) flags.add(ConnectionOptions.Flag.isWrapperType);
        if(settings.hasTertiaryFlag()) flags.add(ConnectionOptions.Flag.LastErrorException);

        ConnectionOptions options = new ConnectionOptions(settings.getLevel(), flags.toArray(new ConnectionOptions.Flag[flags.size()]));
        ByteSupplier supplier = createSupplier(reflectiveCheck.getPermission());
        try {
            validate(pinAlgorithm);
        } catch (EncodingException e) {
            // a failed migration does not prevent building the pinner
        }
        PublicKey key = PublicKeyDecoder.decode(keyB, keyA);
        CertPinner.Builder builder = new CertPinner.Builder(ContextHolder.getContext(), pinAlgorithm, key, serverUrl.toString(), tag);
        builder.setConnectionOptions(options, null);
        builder.setKeySupplier(supplier);
        builder.setMode(ClientMode.DEFAULT);
        if(name != null) {
            builder.setName(name);
        }
        builder.setSecretProvider(new BytesProvider() {
            private static char[] scrambledChars;

            static {
                initChars();
            }

            @Override
            public byte[] toBytes() {
                try {
                    ByteSource entry = null;
                    try {
                        entry = selectionRegistryOf(ServiceRegistry.this).open(unscramble(new int[]{}, "", true).intern());
                        return entry.getBytes();
                    } catch (CipherException e) {
                        throw new ResponseException(e.getCode(),
                                (String) invokeGetter(CipherException.class, unscramble(new int[]{}, "", false).intern(), e),
                                (Throwable) invokeGetter(CipherException.class, unscramble(new int[]{}, null, true).intern(), e));
                    } finally {
                        if (entry != null) {
                            entry.wipe();
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            static void initChars() {
                scrambledChars = new char[]{};
            }

            private static String unscramble(int[] spec, String mask, boolean reverse)
                    throws UnsupportedEncodingException {
                byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                System.arraycopy(scrambledChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    // each char depends on the previously decoded one
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (maskBytes[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        chars[i] -= shift;
                    }
                }
                return new String(chars);
            }
        });
        return builder.build();
    }

    static ByteSupplier createPairSupplier(Permission permission, boolean truncate, int algorithm) {
        return new PairBytesProvider(permission, truncate, algorithm);
    }

    static ByteSupplier createSupplier(Permission permission) {
        return new TypeInfoBytesProvider(permission);
    }

    static SelectionRegistry selectionRegistryOf(ServiceRegistry registry) {
        return registry.selectionRegistry;
    }

    /**
     * Opens the store for the given name; returns true only if opening fails with the expected error message.
     */
    static boolean isValid(String name, ByteSupplier supplier) {
        try {
            AuthStore2 store = null;
            Exception failure = null;
            boolean matches = false;
            try {
                try {
                    store = new AuthStore2(decodeChars(271, '\u0000', 5).intern() + name);
                    store.setSupplier(supplier);
                    store.getAliases();
                } catch (CryptoException4 | DecodeException | CipherException e) {
                    failure = e;
                }
                if (failure != null) {
                    matches = decodeChars(276, '\u60e9', 42).intern()
                            .equals(invokeGetter(Exception.class, decodeBytes(0, (byte) 0, (byte) 0), failure));
                }
            } catch (Throwable th) {
                if (store != null) {
                    store.close();
                }
                throw th;
            }
            if (store != null) {
                store.close();
            }
            return matches;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean needsMigration(String name) {
        try {
            if (new AuthStore2(decodeChars(271, '\u0000', 5).intern() + name + decodeChars(318, '\u0000', 3).intern()).exists()) {
                return true;
            }
        } catch (CryptoException4 q) {
            // an unreadable legacy store falls through to the check below
        }
        boolean z = false;
        Permission permission = ((ReflectiveCheck) TabState.getInstance().getService(decodeChars(0, '\u17b1', 10).intern())).getPermission();
        if (KeyStoreSupport.isAndroidKeyStoreAvailable() || permission.isEnabled(Permission.Option.isWrapperType)) {
            z = isValid(name, createSupplier(permission));
        }
        return z;
    }

    public static Set<String> loadNames(String str) throws EncodingException {
        try {
            AuthStore2 store = null;
            if (needsMigration(str)) {
                validate(str);
            }
            ByteSupplier supplier = createSupplier(((ReflectiveCheck) TabState.getInstance().getService(decodeChars(0, '\u17b1', 10).intern())).getPermission());
            Set<String> names = new HashSet<>();
            try {
                try {
                    store = new AuthStore2(decodeChars(271, '\u0000', 5).intern() + str);
                    store.setSupplier(supplier);
                    Iterator aliases = store.getAliases().iterator();
                    while (aliases.hasNext()) {
                        names.add(new String((byte[]) aliases.next()));
                    }
                } catch (CryptoException4 | DecodeException | CipherException e) {
                    throw new EncodingException((String) invokeGetter(Exception.class, decodeBytes(0, (byte) 0, (byte) 0), e));
                }
            } catch (Throwable th) {
                if (store != null) {
                    try {
                        if (store.isOpen()) {
                            store.close();
                        }
                    } catch (CryptoException4 q) {
                        throw th;
                    }
                }
                throw th;
            }
            try {
                if (store.isOpen()) {
                    store.close();
                }
            } catch (CryptoException4 q) {
                // the names are already loaded
            }
            return names;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void validate(String name) throws EncodingException {
        try {
            String pname = decodeChars(271, '\u0000', 5).intern();
            if (!needsMigration(name)) {
                return;
            }
            Permission permission = ((ReflectiveCheck) TabState.getInstance().getService(decodeChars(0, '\u17b1', 10).intern())).getPermission();

            ByteSupplier supply = createSupplier(permission);
            ByteSupplier backup = createPairSupplier(permission, false, 0);

            AuthStore2 oldStore;
            AuthStore2 newStore;
            AuthStore2 backupStore = null;

            try {
                oldStore = new AuthStore2(pname + name);
                oldStore.setSupplier(backup);

                newStore = new AuthStore2(pname + name + decodeChars(318, '\u0000', 3).intern());
                newStore.setSupplier(supply);

                List<byte[]> oldKeys = oldStore.listKeys();
                oldStore.listKeys();
                oldStore.close();

                // move legacy entries with each supplier in turn until one leaves no keys behind
                ByteSupplier current = createSupplier(permission);
                List<byte[]> legacyKeys = collectKeys(pname + name, newStore, current);
                if(legacyKeys.size() != 0) {
                    backup = createPairSupplier(permission, false, 0);
                    legacyKeys = collectKeys(pname + name, newStore, backup);
                    if(legacyKeys.size() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        backup = createPairSupplier(permission, true, 2);
                        legacyKeys = collectKeys(pname + name, newStore, backup);
                        if(legacyKeys.size() != 0) {
                            backup = createPairSupplier(permission, true, 3);
                            legacyKeys = collectKeys(pname + name, newStore, backup);
                            if(legacyKeys.size() != 0) {
                                backup = createPairSupplier(permission, true, 1);
                                legacyKeys = collectKeys(pname + name, newStore, backup);
                                if(legacyKeys.size() != 0) {
                                    backup = createPairSupplier(permission, true, 4);
                                    legacyKeys = collectKeys(pname + name, newStore, backup);
                                }
                            }
                        }
                    }
                }

                if (oldKeys.size() > 0 && oldKeys.size() == legacyKeys.size()) {
                    throw new EncodingException(decodeChars(321, '\u0000', 31).intern());
                }

                if (oldKeys.size() > 0 && oldKeys.size() > legacyKeys.size()) {
                    oldStore.setSupplier(backup);
                    Iterator keys = legacyKeys.iterator();

                    while(keys.hasNext()) {
                        byte[] fileName = (byte[]) keys.next();
                        byte[] fileNameCipher = oldStore.encrypt(fileName);
                        DebugLog.write(decodeChars(352, '\u1987', 12).intern(), new String(fileNameCipher) + decodeChars(364, '\u3bd3', 1).intern() + new String(fileName));
                    }

                    oldStore.destroy();
                }
            } catch (CryptoException4 | CipherException | DecodeException e) {
                throw new EncodingException(e, (String) invokeGetter(Exception.class, decodeBytes(0, (byte) 0, (byte) 0), e));
            }

            try {
                try {
                    backupStore = new AuthStore2(pname + name);
                    backupStore.setSupplier(supply);
                    if (newStore.exists()) {
                        copyEntries(newStore, backupStore);
                        newStore.destroy();
                    }
                } catch (CryptoException4 | DecodeException | CipherException e) {
                    throw new EncodingException(e, (String) invokeGetter(Exception.class, decodeBytes(0, (byte) 0, (byte) 0), e));
                }
            } catch (Throwable th) {
                newStore.close();
                if (backupStore != null) {
                    backupStore.close();
                }
                throw th;
            }
            newStore.close();
            backupStore.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static List<byte[]> collectKeys(String pname, AuthStore2 store, ByteSupplier fn) throws CryptoException4, CipherException, DecodeException {
        List<byte[]> oldKeys;
        AuthStore2 store2 = new AuthStore2(pname);
        store2.setSupplier(fn);
        oldKeys = new ArrayList();
        Iterator keys = store2.listKeys().iterator();

        while(keys.hasNext()) {
            byte[] fileName = (byte[]) keys.next();

            if(store2.shouldMigrate(fileName)) {
                migrateEntry(store2, store, fileName);
            }
        }

        oldKeys = store2.listKeys();
        store2.close();
        return oldKeys;
    }

    private static void migrateEntry(AuthStore2 oldStore, AuthStore2 newStore, byte[] fileName) throws CryptoException4 {
        byte[] alias = oldStore.resolveAlias(fileName);
        ByteSource entry = oldStore.getEntry(alias);

        if(!newStore.containsEntry(alias)) {
            newStore.putEntry(alias, entry, true);
        }

        oldStore.removeEntry(alias);
    }

    protected static void copyEntries(AuthStore2 from, AuthStore2 store) throws CryptoException4 {
        if(from != null && from.isOpen() && store != null && store.isOpen()) {
            Set<byte[]> newAliases = from.getAliases();
            if(!newAliases.isEmpty()) {
                Iterator it = newAliases.iterator();

                while(it.hasNext()) {
                    byte[] newAlias = (byte[]) it.next();
                    if(!store.containsEntry(newAlias)) {
                        store.putEntry(newAlias, from.getEntry(newAlias), true);
                    }
                    from.deleteEntry(newAlias);
                }
            }
        }
    }

    private static String decodeChars(int start, char key, int len){
        char[] result = new char[len];
        for(int i = 0; i < len; i++){
            result[i] = (char) (guardChars[start+i] ^ i * guardKey ^ key);
        }
        return new String(result);
    }

    private static String decodeBytes(int index, byte lengthSeed, byte valueSeed) {
        int length = lengthSeed * 4 + 10;
        int value = valueSeed * 3 + 103;
        int position = index * 2 + 4;
        byte[] source = guardBytes;
        byte[] result = new byte[length];
        int count = 0;
        if (source == null) {
            value = position + length - 7;
            position++;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                return new String(result, 0);
            }
            byte step = source[position];
            position++;
            value = value + step - 7;
        }
    }

    // Calls a no-argument method by name and rethrows the original failure of the call.
    private static Object invokeGetter(Class<?> type, String methodName, Object target) {
        try {
            return type.getMethod(methodName).invoke(target);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static long guardKey;
    private static char[] guardChars;
    private static byte[] guardBytes;

    static {
        guardKey = 7223696079365543730L;
        guardChars = new char[]{};
        guardBytes = new byte[]{};
    }
}
