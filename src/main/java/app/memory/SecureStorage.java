/*
 * Stores byte values under byte keys in a named SecureRecordStore and reads them back. Each public
 * operation checks the initialized flag, checks key and value lengths, passes the key through the
 * subclass's transformKey and the value through encodeValue or decodeValue, and then works on the
 * store while holding the shared static lock. It opens or verifies the store, runs a single store
 * call, and closes it in a finally block. The static counter and stateSlot are rewritten by most
 * methods with modular arithmetic, and their parity picks branches. Message text comes from
 * decodeString, and reflection targets come from decodeStr and the three table decoders. getBlocks
 * first runs a reflective consistency check whose results are cached in static fields of a loaded
 * class.
 */
package app.memory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

abstract class SecureStorage implements Handle2
{

    /**
     * Static and shared by every instance. It starts at 1, and every later write takes a value
     * modulo 128, so it stays in 0..127. Its parity picks branches in update, checkKeyLength and
     * decodeString.
     */
    private static int counter = 1;
    /**
     * Companion to counter. Methods write it as (counter + k) % 128 or as a sum modulo 128, so it
     * also stays in 0..127.
     */
    private static int stateSlot;


    /**
     * Byte table read by decodeFromD, starting at the position that decodeFromD computes.
     */
    public static final byte[] tableD = {};
    public static final int seedE = 194;

    /**
     * Static initializers run in the order they appear, so tableA and tableC are assigned only
     * after this block. Nothing that decodes from those tables may run in here. lock is final and
     * has no initializer, so it must be assigned exactly once in this block.
     */
    static
    {
        initCharTable();
        initSeed();
        lock = new Object();
        // With counter at its initial 1, this gives (1 + 57) % 128 = 58.
        stateSlot = (counter + 57) % 128;
    }
    public static final byte[] tableA = {};

    public static final int seedB = 112;

    public static final byte[] tableC = {};

    public static final int seedF = 185;


    /**
     * Source characters for decodeStr. Each call maps every entry through a reflected method into
     * a local copy and leaves this array unchanged.
     */
    private static char charTable[];
    /**
     * XORed into every character by decodeString. Only the low 16 bits survive the cast to char.
     */
    private static long seedValue;

    /**
     * One monitor for every instance of every subclass, so store operations from all of them run
     * one at a time.
     */
    protected static final Object lock;
    /**
     * Created by the constructor and used by every operation, which opens or verifies it and then
     * closes it again.
     */
    protected SecureRecordStore store;
    private String name;
    /**
     * isValid returns this flag. In this class only close writes it, setting it to false. It is
     * protected so subclasses can set it.
     */
    protected boolean initialized;

    /**
     * getName() is abstract and is called here before the subclass constructor body runs. A
     * subclass's getName must therefore not rely on fields that its own constructor assigns.
     */
    SecureStorage(String s)
    {
        name = s;
        store = new SecureRecordStore(getName(), s);
    }

    /**
     * Returns the initialized flag. The stateSlot writes are side effects only; with counter at 1,
     * stateSlot becomes 4 and then 16.
     */
    @Override
    public final boolean isValid()
    {
        int i = counter;
        stateSlot = (i + 3) % 128;
        boolean flag1 = initialized;
        stateSlot = (i + 15) % 128;
        return flag1;
    }

    /**
     * Joins the instance name, a decoded separator and getName(). clear passes the result to
     * setName.
     */
    protected final String buildName()
    {
        String s = (new StringBuilder(name)).append(decodeString("").intern()).append(getName()).toString();
        stateSlot = (counter + 41) % 128;
        return s;
    }

