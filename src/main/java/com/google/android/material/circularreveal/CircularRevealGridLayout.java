/*
 * A GridLayout that can be clipped by a circular reveal, passing every reveal call to a
 * CircularRevealHelper that each instance creates for itself. draw and isOpaque go through the
 * helper once it exists, while actualDraw and actualIsOpaque expose the plain GridLayout drawing
 * and opacity. Before drawing, actualDraw runs a check. It reads a cached state array and a
 * timestamp from static fields of a reflectively loaded class, and rebuilds both when the stamp is
 * -1 or too old. It then compares two ints in the state and throws when they differ. The static
 * helpers a, c and d build strings from byte tables and seeds, and b builds a string one char at a
 * time through two reflectively resolved methods that share a DecodeState.
 */
package com.google.android.material.circularreveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.GridLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.memory.ReflectionCache;
import app.memory.DecodeState;

public class CircularRevealGridLayout extends GridLayout
        implements CircularRevealWidget
{
    /**
     * Byte table read by d; its index offsets are all derived from the seeds passed in.
     */
    public static final byte[] $$d = {};
    /**
     * Seed masked with 0xea in actualDraw to give a value seed for d.
     */
    public static final int $$e;
    /**
     * Byte table read by a; entries at fixed indexes also serve as the seeds passed to a.
     */
    public static final byte[] $$a;
    public static final int $$b;
    /**
     * Byte table read by c; entries at fixed indexes also seed c and a.
     */
    public static final byte[] Memory;
    /**
     * Masked with 0x28 in actualDraw to give a value seed for c.
     */
    public static final int LastErrorException;
    /**
     * Combined with a fixed long by XOR in b, and applied to every value that b resolves.
     */
    private static long typeInfoField;
    /**
     * Final and set by the instance initializer, so it is null only while the GridLayout
     * superclass constructor is still running.
     */
    private final CircularRevealHelper helper;

    static
    {
        // The static initializer assigns every static final field except $$d, which gets its value
        // where it is declared.
        $$e = 55;
        $$a = new byte[]{};
        $$b = 202;
        Memory = new byte[]{};
        LastErrorException = 222;
        typeInfoField = 1744254392540478425L;
    }
    
    {
        // Instance initializers run after super(...) returns, so any override called from inside
        // the GridLayout constructor sees helper as null.
        helper = new CircularRevealHelper(this);
    }
    
    public CircularRevealGridLayout(Context context)
    {
        // Passes a null AttributeSet, so only the default GridLayout attributes apply.
        this(context, null);
    }
    
    public CircularRevealGridLayout(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }
    
    @Override
    public void buildCircularRevealCache()
    {
        // Each reveal method below forwards to the helper unchanged and keeps no state of its own
        // in this class.
        helper.buildCircularRevealCache();
    }
    
    @Override
    public void destroyCircularRevealCache()
    {
        helper.destroyCircularRevealCache();
    }
    
    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo()
    {
        return helper.getRevealInfo();
    }
    
    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealinfo)
    {
        helper.setRevealInfo(revealinfo);
    }
    
    @Override
    public int getCircularRevealScrimColor()
    {
        return helper.getCircularRevealScrimColor();
    }
    
    @Override
    public void setCircularRevealScrimColor(int i)
    {
        helper.setCircularRevealScrimColor(i);
    }
    
    @Override
    public Drawable getCircularRevealOverlayDrawable()
    {
        return helper.getCircularRevealOverlayDrawable();
    }
    
    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable)
    {
        helper.setCircularRevealOverlayDrawable(drawable);
    }
    
    @Override
    public void draw(Canvas canvas)
    {
        // Copied to a local because draw can run during superclass construction, before the helper
        // field has been assigned.
        CircularRevealHelper helper = this.helper;
        if (helper != null)
        {
            helper.draw(canvas);
            return;
        } else
        {
            // With no helper yet, plain GridLayout drawing is used.
            super.draw(canvas);
            return;
        }
    }
    
    /**
     * Draws the layout with GridLayout's own draw, after a check. A stamp above -1 and no more
     * than 2025 units behind the current reading reuses the cached state. Otherwise a new state is
     * computed from the application context and this view, then stored along with a fresh stamp.
     * If the first int of state[0] differs from the first int of state[1], two further methods
     * receive the state and a RuntimeException whose message is that first value is thrown instead
     * of drawing.
     */
    @Override
    public void actualDraw(Canvas canvas)
    {
        try
        {
            Object[] state;
            resolved:
            {
                refresh:
                {
                    try
                    {
                        // complexToFraction of 0 is 0.0, so the sign term is 0 and the class index
                        // given to loadClass works out to 19.
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(19
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 216);
                        byte indexSeed = (byte) -$$a[24];
                        byte valueSeed = (byte) $$a[6];
                        byte lengthSeed = (byte) $$a[11];
                        Object[] stampFieldName = new Object[1];
                        a(indexSeed, valueSeed, lengthSeed, stampFieldName);
                        // A static long field read with a null receiver holds the time of the last
                        // refresh.
                        long stamp = holderClass.getField((String) stampFieldName[0]).getLong(null);
                        // -1 marks that no state has been stored yet, so the recompute path runs.
                        if (stamp == -1L)
                        {
                            break refresh;
                        }
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 60860;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        b(classKey, encodedClassName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodKey = TextUtils.indexOf("", '0', 0) + 28608;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        b(methodKey, encodedMethodName, methodName);
                        // Staleness test: with a stamp of 1000, a current reading of 4000 gives
                        // 3025 < 4000 and forces a refresh, while a reading of 2500 keeps the
                        // cache.
                        if (stamp + 2025L < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                        {
                            break refresh;
                        }
                    } catch (Exception e)
                    {
                        // Any reflection failure in the stamp check becomes a bare
                        // RuntimeException, and the cause is not attached.
                        throw new RuntimeException();
                    }
                    // Cached values are still valid; read them back.
                    int classIndex = 19 - ExpandableListView.getPackedPositionType(0L);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class holderClass = (Class) ReflectionCache.loadClass(classIndex,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            215 - TextUtils.indexOf("", '0', 0));
                    byte[] table = $$a;
                    byte indexSeed = (byte) table[7];
                    byte valueSeed = (byte) table[11];
                    byte lengthSeed = (byte) table[6];
                    Object[] stateFieldName = new Object[1];
                    a(indexSeed, valueSeed, lengthSeed, stateFieldName);
                    state = (Object[]) holderClass.getField((String) stateFieldName[0]).get(null);
                    // Skips the recompute block and goes straight to the state comparison.
                    break resolved;
                }
                // Recompute the values and store them together with a new stamp.
                int contextClassKey = TextUtils.indexOf("", '0', 0, 0) + 43118;
                char[] encodedContextClass = {};
                Object[] contextClassName = new Object[1];
                b(contextClassKey, encodedContextClass, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodKey = 56393 - Color.green(0);
                char[] encodedContextMethod = {};
                Object[] contextMethodName = new Object[1];
                b(contextMethodKey, encodedContextMethod, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null)
                {
                    // Only the application context is used from here on, so the state is not tied
                    // to one Activity.
                    context = context.getApplicationContext();
                }
                if (context == null)
                {
                    // With no context available, the layout draws unchecked and stores nothing, so
                    // the next draw tries the refresh again.
                    super.draw(canvas);
                    return;
                }
                int code;
                try
                {
                    // This view is passed as the single Object argument, and the method's Integer
                    // result becomes the code used in the next call.
                    Object[] codeArgs = {this};
                    byte lengthSeed = (byte) Memory[7];
                    byte valueSeed = (byte) Memory[32];
                    Object[] codeClassName = new Object[1];
                    c(lengthSeed, (byte) (lengthSeed | 0x24), valueSeed, codeClassName);
                    Class<?> codeClass = Class.forName((String) codeClassName[0]);
                    byte methodLengthSeed = (byte) Memory[7];
                    byte methodIndexSeed = (byte) Memory[35];
                    byte methodValueSeed = (byte) (LastErrorException & 0x28);
                    Object[] codeMethodName = new Object[1];
                    c(methodLengthSeed, methodIndexSeed, methodValueSeed, codeMethodName);
                    code = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, codeArgs);
                } catch (Throwable e)
                {
                    // Reflection wraps the target's exception, so its cause is rethrown unchanged
                    // whenever one exists.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                try
                {
                    Object[] computeArgs = new Object[3];
                    // The argument order context, code, 0 matches the parameter types built below:
                    // a named class, int, int.
                    computeArgs[2] = 0;
                    computeArgs[1] = code;
                    computeArgs[0] = context;
                    byte valueSeed = (byte) ($$e & 0xea);
                    byte indexSeed = (byte) $$d[30];
                    Object[] computeClassName = new Object[1];
                    d(valueSeed, indexSeed, (byte) 26, computeClassName);
                    Class<?> computeClass = Class.forName((String) computeClassName[0]);
                    byte methodValueSeed = (byte) -$$d[31];
                    byte methodIndexSeed = (byte) $$d[33];
                    byte methodLengthSeed = (byte) $$d[57];
                    Object[] computeMethodName = new Object[1];
                    d(methodValueSeed, methodIndexSeed, methodLengthSeed, computeMethodName);
                    String methodName = (String) computeMethodName[0];
                    Class[] parameterTypes = new Class[3];
                    byte typeSeed = (byte) Memory[25];
                    byte typeSeedCopy = (byte) typeSeed;
                    Object[] parameterTypeName = new Object[1];
                    // The same Memory entry serves as all three seeds to c, so this name depends
                    // on one table value only.
                    c(typeSeed, typeSeedCopy, (byte) typeSeedCopy, parameterTypeName);
                    parameterTypes[0] = Class.forName((String) parameterTypeName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The returned Object[] becomes the state used in the comparison after this
                    // block.
                    state = (Object[]) computeClass.getMethod(methodName, parameterTypes).invoke(null, computeArgs);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 29,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 216);
                byte[] table = $$a;
                byte indexSeed = (byte) table[7];
                byte valueSeed = (byte) table[11];
                byte lengthSeed = (byte) table[6];
                Object[] stateFieldName = new Object[1];
                a(indexSeed, valueSeed, lengthSeed, stateFieldName);
                // Stored before the stamp. A failure after this point leaves the old stamp, so a
                // stamp of -1 still forces a refresh next time.
                stateHolder.getField((String) stateFieldName[0]).set(null, state);
                long stampValue;
                try
                {
                    int sourceClassKey = 60858 - TextUtils.lastIndexOf("", '0', 0);
                    char[] encodedSourceClass = {};
                    Object[] sourceClassName = new Object[1];
                    b(sourceClassKey, encodedSourceClass, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int sourceMethodKey = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 28606;
                    char[] encodedSourceMethod = {};
                    Object[] sourceMethodName = new Object[1];
                    b(sourceMethodKey, encodedSourceMethod, sourceMethodName);
                    // The same source method as the staleness test supplies the new stamp, so the
                    // 2025 window is measured in its units.
                    stampValue = (Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null);
                } catch (Exception e)
                {
                    throw new RuntimeException();
                }
                Long stamp = stampValue;
                Class stampHolder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 19,
                        (char) Color.red(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 216);
                byte[] stampTable = $$a;
                byte stampIndexSeed = (byte) -stampTable[24];
                byte stampValueSeed = (byte) stampTable[6];
                byte stampLengthSeed = (byte) stampTable[11];
                Object[] stampFieldName = new Object[1];
                a(stampIndexSeed, stampValueSeed, stampLengthSeed, stampFieldName);
                // Written last, and it uses the same a seeds (negated entry 24, entries 6 and 11)
                // as the read at the top, so the next draw finds it.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // The state must hold at least two int[] entries, each non-empty, or this throws a
            // ClassCastException or an index exception.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected)
            {
                List<Object> results = new ArrayList<>();
                Object firstResult;
                try
                {
                    Object[] args = {state};
                    // Resolved methods are kept in ReflectionCache.methodCache under fixed int
                    // keys, so each lookup and getMethod happens once and later draws reuse the
                    // Method.
                    Object method = ReflectionCache.methodCache.get(-1012414236);
                    if (method == null)
                    {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classIndex = 19
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char classSeed = (char) (59470 - TextUtils.indexOf("", '0', 0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) ReflectionCache.loadClass(classIndex, classSeed,
                                1449 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte valueSeed = (byte) $$d[33];
                        byte indexSeed = (byte) -$$d[35];
                        byte lengthSeed = (byte) $$d[33];
                        Object[] methodName = new Object[1];
                        d(valueSeed, indexSeed, lengthSeed, methodName);
                        method = targetClass.getMethod((String) methodName[0], Object[].class);
                        ReflectionCache.methodCache.put(-1012414236, method);
                    }
                    // Static method called with a null receiver; the state array is its single
                    // Object[] argument.
                    firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                results.add(firstResult);
                Object secondResult;
                try
                {
                    Object[] args = {state};
                    // A different key and a different method from the previous block, but the same
                    // state argument.
                    Object method = ReflectionCache.methodCache.get(1751997003);
                    if (method == null)
                    {
                        Class targetClass = (Class) ReflectionCache.loadClass(-16777197 - Color.rgb(0, 0, 0),
                                (char) (59471 - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", '0') + 1450);
                        byte valueSeed = (byte) -$$d[14];
                        byte indexSeed = (byte) ($$d[32] + 1);
                        byte lengthSeed = (byte) $$d[57];
                        Object[] methodName = new Object[1];
                        d(valueSeed, indexSeed, lengthSeed, methodName);
                        method = targetClass.getMethod((String) methodName[0], Object[].class);
                        ReflectionCache.methodCache.put(1751997003, method);
                    }
                    secondResult = ((Method) method).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                results.add(secondResult);
                // The mismatch ends the draw: only the actual value goes into the message, and
                // nothing is drawn.
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when both ints match. GridLayout's draw is called directly, not this
            // class's draw, so the helper is not re-entered.
            super.draw(canvas);
        } catch (Throwable thrown)
        {
            // rethrow$ lets checked throwables from the reflective calls escape unwrapped.
            throw rethrow$(thrown);
        }
    }
    
    @Override
    public boolean isOpaque()
    {
        // Same null guard as draw, for calls made during superclass construction.
        CircularRevealHelper helper = this.helper;
        if (helper != null)
        {
            return helper.isOpaque();
        } else
        {
            return super.isOpaque();
        }
    }
    
    @Override
    public boolean actualIsOpaque()
    {
        // Gives the unmodified GridLayout opacity, bypassing the helper.
        return super.isOpaque();
    }
    
    // Each step is delegated to reflectively resolved methods that receive the decode state.
    private static void b(int key, char[] encoded, Object[] out)
    {
        try
        {
            // A fresh DecodeState per call carries the key and the current index between the two
            // resolved methods.
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            // The loop body never increments index itself, so it ends only because the second
            // resolved method moves decodeState.index forward.
            while (decodeState.index < encoded.length)
            {
                // The position is captured before the calls, because the resolved methods may
                // change decodeState.index.
                int position = decodeState.index;
                char current = encoded[decodeState.index];
                long value;
                try
                {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    // The char is widened to int to match the int parameter of the resolved
                    // method; decodeState fills both Object slots.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(1460133145);
                    if (method == null)
                    {
                        int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 25;
                        char classSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classSeed,
                                1407 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1460133145, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // Each resolved long is XORed with typeInfoField and a fixed mask before it is
                // stored at the captured position.
                decoded[position] = value ^ (typeInfoField ^ 0x9a4f326831707ae7L);
                try
                {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-78594263);
                    if (method == null)
                    {
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 17;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34450),
                                KeyEvent.getDeadChar(0, 0) + 89)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-78594263, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each stored long is turned into a char, and the same index-advancing
            // method steps through again.
            char[] chars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length)
            {
                // Casting the long to int and then to char keeps only its low 16 bits.
                chars[decodeState.index] = (char) (int) decoded[decodeState.index];
                try
                {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Shares key -78594263 with the first loop, so the Method resolved there is
                    // normally reused here.
                    Object method = ReflectionCache.methodCache.get(-78594263);
                    if (method == null)
                    {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 18,
                                (char) (34451 - ExpandableListView.getPackedPositionType(0L)),
                                89 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-78594263, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }
            // An empty encoded array skips both loops and yields an empty string.
            out[0] = new String(chars);
        } catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }
    
    private static void a(short indexSeed, int valueSeed, short lengthSeed, Object[] out)
    {
        // Output length grows in steps of 12: a lengthSeed of 0 gives 6 bytes and 1 gives 18; a
        // negative result throws NegativeArraySizeException.
        int length = lengthSeed * 12 + 6;
        byte[] table = $$a;
        int value = valueSeed + 76;
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int position;
        // $$a is assigned a non-null array in the static initializer, so the adjusting branch only
        // runs if that field is null.
        if (table == null)
        {
            value = value + -length + 2;
            position = 0;
        } else
        {
            position = 0;
        }
        while (true)
        {
            // The index is incremented before each table read, so the first entry read is at
            // indexSeed + 5.
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length)
            {
                // new String(bytes, 0) sets each char's high byte to 0, so every char equals its
                // byte masked with 0xff.
                out[0] = new String(result, 0);
                return;
            }
            // Each next byte is the previous value minus a table entry plus 2; an entry of 5 turns
            // 80 into 77.
            value = value + -table[index] + 2;
            position = next;
        }
    }
    
    private static void c(short lengthSeed, short indexSeed, short valueSeed, Object[] out)
    {
        byte[] table = Memory;
        int index = indexSeed + 4;
        int value = valueSeed + 97;
        // The length shrinks by 7 per seed step: a lengthSeed of 2 gives 9 bytes, 3 gives 2, and 4
        // or more is negative and throws.
        int length = 23 - lengthSeed * 7;
        byte[] result = new byte[length];
        int position;
        // Memory is assigned in the static initializer, so this branch only runs if the field is
        // null.
        if (table == null)
        {
            index++;
            position = 0;
            value = value + length - 4;
        } else
        {
            position = 0;
        }
        while (true)
        {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length)
            {
                out[0] = new String(result, 0);
                return;
            }
            // Here the entry is read before the index moves, so the first read is at indexSeed +
            // 4, unlike in a.
            byte delta = table[index];
            index++;
            position = next;
            // The step adds the entry and subtracts 4; an entry of 10 turns 100 into 106.
            value = value + delta - 4;
        }
    }
    
    private static void d(short valueSeed, int indexSeed, short lengthSeed, Object[] out)
    {
        // The starting index counts down from 51, and it is incremented before each read, so the
        // first entry read is at 52 - indexSeed.
        int index = 51 - indexSeed;
        byte[] table = $$d;
        int value = valueSeed + 77;
        // A lengthSeed of 26 gives 32 bytes; the loop stops when position reaches length - 1.
        int length = lengthSeed + 6;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // $$d is set where it is declared, so this branch only runs if the field is null.
        if (table == null)
        {
            value = value + -last + 7;
            position = 0;
        } else
        {
            position = 0;
        }
        while (true)
        {
            result[position] = (byte) value;
            index++;
            if (position == last)
            {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each step subtracts the entry and adds 7; an entry of 3 turns 77 into 81.
            value = value + -table[index] + 7;
        }
    }

    /**
     * T is erased, so the unchecked cast lets any throwable, checked or not, escape unchanged. The
     * RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
