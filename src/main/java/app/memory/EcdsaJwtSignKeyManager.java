/*
 * Manages ECDSA private keys that sign compact tokens: it validates, parses and generates them,
 * returns the public key stored inside them, and builds a signer from them. register() installs it
 * together with a verifying manager as one pair. The nested key factory makes key pairs on the
 * curve its algorithm selects. Before it returns its formats, it runs a reflective check that
 * reads, recomputes and writes back static state found by decoded names. SignerFactory turns the
 * stored scalar back into a private key and tests it against the stored public point. It then
 * returns a signer that encodes an unsigned compact token, signs its ASCII bytes in IEEE P1363
 * form and appends the signature.
 */
package app.memory;

import com.google.protobuf.ByteString;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Private-key half of the pair. The constructor gives the base class the private and public proto
 * classes and the SignerFactory that turns a private key proto into a JwtSigner.
 */
public final class EcdsaJwtSignKeyManager extends PrivateKeyManagerBase {
    /**
     * Package-private, so outside code reaches an instance through register(), which builds one
     * for the registry.
     */
    EcdsaJwtSignKeyManager() {
        super(EcdsaPrivateKeyProto.class, EcdsaPublicKeyProto.class, new SignerFactory());
    }

    /**
     * Passes allowKeyCreation through to the registry unchanged. Any GeneralSecurityException from
     * the registry reaches the caller.
     */
    public static void register(boolean allowKeyCreation) throws GeneralSecurityException {
        KeyRegistry.registerKeyManagerPair(new EcdsaJwtSignKeyManager(), new EcdsaJwtVerifyKeyManager(), allowKeyCreation);
    }

    @Override
    public KeyData.FlagValue getOutputPrefixType() {
        // The value is KeyData's ASYMMETRIC_PRIVATE flag and does not depend on any key.
        return KeyData.FlagValue.ASYMMETRIC_PRIVATE;
    }

    @Override
    public KeyProto getPublicKey(KeyProto keyProto) throws GeneralSecurityException {
        // The cast assumes the proto came from this manager. Any other KeyProto type fails with
        // ClassCastException, not GeneralSecurityException.
        return getPublicKey((EcdsaPrivateKeyProto) keyProto);
    }

    public EcdsaPublicKeyProto getPublicKey(EcdsaPrivateKeyProto privateKeyProto) {
        // Nothing is computed here. The public key is kept as a field of the private proto and
        // returned as stored.
        return privateKeyProto.getPublicKey();
    }