    /**
     * Stores value under key. Both arrays must be non-empty, and they are length-checked in their
     * raw form before transformKey and encodeValue. The transforms run outside the lock, so
     * subclass work does not hold it. Write paths call store.verify() before the store call, while
     * read paths call store.open().
     */
    @Override
    public final void setKeys(byte key[], byte value[])
            throws ProviderException
    {
        if(!isValid())
            throw new ProviderException(decodeString("").intern());
        if (ByteArrayOps.isNullOrEmpty(key) || ByteArrayOps.isNullOrEmpty(value))
            throw new ProviderException(decodeString("").intern());
        checkKeyLength(key);
        checkValueLength(value);
        key = transformKey(key);
        value = encodeValue(value);
        synchronized(lock)
        {
            store.verify();
            try
                {
                    // The transformed key and encoded value are stored as they are. Any failure
                    // skips the rest of the try but still closes the store.
                    store.store(key, value);
                }
            finally
            {
                // The finally block closes the store even when store() throws, so the next holder
                // of the lock finds it closed.
                store.close();
            }
        }
        return;
    }

    /**
     * Looks up key and returns the decoded stored bytes. The key variable is reused to hold the
     * result. Whatever fetch returns, including null, goes to decodeValue, so the subclass decides
     * what a missing entry yields.
     */
    @Override
    public final byte[] process(byte key[])
            throws ProviderException
    {
        if(!isValid())
            throw new ProviderException(decodeString("").intern());
        if(ByteArrayOps.isNullOrEmpty(key))
            throw new ProviderException(decodeString("").intern());
        checkKeyLength(key);
        key = transformKey(key);
        synchronized(lock)
        {
            store.open();
            try
            {
                byte stored[] = store.fetch(key);
                key = decodeValue(stored);
            }
            finally
            {
                    store.close();
            }
        }
        return key;
    }

