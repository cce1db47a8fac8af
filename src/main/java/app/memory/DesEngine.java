/*
 * Implements a 64-bit block cipher with the DES round structure. init turns the key into 32 subkey
 * words through generateWorkingKey, and processBlock checks the buffers and hands one 8-byte block
 * to desFunc. Before the cipher runs, desFunc performs a run-time check through reflection: it
 * reads a state array and a timestamp from static fields, refreshes them when the stamp is unset
 * or stale, and throws when the first ints of the array's first two entries differ. Class, field
 * and method names for that check are rebuilt by the decodeString, decodeStringInto and decodeName
 * helpers from static tables. Most methods also advance the shared counters stateA and stateB, and
 * the counters' parity chooses between branches.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.crypto.core.IntMath;

/**
 * Holds only the subkey array per instance, so one instance can process any number of blocks after
 * a single init, while the counters and decoding tables are shared by every instance.
 */
public class DesEngine
    implements BlockCipher
{
    /**
     * These two static counters are shared by all instances and updated without synchronization.
     * Each update adds a constant and stores the result modulo 128, so both stay in 0..127.
     * Example: stateA 0 plus 35 gives 35, which is odd, and 35 is stored in stateB.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    
    /**
     * Holds 32 packed subkey words: two per round for 16 rounds. It stays null until init runs,
     * and processBlock refuses to run while it is null.
     */
    private int[] workingKey = null;	// des subkeys

    /**
     * Read by decodeNameG starting at index length*3+4. Its length also serves as a seed in
     * decodeStringInto.
     */
    public static final byte[] nameBytesG = {};
    public static final int nameOffsetG = 106;

    /**
     * Read by decodeNameD starting at index 85-len1. desFunc also reads single entries of it as
     * seeds.
     */
    public static final byte[] nameBytesD = {};
    public static final int nameOffsetD = 193;

    /**
     * Read by decodeNameA starting at index N*5+4. desFunc reads entries 3 and 7 as seeds for the
     * names of the stamp field and the state field.
     */
    public static final byte[] nameBytesA = {};
    public static final int nameOffsetA = 4;

    /**
     * Read by decodeNameMemory, which builds the name of the first parameter type of the reader
     * method in desFunc.
     */
    public static final byte[] nameBytesMemory = {};
    public static final int nameOffsetMemory = 126;

    /**
     * standard constructor.
     */
    public DesEngine()
    {
    }
        
    /**
     * initialise a DES cipher.
     *
     * @param forEncryption whether or not we are for encryption.
     * @param params the parameters required to set up the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public void init(
        boolean             forEncryption,
        CipherParameters    params)
    {
        // Only a KeyParameter is accepted, and the rejection message ends with the class name of
        // the argument that was passed.
        if (!(params instanceof KeyParameter))
        {
            throw new IllegalArgumentException(decodeString("", 39, (byte) 69).intern() + params.getClass().getName());
        }

        // The parity of stateA+35 picks the maximum key length: an even sum allows up to 29 bytes
        // and an odd sum allows 8. Example: stateA 0 gives 35, which is odd, so a 9-byte key is
        // rejected. Short keys are not rejected here, but generateWorkingKey reads key bytes up to
        // the highest index that keyPermutation selects.
        int counter = stateA + 35;
        stateB = counter % 128;
        if (counter % 2 == 0 ? ((KeyParameter) params).getKey().length > 29 : ((KeyParameter) params).getKey().length > 8)
        {
            throw new IllegalArgumentException(decodeString("", 36, (byte) 92).intern());
        }
        
        // The direction is fixed into the subkey order at this point, so switching between
        // encryption and decryption needs another init.
        workingKey = generateWorkingKey(forEncryption,
            ((KeyParameter)params).getKey());

        int check = stateA + 95;
        stateB = check % 128;
        if (check % 2 == 0)
        {
            try
            {
                int trap = 1 / 0;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * return the algorithm name.
     *
     * @return the algorithm name.
     */
    @Override
    public String getAlgorithmName()
    {
        // The parity of stateB+61 picks between two decoded names, one of 3 characters and one of
        // 2, and intern returns the pooled copy.
        int counter = stateB + 61;
        stateA = counter % 128;
        String str = (counter % 2 == 0 ? decodeString("", 3, (byte) 115) : decodeString("", 2, (byte) 39)).intern();
        int check = stateA + 39;
        stateB = check % 128;
        if (check % 2 == 0)
        {
            try
            {
                int length = ((Object[]) null).length;
                return str;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return str;
    }

    /**
     * return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    @Override
    public int getBlockSize()
    {
        // Advances both counters. On the path that returns normally the block size is 8 bytes, the
        // width that desFunc reads and writes.
        stateB = (stateA + 37) % 128;
        int counter = stateB + 125;
        stateA = counter % 128;
        if (counter % 2 != 0)
        {
            try
            {
                int trap = 46 / 0;
                return 8;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return 8;
    }

    /**
     * process a block.
     *
     * @param in the input buffer.
     * @param inOff offset into the in buffer the data starts at.
     * @param out the output buffer.
     * @param outOff the offset into the out buffer the output will start at.
     * @exception StateException if the input buffer is too short.
     * @exception CryptoException2 if the output buffer is too short.
     * @exception IllegalStateException if the cipher isn't initialised.
     * @return the number of bytes processed and produced.
     */
    @Override
    public int processBlock(
        byte[] in,
        int inOff,
        byte[] out,
        int outOff)
    {
        // Advances stateA before the checks, so the counter changes even when a check throws.
        stateA = (stateB + 53) % 128;
        // A missing init is reported before any buffer checks.
        if (workingKey == null)
        {
            throw new IllegalStateException(decodeString("", 26, (byte) 59).intern());
        }

        // At least 8 input bytes must be available from inOff on. Only the upper bound is checked
        // here, so a negative offset fails later with an index error.
        if (inOff + 8 > in.length)
        {
            throw new StateException(decodeString("", 22, (byte) 93).intern());
        }

        // The same 8-byte rule applies to the output buffer, but a short output raises a different
        // exception type from a short input.
        if (outOff + 8 > out.length)
        {
            throw new CryptoException2(decodeString("", 23, (byte) 65).intern());
        }

        // desFunc reads in[inOff..inOff+7] and writes out[outOff..outOff+7], after the reflective
        // check it runs first.
        desFunc(workingKey, in, inOff, out, outOff);

        int counter = stateB + 125;
        stateA = counter % 128;
        if (counter % 2 != 0)
        {
            try
            {
                ((DesEngine) null).superHashCode();
                return 8;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        // Every completed call handles exactly one 8-byte block.
        return 8;
    }

    /**
     * DES keeps no per-block state, so there is nothing to reset.
     */
    @Override
    public void reset()
    {
        // There is no per-block state to clear, so on the normal path reset only advances stateB.
        int counter = stateA + 5;
        stateB = counter % 128;
        if (counter % 2 != 0)
        {
            return;
        }
        try
        {
            int length = ((Object[]) null).length;
            return;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }
        
    /**
     * These fields are declared before the static block at 228. Their null initializers therefore
     * run first, and the block's assignments are not overwritten.
     */
    private static char[] encodedChars = null;
    /**
     * Used together with modulus in decodeString: each pair of input chars is split into two
     * coordinates, and the result indexes this alphabet.
     */
    private static char[] alphabet = null;
    private static char modulus = 0;
    
    /**
     * Fills the decoding tables at class load, before any decodeString call from init,
     * getAlgorithmName or processBlock needs them.
     */
    static 
    {
        initEncodedChars();
        initAlphabet();
    }
      
    /**
     * modulus 6 is the divisor that decodeString uses to split each char into a quotient and a
     * remainder.
     */
    static void initAlphabet()
    {
        modulus = (char) 6;
        
        alphabet = new char[] 
        {
        };
    }
    
    /**
     * decodeStringInto maps each of these chars through a reflective method before it slices them.
     */
    static void initEncodedChars()
    {
        encodedChars = new char[] 
        {
        };
    }
    
    /**
     * Returns a string of exactly offset chars built from s. With an odd offset, the last char has
     * n subtracted and is decoded first. The rest is handled in pairs: if both chars of a pair are
     * equal, each has n subtracted. Otherwise each char is split into a quotient and a remainder
     * against modulus, and three cases pick the alphabet indices: equal remainders, equal
     * quotients, or neither, where the coordinates of the two chars are crossed. Example: offset 3
     * decodes arr[2] alone, then the pair arr[0], arr[1].
     */
    private static String decodeString(String s, int offset, byte n)
    {
        char[] arr = null;
        // s is read only when it is non-null. A null s with a non-zero offset leaves arr null and
        // fails at the first read.
        if (s != null)
        {
            int counter = stateB + 103;
            stateA = counter % 128;
            arr = s.toCharArray();
            if (counter % 2 != 0)
            {
                try
                {
                    ((DesEngine) null).superHashCode();
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }
        
        // Local copies of the static table and divisor keep all pairs in one call working from the
        // same values.
        char[] alphabet = DesEngine.alphabet;
        char modulus = DesEngine.modulus;
        char[] buf = new char[offset];
        
        int j = offset;
        // Because j is decremented before the write, the odd trailing char is written to
        // buf[offset-1], and the pair loop then stops before that slot.
        if (offset % 2 != 0)
        {
            buf[--j] = (char) (arr[j] - n);
        }
        
        // The pair loop runs only when at least two chars remain, so an offset of 0 or 1 skips it.
        if (j > 1)
        {
            stateB = (stateA + 61) % 128;
            
            for (int i = 0; j > i; i += 2)
            {
                char c1;
                char c2;
                
                int counter = stateA + 111;
                stateB = counter % 128;
                if (counter % 2 == 0)
                {
                    c1 = arr[i];
                    c2 = arr[i + 0];
                    if (c1 == c2)
                    {
                        buf[i] = (char) (c1 - n);
                        buf[i + 1] = (char) (c2 - n);
                        continue;
                    }
                }
                else
                {
                    // Each pair takes two adjacent chars, i and i+1. i moves in steps of 2 while
                    // it is below j, so it never reaches the odd trailing slot.
                    c1 = arr[i];
                    c2 = arr[i + 1];
                    // Equal chars are not looked up in the alphabet; each simply has n subtracted,
                    // the same as the odd trailing char.
                    if (c1 == c2)
                    {
                        buf[i] = (char) (c1 - n);
                        buf[i + 1] = (char) (c2 - n);
                        continue;
                    }
                }
                
                int x1 = IntMath.divide(c1, modulus);
                int r1 = IntMath.remainder(c1, modulus);
                int x2 = IntMath.divide(c2, modulus);
                int r2 = IntMath.remainder(c2, modulus);
                
                // Equal remainders put both chars in one column, so only the quotients are wrapped
                // before IntMath.linear combines them into alphabet indices.
                if (r1 == r2)
                {
                    x1 = IntMath.wrapIndex(x1, modulus);
                    x2 = IntMath.wrapIndex(x2, modulus);
                    r1 = IntMath.linear(x1, r1, modulus);
                    r2 = IntMath.linear(x2, r2, modulus);
                    buf[i] = alphabet[r1];
                    buf[i + 1] = alphabet[r2];
                }
                else if (x1 == x2)
                {
                    r1 = IntMath.wrapIndex(r1, modulus);
                    r2 = IntMath.wrapIndex(r2, modulus);
                    x1 = IntMath.linear(x1,r1, modulus);
                    x2 = IntMath.linear(x2,r2, modulus);
                    buf[i] = alphabet[x1];
                    buf[i + 1] = alphabet[x2];
                }
                else 
                {
                    // Otherwise the coordinates are crossed: the first output uses the first
                    // quotient with the second remainder, and the second output uses the second
                    // quotient with the first remainder.
                    x1 = IntMath.linear(x1, r2, modulus);
                    r2 = IntMath.linear(x2, r1, modulus);
                    buf[i] = alphabet[x1];
                    buf[i + 1] = alphabet[r2];
                }
            }
        }
        
        return new String(buf);
    }
    
    /**
     * Builds a string from a slice of the encoded chars: each char is mapped
     * at run time, then the slice is optionally rotated, reversed and shifted.
     */
    private static void decodeStringInto(boolean reverse, int[] A, byte[] execute, 
                                         Object[] out) 
    {
        try
        {
            // The cursor is a mutable index object so that a reflective method can move it between
            // steps of the mapping loop.
            DecodeState cursor = new DecodeState();
            int offset = A[0];
            int N = A[1];
            int modJump = A[2];
            int wrap = A[3];
            
            char[] alphabet = encodedChars;
            if (alphabet != null)
            {
                int length = alphabet.length;
                char[] copy = new char[length];
                // Every char of the whole table is mapped before slicing, which costs one
                // reflective call per table entry on each decode.
                for (int i = 0; i < length; i++)
                {
                    char c1 = alphabet[i];
                    char mapped;
                    try
                    {
                        Object[] args = {(int) c1};
                        // Methods are cached in ReflectionCache.methodCache under fixed int keys,
                        // so the name lookup and getMethod run only on the first call for each
                        // key.
                        Object method = ReflectionCache.methodCache.get(-1001952733);
                        if (method == null)
                        {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass((char) (53818
                                    - TextUtils.indexOf("", "", 0, 0)), 28 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    Color.rgb(0, 0, 0) + 16777506);
                            byte seed = (byte) 3;
                            byte seedB = (byte) (seed - 3);
                            Object[] name = new Object[1];
                            decodeNameG(seed, seedB, seedB, name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1001952733, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    copy[i] = mapped;
                }
                alphabet = copy;
            }
            char[] C = new char[N];        
            // Only N chars starting at offset are kept, and the later steps work on this slice.
            System.arraycopy(alphabet, offset, C, 0, N);
            alphabet = C;

            // When execute is given, it needs at least N entries. An entry of 1 selects one
            // mapping method and any other value selects a second one. Both receive the current
            // char and the previous output char, which is 0 for the first position.
            if (execute != null)
            {
                char[] copy2 = new char[N];
                cursor.index = 0;
                char last2 = 0;
                while (cursor.index < N)
                {
                    if (execute[cursor.index] == 1)
                    {
                        int at = cursor.index;
                        char c1 = alphabet[cursor.index];
                        char mapped;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = (int) last2;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(-2011247013);
                            if (method == null)
                            {
                                Class<?> holder = (Class<?>) ReflectionCache.loadClass((char) (-1
                                        - android.os.Process.getGidForName("")), TextUtils.getCapsMode("", 0, 0) + 3,
                                        985 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeNameG(seed, seed, seed, name);
                                method = holder.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2011247013, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        copy2[at] = mapped;
                    }
                    else
                    {
                        int at = cursor.index;
                        char c1 = alphabet[cursor.index];
                        char mapped;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = (int) last2;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(-1592596350);
                            if (method == null)
                            {
                                char holderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 62662);
                                int holderSize = 3 - ExpandableListView.getPackedPositionGroup(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class<?> holder = (Class<?>) ReflectionCache.loadClass(holderKey, holderSize,
                                        866 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte seed = (byte) nameBytesG.length;
                                byte seedB = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeNameG(seed, seedB, seedB, name);
                                method = holder.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1592596350, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        copy2[at] = mapped;
                    }
                    // The chain value is the mapped output char, not the input char, so each
                    // output depends on every output before it.
                    last2 = copy2[cursor.index];
                    // advances the cursor
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The loop itself never increments cursor.index; progress depends entirely
                        // on this reflective method, which receives the cursor as both arguments.
                        Object method = ReflectionCache.methodCache.get(2000839009);
                        if (method == null)
                        {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 12861), (ViewConfiguration.getJumpTapTimeout() >> 16) + 28,
                                    (android.os.Process.myPid() >> 22) + 318);
                            byte seed = (byte) 1;
                            byte seedB = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeNameG(seed, seedB, seedB, name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(2000839009, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
                
                alphabet = copy2;
            }
            
            //Roll
            if (wrap > 0)
            {
                char[] copy2 = new char[N];        
                System.arraycopy(alphabet, 0, copy2, 0, N);
                System.arraycopy(copy2, 0, alphabet, N - wrap, wrap);
                System.arraycopy(copy2, wrap, alphabet, 0, N - wrap);
            }

            //Reverse
            if (reverse)
            {
                char[] copy2 = new char[N];
                for (cursor.index = 0;
                		cursor.index<N; 
                			cursor.index++)
                {
                    copy2[cursor.index] = alphabet[N
                                                   	- cursor.index - 1];
                }
                
                alphabet = copy2;
            }

            //Shift every char down
            if (modJump > 0)
            {
                for (cursor.index = 0; 
                		cursor.index<N; 
                			cursor.index++)
                {
                    alphabet[cursor.index] = 
                    	(char)(alphabet[cursor.index]- A[2]);
                }
            }

            //Create a String
            out[0] = new String(alphabet);
        }
        catch (Throwable t)
        {
            // sneakyThrow rethrows any throwable, including checked ones, without wrapping it.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Builds a string of inc*7+6 bytes. The first byte is offset*28+77, and each later byte adds
     * nameBytesA[index]+3 to the previous one, with index starting at N*5+4. Example: inc 1 gives
     * 13 bytes and reads 12 table entries. Byte arithmetic wraps modulo 256.
     */
    private static void decodeNameA(byte offset, short N, short inc, Object[] x) 
    {
        int index = N * 5 + 4;
        int length = inc * 7 + 6;
        byte[] names = nameBytesA;
        int value = offset * 28 + 77;
        byte[] newName = new byte[length];
        int top = length - 1;
        int i = 0;
        if (names == null)
        {
            value = index + value + 3;
            index++;
        }
        while (true)
        {
            newName[i] = (byte) value;
            if (i == top)
            {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char (b & 0xff), with no charset involved.
                x[0] = new String(newName, 0);
                return;
            }
            i++;
            value = value + names[index] + 3;
            index++;
        }
    }
    
    /**
     * Builds 23-offset*4 bytes. The first value is 97-back*2, and each later byte subtracts
     * nameBytesMemory[index]+8, with index starting at 4-length*3. Example: all-zero arguments
     * give 23 bytes starting from index 4.
     */
    private static void decodeNameMemory(byte offset, byte length, int back, Object[] x) 
    {
        int size = 23 - offset * 4;
        int index = 4 - length * 3;
        int value = 97 - back * 2;
        byte[] names = nameBytesMemory;
        byte[] newName = new byte[size];
        int top = size - 1;
        int i = 0;
        if (names == null)
        {
            value = index++ + -top - 8;
        }
        while (true)
        {
            newName[i] = (byte) value;
            if (i == top)
            {
                x[0] = new String(newName, 0);
                return;
            }
            byte next = names[index];
            i++;
            index++;
            value = value + -next - 8;
        }
    }
    
    /**
     * Builds height*3+1 bytes. The first value is start+117, and each later byte subtracts
     * nameBytesG[index], with index starting at length*3+4. With height 0 the loop ends after the
     * first byte, so the table is never read.
     */
    private static void decodeNameG(byte start, byte height, int length, Object[] x) 
    {
        int size = height * 3 + 1;
        int value = start + 117;
        byte[] names = nameBytesG;
        int index = length * 3 + 4;
        byte[] newName = new byte[size];
        int i = 0;
        if (names == null)
        {
            value = -value + size;
            index++;
        }
        while (true)
        {
            int next = i + 1;
            newName[i] = (byte) value;
            // The exit test comes before the next table read, so a string of size bytes reads
            // exactly size-1 table entries.
            if (next == size)
            {
                x[0] = new String(newName, 0);
                return;
            }
            value = -names[index] + value;
            index++;
            i = next;
        }
    }
    
    /**
     * Builds offset+6 bytes. The first value is 116-length, and each later byte subtracts
     * nameBytesD[index]+7, with index starting at 85-len1. i starts at -1 because it is
     * incremented before each write.
     */
    private static void decodeNameD(short offset, byte len1, byte length, Object[] x) 
    {
        int index = 85 - len1;
        int size = offset + 6;
        int value = 116 - length;
        byte[] names = nameBytesD;
        byte[] newName = new byte[size];
        int i = -1;
        int top = size - 1;
        if (names == null)
        {
            i = -1;
            value = index++ + -top - 7;
        }
        while (true)
        {
            i++;
            newName[i] = (byte) value;
            if (i == top)
            {
                x[0] = new String(newName, 0);
                return;
            }
            byte next = names[index];
            index++;
            value = value + -next - 7;
        }
    }
    
    /**
     * Produces 32 words: 16 pairs, one pair per round. The 56 selected key bits are first split
     * into two 28-bit halves. For each round both halves are rotated by the cumulative amount in
     * rotations, 48 bits are chosen through pc2Order, and each pair is finally repacked into the
     * 6-bit group layout that desFunc expects.
     */
    protected int[] generateWorkingKey(
        boolean         encrypting,
        byte[]          key)
    {
        int[] newKey = new int[32];
        boolean[] pc1m = new boolean[56], pcr = new boolean[56];
        
        for (int j = 0; j < 56;  j++)
        {
            int counter = stateB + 55;
            stateA = counter % 128;
            boolean set = true;
            if (counter % 2 != 0)
            {
                int l = keyPermutation[j];
                byte keyByte = key[l * 3];
                if ((bitMasks[l | 0x35] | keyByte) == 0)
                {
                    set = false;
                }
            }
            else
            {
                int l = keyPermutation[j];
                byte keyByte = key[l >>> 3];
                if ((bitMasks[l & 7] & keyByte) == 0)
                {
                    set = false;
                }
            }
            pc1m[j] = set;
        }
        
        for (int i = 0; i < 16; i++)
        {
            int counter = stateA + 99;
            int next = counter % 128;
            stateB = next;
            if (counter % 2 == 0)
            {
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }

            int n;
            // When decrypting, round i writes slot (15-i)*2, so the subkeys are stored in reverse
            // order. Example: i 0 fills words 30 and 31, and desFunc applies that pair last.
            if (!encrypting)
            {
                n = (15 - i) << 1;
            }
            else
            {
                next += 33;
                stateA = next % 128;
                if (next % 2 != 0)
                {
                    n = i + 0;
                }
                else
                {
                    n = i << 1;
                }
            }
            
            int q = n + 1;
            // Both words of the slot are cleared before bits are ORed in, because the array is
            // fresh but each slot is filled only once per call.
            newKey[n] = newKey[q] = 0;
            // Rotates the first half left by rotations[i], wrapping inside 0..27. Example: j 27
            // with rotation 2 gives l 29, which becomes 1.
            for (int j = 0; j < 28; j++)
            {
                int l = j + rotations[i];
                if (l < 28)
                {
                    pcr[j] = pc1m[l];
                }
                else
                {
                    l -= 28;
                    pcr[j] = pc1m[l];
                }
            }
            
            // The second half wraps inside 28..55, so subtracting 28 keeps l in that half.
            // Example: j 55 with rotation 2 gives 57, which becomes 29.
            for (int j = 28; j < 56; j++) 
            {
                int l = j + rotations[i];
                
                if (l < 56)
                {
                    pcr[j] = pc1m[l];
                }
                else 
                {
                    l -= 28;
                    pcr[j] = pc1m[l];
                }
                stateA = (stateB + 117) % 128;
            }

            // pc2Order[j] supplies the 24 bits of the first word and pc2Order[j+24] those of the
            // second. keyBitMasks[j] places each selected bit, so keyBitMasks needs 24 entries.
            for (int j = 0; j < 24; j++)
            {
                if (pcr[pc2Order[j]])
                {
                    int check = stateA + 91;
                    stateB = check % 128;
                    if (check % 2 == 0)
                    {
                        newKey[n] &= keyBitMasks[j];
                    }
                    else
                    {
                        newKey[n] |= keyBitMasks[j];
                    }
                }

                if (pcr[pc2Order[j + 24]])
                {
                    newKey[q] |= keyBitMasks[j];
                }
            }
        }

        // Each pair is rearranged so that every 6-bit group sits in the low bits of one byte. The
        // first word gets bits 6-11 of i1 in bits 16-21, bits 18-23 of i1 in bits 24-29, bits 6-11
        // of i2 in bits 0-5 and bits 18-23 of i2 in bits 8-13. That matches the sBox1, sBox3,
        // sBox5 and sBox7 lookups by byte in desFunc.
        for (int i = 0;  i != 32; i += 2)
        {
            int i1, i2;
            
            i1 = newKey[i];
            i2 = newKey[i + 1];
            
            int first = (((0xfc0 & i1) << 10)|((0xfc0000 & i1) << 6)|
                         ((0xfc0 & i2) >>> 6)|((0xfc0000 & i2) >>> 10));
            // The second word holds the remaining 6-bit groups of both words: bits 0-5 and 12-17
            // of i1 move to bits 16-21 and 24-29, and bits 0-5 and 12-17 of i2 move to bits 0-5
            // and 8-13. These feed the sBox2, sBox4, sBox6 and sBox8 lookups.
            int second = ((0x3f&i1) << 16)|(0x3f000 &i1)<<12|(0x3f&i2)|(0x3f000 &i2)>>>4;
            newKey[i] = first;
        	newKey[i+1] = second;
        }

        return newKey;
    }

    protected void desFunc(
        int[]   wKey,
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
    {
        // Any throwable from the check or the cipher passes through the outer catch to
        // sneakyThrow, so it leaves processBlock as it was raised.
        try
        {
            // A check result is cached together with a timestamp; it is
            // recomputed when the timestamp is unset or stale.
            boolean refresh;
            try
            {
                char holderKey = (char) KeyEvent.normalizeMetaState(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class<?> stampHolder = (Class<?>) ReflectionCache.loadClass(holderKey,
                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        181 - ExpandableListView.getPackedPositionType(0L));
                byte seed = (byte) -nameBytesA[3];
                Object[] fieldName = new Object[1];
                decodeNameA(seed, seed, seed, fieldName);
                // A stamp of -1 means no check result has been stored yet, which forces the
                // refresh path.
                long stamp = stampHolder.getField((String) fieldName[0]).getLong(null);
                if (stamp == -1L)
                {
                    refresh = true;
                }
                else
                {
                    Object[] className = new Object[1];
                    decodeStringInto(true, new int[] {}, new byte[] {}, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeStringInto(false, new int[] {}, new byte[] {}, methodName);
                    // Refreshes when the stored stamp is more than 1979 below the value returned
                    // by the reflectively resolved clock method. Example: stamp 1000 with clock
                    // 3000 gives 2979 < 3000, so it refreshes; with clock 2500 it reuses the
                    // cached state.
                    refresh = stamp + 1979L < (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null);
                }
            }
            catch (Exception e)
            {
                // Any failure while reading the stamp or the clock surfaces as a RuntimeException
                // with no message and no cause.
                throw new RuntimeException();
            }

            boolean verify = true;
            Object[] state = null;
            if (!refresh)
            {
                // On the cached path the state array is read directly from the static field that
                // the refresh path writes.
                Class<?> stateHolder = (Class<?>) ReflectionCache.loadClass((char) Color.red(0),
                        20 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0) + 181);
                byte seed = (byte) nameBytesA[7];
                Object[] fieldName = new Object[1];
                decodeNameA(seed, seed, seed, fieldName);
                state = (Object[]) stateHolder.getField((String) fieldName[0]).get(null);
            }
            else
            {
                Object[] className = new Object[1];
                decodeStringInto(true, new int[] {}, new byte[] {}, className);
                Class<?> appHolder = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeStringInto(false, new int[] {}, new byte[] {}, methodName);
                // The Context comes from a no-argument static method that is found by name. When
                // it, or its application context, is null, verification is skipped for this block
                // and nothing is cached.
                Context context = (Context) appHolder.getMethod((String) methodName[0])
                        .invoke(null, (Object[]) null);
                if (context != null)
                {
                    context = context.getApplicationContext();
                }
                if (context == null)
                {
                    verify = false;
                }
                else
                {
                    try
                    {
                        // The reader receives the application context, this block's inOff and 0,
                        // in that order, and must return an Object[].
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = inOff;
                        args[0] = context;
                        byte readerSeedA = (byte) -nameBytesD[24];
                        byte readerSeedB = (byte) -nameBytesD[85];
                        Object[] readerName = new Object[1];
                        decodeNameD((byte) 59, readerSeedA, readerSeedB, readerName);
                        Class<?> reader = Class.forName((String) readerName[0]);
                        byte methodSeed = (byte) nameBytesD[29];
                        Object[] readMethod = new Object[1];
                        decodeNameD(methodSeed, (byte) (methodSeed | 0x51), (byte) 39, readMethod);
                        String readMethodName = (String) readMethod[0];
                        Class<?>[] types = new Class<?>[3];
                        byte typeSeed = (byte) 0;
                        Object[] typeName = new Object[1];
                        decodeNameMemory(typeSeed, typeSeed, typeSeed, typeName);
                        types[0] = Class.forName((String) typeName[0]);
                        types[1] = int.class;
                        types[2] = int.class;
                        state = (Object[]) reader.getMethod(readMethodName, types).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }

                    Class<?> stateHolder = (Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), 20 - Color.red(0), MotionEvent.axisFromString("") + 182);
                    byte stateSeed = (byte) nameBytesA[7];
                    Object[] stateField = new Object[1];
                    decodeNameA(stateSeed, stateSeed, stateSeed, stateField);
                    // The state is stored before the stamp, so within one thread a later call that
                    // sees a fresh stamp also finds the state field set.
                    stateHolder.getField((String) stateField[0]).set(null, state);

                    long now;
                    try
                    {
                        Object[] clockClassName = new Object[1];
                        decodeStringInto(true, new int[] {}, new byte[] {}, clockClassName);
                        Class<?> clock = Class.forName((String) clockClassName[0]);
                        Object[] clockMethodName = new Object[1];
                        decodeStringInto(false, new int[] {}, new byte[] {}, clockMethodName);
                        now = (Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException();
                    }
                    // The refresh time comes from the same clock method that the staleness test
                    // calls, so the stamp and the later comparison use the same scale.
                    Long stampValue = now;
                    Class<?> stampHolder = (Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            ImageFormat.getBitsPerPixel(0) + 21,
                            181 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte stampSeed = (byte) -nameBytesA[3];
                    Object[] stampField = new Object[1];
                    decodeNameA(stampSeed, stampSeed, stampSeed, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stampValue);
                }
            }

            // state[0] and state[1] must both be int arrays. Only their first elements are
            // compared, and an equal pair lets the block proceed to the cipher.
            if (verify)
            {
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual != expected)
                {
                    List<Object> list = new ArrayList<>();
                    Object firstReport;
                    try
                    {
                        // The whole state array is passed as a single Object[] argument to each of
                        // two reporting methods, and their results are collected in list.
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null)
                        {
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                    Color.argb(0, 0, 0, 0) + 18, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1238);
                            byte seedA = (byte) -nameBytesD[26];
                            byte seedB = (byte) nameBytesD[29];
                            Object[] name = new Object[1];
                            decodeNameD(seedA, (byte) 76, seedB, name);
                            method = holder.getMethod((String) name[0], Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        firstReport = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(firstReport);

                    Object secondReport;
                    try
                    {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null)
                        {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> holder = (Class<?>) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    18 - View.resolveSizeAndState(0, 0, 0), 1238 - Drawable.resolveOpacity(0, 0));
                            byte seedA = (byte) -nameBytesD[26];
                            byte seedB = (byte) nameBytesD[29];
                            Object[] name = new Object[1];
                            decodeNameD(seedA, seedB, (byte) (seedB | 0xb), name);
                            method = holder.getMethod((String) name[0], Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondReport = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondReport);
                    // After both reports run, the block is refused: the exception message is the
                    // mismatching value, and no output bytes are written.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

	        int left, right, work;
	        int value;
	        int subkey;

	        // The 8 input bytes are loaded as two big-endian 32-bit halves.
	        left = (in[inOff + 0]&0xff)<<24 | (in[inOff + 1]&0xff)<<16 | ((in[inOff + 2]&0xff)<<8) | (in[inOff + 3]&0xff);
	        right = (in[inOff + 4]&0xff)<<24 | (in[inOff + 5]&0xff)<<16 | ((in[inOff + 6]&0xff)<<8) | (in[inOff + 7]&0xff);

	        // This swap sequence applies the initial permutation. Each step exchanges masked bit
	        // groups between the two halves: nibbles at shift 4, half-words at 16, bit pairs at 2,
	        // bytes at 8.
	        work = ((left >>> 4) ^ right) & 0x0f0f0f0f;
	        right ^= work;

	        left ^= (work << 4);

	        work = ((left >>> 16) ^ right) & 0x0000ffff;
	        right ^= work;
	        left ^= (work << 16);

	        work = ((right >>> 2) ^ left) & 0x33333333;	        
	        left ^= work;	        
	        right ^= (work << 2);

	        work = ((right >>> 8) ^ left) & 0x00ff00ff;
	        left ^= work;
	        
	        right ^= (work << 8);

	        // Rotating right and left by 1 and swapping the alternating bits under 0xaaaaaaaa
	        // finishes the permutation and places each half so that 6-bit groups can be taken one
	        // byte at a time.
	        right = (right << 1) | (right >>> 31);
	        work = (left ^ right) & 0xaaaaaaaa;

	        left ^= work;
	        right ^= work;
	        left = (left << 1) | (left >>> 31);

	        // Each iteration performs two Feistel rounds and uses four subkey words, so 8
	        // iterations cover 16 rounds and all 32 entries of wKey.
	        for (int round = 0; round < 8;round++)
	        {
	            stateB = (stateA + 111) % 128;
	            int keyIndex = round * 4;

	            // Rotating right by 4 shifts the half so that a second set of 6-bit windows lines
	            // up with the byte boundaries used by the odd-numbered sBox tables, while the
	            // unrotated half serves the even-numbered ones.
	            subkey = (right<<28) | (right>>>4);
	            subkey ^= wKey[keyIndex + 0];
	           
	            // Every sBox lookup is masked to 6 bits, so each table needs 64 entries. The eight
	            // results are ORed into one 32-bit value, so each table's outputs must occupy
	            // distinct bits.
	            value = sBox7[subkey & 0x3f];
	            value |= sBox5[(subkey >>> 8) & 0x3f];
	            value |= sBox3[(subkey >>> 16) & 0x3f];
	            value |= sBox1[(subkey >>> 24) & 0x3f];
	            
	            subkey = wKey[keyIndex + 1] ^ right;
	            value |= sBox8[ subkey       & 0x3f];
	            value |= sBox6[(subkey >>> 8) & 0x3f];
	            value |= sBox4[(subkey >>> 16) & 0x3f];
	            value |= sBox2[(subkey >>> 24) & 0x3f];
	            left ^= value;

	            // The second half-round mixes the updated left half into right, so the roles of
	            // the halves alternate without any explicit swap.
	            subkey = (left<<28) | (left>>>4);
	            subkey ^= wKey[keyIndex + 2];
	            
	            value = sBox7[ subkey       & 0x3f];
	            value |= sBox5[(subkey >>> 8) & 0x3f];
	            value |= sBox3[(subkey >>> 16) & 0x3f];
	            value |= sBox1[(subkey >>> 24) & 0x3f];
	            
	            subkey = wKey[keyIndex + 3] ^ left;
	            value |= sBox8[ subkey       & 0x3f];
	            value |= sBox6[(subkey >>> 8) & 0x3f];
	            value |= sBox4[(subkey >>> 16) & 0x3f];
	            value |= sBox2[(subkey >>> 24) & 0x3f];
	            right ^= value;

	            stateA = (stateB + 97) % 128;
	        }

	        // The final permutation undoes the initial steps in reverse order, with each swap step
	        // inverted.
	        right = (right >>> 1) | (right << 31);
	        work = (left ^ right) & 0xaaaaaaaa;

	        left ^= work;
	        right ^= work;
	        left = (left << 31) | (left >>> 1);
	        
	        work = ((left >>> 8) ^ right) & 0x00ff00ff;
	        right ^= work;
	        left ^= (work << 8);
	        
	        work = ((left >>> 2) ^ right) & 0x33333333;
	        right ^= work;
	        
	        left ^= (work << 2);
	        work = ((right >>> 16) ^ left) & 0x0000ffff;
	        left ^= work;
	        
	        right ^= (work << 16);
	        work = ((right >>> 4) ^ left) & 0x0f0f0f0f;
	        left ^= work;
	        
	        right ^= (work << 4);
	        // Right is written before left. This output order is the swap of the halves that
	        // follows the last round.
	        out[outOff + 0] = (byte)((right >>> 24) & 0xff);
	        out[outOff + 1] = (byte)((right >>> 16) & 0xff);
	        out[outOff + 2] = (byte)((right >>> 8) & 0xff);
	        out[outOff + 3] = (byte)(right & 0xff);
	        out[outOff + 4] = (byte)((left >>> 24) & 0xff);
	        out[outOff + 5] = (byte)((left >>> 16) & 0xff);
	        out[outOff + 6] = (byte)((left >>> 8) & 0xff);
	        out[outOff + 7] = (byte)(left & 0xff);
	        
	        int counter = stateB + 41;
	        stateA = counter % 128;
	        if (counter % 2 != 0)
	        {
	        	try
	        	{
	        		int trap = 73 / 0;
	        		return;
	        	}
	        	catch (Throwable e)
	        	{
	        		throw e;
	        	}
	        }
        }
        catch (Throwable t)
        {
        	throw sneakyThrow(t);
        }        
    }

    /**
     * The cast to the type variable T is unchecked at run time, so any throwable, checked or not,
     * leaves this method. Callers write throw sneakyThrow(t), which lets the compiler see a throw,
     * and the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Indexed by l & 7 in generateWorkingKey, so it must hold 8 masks, one per bit position within
     * a key byte.
     */
    private static final short[] bitMasks = {
    };

    /**
     * Indexed 0..23 when the 24 selected bits are placed into each subkey word.
     */
    private static final int[] keyBitMasks = {
    };

    /**
     * Needs 56 entries, each a bit position of the key that is read as byte l >>> 3 and bit l & 7.
     */
    private static final byte[] keyPermutation = {	 	
    };

    /**
     * Needs 16 entries, one per round, each a rotation below 28. It is indexed by the loop
     * variable i, not by the slot n, so the rotations stay the same in both directions.
     */
    private static final byte[] rotations = {
    };

    /**
     * Needs 48 entries, each in 0..55: the first 24 pick the bits of the first subkey word and the
     * last 24 those of the second.
     */
    private static final byte[] pc2Order = {
    };
    
    //
    // round lookup tables, each indexed by a 6-bit group of a key-mixed half block
    //
    private static final int[] sBox1 = { 
    };

    private static final int[] sBox2 = {
    }; 

    private static final int[] sBox3 =
    { 
    };

    private static final int[] sBox4 = 
    { 
    };

    private static final int[] sBox5 = {
    };
    
    private static final int[] sBox6 = { 
    };

    private static final int[] sBox7 = {
    };
    
    private static final int[] sBox8 = {
    };

    /**
     * Runs after every earlier static initializer in textual order, so class loading ends with
     * stateA 0 and stateB (0+71)%128 = 71.
     */
    static
    {
        stateB = (stateA + 71) % 128;
    }
}