    @Override
    public void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        // Same cast precondition as getPublicKey: only EcdsaPrivateKeyProto instances get through.
        validatePrivateKey((EcdsaPrivateKeyProto) keyProto);
    }

    public void validatePrivateKey(EcdsaPrivateKeyProto privateKeyProto) throws GeneralSecurityException {
        // The version is checked before the algorithm, so a proto with a newer version fails here
        // without its algorithm being looked at.
        VersionCheck.validateVersion(privateKeyProto.getVersion(), getVersion());
        EcdsaJwtVerifyKeyManager.validateAlgorithm(privateKeyProto.getPublicKey().getAlgorithm());
    }

    @Override
    public int getVersion() {
        // createFromFormat stamps this value into both the private and the public proto, and
        // validatePrivateKey compares stored versions against it.
        return 0;
    }

    @Override
    public java.lang.String getKeyType() {
        return "";
    }

    @Override
    public KeyProto parseKey(ByteString slice) throws ProtoParseException {
        return parsePrivateKey(slice);
    }

    public EcdsaPrivateKeyProto parsePrivateKey(ByteString slice) throws ProtoParseException {
        // Parses with an empty extension registry, so proto extensions are not recognised while
        // parsing.
        return EcdsaPrivateKeyProto.parseFrom(slice, ProtoRegistry.getEmptyRegistry());
    }

    @Override
    public KeyTypeManager.KeyFactory<EcdsaKeyFormatProto, EcdsaPrivateKeyProto> keyFactory() {
        // Anonymous factory whose static tables and char keys are read only by its own private
        // string-building helpers.
        return new KeyTypeManager.KeyFactory(EcdsaKeyFormatProto.class) {
            // sumTable feeds decodeSum, minusTwoTable feeds decodeMinusTwo and plusTwoTable feeds
            // decodePlusTwo. Callers mask the selector seeds with 7 before use, so 121 & 7 and 129
            // & 7 both give 1.
            public static final byte[] sumTable = {};
            public static final int sumSelectorSeed;
            public static final byte[] minusTwoTable;
            public static final int minusTwoSelectorSeed;
            public static final byte[] plusTwoTable;
            public static final int plusTwoSeed;
            // decipherPairs uses the first round and mix keys to update the second char of each
            // pair, and the second keys to update the first char.
            private static char secondRoundKey;
            private static char secondMixKey;
            private static char firstRoundKey;
            private static char firstMixKey;

            static {
                sumSelectorSeed = 129;
                minusTwoTable = new byte[]{};
                minusTwoSelectorSeed = 121;
                plusTwoTable = new byte[]{};
                plusTwoSeed = 45;
                secondRoundKey = '\u56dd';
                secondMixKey = '\u59a3';
                firstRoundKey = '\u6061';
                firstMixKey = '\u6ca5';
            }

            @Override
            public void validateKeyFormat(KeyProto keyFormat) throws GeneralSecurityException {
                // Same cast precondition as the outer validateKey. Format validation looks at
                // nothing but the algorithm.
                checkFormat((EcdsaKeyFormatProto) keyFormat);
            }

            public void checkFormat(EcdsaKeyFormatProto keyFormat) throws GeneralSecurityException {
                // A format with an unsupported algorithm is rejected here, before createKey would
                // try to pick a curve for it.
                EcdsaJwtVerifyKeyManager.validateAlgorithm(keyFormat.getAlgorithmEnum());
            }

            @Override
            public KeyProto parseKeyFormat(ByteString slice) throws ProtoParseException {
                return parseFormat(slice);
            }

            public EcdsaKeyFormatProto parseFormat(ByteString slice) throws ProtoParseException {
                // Empty extension registry, as for private keys.
                return EcdsaKeyFormatProto.parseFrom(slice, ProtoRegistry.getEmptyRegistry());
            }

            @Override
            public KeyProto createKey(KeyProto keyFormat) throws GeneralSecurityException {
                // Casts and delegates. A format proto of another type raises ClassCastException.
                return createFromFormat((EcdsaKeyFormatProto) keyFormat);
            }

            @Override
            public KeyProto deriveKey(KeyProto keyFormat, InputStream inputstream) throws GeneralSecurityException {
                // Casts and delegates to deriveFromFormat.
                return deriveFromFormat((EcdsaKeyFormatProto) keyFormat, inputstream);
            }

            public EcdsaPrivateKeyProto deriveFromFormat(EcdsaKeyFormatProto keyFormat, InputStream inputstream) {
                // Derivation is not offered. Every call throws, whatever the format, and the
                // stream is never read.
                throw new UnsupportedOperationException();
            }

            public EcdsaPrivateKeyProto createFromFormat(EcdsaKeyFormatProto keyFormat) throws GeneralSecurityException {
                EcdsaAlgorithm algorithm = keyFormat.getAlgorithmEnum();
                // curveFor maps the format's algorithm to a curve, so ES256, ES384 and ES512 each
                // get their own curve.
                KeyPair keyPair = EllipticCurveUtil.generateKeyPair(EcdsaJwtVerifyKeyManager.curveFor(keyFormat.getAlgorithmEnum()));
                ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
                ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
                // W is the public point. Its affine X and Y become the stored public coordinates.
                ECPoint w = publicKey.getW();
                // BigInteger.toByteArray gives minimal big-endian two's-complement bytes. A
                // coordinate with its top bit set gains a leading zero byte, for example 33 bytes
                // for a 256-bit value, and one with leading zero bits comes out shorter. Both
                // protos carry getVersion().
                return EcdsaPrivateKeyProto.newBuilder().setVersion(EcdsaJwtSignKeyManager.this.getVersion()).setPublicKey(EcdsaPublicKeyProto.newBuilder().setVersion(EcdsaJwtSignKeyManager.this.getVersion()).setAlgorithm(algorithm).setX(ByteString.copyFrom(w.getAffineX().toByteArray())).setY(ByteString.copyFrom(w.getAffineY().toByteArray())).build()).setKeyValue(ByteString.copyFrom(privateKey.getS().toByteArray())).build();
            }

            @Override
            public Map<java.lang.String, KeyTypeManager.KeyFactory.KeyFormat<EcdsaKeyFormatProto>> keyFormats() {
                // Every Throwable, including checked reflection exceptions and causes rethrown
                // from invoked methods, leaves this method through sneakyThrow without being
                // wrapped.
                try {
                    // Reflective integrity check; a mismatch ends in a deliberate crash.
                    integrityCheck: {
                        // An array read or computed reflectively. Its slots 0 and 1 hold int
                        // arrays whose first elements are compared, and slots 2 and 3 hold
                        // strings.
                        java.lang.Object[] state;
                        // Breaking out of stateReady skips the recompute path and goes straight to
                        // the comparison. Breaking out of refresh leads into the recompute path.
                        stateReady: {
                            refresh: {
                                try {
                                    // Each argument is a constant shifted by a platform call whose
                                    // result is fixed for these inputs. For example
                                    // TextUtils.indexOf on an empty string returns -1, giving 24 -
                                    // (-1) = 25.
                                    Class table = (Class) ReflectionCache.loadClass((char) (20554
                                            - Drawable.resolveOpacity(0, 0)), 24 - TextUtils.indexOf("", '0', 0, 0),
                                            View.MeasureSpec.getMode(0) + 535);
                                    // selector is 121 & 7 = 1. The name decoded from it is the
                                    // static long field that holds the stored value.
                                    byte selector = (byte) (minusTwoSelectorSeed & 7);
                                    byte selectorCopy = (byte) selector;
                                    java.lang.Object[] fieldName = new java.lang.Object[1];
                                    decodeMinusTwo(selector, selectorCopy, (byte) (selectorCopy - 1), fieldName);
                                    long storedValue = table.getField((java.lang.String) fieldName[0]).getLong(null);
                                    // -1 marks a stored value that was never set, so the state has
                                    // to be recomputed.
                                    if (storedValue == -1L) {
                                        break refresh;
                                    }
                                    // Right-shifting a delay by 16 leaves 0 for any delay below
                                    // 65536, so the length is 22.
                                    int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                                    char[] classCipher = {};
                                    java.lang.Object[] className = new java.lang.Object[1];
                                    decipherPairs(classLength, classCipher, className);
                                    Class<?> decodedClass = Class.forName((java.lang.String) className[0]);
                                    int methodLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char[] methodCipher = {};
                                    java.lang.Object[] methodName = new java.lang.Object[1];
                                    decipherPairs(methodLength, methodCipher, methodName);
                                    // If the stored value plus 1921 is below the value read now,
                                    // the cached state is stale. For example, stored 1000 and
                                    // current 3000 give 2921 < 3000, so the code recomputes.
                                    if (storedValue + 1921L < (Long) decodedClass.getDeclaredMethod((java.lang.String) methodName[0]).invoke(null)) {
                                        break refresh;
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Class table = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0)
                                        + 20555), View.MeasureSpec.getSize(0) + 25,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 535);
                                byte selector = (byte) 0;
                                byte selectorCopy = (byte) selector;
                                java.lang.Object[] fieldName = new java.lang.Object[1];
                                decodeMinusTwo(selector, selectorCopy, (byte) (selectorCopy + 1), fieldName);
                                // Reuses the state array cached in a static field and skips
                                // recomputing and storing it again.
                                state = (java.lang.Object[]) table.getField((java.lang.String) fieldName[0]).get(null);
                                break stateReady;
                            }
                            // Recompute path, reached when the stored value is unset or stale.
                            int holderLength = MotionEvent.axisFromString("") + 27;
                            char[] holderCipher = {};
                            java.lang.Object[] holderName = new java.lang.Object[1];
                            decipherPairs(holderLength, holderCipher, holderName);
                            Class<?> holderClass = Class.forName((java.lang.String) holderName[0]);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int getterLength = 17 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char[] getterCipher = {};
                            java.lang.Object[] getterName = new java.lang.Object[1];
                            decipherPairs(getterLength, getterCipher, getterName);
                            Context context = (Context) holderClass.getMethod((java.lang.String) getterName[0])
                                    .invoke(null, (java.lang.Object[]) null);
                            // getApplicationContext is called only on a non-null context. If
                            // either context is null, the whole check is skipped and the method
                            // goes on to build the formats.
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            if (context == null) {
                                break integrityCheck;
                            }
                            int token;
                            try {
                                // The factory itself is the only argument to the static method
                                // that returns the int token.
                                java.lang.Object[] tokenArgs = {this};
                                byte classKey = (byte) plusTwoTable[5];
                                byte classStep = (byte) (classKey - 1);
                                java.lang.Object[] tokenClassName = new java.lang.Object[1];
                                decodePlusTwo(classKey, classStep, (byte) classStep, tokenClassName);
                                Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                                byte methodKey = (byte) (plusTwoTable[5] - 1);
                                byte methodStep = (byte) plusTwoTable[5];
                                java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                                decodePlusTwo(methodKey, (byte) methodKey, methodStep, tokenMethodName);
                                token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0], java.lang.Object.class)
                                        .invoke(null, tokenArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                java.lang.Object[] checkArgs = new java.lang.Object[2];
                                checkArgs[1] = token;
                                checkArgs[0] = context;
                                // The Method is looked up once and then kept in methodCache under
                                // this fixed int key. Later calls skip both the name decoding and
                                // getMethod.
                                java.lang.Object cached = ReflectionCache.methodCache.get(-1664409265);
                                if (cached == null) {
                                    Class checkTable = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 20554), 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 535);
                                    byte checkSelector = (byte) 0;
                                    byte checkSelectorCopy = (byte) checkSelector;
                                    java.lang.Object[] checkName = new java.lang.Object[1];
                                    decodeMinusTwo(checkSelector, checkSelectorCopy, (byte) (checkSelectorCopy + 1), checkName);
                                    cached = checkTable.getMethod((java.lang.String) checkName[0], Context.class, int.class);
                                    ReflectionCache.methodCache.put(-1664409265, cached);
                                }
                                // The static method takes the application context and the token
                                // and returns a fresh state array.
                                state = (java.lang.Object[]) ((java.lang.reflect.Method) cached).invoke(null, checkArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Class stateTable = (Class) ReflectionCache.loadClass((char) (20553
                                    - MotionEvent.axisFromString("")), KeyEvent.normalizeMetaState(0) + 25,
                                    535 - View.MeasureSpec.getSize(0));
                            byte stateSelector = (byte) 0;
                            byte stateSelectorCopy = (byte) stateSelector;
                            java.lang.Object[] stateFieldName = new java.lang.Object[1];
                            decodeMinusTwo(stateSelector, stateSelectorCopy, (byte) (stateSelectorCopy + 1), stateFieldName);
                            // Writes the new state to the static field read on the cached path, so
                            // the next call can reuse it while the stored value is still current.
                            stateTable.getField((java.lang.String) stateFieldName[0]).set(null, state);
                            long currentValue;
                            try {
                                int sourceLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char[] sourceCipher = {};
                                java.lang.Object[] sourceClassName = new java.lang.Object[1];
                                // Same decoding as the staleness check, which yields the class and
                                // method whose long result serves as the current value.
                                decipherPairs(sourceLength, sourceCipher, sourceClassName);
                                Class<?> sourceClass = Class.forName((java.lang.String) sourceClassName[0]);
                                int readerLength = TextUtils.getTrimmedLength("") + 15;
                                char[] readerCipher = {};
                                java.lang.Object[] readerName = new java.lang.Object[1];
                                decipherPairs(readerLength, readerCipher, readerName);
                                currentValue = (Long) sourceClass.getDeclaredMethod((java.lang.String) readerName[0]).invoke(null);
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long boxedValue = currentValue;
                            char valueTableKey = (char) (20554 - TextUtils.indexOf("", "", 0, 0));
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            Class valueTable = (Class) ReflectionCache.loadClass(valueTableKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24,
                                    534 - android.os.Process.getGidForName(""));
                            byte valueSelector = (byte) (7 & minusTwoSelectorSeed);
                            byte valueSelectorCopy = (byte) valueSelector;
                            java.lang.Object[] valueFieldName = new java.lang.Object[1];
                            decodeMinusTwo(valueSelector, valueSelectorCopy, (byte) (valueSelectorCopy - 1), valueFieldName);
                            // The field name comes from the same selector arithmetic as the
                            // earlier read of the stored value. The current value becomes the new
                            // baseline for the 1921 comparison.
                            valueTable.getField((java.lang.String) valueFieldName[0]).set(null, boxedValue);
                        }
                        // When the first elements of the two int arrays match, nothing else
                        // happens here and the formats are built.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual != expected) {
                            List details = new ArrayList<>();
                            details.add((java.lang.String) state[2]);
                            details.add((java.lang.String) state[3]);
                            int[] slots = new int[actual];
                            int lastSlot = actual - 1;
                            slots[lastSlot] = 1;
                            Toast.makeText(null, slots[actual * lastSlot % 2 - 1], 1).show();
                        }
                    }
                    // Each entry pairs an algorithm with an output prefix and carries only a
                    // format proto.
                    Map map = new HashMap<>();
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES256, KeyTemplateProto.OutputPrefix.RAW));
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES256, KeyTemplateProto.OutputPrefix.TINK));
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES384, KeyTemplateProto.OutputPrefix.RAW));
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES384, KeyTemplateProto.OutputPrefix.TINK));
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES512, KeyTemplateProto.OutputPrefix.RAW));
                    map.put("", EcdsaJwtSignKeyManager.createKeyFormat(EcdsaAlgorithm.ES512, KeyTemplateProto.OutputPrefix.TINK));
                    // Callers get a read-only view. put or remove on it throws
                    // UnsupportedOperationException.
                    return Collections.unmodifiableMap(map);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes pairs of chars with a 16-round reflective cipher into a string of the given length.
            private static void decipherPairs(int length, char[] cipher, java.lang.Object[] out) throws Throwable {
                // cursor.index is moved only by the reflective call at the end of each pass. The
                // loop relies on that call to finish, because nothing else here changes the index.
                CipherCursor cursor = new CipherCursor();
                // The cipher is read two chars at a time, so an odd length would read past its
                // end. plain is cut down to length at the end.
                char[] plain = new char[cipher.length];
                cursor.index = 0;
                char[] pair = new char[2];
                while (cursor.index < cipher.length) {
                    pair[0] = cipher[cursor.index];
                    pair[1] = cipher[cursor.index + 1];
                    // sum starts at 58224 and drops by 40503 each round, and int arithmetic lets
                    // it go negative. Round 2 uses 17721 and round 3 uses -22782.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char upper = pair[1];
                        // In Java + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0]
                        // << 4) + key). The (char) cast keeps only the low 16 bits of the key XOR.
                        int upperMix = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstMixKey ^ 0xd68e5e55dc099c8cL);
                        // pair[0] is a char and so never negative, which makes >>> give the same
                        // result as >>.
                        int upperShift = pair[0] >>> 5;
                        char upperKey = firstRoundKey;
                        char newUpper;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = (int) upperKey;
                            args[2] = upperShift;
                            args[1] = upperMix;
                            args[0] = (int) upper;
                            // This cache key is shared with the second half-round below, so both
                            // halves call the same four-int static method.
                            java.lang.Object cached = ReflectionCache.methodCache.get(-1071429263);
                            if (cached == null) {
                                char tableKey = (char) (5257 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                int tableLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class table = (Class) ReflectionCache.loadClass(tableKey, tableLength,
                                        843 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte selector = (byte) 0;
                                byte step = (byte) (selector - 1);
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeSum(selector, step, (byte) (step + 1), name);
                                cached = table.getMethod((java.lang.String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1071429263, cached);
                            }
                            newUpper = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // pair[1] is replaced before the second half computes its mix, so the
                        // second half works from the new value. Swapping the order would give a
                        // different result.
                        pair[1] = newUpper;
                        char lower = pair[0];
                        int lowerMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (secondMixKey ^ 0xd68e5e55dc099c8cL);
                        int lowerShift = pair[1] >>> 5;
                        char lowerKey = secondRoundKey;
                        char newLower;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = (int) lowerKey;
                            args[2] = lowerShift;
                            args[1] = lowerMix;
                            args[0] = (int) lower;
                            java.lang.Object cached = ReflectionCache.methodCache.get(-1071429263);
                            if (cached == null) {
                                Class table = (Class) ReflectionCache.loadClass((char) (5257
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        android.text.AndroidCharacter.getMirror('0') - 25,
                                        TextUtils.getTrimmedLength("") + 842);
                                byte selector = (byte) 0;
                                byte step = (byte) (selector - 1);
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeSum(selector, step, (byte) (step + 1), name);
                                cached = table.getMethod((java.lang.String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1071429263, cached);
                            }
                            newLower = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[0] = newLower;
                        // The change in sum is part of each round's mix. Both halves of one round
                        // use the same sum.
                        sum -= 40503;
                    }
                    // Each decoded pair goes to the same positions it came from.
                    plain[cursor.index] = pair[0];
                    plain[cursor.index + 1] = pair[1];
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        // The cursor is passed in both argument slots. The call's side effect on
                        // cursor.index is what moves the loop on.
                        args[0] = cursor;
                        java.lang.Object cached = ReflectionCache.methodCache.get(-2107971690);
                        if (cached == null) {
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            Class table = (Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 19298),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 8,
                                    154 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte selector = (byte) (sumSelectorSeed & 7);
                            byte step = (byte) -selector;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeSum(selector, step, (byte) (step + 1), name);
                            cached = table.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            ReflectionCache.methodCache.put(-2107971690, cached);
                        }
                        ((java.lang.reflect.Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // String(char[], int, int) throws IndexOutOfBoundsException if length is larger
                // than the cipher.
                out[0] = new java.lang.String(plain, 0, length);
            }

            // Builds a string from minusTwoTable, each byte lowering the running value.
            private static void decodeMinusTwo(int base, short lengthKey, int offsetKey, java.lang.Object[] out) {
                // Starting value, output length and table offset are all linear in the three
                // arguments. For example, a lengthKey of 1 gives 13 - 7 = 6 bytes.
                int value = 116 - base * 39;
                int length = 13 - lengthKey * 7;
                int offset = offsetKey * 5 + 4;
                byte[] table = minusTwoTable;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                // With no table, the start value and offset come from the offset and length
                // instead of from the base.
                if (table == null) {
                    value = offset + -last - 2;
                    offset++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    // Only the low 8 bits of value are stored.
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // The String(byte[], int hibyte) constructor builds each char as (hibyte
                        // << 8) | (b & 0xff). With hibyte 0 each byte maps straight to a char from
                        // 0 to 255.
                        out[0] = new java.lang.String(bytes, 0);
                        return;
                    }
                    position++;
                    byte delta = table[offset];
                    offset++;
                    // Each table byte lowers the running value by itself plus 2. For example, a
                    // byte of 3 lowers it by 5.
                    value = value + -delta - 2;
                }
            }

            // Builds a string from plusTwoTable, each byte lowering the running value.
            private static void decodePlusTwo(byte base, int lengthKey, short offsetKey, java.lang.Object[] out) {
                // The offset falls by 15 for each unit of offsetKey, and the length falls by 3 for
                // each unit of lengthKey.
                int offset = 19 - offsetKey * 15;
                byte[] table = plusTwoTable;
                int value = base + 105;
                int length = 16 - lengthKey * 3;
                byte[] bytes = new byte[length];
                // position starts at -1 because the loop increments it before each write.
                int position = -1;
                int last = length - 1;
                if (table == null) {
                    value = offset + -value + 2;
                    offset++;
                    position = -1;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new java.lang.String(bytes, 0);
                        return;
                    }
                    // value becomes value - b + 2. A byte of 7 lowers it by 5, and a byte below 2
                    // raises it.
                    value = value + -table[offset] + 2;
                    offset++;
                }
            }

            // Builds a string from sumTable, each byte added to the running value.
            private static void decodeSum(byte base, short offsetKey, short lengthKey, java.lang.Object[] out) {
                // Length is 1 - 4 * lengthKey, so a lengthKey of 0 gives one byte and -1 gives
                // five.
                int length = 1 - lengthKey * 4;
                int offset = offsetKey + 4;
                int value = 109 - base;
                byte[] table = sumTable;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                if (table == null) {
                    value = offset + last;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    // offset moves forward before the end check, so the first table byte read is
                    // at the starting offset plus one.
                    offset++;
                    if (position == last) {
                        out[0] = new java.lang.String(bytes, 0);
                        return;
                    }
                    position++;
                    // Unlike the other two helpers, each table byte is added to the running value
                    // with no constant.
                    value += table[offset];
                }
            }

            // The cast to T is erased at runtime, so the original Throwable is thrown unchanged
            // while the caller declares no checked exception. Returning RuntimeException lets
            // callers write throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Produces the JwtSigner primitive the base class requests for each private key proto.
     */
    static class SignerFactory extends PrimitiveFactory {
        @Override
        public java.lang.Object createPrimitive(KeyProto keyProto) throws GeneralSecurityException {
            // Same cast precondition as the manager's other KeyProto overrides.
            return createSigner((EcdsaPrivateKeyProto) keyProto);
        }

        public SignerFactory() {
            // Declares JwtSigner as the primitive type this factory builds.
            super(JwtSigner.class);
        }

        private static final void checkKeyPair(ECPrivateKey privateKey, EcdsaPrivateKeyProto privateKeyProto) throws GeneralSecurityException {
            HashAlgorithms.HashType hashType = EcdsaJwtVerifyKeyManager.hashFor(privateKeyProto.getPublicKey().getAlgorithm());
            // The public key is rebuilt from the stored X and Y and tested with the same hash and
            // IEEE P1363 encoding the signer will use. A scalar that does not match its stored
            // point fails here.
            KeyPairSelfTest.verifyEcdsaPair(privateKey, EllipticCurveUtil.toPublicKey(EcdsaJwtVerifyKeyManager.curveFor(privateKeyProto.getPublicKey().getAlgorithm()), privateKeyProto.getPublicKey().getX().toByteArray(), privateKeyProto.getPublicKey().getY().toByteArray()), hashType, EllipticCurveUtil.SignatureEncoding.IEEE_P1363);
        }

        public JwtSigner createSigner(EcdsaPrivateKeyProto privateKeyProto) throws GeneralSecurityException {
            // Converts the stored scalar bytes into a key on the curve the algorithm picks, so the
            // algorithm decides which curve the scalar belongs to.
            ECPrivateKey privateKey = EllipticCurveUtil.toPrivateKey(EcdsaJwtVerifyKeyManager.curveFor(privateKeyProto.getPublicKey().getAlgorithm()), privateKeyProto.getKeyValue().toByteArray());
            // Runs before the signer is built, so no signer is ever returned for a pair that
            // failed the check.
            checkKeyPair(privateKey, privateKeyProto);
            EcdsaAlgorithm algorithm = privateKeyProto.getPublicKey().getAlgorithm();
            HashAlgorithms.HashType hashType = EcdsaJwtVerifyKeyManager.hashFor(algorithm);
            // The signer, algorithm name and kid are computed once per key. Every signAndEncode
            // call on the returned object reuses them.
            final EcdsaSigner signer = new EcdsaSigner(privateKey, hashType, EllipticCurveUtil.SignatureEncoding.IEEE_P1363);
            final java.lang.String algorithmName = algorithm.name();
            // If the public key has a custom kid, that kid's getOutputPrefixType value becomes the
            // kid placed in every token. Otherwise the kid is empty.
            final Optional<java.lang.String> customKid = privateKeyProto.getPublicKey().hasCustomKid() ? Optional.of(privateKeyProto.getPublicKey().getCustomKid().getOutputPrefixType()) : Optional.empty();
            return new JwtSigner() {
                @Override
                public java.lang.String signAndEncode(RawToken passwordLess, Optional<java.lang.String> idRequirement) throws GeneralSecurityException {
                    // A key with a custom kid refuses a kid from the caller and throws
                    // InvalidTokenException. A key without one uses whatever idRequirement the
                    // caller passed, including empty.
                    if (customKid.isPresent()) {
                        if (idRequirement.isPresent()) {
                            throw new InvalidTokenException("");
                        }
                        idRequirement = customKid;
                    }
                    java.lang.String unsignedCompact = TokenFormat.createUnsignedCompact(algorithmName, idRequirement, passwordLess);
                    // The signature covers the US-ASCII bytes of the unsigned compact form, and
                    // createSignedCompact appends it to that same string.
                    return TokenFormat.createSignedCompact(unsignedCompact, signer.sign(unsignedCompact.getBytes(StandardCharsets.US_ASCII)));
                }
            };
        }
    }

    private static KeyTypeManager.KeyFactory.KeyFormat<EcdsaKeyFormatProto> createKeyFormat(EcdsaAlgorithm algorithm, KeyTemplateProto.OutputPrefix outputPrefix) {
        // Only the algorithm is set in the format proto. The output prefix travels beside it in
        // KeyFormat, not inside the proto.
        return new KeyTypeManager.KeyFactory.KeyFormat<>(EcdsaKeyFormatProto.newBuilder().setAlgorithm(algorithm).build(), outputPrefix);
    }
}
