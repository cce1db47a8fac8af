/*
 * Wraps another CipherEngine with OAEP-style padding: a random seed and a digest-derived mask hide
 * a block that holds a label hash, zero padding, a 0x01 separator and the message. Before the
 * random source is chosen, init loads or refreshes a cached Object[] through reflective calls and
 * compares two int values in it. encryptBlock and decryptBlock do the padding; both use
 * deriveKeyStream for the masks, and processBlock picks one of them from the mode set in init.
 * init must run before the size queries or block processing, because it sets forEncryption and
 * random. The static fields stateIndex and sequenceState are changed by almost every method and
 * are shared by all instances without synchronization.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;

public class CipherBlockEngine
    implements CipherEngine
{

    /**
     * With only an engine, a new Sha1Digest both hashes the label and derives the masks, and the
     * label is null.
     */
    public CipherBlockEngine(CipherEngine cipherengine)
    {
        this(cipherengine, new Sha1Digest(), null);
    }

    public CipherBlockEngine(CipherEngine cipherengine, Digest digest)
    {
        this(cipherengine, digest, null);
    }

    /**
     * The single digest is used twice: first to hash the label here, then as verifyDigest for the
     * masks. This works because the constructor finishes hashing before any mask is derived.
     */
    public CipherBlockEngine(CipherEngine cipherengine, Digest digest, byte abyte0[])
    {
        this(cipherengine, digest, digest, abyte0);
    }

    /**
     * The first digest is used only here, to fill keyBlock. The second is kept for all mask
     * derivation, so the two may differ in size.
     */
    public CipherBlockEngine(CipherEngine cipherengine, Digest digest, Digest digest1, byte abyte0[])
    {
        engine = cipherengine;
        verifyDigest = digest1;
        // keyBlock's length is the first digest's size, and every padding size in the class is
        // counted from it. For example, with a 20-byte digest the fixed overhead is 2 * 20 + 1 =
        // 41 bytes.
        keyBlock = new byte[digest.getDigestSize()];
        digest.reset();

        // A null label hashes no input, so keyBlock is then the digest of empty data, not an
        // error.
        if(abyte0 != null)
            digest.update(abyte0, 0, abyte0.length);

        digest.doFinal(keyBlock, 0);
    }

    /**
     * Sets up the instance in stages: the cached check in the labelled blocks, then the random
     * source, then the inner engine's init, and last the mode flag. Any throwable is rethrown
     * unchanged through rethrow, so checked exceptions from the reflective calls reach the caller
     * undeclared.
     */
    @Override
    public void init(boolean flag1, CipherParameters params)
    {
        try
        {
            // Leaving check skips the comparison on aobj. Leaving loaded means aobj already holds
            // the cached array. Leaving refresh rebuilds aobj and stores it back.
            check:
            {
                Object aobj[];
                loaded:
                {
                    refresh:
                    {
                        // The cached entry is reused unless it is unset or outdated.
                        try
                        {
                            long l2 = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> class1 = (Class<?>)ReflectionCache.loadClass((char)((l2 < 0L ? -1 : l2 == 0L ? 0 : 1) + 20553), 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 535 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte byte0 = (byte)(lookupMaskB & 7);
                            byte byte1 = (byte)(byte0 - 1);
                            Object aobj2[] = new Object[1];
                            unpackName(byte0, byte1, (byte)byte1, aobj2);
                            // The long read here is the stored time of the last refresh. A value
                            // of -1 means none is stored, so control goes straight to the rebuild.
                            long l = class1.getField((String)aobj2[0]).getLong(null);
                            if(l == -1L)
                                break refresh;
                            int j = -16777194 - Color.rgb(0, 0, 0);
                            char ac0[] = {};
                            Object aobj3[] = new Object[1];
                            decodeChars(j, ac0, aobj3);
                            Class<?> class2 = Class.forName((String)aobj3[0]);
                            int k = TextUtils.indexOf("", "", 0, 0) + 15;
                            char ac1[] = {};
                            Object aobj4[] = new Object[1];
                            decodeChars(k, ac1, aobj4);
                            // The cache goes stale once the current value passes the stored one by
                            // more than 2030. For example, stored 1000 and current 3500 gives 3030
                            // < 3500, so the code refreshes. With current 2500 it keeps the cache.
                            if(l + 2030L < (Long)class2.getDeclaredMethod((String)aobj4[0]).invoke(null))
                                break refresh;
                        }
                        catch(Exception ex2)
                        {
                            throw new RuntimeException();
                        }
                        // This point is reached only when the cache is fresh. The stored Object[]
                        // is read from a static field and the rebuild is skipped.
                        char c = (char)(20553 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long l1 = android.os.Process.getElapsedCpuTime();
                        Class<?> class3 = (Class<?>)ReflectionCache.loadClass(c, 26 - (l1 < 0L ? -1 : l1 == 0L ? 0 : 1), TextUtils.indexOf("", "", 0) + 535);
                        byte byte2 = 0;
                        byte byte3 = (byte)(byte2 + 1);
                        Object aobj5[] = new Object[1];
                        unpackName(byte2, byte3, (byte)byte3, aobj5);
                        aobj = (Object[])class3.getField((String)aobj5[0]).get(null);
                        break loaded;
                    }
                    int i4 = KeyEvent.normalizeMetaState(0) + 26;
                    char ac2[] = {};
                    Object aobj6[] = new Object[1];
                    decodeChars(i4, ac2, aobj6);
                    Class<?> class4 = Class.forName((String)aobj6[0]);
                    int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
                    char ac3[] = {};
                    Object aobj7[] = new Object[1];
                    decodeChars(i5, ac3, aobj7);
                    // The Context comes from a static no-argument method found by reflection. When
                    // it is available, the application context is used in its place.
                    Context context = (Context)class4.getMethod((String)aobj7[0]).invoke(null, (Object[])null);
                    if(context != null)
                        context = context.getApplicationContext();
                    // Without a Context the rebuild is impossible, so the whole check is skipped
                    // and init goes on to the random source.
                    if(context == null)
                        break check;
                    int i6;
                    try
                    {
                        Object aobj8[] = {this};
                        byte byte4 = (byte)(lookupTableC[5] + 1);
                        byte byte5 = (byte)-lookupTableC[5];
                        Object aobj9[] = new Object[1];
                        unpackTypeName(byte4, byte5, (byte)byte5, aobj9);
                        Class<?> class5 = Class.forName((String)aobj9[0]);
                        byte byte6 = (byte)(lookupTableC[5] + 1);
                        byte byte7 = byte6;
                        Object aobj10[] = new Object[1];
                        unpackTypeName(byte6, byte7, (byte)byte7, aobj10);
                        // Computes an int from this instance through a static reflective method
                        // taking one Object. The catch unwraps the cause, so the real exception
                        // from the target is thrown rather than its invocation wrapper.
                        i6 = (Integer)class5.getMethod((String)aobj10[0], Object.class).invoke(null, aobj8);
                    }
                    catch(Throwable throwable3)
                    {
                        Throwable throwable4 = throwable3.getCause();
                        if(throwable4 != null)
                            throw throwable4;
                        else
                            throw throwable3;
                    }
                    try
                    {
                        Object aobj11[] = new Object[2];
                        aobj11[1] = Integer.valueOf(i6);
                        aobj11[0] = context;
                        // Method lookups are cached in ReflectionCache.methodCache under fixed int
                        // keys, so the class load and getMethod happen only on the first call with
                        // that key.
                        Object obj = ReflectionCache.methodCache.get(-1664409265);
                        if(obj == null)
                        {
                            char c1 = (char)(ExpandableListView.getPackedPositionType(0L) + 20554);
                            float f = PointF.length(0.0F, 0.0F);
                            Class<?> class6 = (Class<?>)ReflectionCache.loadClass(c1, 25 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 535);
                            byte byte8 = 0;
                            byte byte9 = (byte)(byte8 + 1);
                            Object aobj12[] = new Object[1];
                            unpackName(byte8, byte9, (byte)byte9, aobj12);
                            obj = class6.getMethod((String)aobj12[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(-1664409265, obj);
                        }
                        // The (Context, int) method returns the array used below. Elements 0 and 1
                        // are read as int[] and elements 2 and 3 as String.
                        aobj = (Object[])((Method)obj).invoke(null, aobj11);
                    }
                    catch(Throwable throwable5)
                    {
                        Throwable throwable6 = throwable5.getCause();
                        if(throwable6 != null)
                            throw throwable6;
                        else
                            throw throwable5;
                    }
                    Class<?> class7 = (Class<?>)ReflectionCache.loadClass((char)(20554 - View.MeasureSpec.getMode(0)), View.MeasureSpec.getSize(0) + 25, 534 - TextUtils.indexOf("", '0', 0, 0));
                    byte byte10 = 0;
                    byte byte11 = (byte)(byte10 + 1);
                    Object aobj13[] = new Object[1];
                    unpackName(byte10, byte11, (byte)byte11, aobj13);
                    // Stores the new array and, a few lines later, the current time value into
                    // static fields. A later init within the 2030 window reuses both.
                    class7.getField((String)aobj13[0]).set(null, aobj);
                    long l3;
                    try
                    {
                        int i7 = Color.blue(0) + 22;
                        char ac4[] = {};
                        Object aobj14[] = new Object[1];
                        decodeChars(i7, ac4, aobj14);
                        Class<?> class8 = Class.forName((String)aobj14[0]);
                        int i8 = 15 - View.MeasureSpec.getSize(0);
                        char ac5[] = {};
                        Object aobj15[] = new Object[1];
                        decodeChars(i8, ac5, aobj15);
                        l3 = (Long)class8.getDeclaredMethod((String)aobj15[0]).invoke(null);
                    }
                    catch(Exception ex3)
                    {
                        throw new RuntimeException();
                    }
                    Long long1 = Long.valueOf(l3);
                    float f1 = AudioTrack.getMinVolume();
                    Class<?> class9 = (Class<?>)ReflectionCache.loadClass((char)((f1 > 0.0F ? 1 : f1 == 0.0F ? 0 : -1) + 20554), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25, (ViewConfiguration.getTouchSlop() >> 8) + 535);
                    byte byte12 = (byte)(7 & lookupMaskB);
                    byte byte13 = (byte)(byte12 - 1);
                    Object aobj16[] = new Object[1];
                    unpackName(byte12, byte13, (byte)byte13, aobj16);
                    class9.getField((String)aobj16[0]).set(null, long1);
                }
                // The first elements of the two int arrays are compared. Only when they differ
                // does the branch below run; otherwise init goes on to choose the random source.
                int k2 = ((int[])aobj[1])[0];
                int j2 = ((int[])aobj[0])[0];
                if(j2 != k2)
                {
                    ArrayList arraylist = new ArrayList();
                    arraylist.add((String)aobj[2]);
                    arraylist.add((String)aobj[3]);
                    int ai[] = new int[j2];
                    int m2 = j2 - 1;
                    ai[m2] = 1;
                    Toast.makeText(null, ai[j2 * m2 % 2 - 1], 1).show();
                }
            }
            int i3;
            // A RandomWrapper supplies its own random source. Any other params gets a freshly
            // built instance, made through the no-argument constructor of a class named by
            // unpackString and cast to SecureRandom.
            if(params instanceof RandomWrapper)
            {
                random = ((RandomWrapper)params).getRandom();
                i3 = sequenceState + 45;
            }
            else
            {
                stateIndex = (sequenceState + 27) % 128;
                SecureRandom securerandom;
                try
                {
                    byte byte14 = lookupTableF[18];
                    Class<?> class10 = Class.forName(unpackString(byte14, byte14, (byte)lookupTableF[20]));
                    Class aclass4[] = new Class[0];
                    Object aobj17[] = new Object[0];
                    securerandom = (SecureRandom)class10.getDeclaredConstructor(aclass4).newInstance(aobj17);
                }
                catch(Throwable throwable2)
                {
                    // Reflective failures are unwrapped to their cause when there is one, as in
                    // the other reflective calls in this class.
                    Throwable throwable = throwable2.getCause();
                    if(throwable != null)
                        throw throwable;
                    else
                        throw throwable2;
                }
                random = securerandom;
                i3 = sequenceState + 67;
            }
            stateIndex = i3 % 128;
            // The inner engine is set up with the same params. forEncryption is assigned
            // afterwards, so if engine.init throws, the old mode is kept.
            engine.init(flag1, params);
            forEncryption = flag1;
        }
        catch(Throwable exception7)
        {
            throw rethrow(exception7);
        }
    }

    /**
     * When encrypting, returns the largest message length one block can take: the inner output
     * size minus the separator byte and the seed and label-hash fields. For example, 128 - 1 - 2 *
     * 20 = 87. When decrypting, it returns the inner size unchanged.
     */
    @Override
    public int getOutputSize()
    {
        sequenceState = (stateIndex + 111) % 128;
        int i = engine.getOutputSize();
        if(!forEncryption)
            return i;
        sequenceState = (stateIndex + 93) % 128;
        return (i - 1) - 2 * keyBlock.length;
    }

    /**
     * Mirrors getOutputSize: when decrypting, the inner block size is reduced by 1 + 2 *
     * keyBlock.length. When encrypting, it is returned unchanged.
     */
    @Override
    public int getBlockSize()
    {
        sequenceState = (stateIndex + 71) % 128;
        int i2 = engine.getBlockSize();
        if(!forEncryption)
            return i2 - 1 - 2 * keyBlock.length;
        int j = stateIndex + 41;
        sequenceState = j % 128;
        if(j % 2 == 0)
        {
            int k = ((Object[])null).length;
        }
        sequenceState = (stateIndex + 123) % 128;
        return i2;
    }

    /**
     * Sends the input to decryptBlock or encryptBlock according to the mode fixed by the last
     * init.
     */
    @Override
    public byte[] processBlock(byte abyte0[], int i, int j)
        throws CryptoException
    {
        int k = sequenceState + 55;
        stateIndex = k % 128;
        if(k % 2 != 0)
        {
            boolean flag = forEncryption;
            int l = 35 / 0;
            if(!flag)
                return decryptBlock(abyte0, i, j);
        }
        else if(!forEncryption)
            return decryptBlock(abyte0, i, j);
        byte abyte1[] = encryptBlock(abyte0, i, j);
        int i1 = sequenceState + 115;
        stateIndex = i1 % 128;
        if(i1 % 2 != 0)
            ((CipherBlockEngine)null).superHashCode();
        return abyte1;
    }

    /**
     * Builds the padded block in place: [masked seed | masked (label hash, zeros, 0x01, message)].
     * It then passes the whole block to the inner engine. The input length j must not exceed
     * getOutputSize(); a larger j moves the separator into the label-hash field or makes the copy
     * offset negative.
     */
    public byte[] encryptBlock(byte abyte0[], int i, int j)
        throws CryptoException
    {
        try
        {
            // Adding the overhead back to getOutputSize() gives the inner engine's output size.
            // For example, 87 + 1 + 40 = 128.
            int l = (1 + getOutputSize()) + 2 * keyBlock.length;
            byte abyte1[] = new byte[l];
            // The message is right-aligned, so k is where it starts. For example, with l = 128 and
            // a 10-byte message, k = 118 and the separator goes at 117.
            int k = l - j;
            System.arraycopy(abyte0, i, abyte1, k, j);
            abyte1[k - 1] = 1;
            // The label hash fills the second field, [keyBlock.length, 2 * keyBlock.length). The
            // bytes between it and the separator stay zero from array creation.
            System.arraycopy(keyBlock, 0, abyte1, keyBlock.length, keyBlock.length);
            byte abyte2[] = new byte[keyBlock.length];
            SecureRandom securerandom = random;
            sequenceState = (stateIndex + 19) % 128;
            try
            {
                byte byte0 = lookupTableF[18];
                Class<?> class1 = Class.forName(unpackString(byte0, byte0, (byte)lookupTableF[20]));
                Class aclass[] = new Class[1];
                aclass[0] = byte[].class;
                byte byte1 = lookupTableF[20];
                Method method = class1.getMethod(unpackString(byte1, byte1, (byte)lookupTableF[18]), aclass);
                Object aobj1[] = new Object[1];
                aobj1[0] = abyte2;
                // The seed array is handed to a reflective byte[] method on random, and the bytes
                // it holds afterwards serve as the seed. The seed is the only per-call random
                // input, so the same message gives different blocks.
                method.invoke(securerandom, aobj1);
            }
            catch(Throwable throwable4)
            {
                Throwable throwable1 = throwable4.getCause();
                if(throwable1 != null)
                    throw throwable1;
                else
                    throw throwable4;
            }
            // The data mask covers everything after the seed field. It is derived from the seed
            // and XORed into the label hash, padding, separator and message.
            byte abyte3[] = deriveKeyStream(abyte2, 0, abyte2.length, l - keyBlock.length);
            sequenceState = (stateIndex + 103) % 128;
            for(int i1 = keyBlock.length; i1 != l; i1++)
            {
                sequenceState = (stateIndex + 35) % 128;
                abyte1[i1] ^= abyte3[i1 - keyBlock.length];
            }

            // The seed is written only after the data area is masked, because the seed mask below
            // is derived from that masked data.
            System.arraycopy(abyte2, 0, abyte1, 0, keyBlock.length);
            byte abyte5[] = deriveKeyStream(abyte1, keyBlock.length, l - keyBlock.length, keyBlock.length);
            for(int j1 = 0; j1 != keyBlock.length; j1++)
            {
                stateIndex = (sequenceState + 9) % 128;
                abyte1[j1] ^= abyte5[j1];
            }

            // The finished block, always l bytes, goes to the inner engine in one call.
            return engine.processBlock(abyte1, 0, l);
        }
        catch(Throwable exception)
        {
            throw rethrow(exception);
        }
    }

    /**
     * Reverses encryptBlock: it runs the inner engine, restores a full-width block, removes the
     * two masks in the opposite order, checks the label hash, then finds the 0x01 separator after
     * the zero run.
     */
    public byte[] decryptBlock(byte abyte0[], int i, int j)
        throws CryptoException
    {
        byte abyte4[];
        byte abyte5[];
        int i2;
        byte abyte1[] = engine.processBlock(abyte0, i, j);
        // The inner engine can return fewer bytes than its block size when the value has leading
        // zeros. The result is right-aligned in a zeroed block of full size, so the field offsets
        // stay in place.
        if(abyte1.length < engine.getBlockSize())
        {
            int k2 = stateIndex + 93;
            sequenceState = k2 % 128;
            byte abyte2[];
            if(k2 % 2 == 0)
            {
                abyte2 = new byte[engine.getBlockSize()];
                System.arraycopy(abyte1, 1, abyte2, abyte2.length << abyte1.length, abyte1.length);
            }
            else
            {
                abyte2 = new byte[engine.getBlockSize()];
                System.arraycopy(abyte1, 0, abyte2, abyte2.length - abyte1.length, abyte1.length);
            }
            abyte1 = abyte2;
        }
        // A block shorter than seed plus label hash plus separator cannot be valid, so it is
        // rejected before any indexing.
        if(abyte1.length < 2 * keyBlock.length + 1)
            throw new CryptoException(decodeString(190, 7, false, "", 14).intern());
        // The seed is recovered first, from the still-masked data area. This is why the order is
        // the reverse of encryption.
        abyte4 = deriveKeyStream(abyte1, keyBlock.length, abyte1.length - keyBlock.length, keyBlock.length);
        for(int k = 0; k != keyBlock.length; k++)
            abyte1[k] ^= abyte4[k];

        abyte5 = deriveKeyStream(abyte1, 0, keyBlock.length, abyte1.length - keyBlock.length);
        for(int l = keyBlock.length; l != abyte1.length; l++)
            abyte1[l] ^= abyte5[l - keyBlock.length];

        // The label-hash comparison runs over every byte and only sets flag, rather than leaving
        // at the first difference.
        boolean flag = false;
        int i1 = 0;
        while(i1 != keyBlock.length)
        {
            int l2 = sequenceState + 53;
            stateIndex = l2 % 128;
            if(l2 % 2 != 0 ? keyBlock[i1] != abyte1[-i1 + keyBlock.length] : keyBlock[i1] != abyte1[i1 + keyBlock.length])
                flag = true;
            i1++;
        }
        if(flag)
            throw new CryptoException(decodeString(188, 5, false, "", 15).intern());
        // Skip the zero padding up to the 0x01 separator.
        i2 = keyBlock.length * 2;
        while(i2 != abyte1.length)
        {
            int i3 = sequenceState;
            int j3 = (i3 + 1) % 128;
            stateIndex = j3;
            if(abyte1[i2] != 0)
            {
                stateIndex = (i3 + 69) % 128;
                break;
            }
            i2++;
            sequenceState = (j3 + 69) % 128;
        }
        // The separator must come before the last byte, so a block whose 0x01 is the final byte,
        // meaning an empty message, is rejected.
        if(i2 < -1 + abyte1.length)
        {
            stateIndex = (sequenceState + 39) % 128;
            if(abyte1[i2] == 1)
            {
                // The message is everything after the separator. For example, a 128-byte block
                // with the separator at index 60 gives 128 - 61 = 67 bytes.
                int j2 = abyte1.length - (i2 + 1);
                byte abyte8[] = new byte[j2];
                System.arraycopy(abyte1, i2 + 1, abyte8, 0, j2);
                return abyte8;
            }
        }
        // The error message ends with i2, the index where the zero run stopped: either a non-zero
        // byte other than 0x01, or the block length when the block is zeros to the end.
        String s = decodeString(187, 12, false, "", 17).intern();
        throw new CryptoException((new StringBuilder()).append(s).append(i2).toString());
    }

    /**
     * Writes i into abyte0[0..3] in big-endian order. For example, 258 becomes 00 00 01 02. The
     * array must have at least four bytes.
     */
    private void packInt(int i, byte abyte0[])
    {
        int j = stateIndex = (sequenceState + 19) % 128;
        abyte0[0] = (byte)(i >>> 24);
        abyte0[1] = (byte)(i >>> 16);
        abyte0[2] = (byte)(i >>> 8);
        abyte0[3] = (byte)(i >>> 0);
        int k = j + 53;
        sequenceState = k % 128;
        if(k % 2 != 0)
            return;
        int l = ((Object[])null).length;
    }

    // Mask generation: concatenated digests of (seed || counter).
    private byte[] deriveKeyStream(byte abyte0[], int i, int j, int k)
    {
        // Produces k bytes. Each digest-sized chunk is the digest of abyte0[i..i+j) followed by
        // the 4-byte counter, with counters 0, 1, 2 and so on. For example, k = 108 with a 20-byte
        // digest gives five full chunks (counters 0 to 4, 100 bytes) and 8 bytes from counter 5.
        sequenceState = (stateIndex + 41) % 128;
        byte abyte1[] = new byte[k];
        byte abyte2[] = new byte[verifyDigest.getDigestSize()];
        byte abyte3[] = new byte[4];
        // reset is called once, before the first chunk; later chunks rely on each doFinal leaving
        // the digest ready for the next input.
        verifyDigest.reset();
        int l;
        for(l = 0; l < k / abyte2.length; l++)
        {
            packInt(l, abyte3);
            verifyDigest.update(abyte0, i, j);
            verifyDigest.update(abyte3, 0, 4);
            verifyDigest.doFinal(abyte2, 0);
            System.arraycopy(abyte2, 0, abyte1, l * abyte2.length, abyte2.length);
        }

        // i1 is the number of bytes already filled. When k is not a multiple of the digest size,
        // the last chunk is truncated to k - i1 bytes.
        int i1 = l * abyte2.length;
        if(i1 < k)
        {
            sequenceState = (stateIndex + 75) % 128;
            packInt(l, abyte3);
            verifyDigest.update(abyte0, i, j);
            verifyDigest.update(abyte3, 0, 4);
            verifyDigest.doFinal(abyte2, 0);
            System.arraycopy(abyte2, 0, abyte1, i1, k - i1);
        }
        stateIndex = (sequenceState + 69) % 128;
        return abyte1;
    }

    /**
     * Builds a k-character string. In the branch that steps by one, each character of s plus i,
     * minus xorKey, becomes an output character. When j > 0, the result is rotated so its first j
     * characters move to the end; when flag is set, it is reversed.
     */
    private static String decodeString(int i, int j, boolean flag, String s, int k)
    {
        char ac0[];
        if(s != null)
        {
            stateIndex = (sequenceState + 3) % 128;
            ac0 = s.toCharArray();
        }
        else
            ac0 = null;
        char ac1[] = new char[k];
        for(int l = 0; l < k;)
        {
            int m = stateIndex + 3;
            sequenceState = m % 128;
            if(m % 2 != 0)
            {
                ac1[l] = (char)((char)(i + ac0[l]) - xorKey);
                l++;
            }
            else
            {
                ac1[l] = (char)((char)(i / ac0[l]) / xorKey);
                l += 108;
            }
        }

        // Rotation example: with k = 5 and j = 2, "abcde" becomes "cdeab".
        if(j > 0)
        {
            char ac2[] = new char[k];
            System.arraycopy(ac1, 0, ac2, 0, k);
            int i1 = k - j;
            System.arraycopy(ac2, 0, ac1, i1, j);
            System.arraycopy(ac2, j, ac1, 0, i1);
        }
        if(flag)
        {
            char ac3[] = new char[k];
            int j1 = 0;
            while(j1 < k)
            {
                int n = stateIndex + 65;
                sequenceState = n % 128;
                if(n % 2 == 0)
                {
                    ac3[j1] = ac1[(k << j1) << 1];
                    j1 += 113;
                }
                else
                {
                    ac3[j1] = ac1[(k - j1) - 1];
                    j1++;
                }
            }
            ac1 = ac3;
        }
        return new String(ac1);
    }

    /**
     * Transforms the input two chars at a time through 16 rounds and stores the first i chars of
     * the result in aobj[0]. The output goes through a holder array, not a return value, which is
     * how every call site reads it.
     */
    private static void decodeChars(int i, char ac0[], Object aobj[])
    {
        try
        {
            DecodeState decodestate2 = new DecodeState();
            char ac2[] = new char[ac0.length];
            decodestate2.index = 0;
            for(char ac1[] = new char[2]; decodestate2.index < ac0.length;)
            {
                ac1[0] = ac0[decodestate2.index];
                ac1[1] = ac0[1 + decodestate2.index];
                // The round value j starts at 58224 and drops by 40503 after each round. Both
                // halves of the pair are changed in every round, each using the other half, the
                // round value and one key char.
                int j = 58224;
                for(int k = 0; k < 16; k++)
                {
                    char c = ac1[1];
                    int i1 = ac1[0] + j ^ (ac1[0] << 4) + (char)(int)(keyCharFour ^ 0xd68e5e55dc099c8cL);
                    int j1 = ac1[0] >>> 5;
                    char c1 = keyCharOne;
                    char c2;
                    try
                    {
                        Object aobj1[] = new Object[4];
                        aobj1[3] = Integer.valueOf(c1);
                        aobj1[2] = Integer.valueOf(j1);
                        aobj1[1] = Integer.valueOf(i1);
                        aobj1[0] = Integer.valueOf(c);
                        // Each half-round combines its four ints through one cached reflective
                        // method, which returns the new char for that half.
                        Object obj = ReflectionCache.methodCache.get(-1071429263);
                        if(obj == null)
                        {
                            char c3 = (char)(5256 - MotionEvent.axisFromString(""));
                            int k1 = View.getDefaultSize(0, 0) + 23;
                            float f = AudioTrack.getMinVolume();
                            Class<?> class1 = (Class<?>)ReflectionCache.loadClass(c3, k1, (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 842);
                            byte byte0 = 0;
                            byte byte1 = byte0;
                            Object aobj2[] = new Object[1];
                            unpackMethodName(byte0, byte1, (byte)(byte1 + 1), aobj2);
                            obj = class1.getMethod((String)aobj2[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1071429263, obj);
                        }
                        c2 = (Character)((Method)obj).invoke(null, aobj1);
                    }
                    catch(Throwable throwable)
                    {
                        Throwable throwable1 = throwable.getCause();
                        if(throwable1 != null)
                            throw throwable1;
                        else
                            throw throwable;
                    }
                    ac1[1] = c2;
                    char c4 = ac1[0];
                    int l1 = ac1[1] + j ^ (ac1[1] << 4) + (char)(int)(keyCharTwo ^ 0xd68e5e55dc099c8cL);
                    int i2 = ac1[1] >>> 5;
                    char c5 = keyCharThree;
                    char c6;
                    try
                    {
                        Object aobj3[] = new Object[4];
                        aobj3[3] = Integer.valueOf(c5);
                        aobj3[2] = Integer.valueOf(i2);
                        aobj3[1] = Integer.valueOf(l1);
                        aobj3[0] = Integer.valueOf(c4);
                        Object obj1 = ReflectionCache.methodCache.get(-1071429263);
                        if(obj1 == null)
                        {
                            long l2 = android.os.SystemClock.currentThreadTimeMillis();
                            Class<?> class2 = (Class<?>)ReflectionCache.loadClass((char)((l2 < -1L ? -1 : l2 == -1L ? 0 : 1) + 5256), TextUtils.indexOf("", "", 0, 0) + 23, TextUtils.indexOf("", "", 0, 0) + 842);
                            byte byte2 = 0;
                            byte byte3 = byte2;
                            Object aobj4[] = new Object[1];
                            unpackMethodName(byte2, byte3, (byte)(byte3 + 1), aobj4);
                            obj1 = class2.getMethod((String)aobj4[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1071429263, obj1);
                        }
                        c6 = (Character)((Method)obj1).invoke(null, aobj3);
                    }
                    catch(Throwable throwable2)
                    {
                        Throwable throwable3 = throwable2.getCause();
                        if(throwable3 != null)
                            throw throwable3;
                        else
                            throw throwable2;
                    }
                    ac1[0] = c6;
                    j -= 40503;
                }
                ac2[decodestate2.index] = ac1[0];
                ac2[1 + decodestate2.index] = ac1[1];
                // Nothing else in the loop changes decodestate2.index, so moving to the next pair
                // depends on this reflective call taking the state object.
                try
                {
                    Object aobj5[] = new Object[2];
                    aobj5[1] = decodestate2;
                    aobj5[0] = decodestate2;
                    Object obj2 = ReflectionCache.methodCache.get(-2107971690);
                    if(obj2 == null)
                    {
                        Class<?> class3 = (Class<?>)ReflectionCache.loadClass((char)(19299 - View.resolveSizeAndState(0, 0, 0)), 7 - TextUtils.indexOf("", '0'), (byte)KeyEvent.getModifierMetaStateMask() + 155);
                        byte byte4 = 0;
                        byte byte5 = byte4;
                        Object aobj6[] = new Object[1];
                        unpackMethodName(byte4, byte5, (byte)byte5, aobj6);
                        obj2 = class3.getMethod((String)aobj6[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2107971690, obj2);
                    }
                    ((Method)obj2).invoke(null, aobj5);
                }
                catch(Throwable throwable4)
                {
                    Throwable throwable5 = throwable4.getCause();
                    if(throwable5 != null)
                        throw throwable5;
                    else
                        throw throwable4;
                }
            }

            aobj[0] = new String(ac2, 0, i);
        }
        catch(Throwable exception)
        {
            throw rethrow(exception);
        }
    }

    /**
     * Builds a byte string of 13 - byte0 * 7 bytes. The first byte is 77 + i * 39, and each
     * following byte adds the next entry of lookupTableA, starting at word0 * 5 + 4, minus 2. The
     * bytes become chars through the high-byte String constructor.
     */
    private static void unpackName(byte byte0, int i, short word0, Object aobj[])
    {
        int j1 = 13 - byte0 * 7;
        int j = word0 * 5 + 4;
        int k = 77 + i * 39;
        byte abyte1[] = lookupTableA;
        byte abyte0[] = new byte[j1];
        int i1 = -1;
        int l = j1 - 1;
        if(abyte1 == null)
        {
            j++;
            k = l + k - 2;
        }
        while(true)
        {
            i1++;
            abyte0[i1] = (byte)k;
            if(i1 == l)
            {
                aobj[0] = new String(abyte0, 0);
                return;
            }
            byte byte1 = abyte1[j];
            j++;
            k = k + byte1 - 2;
        }
    }

    /**
     * Works like unpackName, over lookupTableC. The length is 16 - 4 * word0, the first byte is
     * 105 + i, reading starts at j * 15 + 4, and each step adds the table entry plus 2.
     */
    private static void unpackTypeName(short word0, int i, int j, Object aobj[])
    {
        byte abyte0[] = lookupTableC;
        int k = 105 + i;
        int l = 16 - 4 * word0;
        int j1 = j * 15 + 4;
        byte abyte1[] = new byte[l];
        int i1 = 0;
        if(abyte0 == null)
        {
            j1++;
            k = l + k + 2;
        }
        while(true)
        {
            abyte1[i1] = (byte)k;
            if(++i1 == l)
            {
                aobj[0] = new String(abyte1, 0);
                return;
            }
            byte byte0 = abyte0[j1];
            j1++;
            k = k + byte0 + 2;
        }
    }

    /**
     * Builds 1 + byte0 * 3 bytes from lookupTableD. The first byte is byte1 + 108, reading starts
     * at 4 - word0 * 3, and each step subtracts the table entry.
     */
    private static void unpackMethodName(byte byte0, short word0, byte byte1, Object obj[])
    {
        int m = 1 + byte0 * 3;
        int i = byte1 + 108;
        byte abyte1[] = lookupTableD;
        int k = 4 - word0 * 3;
        byte abyte0[] = new byte[m];
        int j = m - 1;
        int l = 0;
        if(abyte1 == null)
        {
            i = k + -j;
            k++;
        }
        while(true)
        {
            abyte0[l] = (byte)i;
            if(l == j)
            {
                obj[0] = new String(abyte0, 0);
                return;
            }
            byte byte2 = abyte1[k];
            l++;
            i += -byte2;
            k++;
        }
    }

    /**
     * Builds a string from lookupTableF by running sums. The parity of stateIndex + 83 picks the
     * set of starting values, and every step adds the table entry minus 3. It also advances
     * sequenceState, so repeated calls do not all see the same state.
     */
    private static String unpackString(byte byte0, short word0, int i)
    {
        int j = stateIndex + 83;
        int m = j % 128;
        sequenceState = m;
        byte abyte2[];
        int k1;
        int l;
        byte abyte0[];
        int k;
        int n;
        if(j % 2 == 0)
        {
            abyte2 = lookupTableF;
            k1 = word0 * 3 * 61;
            l = 95 / (76 / i);
            int i1 = 13 % byte0 + 80;
            abyte0 = new byte[i1];
            k = i1 + 100;
            n = 1;
            if(abyte2 == null)
            {
                m += 65;
                stateIndex = m % 128;
                k1 = k + l++ - 3;
            }
        }
        else
        {
            // In this branch the length is 9 + byte0 * 17, the first byte is 110 - 4 * word0, and
            // reading starts at index 12 - 8 * i.
            abyte2 = lookupTableF;
            k1 = 110 - 4 * word0;
            l = 12 - 8 * i;
            int i1 = 9 + byte0 * 17;
            abyte0 = new byte[i1];
            k = i1 - 1;
            n = 0;
            if(abyte2 == null)
            {
                m += 65;
                stateIndex = m % 128;
                k1 = k + l++ - 3;
            }
        }
        while(true)
        {
            abyte0[n] = (byte)k1;
            if(n == k)
                return new String(abyte0, 0);
            byte byte1 = abyte2[l];
            n++;
            l++;
            k1 = k1 + byte1 - 3;
        }
    }

    /**
     * Sets the four key chars used by decodeChars. They are assigned from the static initializer
     * before any decoding runs.
     */
    static void initKeyChars()
    {
        keyCharOne = '\u53bd';
        keyCharTwo = '\u13ce';
        keyCharThree = '\u710d';
        keyCharFour = '\u2490';
    }

    static void initXorKey()
    {
        xorKey = 92;
    }

    /**
     * Throws its argument as an unchecked T, so any Throwable, checked ones included, passes
     * through undeclared. The RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Returns Object's identity hash code, skipping any override.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * The padded cipher this class wraps. Its sizes set the block length l and the checks in
     * decryptBlock.
     */
    private CipherEngine engine;
    private boolean forEncryption;
    /**
     * Digest of the label, set once in the constructor. Its length is the seed-field and
     * hash-field size in every layout calculation.
     */
    private byte keyBlock[];
    /**
     * Source of seed bytes, replaced on each init by the RandomWrapper's source or a newly built
     * instance.
     */
    private SecureRandom random;
    private Digest verifyDigest;
    private static char keyCharOne;
    private static char keyCharTwo;
    private static char keyCharThree;
    private static char keyCharFour;
    public static final byte lookupTableD[] = {};
    public static final int lookupLengthE;
    public static final byte lookupTableA[];
    public static final int lookupMaskB;
    public static final byte lookupTableC[];
    public static final int lookupLengthG;
    private static final byte lookupTableF[];
    /**
     * sequenceState and stateIndex are kept mod 128 at each assignment shown. They are static, so
     * all instances and threads share and overwrite them, and their parity picks branches in
     * several methods.
     */
    private static int sequenceState = 1;
    private static int stateIndex;
    private static int reserveState;
    private static int xorKey;

    /**
     * Runs once at class load, before any instance exists, so the key chars and xorKey are set
     * before decodeString or decodeChars can read them.
     */
    static 
    {
        lookupLengthE = 120;
        lookupTableA = new byte[0];
        lookupMaskB = 193;
        lookupTableC = new byte[0];
        lookupLengthG = 93;
        initKeyChars();
        initXorKey();
        lookupTableF = new byte[0];
        reserveState = 88;
        int i = sequenceState + 121;
        stateIndex = i % 128;
        if(i % 2 != 0)
        {
            int j = 38 / 0;
        }
    }

}
