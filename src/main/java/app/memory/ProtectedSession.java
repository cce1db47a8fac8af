/*
 * Wraps a named session over a BlockSource and a SizedResource and hands its work to helpers built
 * from them. Key exchange goes to KeyExchange, decoding goes to a fresh StringDecoder10 on each
 * call, and entry storage, lookup, listing and removal go to SecureStore3. Alongside that work,
 * most methods advance four static counters (stateA, stateB, stateC, phase), usually modulo 128,
 * and the parity of an intermediate sum picks a branch, so earlier calls steer later ones. Names
 * used for reflection are assembled at run time from static tables by decodeInts, fill and the
 * name-decoding helpers, and the resolved Method objects are cached in ReflectionCache.methodCache
 * under fixed integer keys. The static initializer fills the tables before any of these helpers
 * can run.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import util.crypto.core.BlowfishCipher;

public class ProtectedSession extends AbstractHolder implements SecureSession {

    /**
     * Byte table read by decodeMemberName; contains() derives the arguments it passes to that
     * helper from the element at index 6.
     */
    public static final byte[] payloadA;
    public static final int payloadALength;
    /**
     * Byte table read by decodeClassName; contains() derives that helper's arguments from the
     * element at index 5.
     */
    public static final byte[] payloadC;
    public static final int payloadCLength;
    /**
     * Byte table read by decodeMethodName, but only when its length argument asks for more than
     * one byte.
     */
    public static final byte[] payloadD;
    public static final int payloadDLength;
    /**
     * Shared counters: most updates reduce the new value modulo 128, and the parity of a sum built
     * from them chooses a branch in nearly every method, so these fields tie each method's path to
     * the order of earlier calls. They are plain static fields written without any locking.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int phase;
    /**
     * Read by decodeTableString as its source of step values; set by initByteTable.
     */
    private static byte[] byteTable = null;
    /**
     * Source characters for fill, read from its offset argument onward; set together with seed by
     * initCharTable.
     */
    private static char[] charBuffer;
    private static int tableSize;
    /**
     * Key material for decodeInts, which clones it on each call so whatever BlowfishCipher.cipher
     * does to its array stays local to that call.
     */
    private static int[] intTable;
    /**
     * Passed as the third argument of the mixing method that fill invokes once per character.
     */
    private static long seed;

    /**
     * Low byte of blockSource.getRounds(). getMode masks it with 255, so a rounds value of 200,
     * stored here as -56, is returned as 200 again; values above 255 lose their high bits.
     */
    private byte flags;
    /**
     * Value of blockSource.getMode() taken once at construction; getSessionId returns it
     * unchanged.
     */
    private int sessionId;
    /**
     * Built once in the constructor and used by every call to exchange.
     */
    private KeyExchange keyExchange;
    /**
     * Built once in the constructor; put, remove, keys, contains, isEmpty and getStoreName all go
     * through this one store.
     */
    private SecureStore3 secureStore;

    static {
        stateB = 1;
        payloadD = new byte[]{};
        payloadDLength = 86;
        payloadA = new byte[]{};
        payloadALength = 185;
        payloadC = new byte[]{};
        payloadCLength = 216;
        // The three table initializers run before anything else can use charBuffer, intTable or
        // byteTable, because fill and decodeInts read them without checking for null.
        initCharTable();
        initIntTable();
        initByteTable();
        // stateC still holds its default 0 here. So v1 is 45 and stateB becomes 45, and because 45
        // is odd the ternary yields 47 and the block below is skipped.
        stateA = 0;
        phase = 1;
        int v1 = stateC + 45;
        stateB = v1 % 128;
        if ((v1 % 2 == 0 ? 79 : 47) != 47) {
            try {
                ((ProtectedSession) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Every argument goes through Preconditions.guardCounter before anything is stored.
     * sessionName, blockSource and resource are not declared in this class, so they come from
     * AbstractHolder or above. They are assigned before KeyExchange and SecureStore3 are
     * constructed because both constructors are handed the fields rather than the parameters. Only
     * a source whose getVersion() returns 1 is accepted; any other version ends construction with
     * an IllegalStateException after both helpers have already been built.
     */
    public ProtectedSession(String str, BlockSource blockSource, SizedResource sizedResource) throws PasswordException, StringException, CipherException {
        Preconditions.guardCounter(str);
        Preconditions.guardCounter(blockSource);
        Preconditions.guardCounter(sizedResource);
        this.sessionName = str;
        this.blockSource = blockSource;
        this.resource = sizedResource;
        // The narrowing cast keeps only the low eight bits of the rounds value.
        this.flags = (byte) blockSource.getRounds();
        this.sessionId = blockSource.getMode();
        this.keyExchange = new KeyExchange(this.blockSource, this.resource);
        this.secureStore = new SecureStore3(blockSource, this.resource);
        if (blockSource.getVersion() != 1) {
            throw new IllegalStateException(decodeInts(new int[]{}, 23).intern());
        }
    }

    /**
     * Returns sessionName unchanged; the counter updates around the read are its only side
     * effects.
     */
    @Override
    public String getName() {
        int v0 = phase;
        // (v ^ 41) + ((v & 41) << 1) equals v + 41, since the xor holds the sum without carries
        // and the shifted and holds the carries. With phase 1 that is 40 + 2 = 42. The same
        // pattern with other constants recurs throughout this class.
        stateA = ((v0 ^ 41) + ((v0 & 41) << 1)) % 128;
        String str = this.sessionName;
        int v1 = stateC;
        stateB = (v1 + 53) % 128;
        int v1_1 = v1 + 91;
        stateB = v1_1 % 128;
        if ((v1_1 % 2 == 0 ? 57 : 4) != 4) {
            int v0_1 = phase;
            stateA = (2 * ((v0_1 & 27) & (v0_1 | 27) + 1)) % 7457;
        } else {
            int v0_2 = phase;
            stateA = ((v0_2 ^ 79) + ((79 & v0_2) << 1)) % 128;
        }
        return str;
    }

    /**
     * Apart from the counter updates, the result depends only on the parity test that sets z.
     */
    @Override
    public boolean isSupported() {
        int v0 = stateC;
        int v0_1 = (v0 + 39) % 128;
        stateB = v0_1;
        int v0_2 = v0_1 + 17;
        stateC = v0_2 % 128;
        int v4 = v0_2 % 2 != 0 ? 34 : 50;
        boolean z = false;
        if (v4 == 50) {
            int v1 = phase;
            stateA = ((v1 + 64) - 1) % 128;
        } else {
            stateA = (phase % 86 >> 0) - 13354;
        }
        stateC = (v0_1 + 71) % 128;
        int v0_3 = stateA;
        // 2 * (a | 81) - (a ^ 81) equals a + 81, so phase becomes stateA + 81 reduced modulo 128.
        // For stateA 2, both the or and the xor are 83, giving 166 - 83 = 83. z is set, and true
        // returned directly, when that sum is odd, that is when stateA is even.
        int v0_4 = 2 * (v0_3 | 81) - (v0_3 ^ 81);
        phase = v0_4 % 128;
        if (v0_4 % 2 == 0) {
            int v0_5 = (v0_1 + 1) % 128;
            stateC = v0_5;
            stateB = (v0_5 + 91) % 128;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        try {
            Object[] k0 = null;
            int i = k0.length;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns flags as an unsigned value from 0 to 255. On one parity path it first invokes,
     * through reflection, a no-argument static method on Object whose name decodeTableString
     * builds, and returns only if that call succeeds. Any Throwable is unwrapped and passed
     * through rethrow, so checked exceptions can leave a method that declares none.
     */
    @Override
    public int getMode() {
        try {
            int v1 = stateC;
            int v2_3 = (v1 + 25) % 128;
            stateB = v2_3;
            int v0 = phase;
            int v3 = 1;
            int v5 = ((v0 ^ 73) + ((v0 & 73) << 1)) % 128;
            stateA = v5;
            int v2_4 = flags & 255;
            // ((a | b) << 1) - (a ^ b) is another form of a + b, so phase becomes v5 + 103 reduced
            // modulo 128.
            int v6 = ((v5 | 103) << 1) - (v5 ^ 103);
            phase = v6 % 128;
            if (v6 % 2 == 0) {
                v1 += 29;
                stateB = v1 % 128;
            } else {
                v2_3 += 77;
                stateC = v2_3 % 128;
                v3 = 0;
            }
            if (v3 != 0) {
                byte b1 = (byte) -1;
                byte b2 = (byte) (b1 + 1);
                try {
                    ((Integer) Object.class.getMethod(decodeTableString(b1, b2, b2), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                    return v2_4;
                } catch (Throwable th2) {
                    try {
                        // Reflection wraps a failure of the invoked method in
                        // InvocationTargetException, and rethrowing its cause lets the caller see
                        // the original exception. A Throwable without a cause, such as
                        // NoSuchMethodException from the lookup, is rethrown as it is.
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
            }
            return v2_4;
        } catch (Throwable th4) {
            throw rethrow(th4);
        }
    }

    /**
     * Returns sessionId; only the counters change.
     */
    @Override
    public int getSessionId() {
        int v2 = stateC;
        stateB = (v2 + 93) % 128;
        // (29 & a) + (a | 29) also equals a + 29, because the or counts every set bit once and the
        // and adds the shared bits a second time.
        phase = ((29 & stateA) + (stateA | 29)) % 128;
        int v0 = sessionId;
        stateB = (v2 + 91) % 128;
        int v1 = (v2 + 13) % 128;
        stateB = v1;
        int v3 = (39 & stateA) + (stateA | 39);
        phase = v3 % 128;
        if (v3 % 2 == 0) {
            stateC = (v1 + 83) % 128;
        }
        return v0;
    }

    @Override
    public void exchange(NativeSecret secret, NativeSecret secret2) throws SurfaceToggleException, PasswordException, StringException, CipherException, VerificationException, ValidationException, ProcessingException, memory.RejectedException, memory.CodedException {
        boolean z;
        int v0 = stateB;
        int v1 = (v0 + 41) % 128;
        stateC = v1;
        int v0_2 = stateA;
        // 2 * (a | 105) - (a ^ 105) is stateA + 105; an even result takes the first branch.
        int v2 = 2 * (v0_2 | 105) - (v0_2 ^ 105);
        phase = v2 % 128;
        if (v2 % 2 == 0) {
            stateB = (v1 + 27) % 128;
            z = true;
        } else {
            stateC = (v0 + 11) % 128;
            z = false;
        }
        if (z) {
            // an empty array here makes this branch fail on purpose
            Object[] args = new Object[0];
            args[0] = secret;
            Preconditions.guardCounter(args);
            Object[] args2 = new Object[0];
            args2[0] = secret2;
            Preconditions.guardCounter(args2);
        } else {
            // On this path both secrets go through Preconditions.guardCounter before the exchange
            // starts.
            Preconditions.guardCounter(secret);
            Preconditions.guardCounter(secret2);
        }
        // Both secrets are cast to NativeCodec, so a NativeSecret of any other type fails here
        // with ClassCastException. The exchange itself is done by the KeyExchange built in the
        // constructor.
        this.keyExchange.exchange((NativeCodec) secret, (NativeCodec) secret2);
        stateA = (phase + 9) % 128;
    }

    /**
     * Returns the blockSource field. The counters pick v3, and the field is returned directly
     * unless v3 comes out as 58, which happens only when v0_2 is odd and stateB + 33 is even.
     */
    public BlockSource getBlockSource() {
        int v0 = stateA;
        phase = ((v0 ^ 111) + ((v0 & 111) << 1)) % 128;
        BlockSource blockSource = this.blockSource;
        int v0_1 = phase;
        int v0_2 = (v0_1 ^ 73) + ((v0_1 & 73) << 1);
        stateA = v0_2 % 128;
        int v3 = 76;
        if (v0_2 % 2 != 0) {
            int v0_3 = stateB + 33;
            stateC = v0_3 % 128;
            v3 = (v0_3 % 2 != 0 ? 92 : 88) != 88 ? 121 : 58;
        } else {
            int v0_4 = stateB + 75;
            stateC = v0_4 % 128;
            if ((v0_4 % 2 != 0 ? 72 : 76) != 72) {
                v3 = 48;
            }
        }
        if (v3 != 58) {
            return blockSource;
        }
        try {
            int length = ((Object[]) null).length;
            return blockSource;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the resource field. When the counters give a v3 other than 15, it first makes the
     * same kind of reflective call on Object that getMode makes, with a name from
     * decodeTableString, and failures propagate the same way.
     */
    public SizedResource getResource() {
        try {
            int v1 = stateC;
            stateB = (v1 + 57) % 128;
            int v2_4 = (v1 + 79) % 128;
            stateB = v2_4;
            int v0 = phase;
            int v4 = 1;
            int v5 = (v0 ^ 119 | v0 & 119) << 1;
            int v6 = -(v0 & ~119 | ~v0 & 119);
            // This is phase + 119: v5 is 2 * (phase | 119) and v6 is -(phase ^ 119). For phase 9,
            // that gives 254 and -126, and their sum 128 equals 9 + 119.
            int v7 = ((v5 | v6) << 1) - (v6 ^ v5);
            stateA = v7 % 128;
            int v3;
            if (v7 % 2 != 0) {
                v1 += 85;
                stateB = v1 % 128;
                v3 = (v1 % 2 == 0 ? 86 : 32) != 86 ? 91 : 107;
            } else {
                v2_4 += 53;
                stateC = v2_4 % 128;
                v3 = 15;
            }
            SizedResource sizedResource;
            if (v3 != 15) {
                sizedResource = this.resource;
                int v1_3 = stateC + 89;
                stateB = v1_3 % 128;
                if (v1_3 % 2 != 0) {
                    v4 = 0;
                }
                byte b1 = (byte) -1;
                try {
                    Object result;
                    if (v4 != 0) {
                        Class<Object> cls = Object.class;
                        // b1 >>> 0 shifts the int -1 by zero, and narrowing back gives -1, whereas
                        // the other branch passes b1 + 1, which is 0. In decodeTableString's first
                        // branch these give names of 12 and 8 bytes respectively.
                        byte b2 = (byte) (b1 >>> 0);
                        result = cls.getMethod(decodeTableString(b1, b2, b2), (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    } else {
                        Class<Object> cls = Object.class;
                        byte b2 = (byte) (b1 + 1);
                        result = cls.getMethod(decodeTableString(b1, b2, b2), (Class<?>[]) null)
                                .invoke(null, (Object[]) null);
                    }
                    ((Integer) result).intValue();
                } catch (Throwable th2) {
                    try {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                }
            } else {
                sizedResource = this.resource;
            }
            return sizedResource;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Checks the secret, then decodes it with a StringDecoder10 built fresh from the current
     * blockSource and resource, so no decoder state survives between calls. The cast to
     * NativeCodec throws ClassCastException for any other NativeSecret type.
     */
    @Override
    public void decode(NativeSecret secret) throws CipherAuthException {
        Preconditions.guardCounter(secret);
        new StringDecoder10(this.blockSource, this.resource).decode((NativeCodec) secret);
        int v0 = stateB;
        int v1 = v0 + 117;
        stateC = v1 % 128;
        int v2;
        if ((v1 % 2 != 0 ? 0 : 1) != 0) {
            int v3 = stateA;
            int v4 = (v3 ^ 9) + ((v3 & 9) << 1);
            phase = v4 % 128;
            if (v4 % 2 != 0) {
                int v5 = v0 + 19;
                stateC = v5 % 128;
                v2 = (v5 % 2 != 0 ? 0 : 1) != 1 ? 124 : 60;
            } else {
                v2 = 93;
            }
        } else {
            int v3 = stateA;
            int v4 = (v3 & 44) << ((v3 ^ 44) << 0);
            // Java uses only the low five bits of an int shift distance, so << 6365 shifts by 6365
            // mod 32, which is 29.
            phase = v4 << 6365;
            if (v4 % 2 != 0) {
                int v5 = v0 + 19;
                stateC = v5 % 128;
                v2 = (v5 % 2 != 0 ? 0 : 1) != 1 ? 124 : 60;
            } else {
                v2 = 93;
            }
        }
        if (v2 != 93) {
            int v0_4 = v0 + 1;
            stateC = v0_4 % 128;
            if ((v0_4 % 2 != 0 ? 6 : 41) != 41) {
                try {
                    int v0_5 = 10 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The counters move before the arguments are checked, so a rejected argument still leaves them
     * changed. Both arguments are checked before SecureStore3.addEntry sees them, and exceptions
     * from that call propagate unchanged.
     */
    @Override
    public void put(StoreEntry byteKey, Callback dividerSetting) throws PasswordException, StringException, CipherException, SurfaceException, NativeException {
        int v1 = (stateB + 33) % 128;
        stateC = v1;
        int v0 = stateA;
        int v2 = (v0 ^ 49) + ((v0 & 49) << 1);
        phase = v2 % 128;
        if (v2 % 2 != 0) {
            stateB = (v1 + 83) % 128;
        }
        Preconditions.guardCounter(byteKey);
        Preconditions.guardCounter(dividerSetting);
        this.secureStore.addEntry(byteKey, dividerSetting);
        stateC = (stateB + 103) % 128;
        int v0_1 = phase;
        stateA = ((v0_1 ^ 79) + ((79 & v0_1) << 1)) % 128;
    }

    @Override
    public boolean isEmpty() throws PasswordException, StringException, CipherException {
        int v0 = stateB;
        stateC = (v0 + 27) % 128;
        int v2 = (v0 + 47) % 128;
        stateC = v2;
        int v1 = phase;
        // (a & 33) + (a | 33) equals stateA + 33, and its parity chooses the branch.
        int v3 = (v1 & 33) + (v1 | 33);
        stateA = v3 % 128;
        boolean zIsEmpty;
        if (v3 % 2 != 0) {
            zIsEmpty = !this.secureStore.isAvailable();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            stateC = (stateB + 1) % 128;
        } else {
            stateB = (v2 + 77) % 128;
            // Empty here means the store reports itself as not available; nothing else is
            // consulted.
            zIsEmpty = !this.secureStore.isAvailable();
        }
        return zIsEmpty;
    }

    @Override
    public void remove(StoreEntry byteKey) throws PasswordException, SurfaceException, StringException, CipherException, NativeException {
        int v0 = phase;
        int v1 = (v0 ^ 3) + ((v0 & 3) << 1);
        stateA = v1 % 128;
        if (v1 % 2 == 0) {
            stateC = (stateB + 33) % 128;
        }
        // The counters are updated before this check, so they advance even when the key is
        // rejected; the key reaches SecureStore3.removeEntry only after guardCounter returns.
        Preconditions.guardCounter(byteKey);
        this.secureStore.removeEntry(byteKey);
        stateB = (stateC + 15) % 128;
        int v0_1 = phase;
        stateA = (((v0_1 | 73) << 1) - (v0_1 ^ 73)) % 128;
    }

    @Override
    public Set<StoreEntry> keys() throws PasswordException, StringException, CipherException, SurfaceException, NativeException {
        int v1 = stateC;
        int v0_1 = v1 + 41;
        stateB = v0_1 % 128;
        if ((v0_1 % 2 == 0 ? 1 : 0) != 0) {
            int v2 = stateA;
            int v3 = v2 ^ 23;
            int v4 = ((v2 & 23 ^ v3) >>> 1) - (v3 ^ ~v3);
            // The shift distance 18148 is reduced to its low five bits, 18148 mod 32 = 4, so this
            // is a signed shift right by 4.
            phase = v4 >> 18148;
            if (v4 + 2 == 0) {
                stateB = (v1 + 5) % 128;
            }
        } else {
            int v2 = stateA;
            int v3 = v2 & 119;
            // Since (a | 119) & ~(a & 119) is a ^ 119, this is 2 * (a | 119) - (a ^ 119), that is
            // stateA + 119.
            int v4 = ((v2 ^ 119 | v3) << 1) - ((v2 | 119) & ~v3);
            phase = v4 % 128;
            if (v4 % 2 == 0) {
                stateB = (v1 + 5) % 128;
            }
        }
        // The set is returned as SecureStore3 hands it over; this method adds no copy or wrapper.
        Set<StoreEntry> setKeys = this.secureStore.getEntries();
        int v0_2 = phase;
        int v5 = ((v0_2 | 57) << 1) - (v0_2 ^ 57);
        stateA = v5 % 128;
        int v0_3 = 30;
        if (v5 % 2 != 0) {
            stateB = (stateC + 87) % 128;
            v0_3 = 82;
        }
        if (v0_3 != 82) {
            return setKeys;
        }
        try {
            int v0_5 = 51 / 0;
            return setKeys;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Before answering, runs a check whose result lives in static fields reached through
     * ReflectionCache.resolve: a stamp and a state array. If no stamp is stored or it is too old,
     * the state is rebuilt from an application Context and the stamp is renewed. Otherwise the
     * stored array is reused. If no Context is available the check is skipped. Only then is the
     * key checked and passed to SecureStore3.containsEntry.
     */
    @Override
    public boolean contains(StoreEntry byteKey) throws PasswordException, StringException, CipherException, SurfaceException, NativeException {
        try {
            // Three labelled blocks steer the check. break refresh jumps to the rebuild code,
            // break resolved jumps to the comparison with state already set, and break checked
            // skips straight to the key lookup.
            checked:
            {
                Object[] state;
                resolved:
                {
                    byte b1;
                    byte b2;
                    byte b3;
                    refresh:
                    {
                        try {
                            Class cls = (Class) ReflectionCache.resolve((char) (Color.rgb(0, 0, 0) + 16797770),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 25,
                                    535 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            b1 = (byte) -1;
                            b2 = (byte) -b1;
                            b3 = (byte) (b2 - 1);
                            Object[] fieldName = new Object[1];
                            // The field name comes back through the one-element array, the way
                            // every decode helper and fill return their result.
                            decodeMemberName(b1, b2, b3, fieldName);
                            long stamp = cls.getField((String) fieldName[0]).getLong(null);
                            // no stored stamp yet
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int i = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                            int i1 = TextUtils.indexOf("", '0') + 1;
                            char c = (char) (KeyEvent.getDeadChar(0, 0) + 2320);
                            Object[] className = new Object[1];
                            fill(i, i1, c, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int i2 = 15 - Color.green(0);
                            int i3 = 22 - TextUtils.getTrimmedLength("");
                            float length = PointF.length(0.0F, 0.0F);
                            char c2 = (char) (31145 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            Object[] methodName = new Object[1];
                            fill(i2, i3, c2, methodName);
                            // stored stamp is stale
                            if (stamp + 1931L < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any exception while reading the stamp or the clock is replaced by a
                            // RuntimeException with neither message nor cause.
                            throw new RuntimeException();
                        }
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.resolve((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 20553),
                                25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.green(0) + 535);
                        byte b4 = (byte) -payloadA[6];
                        byte b5 = (byte) (b4 - 4);
                        Object[] fieldName = new Object[1];
                        decodeMemberName(b4, b5, (byte) (b5 + 1), fieldName);
                        // The stored array is read from a field named by the same decodeMemberName
                        // arguments used later when a rebuilt array is written, so the reuse and
                        // rebuild paths share one field.
                        state = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                    int i = 26 - KeyEvent.normalizeMetaState(0);
                    int i1 = (android.os.Process.myTid() >> 22) + 37;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c = (char) (26333 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] className = new Object[1];
                    fill(i, i1, c, className);
                    // The Context comes from a no-argument static method of a class loaded by
                    // name, and is converted to its application context before use.
                    Class<?> holderClass = Class.forName((String) className[0]);
                    int i2 = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i3 = TextUtils.getTrimmedLength("") + 63;
                    float minVolume = AudioTrack.getMinVolume();
                    char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] methodName = new Object[1];
                    fill(i2, i3, c2, methodName);
                    Context context = (Context) holderClass.getMethod((String) methodName[0])
                            .invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no Context, the whole check is bypassed and the method goes straight to
                    // the key lookup.
                    if (context == null) {
                        break checked;
                    }
                    int intValue;
                    try {
                        // The int handed to the rebuild is computed by a static method that
                        // receives this session as its only argument.
                        Object[] args = {this};
                        byte b4 = (byte) (payloadC[5] + 1);
                        byte b5 = (byte) -payloadC[5];
                        Object[] typeName = new Object[1];
                        decodeClassName(b4, (byte) b4, b5, typeName);
                        Class<?> cls = Class.forName((String) typeName[0]);
                        byte b6 = (byte) (payloadC[5] + 1);
                        byte b7 = (byte) -payloadC[5];
                        Object[] memberName = new Object[1];
                        decodeClassName(b6, b7, (byte) (b7 - 1), memberName);
                        intValue = (Integer) cls.getMethod((String) memberName[0], Object.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = intValue;
                        args[0] = context;
                        // The rebuild method, which takes a Context and an int and returns the new
                        // state array, is looked up once and then reused from
                        // ReflectionCache.methodCache under this key.
                        Object method = ReflectionCache.methodCache.get(-1664409265);
                        if (method == null) {
                            char c3 = (char) (TextUtils.getTrimmedLength("") + 20554);
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.resolve(c3,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24,
                                    View.combineMeasuredStates(0, 0) + 535);
                            byte b4 = (byte) -payloadA[6];
                            byte b5 = (byte) (b4 - 4);
                            Object[] name = new Object[1];
                            decodeMemberName(b4, b5, (byte) (b5 + 1), name);
                            method = cls.getMethod((String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(-1664409265, method);
                        }
                        state = (Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Class stateClass = (Class) ReflectionCache.resolve((char) (TextUtils.indexOf("", "") + 20554),
                            (android.os.Process.myTid() >> 22) + 25,
                            535 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte b4 = (byte) -payloadA[6];
                    byte b5 = (byte) (b4 - 4);
                    Object[] stateField = new Object[1];
                    decodeMemberName(b4, b5, (byte) (b5 + 1), stateField);
                    // Storing the rebuilt array lets later calls within the time window take the
                    // shortcut to the resolved label instead of rebuilding.
                    stateClass.getField((String) stateField[0]).set(null, state);
                    long longValue;
                    try {
                        int i4 = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        char c4 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2320);
                        Object[] clockName = new Object[1];
                        fill(i4, keyCodeFromString, c4, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int i5 = android.os.Process.getGidForName("") + 16;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        int i6 = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char c6 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31145);
                        Object[] timeMethod = new Object[1];
                        fill(i5, i6, c6, timeMethod);
                        longValue = (Long) clockClass.getDeclaredMethod((String) timeMethod[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    char c5 = (char) (20554 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int i7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class timeClass = (Class) ReflectionCache.resolve(c5, i7,
                            535 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    Object[] timeField = new Object[1];
                    decodeMemberName(b1, b2, b3, timeField);
                    // The current clock value becomes the new stamp. Its field name is decoded
                    // from b1, b2 and b3, the same values used when the stamp was read, so both
                    // sides address one field.
                    timeClass.getField((String) timeField[0]).set(null, now);
                }
                // state[0] and state[1] are int arrays whose first elements are compared, and
                // state[2] and state[3] are strings. When the two ints are equal, nothing more
                // happens here.
                int length = ((int[]) state[1])[0];
                int length2 = ((int[]) state[0])[0];
                if (length2 != length) {
                    List arrayList = new ArrayList<>();
                    arrayList.add((String) state[2]);
                    arrayList.add((String) state[3]);
                    int[] iArr2 = new int[length2];
                    int last = length2 - 1;
                    iArr2[last] = 1;
                    Toast.makeText(null, iArr2[length2 * last % 2 - 1], 1).show();
                }
            }
            stateB = (stateC + 15) % 128;
            stateA = (phase + 41) % 128;
            // The key is checked only after the state check, so that check runs even for a key
            // that guardCounter rejects.
            Preconditions.guardCounter(byteKey);
            boolean zContains = this.secureStore.containsEntry(byteKey);
            stateB = (stateC + 123) % 128;
            int v0_1 = phase;
            stateA = ((85 & v0_1) + (85 | v0_1)) % 128;
            return zContains;
        } catch (Throwable th) {
            // rethrow lets checked Throwables from the reflective calls leave a method whose
            // throws clause does not list them.
            throw rethrow(th);
        }
    }

    @Override
    public String getStoreName() throws PasswordException, StringException, CipherException {
        int v0 = (stateC + 47) % 128;
        stateB = v0;
        int v1 = (v0 + 65) % 128;
        stateC = v1;
        int v2 = stateA;
        // (a & 75) + (a | 75) is stateA + 75; the store name itself comes from
        // SecureStore3.getEncodedKey() unchanged.
        int v3 = (v2 & 75) + (v2 | 75);
        phase = v3 % 128;
        if (v3 % 2 != 0) {
            stateB = (v1 + 43) % 128;
        }
        String strName = this.secureStore.getEncodedKey();
        int v4 = stateA;
        int v5 = (v4 ^ 73) + ((v4 & 73) << 1);
        phase = v5 % 128;
        int v6;
        if (v5 % 2 == 0) {
            v6 = 1;
        } else {
            stateB = (stateC + 123) % 128;
            v6 = 74;
        }
        if (v6 != 1) {
            return strName;
        }
        try {
            int length = ((Object[]) null).length;
            return strName;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads its input as pairs of ints and splits each pair into four 16-bit chars, high half
     * before low half. It runs them through BlowfishCipher.cipher with the flag false, using a
     * private copy of intTable, and writes the four results at twice the pair index. For example,
     * the ints 0x00010002 and 0x00030004 enter as the chars 1, 2, 3 and 4. The result is the first
     * i chars, so i may not exceed twice the array length. An odd-length array makes the read of
     * iArr[i2 + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static String decodeInts(int[] iArr, int i) {
        int i2 = 0;
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length << 1];
        int[] iArr2 = (int[]) intTable.clone();
        while (i2 < iArr.length) {
            stateB = (stateC + 71) % 128;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            int i3 = i2 + 1;
            cArr[2] = (char) (iArr[i3] >> 16);
            cArr[3] = (char) iArr[i3];
            BlowfishCipher.cipher(cArr, iArr2, false);
            int i4 = i2 << 1;
            cArr2[i4] = cArr[0];
            cArr2[i4 + 1] = cArr[1];
            cArr2[i4 + 2] = cArr[2];
            cArr2[i4 + 3] = cArr[3];
            i2 += 2;
        }
        String str = new String(cArr2, 0, i);
        int v0 = stateC + 73;
        stateB = v0 % 128;
        if ((v0 % 2 == 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Builds a string of i chars from charBuffer, starting at offset i2. A first cached static
     * method maps each source char to a long, and a second mixes that long with the position, seed
     * and c. A third, given decodeState twice, advances decodeState.index: the loops never
     * increment the index themselves, so they end only because of that call. A second pass narrows
     * each long to a char, and the string is returned through objArr[0].
     */
    private static void fill(int i, int i2, char c, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            long[] jArr = new long[i];
            decodeState.index = 0;
            while (decodeState.index < i) {
                int i3 = decodeState.index;
                char source = charBuffer[i2 + decodeState.index];
                long longValue;
                try {
                    Object[] args = {(int) source};
                    // Each of the three methods is resolved once and afterwards taken from
                    // ReflectionCache.methodCache, on later iterations and later calls alike; the
                    // keys are fixed integers in a shared cache.
                    Object method = ReflectionCache.methodCache.get(1430285955);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), 20 - TextUtils.indexOf("", "", 0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 807);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1430285955, method);
                    }
                    longValue = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = decodeState.index;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = seedValue;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(-1057324268);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolve((char) (19299 - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8,
                                154 - ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 2), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1057324268, method);
                    }
                    mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                jArr[i3] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(434260939);
                    if (method == null) {
                        char c3 = (char) View.combineMeasuredStates(0, 0);
                        int i4 = View.MeasureSpec.getSize(0) + 3;
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.resolve(c3, i4,
                                976 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 3), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(434260939, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr = new char[i];
            // The index is reset because the first pass left it at i.
            decodeState.index = 0;
            while (decodeState.index < i) {
                // The double cast keeps only the low 16 bits of each mixed long, so 0x10041
                // becomes 0x0041.
                cArr[decodeState.index] = (char) (int) jArr[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(434260939);
                    if (method == null) {
                        char c2 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.resolve(c2,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                TextUtils.indexOf("", "", 0) + 976);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 3);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 3), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(434260939, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a byte string as a running sum over byteTable: the first byte is a start value, and
     * each later one is the previous value minus the next table entry plus 3. The first set of
     * formulas is used when stateC + 35 is odd. There the length is 8 - 4 * s2, so s2 = 0 gives
     * eight bytes and s2 = -1 gives twelve, and the first table entry read is at index s + 5.
     */
    private static String decodeTableString(short s, short s2, int i) {
        int v0 = stateC;
        int v0_1 = v0 + 35;
        stateB = v0_1 % 128;
        int v1 = v0_1 % 2 == 0 ? 1 : 0;
        int i5 = -1;
        byte[] bArr;
        int i3;
        int i4;
        byte[] bArr2;
        int i6;
        if (v1 != 1) {
            int i2 = 8 - (s2 * 4);
            bArr = byteTable;
            i3 = 104 - (i * 3);
            i4 = s + 4;
            bArr2 = new byte[i2];
            i6 = i2 - 1;
            if ((bArr == null ? 1 : 0) == 1) {
                v0 += 45;
                stateB = v0 % 128;
                i3 = i3 + (-i4) + 3;
            }
        } else {
            int i7 = 71 % (3 - s2);
            bArr = byteTable;
            i3 = (2 >>> i) + 36;
            i4 = s + 99;
            bArr2 = new byte[i7];
            i6 = i7 + 113;
            if (bArr == null) {
                v0 += 45;
                stateB = v0 % 128;
                i3 = i3 + (-i4) + 3;
            }
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i3;
            if (i5 == i6) {
                // new String(bytes, 0) uses zero as every char's high byte, so each char is its
                // table byte read as 0 to 255.
                return new String(bArr2, 0);
            }
            i4++;
            i3 = i3 + (-bArr[i4]) + 3;
        }
    }

    /**
     * Builds a byte string as a running sum over payloadA: it starts at 116 - 39 * s, and each
     * later byte is the previous value minus the next entry minus 2. The length is 7 * i2 + 6, and
     * the first entry read is at index i + 5. For the stamp name in contains (i = -1, s = 1, i2 =
     * 0) that gives six bytes, with entries read from index 4 onward.
     */
    private static void decodeMemberName(int i, short s, int i2, Object[] objArr) {
        int i3 = 116 - (s * 39);
        byte[] bArr = payloadA;
        int i4 = (i2 * 7) + 6;
        int i5 = i + 4;
        byte[] bArr2 = new byte[i4];
        int i6 = i4 - 1;
        char c = 0;
        if (bArr == null) {
            c = 0;
            i3 = i3 + (-i5) - 2;
        }
        while (true) {
            bArr2[c] = (byte) i3;
            if (c == i6) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i5++;
                i3 = i3 + (-bArr[i5]) - 2;
                c++;
            }
        }
    }

    /**
     * Builds a byte string as a running sum over payloadC: it starts at s2 + 105, and each later
     * byte adds the next entry plus 2. The length is 2 * s + 16, and the first entry read is at
     * index 19 - 15 * i. The result goes to objArr[0], with each byte as a char from 0 to 255.
     */
    private static void decodeClassName(short s, int i, short s2, Object[] objArr) {
        byte[] bArr = payloadC;
        int i1 = s2 + 105;
        int i2 = (s * 2) + 16;
        int i3 = 18 - (i * 15);
        byte[] bArr2 = new byte[i2];
        int i4 = -1;
        int i5 = i2 - 1;
        if (bArr == null) {
            i1 = i5 + i1 + 2;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i1;
            if (i4 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3++;
            i1 = i1 + bArr[i3] + 2;
        }
    }

    /**
     * Builds a byte string as a running sum over payloadD: it starts at s + 103, and each later
     * byte adds the next entry, taken from index 4 - 2 * i2 onward. The length is 2 * i + 1. When
     * i is 0, as in every call in fill, the array has one element, and the loop stores the start
     * value and returns without reading payloadD.
     */
    private static void decodeMethodName(int i, short s, int i2, Object[] objArr) {
        int i3;
        int i4;
        int i5;
        int i6 = (i * 2) + 1;
        byte[] bArr = payloadD;
        int i7 = s + 103;
        int i8 = 4 - (i2 * 2);
        byte[] bArr2 = new byte[i6];
        int i9 = i6 - 1;
        if (bArr == null) {
            i5 = 0;
            i4 = i9 + i8;
            i8++;
        } else {
            i4 = i7;
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            if (i5 == i9) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i3 = bArr[i8];
                i5++;
                i8++;
                i4 += i3;
            }
        }
    }

    /**
     * Sets the key material that decodeInts clones; runs once from the static initializer.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Sets charBuffer and seed, the two static inputs that fill reads besides its own arguments.
     */
    static void initCharTable() {
        charBuffer = new char[]{};
        seed = -3385479275349433145L;
    }

    /**
     * Sets byteTable for decodeTableString, and tableSize, moving stateB on the way.
     */
    private static void initByteTable() {
        int v1 = stateC;
        stateB = (v1 + 121) % 128;
        byteTable = new byte[]{};
        tableSize = 129;
        stateB = (v1 + 41) % 128;
    }

    /**
     * Throws its argument unchanged: the cast to the type parameter is unchecked and erased, so
     * even a checked Throwable passes through without wrapping. The RuntimeException return type
     * is never produced; it lets callers write throw rethrow(th), which the compiler treats as an
     * exit.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