    /**
     * Returns every stored key, each passed through decodeEntry, after a consistency check held in
     * labeled blocks. When the cached stamp is still current, the cached values are read and the
     * code jumps to the comparison. Otherwise it recomputes the values through reflected calls and
     * writes both values and stamp back. When no Context is found, the check is skipped entirely.
     */
    @Override
    public final ArrayList<byte[]> getBlocks()
            throws ProviderException
    {
        try {
            // Reflective consistency check; a mismatch ends in a deliberate crash.
            check:
            {
                Object[] values;
                loaded:
                {
                    // zero is assigned before either break out of refresh can happen, so it is
                    // definitely assigned in every later decode that uses it. It always holds 0.
                    byte zero;
                    refresh:
                    {
                        try {
                            Class cachedHolder = (Class) ReflectionCache.loadClass((char) (13209 - Color.argb(0, 0, 0, 0)),
                                    ExpandableListView.getPackedPositionType(0L) + 3,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 979);
                            // The stamp field name is decoded from tableA, using entries 11 and 25
                            // as arguments.
                            byte stampBase = (byte) tableA[11];
                            zero = (byte) 0;
                            byte stampOffset = (byte) -tableA[25];
                            Object[] stampField = new Object[1];
                            decodeFromA(stampBase, zero, stampOffset, stampField);
                            long stamp = cachedHolder.getField((String) stampField[0]).getLong(null);
                            // A stamp of -1 means no values have been cached yet, so control goes
                            // to the recompute path.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int[] spec = {};
                            byte[] mask = {};
                            Object[] clockClassName = new Object[1];
                            decodeStr(false, spec, mask, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] spec1 = {};
                            byte[] mask1 = {};
                            Object[] clockMethodName = new Object[1];
                            decodeStr(false, spec1, mask1, clockMethodName);
                            // The cache is also refreshed when the stored stamp plus 2035 is less
                            // than the current reading of the reflected clock method.
                            if (stamp + 2035L < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                break refresh;
                            }
                        } catch (Exception exception1) {
                            // Any reflection failure while reading the cache is replaced by a bare
                            // RuntimeException. The outer catch then rethrows it.
                            throw new RuntimeException();
                        }
                        // The cache is current, so the values array is read from the holder's
                        // field and recomputation is skipped.
                        Class valuesHolder = (Class) ReflectionCache.loadClass((char) (13209
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (Process.getThreadPriority(0) + 20 >> 6) + 3,
                                (Process.getThreadPriority(0) + 20 >> 6) + 979);
                        byte valuesOffset = (byte) -tableA[19];
                        Object[] valuesField = new Object[1];
                        decodeFromA(zero, (byte) (zero + 1), valuesOffset, valuesField);
                        values = (Object[]) valuesHolder.getField((String) valuesField[0]).get(null);
                        break loaded;
                    }
                    int[] spec = {};
                    byte[] mask = {};
                    Object[] contextClassName = new Object[1];
                    decodeStr(true, spec, mask, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int[] spec1 = {};
                    byte[] mask1 = {};
                    Object[] contextMethodName = new Object[1];
                    decodeStr(false, spec1, mask1, contextMethodName);
                    // Invokes a static no-argument method that returns a Context. If a context
                    // comes back, its application context is used instead.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                            .invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context the values cannot be recomputed, so the whole check is
                    // skipped and nothing is written to the cache.
                    if (context == null) {
                        break check;
                    }
                    int token;
                    try {
                        Object[] tokenArgs = {this};
                        // The class and method names for the token call are both decoded from
                        // tableC, with arguments derived from entry 5.
                        byte classIndex = (byte) (tableC[5] - 1);
                        byte classBase = (byte) classIndex;
                        Object[] tokenClassName = new Object[1];
                        decodeFromC(classIndex, classBase, (byte) classBase, tokenClassName);
                        Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                        byte methodIndex = (byte) tableC[5];
                        byte methodBase = (byte) methodIndex;
                        Object[] tokenMethodName = new Object[1];
                        decodeFromC(methodIndex, methodBase, (byte) (methodBase - 1), tokenMethodName);
                        // The token comes from a static method that takes this instance as its
                        // only Object argument.
                        token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
                                .invoke(null, tokenArgs);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the target, so the cause is rethrown
                        // when there is one. The original exception then reaches the outer catch
                        // unwrapped.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] valuesArgs = new Object[2];
                        valuesArgs[1] = token;
                        valuesArgs[0] = context;
                        // Method objects are cached by integer key in ReflectionCache.methodCache.
                        // Only the first call pays for the class load, the name decode and the
                        // lookup.
                        Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            Class provider = (Class) ReflectionCache.loadClass((char) (13208 - TextUtils.indexOf("", '0')),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3, 979 - TextUtils.getOffsetAfter("", 0));
                            byte providerBase = (byte) tableA[29];
                            Object[] providerMethodName = new Object[1];
                            decodeFromA(providerBase, zero, (byte) zero, providerMethodName);
                            method = provider.getMethod((String) providerMethodName[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        // The static provider method is called with the context first and the
                        // token second, matching its declared (Context, int) parameters.
                        values = (Object[]) ((Method) method).invoke(null, valuesArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float f = PointF.length(0.0F, 0.0F);
                    Class valuesHolder = (Class) ReflectionCache.loadClass((char) ((f > 0.0F ? 1 : f == 0.0F ? 0 : -1)
                            + 13209), 3 - TextUtils.indexOf("", "", 0), Color.red(0) + 979);
                    byte valuesOffset = (byte) -tableA[19];
                    Object[] valuesField = new Object[1];
                    decodeFromA(zero, (byte) (zero + 1), valuesOffset, valuesField);
                    // The new values are stored in the holder's static field, so calls within the
                    // freshness window reuse them.
                    valuesHolder.getField((String) valuesField[0]).set(null, values);
                    long now;
                    try {
                        int[] spec2 = {};
                        byte[] mask2 = {};
                        Object[] clockClassName = new Object[1];
                        decodeStr(false, spec2, mask2, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] spec3 = {};
                        byte[] mask3 = {};
                        Object[] clockMethodName = new Object[1];
                        decodeStr(false, spec3, mask3, clockMethodName);
                        now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception exception2) {
                        throw new RuntimeException();
                    }
                    // The clock is read after the values are stored, so the stamp marks when this
                    // refresh finished.
                    Long stamp = now;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class stampHolder = (Class) ReflectionCache.loadClass((char) (13210
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            979 - TextUtils.getOffsetBefore("", 0));
                    byte[] table = tableA;
                    byte stampBase = (byte) table[11];
                    byte stampOffset = (byte) -table[25];
                    Object[] stampField = new Object[1];
                    decodeFromA(stampBase, zero, stampOffset, stampField);
                    // The new stamp is written to the same field that the freshness test reads at
                    // the start.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // values must hold int[] arrays at indexes 0 and 1, and their first elements are
                // compared. A different shape throws ClassCastException or
                // ArrayIndexOutOfBoundsException.
                int expected = ((int[]) values[1])[0];
                int actual = ((int[]) values[0])[0];
                if (actual != expected) {
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The validity check runs after the consistency check, so a closed instance still goes
            // through the check before it throws.
            if (!isValid())
                throw new ProviderException(decodeString("").intern());
            ArrayList arraylist = new ArrayList();
            synchronized (lock) {
                store.open();
                try
                {
                    // A null key list from the store gives an empty result list, not an exception.
                    ArrayList entries = store.getAllKeys();
                    if(entries != null)
                        {
                            byte entry[];
                            // Each entry is read in the loop body and decoded in the update
                            // clause. decodeEntry therefore runs inside the lock, and any
                            // exception it throws still reaches the finally.
                            for(Iterator iterator = entries.iterator(); iterator.hasNext(); arraylist.add(decodeEntry(entry)))
                                entry = (byte[])iterator.next();
                        }
                    }

                finally
                {
                    store.close();
                }
            }
                return arraylist;
        } catch (Throwable undeclared) {
            // Everything caught here, including ProviderException and rethrown causes, propagates
            // unchanged, because rethrow$ throws the original object.
            throw rethrow$(undeclared);
        }

    }

    /**
     * Verifies the store, runs executeSecurely on it, and always closes it afterwards. The store's
     * own state is not checked here beyond verify.
     */
    @Override
    public final void finish()
            throws ProviderException
    {
        if(!isValid())
            throw new ProviderException(decodeString("").intern());
        synchronized(lock)
        {
            store.verify();
            try
            {
                store.executeSecurely();
            }
            finally
            {
                store.close();
            }
        }
        return;
    }

    /**
     * Removes the entry for the transformed key. It uses the same non-empty and length rules as
     * setKeys and the same verify-then-close order.
     */
    @Override
    public final void setData(byte key[])
            throws ProviderException
    {
        if(!isValid())
            throw new ProviderException(decodeString("").intern());
        if (ByteArrayOps.isNullOrEmpty(key))
            throw new ProviderException(decodeString("").intern());
        checkKeyLength(key);
        key = transformKey(key);
        synchronized(lock)
        {
            store.verify();
            try
                {
                    store.delete(key);
                }
            finally
            {
                store.close();
            }
        }
        return;
    }

    /**
     * Everything runs under the lock. The name is reset from buildName before the store is
     * verified and executeSecurelyNow runs. close() then clears the initialized flag; the lock is
     * reentrant, so the nested synchronized in close does not block.
     */
    public final void clear()
            throws ProviderException
    {
        synchronized(lock)
        {
            // setName runs before verify, so the store call below happens after the subclass has
            // the new name.
            setName(buildName());
            store.verify();
            try
            {
                store.executeSecurelyNow();
            }
            finally
            {
                store.close();
            }
            close();
        }
        return;
    }

    /**
     * Clears the flag and calls the subclass's reset while holding the lock. Until initialized is
     * set again, every check in the public operations throws ProviderException.
     */
    @Override
    public final void close()
            throws ProviderException
    {
        synchronized(lock)
        {
        initialized = false;
            reset();
    }
    return;
}

    /**
     * Stores a slice of source under key by copying it into a new array and calling setKeys.
     * source.length is read before the emptiness check, so a null source throws
     * NullPointerException instead of ProviderException. Negative offset or length, or a null or
     * empty key or source, ends in ProviderException.
     */
    @Override
    public final void update(byte key[], byte source[], int offset, int length)
            throws ProviderException
    {
        int k = counter + 5;
        int slot = k % 128;
        stateSlot = slot;
        boolean inRange = (k % 2 != 0) ? offset * length <= source.length : offset + length <= source.length;
        if (inRange && offset >= 0)
        {
            slot += 59;
            counter = slot % 128;
            if (slot % 2 == 0)
            {
                // Calling through a null reference throws on purpose.
                ((SecureStorage) null).superHashCode();
            }
            if (length >= 0)
            {
                if (!ByteArrayOps.isNullOrEmpty(key))
                {
                    stateSlot = (counter + 55) % 128;
                    if (!ByteArrayOps.isNullOrEmpty(source))
                    {
                        // Copying first means setKeys and the subclass see only the slice. For
                        // example, offset 2 and length 3 on a 10-byte source give source[2],
                        // source[3] and source[4]. If the slice runs past the end of source,
                        // arraycopy throws IndexOutOfBoundsException.
                        byte dest[] = new byte[length];
                        System.arraycopy(source, offset, dest, 0, length);
                        setKeys(key, dest);
                        return;
                    }
                }
            }
        }
        throw new ProviderException(decodeString("").intern());
    }

    /**
     * Asks the store whether it is available, passing the context held by the ContextHolder
     * singleton. The counter writes are side effects.
     */
    @Override
    public final boolean isReady()
    {
        counter = (stateSlot + 81) % 128;
        Context context = ContextHolder.getInstance().getContext();
        boolean flag = store.isAvailable(context);
        stateSlot = (counter + 19) % 128;
        return flag;
    }

    /**
     * Rejects keys longer than 64 bytes, so a 64-byte key passes and a 65-byte key throws
     * ProviderException. The check applies to the key before transformKey.
     */
    private void checkKeyLength(byte key[])
            throws ProviderException
    {
        int i = (counter + 93) % 128;
        stateSlot = i;
        if(key.length > 64)
            throw new ProviderException(decodeString("").intern());
        i += 17;
        counter = i % 128;
        if(i % 2 != 0) return;
        // Division by zero throws on purpose.
        int trap = 63 / 0;
    }

    /**
     * Rejects values longer than the subclass's maxLength(). A value exactly maxLength() bytes
     * long is allowed.
     */
    private void checkValueLength(byte value[])
            throws ProviderException
    {
        int i = stateSlot + 97;
        counter = i % 128;
        int length = value.length;
        if(i % 2 == 0)
        {
            int max = maxLength();
            // Division by zero throws on purpose.
            int trap = 61 / 0;
            if(length <= max)
            {
                counter = (stateSlot + 77) % 128;
                return;
            }
        }
        else if(length <= maxLength())
        {
            counter = (stateSlot + 77) % 128;
            return;
        }
        throw new ProviderException(decodeString("").intern());
    }

    /**
     * Treats the first character as a key c. Every later character at index n becomes chars[n] ^
     * (n * c) ^ seedValue, cut to 16 bits, so the output is one character shorter than the input.
     * For a four-character input, output[1] is chars[2] ^ 2c ^ seedValue. A null s leaves obj
     * null, and reading chars[0] then throws.
     */
    private static String decodeString(String s)
    {
        Object obj = s;
        int i = counter + 9;
        stateSlot = i % 128;
        if(i % 2 == 0)
        {
            if(s != null)
            {
                obj = s.toCharArray();
                counter = (stateSlot + 89) % 128;
            }
        } else
        {
            // Calling through a null reference throws on purpose.
            ((SecureStorage) null).superHashCode();
            if(s != null)
            {
                obj = s.toCharArray();
                counter = (stateSlot + 89) % 128;
            }
        }
        char chars[] = (char[])obj;
        char c = chars[0];
        char decoded[] = new char[chars.length - 1];
        for(int n = 1; n < chars.length; n++)
            decoded[n - 1] = (char)(chars[n] ^ n * c ^ seedValue);

        return new String(decoded);
    }

    /**
     * Builds a string from charTable using spec entries start, length, shift and rotation. Every
     * table character is first mapped through a cached reflected method. Then a slice is taken
     * and, when mask is given, each character is decoded with one of two reflected two-argument
     * methods, using the previously decoded character. The slice is then rotated, optionally
     * reversed, and shifted down, and the result is written to out[0]. Any failure escapes
     * unchecked through rethrow$.
     */
    private static void decodeStr(boolean reverse, int spec[], byte mask[], java.lang.Object out[])
    {
        try {
        DecodeState index = new DecodeState();
        int start = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char table[] = charTable;
        if(table != null)
        {
            char mapped[] = new char[table.length];
            for(int n = 0; n < table.length; n++)
        {
                    char mappedChar;
                    try {
                    java.lang.Object[] args = {(int) table[n]};
                    Object method = ReflectionCache.methodCache.get(-1001952733);

                    if(method == null){
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        Class clazz = (Class) ReflectionCache.loadClass((char)
                                (53818 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 289);
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeFromD((byte) 0, (byte) 0, (byte) 3, methodName);
                        method = clazz.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1001952733, method);
                    }

                    mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    mapped[n]=mappedChar;
                    }
                    // Only the local table is replaced, so charTable keeps its original contents
                    // and the mapping runs again on every call.
                    table = mapped;
                    }
                    char chars[] = new char[length];
                    // The slice is taken from the mapped table, and start + length must lie within
                    // it.
                    System.arraycopy(table, start, chars, 0, length);
                    if(mask != null)
        {
                    char decoded[] = new char[length];
        char previous = '\0';
        index.position = 0;
        // The reflected step call advances index.position.
        while(index.position < length)
        {
            // A mask value of exactly 1 picks the first decode method. Any other value picks the
            // second. mask must be at least as long as the slice.
            if(mask[index.position] == 1)
            {
                    int at = index.position;
                    char current = chars[index.position];
                    char decodedChar;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-2011247013);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class clazz = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 985);
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeFromD((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = clazz.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2011247013, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[at] = decodedChar;

                    }
            else
            {
                    int at = index.position;
                    char current = chars[index.position];
                    char decodedChar;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(-1592596350);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass((char) (62662
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    3 - View.combineMeasuredStates(0, 0),
                                    865 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            java.lang.Object[] methodName = new java.lang.Object[1];
                            decodeFromD((byte) 0, (byte) 0, (byte) tableD.length, methodName);
                            method = clazz.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1592596350, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[at] = decodedChar;
            }

                    // The decoded character becomes the second argument of the next position's
                    // decode call, so each position depends on the one before it.
                    previous = decoded[index.position];
                    try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methodCache.get(2000839009);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 12861), 28 - TextUtils.indexOf("", ""),
                                318 - KeyEvent.normalizeMetaState(0));
                        java.lang.Object[] methodName = new java.lang.Object[1];
                        decodeFromD((byte) 0, (byte) 0, (byte) 1, methodName);
                        method = clazz.getMethod((String) methodName[0], java.lang.Object.class, java.lang.Object.class);
                        ReflectionCache.methodCache.put(2000839009, method);
                    }
                    ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    }
                    chars = decoded;
        }
        // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
        // "cdeab": copy[0..1] moves to positions 3 and 4, and copy[2..4] moves to positions 0 to
        // 2. rotation must not exceed length.
        if(rotation > 0)
        {
                    char copy[] = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
                }
                if(reverse)
        {
                    char reversed[] = new char[length];
        for(index.position = 0; index.position < length; index.position++)
            reversed[index.position] = chars[(length - index.position) - 1];

                    chars = reversed;
        }
        // Each character is lowered by spec[2], the same value as shift. This runs last, after
        // rotation and reversal.
        if(shift > 0)
        {
            for(index.position = 0; index.position < length; index.position++)
                chars[index.position] = (char)(chars[index.position] - spec[2]);
        }
        out[0] = new java.lang.String(chars);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static void initCharTable()
    {
        char table[] = {  };
        charTable = table;
    }

    /**
     * Writes a string of 13 - 7 * sizeFactor bytes to out[0], so sizeFactor 0 gives 13 bytes and 1
     * gives 6. The first byte is base + 77. Each later byte is the previous value minus
     * tableA[pos] minus 2, with pos starting at 21 - indexOffset. The String(byte[], int)
     * constructor puts each byte into the low half of a char and sets the high half from its
     * second argument, 0 here.
     */
    private static void decodeFromA(byte base, byte sizeFactor, short indexOffset, java.lang.Object out[])
    {
        byte table[] = tableA;
        int size = 13 - sizeFactor * 7;
        int pos = 20 - indexOffset;
        int value = base + 77;
        byte bytes[] = new byte[size];
        int n = -1;
        int last = size - 1;
        if(table == null)
        {
            value = last + -pos - 2;
            n = -1;
        }
        while(true)
        {
            n++;
            bytes[n] = (byte)value;
            if(n == last)
            {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            pos++;
            value = value + -table[pos] - 2;
        }
    }

    /**
     * Writes a string of 4 * sizeFactor + 16 bytes to out[0]. The first byte is 106 - base. Each
     * later byte subtracts tableC[pos] and adds 2, with pos starting at 19 - 15 * indexFactor and
     * moving forward one entry per byte.
     */
    private static void decodeFromC(int indexFactor, byte base, short sizeFactor, java.lang.Object out[])
    {
        int size = sizeFactor * 4 + 16;
        int pos = 19 - indexFactor * 15;
        int value = 106 - base;
        byte table[] = tableC;
        byte bytes[] = new byte[size];
        int last = size - 1;
        int n;
        if(table == null)
        {
            pos++;
            value = value + -last + 2;
            n = 0;
        }
        else
        {
            n = 0;
        }
        while(true)
        {
            bytes[n] = (byte)value;
            if(n == last)
            {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            n++;
            // The step is read before pos advances, so the first step comes from tableC[19 - 15 *
            // indexFactor].
            byte step = table[pos];
            pos++;
            value = value + -step + 2;
        }
    }

    /**
     * Writes a string of 1 - 2 * sizeFactor bytes to out[0]. The first byte is base + 117. Each
     * later byte subtracts tableD[pos], with pos starting at 4 - 3 * indexFactor. When the size is
     * 1, the loop returns after the first byte and reads nothing from tableD.
     */
    private static void decodeFromD(short indexFactor, byte sizeFactor, short base, java.lang.Object out[])
    {
        byte table[] = tableD;
        int value = base + 117;
        int size = 1 - sizeFactor * 2;
        int pos = 4 - indexFactor * 3;
        byte bytes[] = new byte[size];
        int last = size - 1;
        int n;
        if(table == null)
        {
            pos++;
            n = 0;
            value = -last + value;
        }
        else
        {
            n = 0;
        }
        while(true)
        {
            bytes[n] = (byte)value;
            if(n == last)
            {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            n++;
            byte step = table[pos];
            pos++;
            value = -step + value;
        }
    }

    private static void initSeed()
    {
        seedValue = -2402678330750260838L;
    }

    /**
     * Called from the constructor, before subclass fields are set, and again from buildName.
     */
    protected abstract java.lang.String getName();

    /**
     * Applied to every key after its length check and before any store call, so the store only
     * ever sees transformed keys.
     */
    protected abstract byte[] transformKey(byte key[])
            throws ProviderException;

    /**
     * Called by close while the lock is held.
     */
    public abstract void reset();

    /**
     * Inclusive upper bound, in bytes, on values passed to setKeys and update, checked before
     * encodeValue.
     */
    protected abstract int maxLength();

    /**
     * Receives the result of buildName in clear, while the lock is held.
     */
    protected abstract void setName(java.lang.String s);

    /**
     * Applied to each key returned by getAllKeys while the store is open.
     */
    protected abstract byte[] decodeEntry(byte entry[])
            throws ProviderException;

    /**
     * Applied to each value after its length check, before it is stored.
     */
    protected abstract byte[] encodeValue(byte value[])
            throws ProviderException;

    /**
     * Applied to whatever fetch returns, possibly null, while the store is open.
     */
    protected abstract byte[] decodeValue(byte value[])
            throws ProviderException;

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as it is,
     * even when it is checked. The RuntimeException return type lets callers write throw
     * rethrow$(e) so the compiler treats the call as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in a subclass.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
