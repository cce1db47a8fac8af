/*
 * Adapts a View's ViewPropertyAnimator to the PropertyAnimation API and reaches the animator only
 * through a weak reference. Each setter forwards while the animator is reachable and returns this
 * for chaining. Getters fall back to -1 once it is gone, and start and cancel then do nothing.
 * Before they animate, x and rotationBy read a cached pair of int arrays and a timestamp from
 * static fields of classes loaded through ReflectionCache, recompute and store both when the stamp
 * is unset or too old, and compare the first element of each array; a mismatch ends the call in an
 * exception. The names of the classes, fields and methods used in this reflection are rebuilt at
 * run time by private decoders from the key tables, charTable and seed values, and resolved
 * methods are kept in ReflectionCache.methodCache.
 */
package app.memory;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class ViewPropertyAnimation extends PropertyAnimation {
    /**
     * getDuration and getStartDelay return this sentinel when the weak reference has been cleared,
     * so a caller sees -1 instead of a real duration or delay.
     */
    private static final long noDelay = -1L;
    /**
     * Difference table read by decodeFromKeyG; each byte it reads is subtracted from the previous
     * output character to give the next one.
     */
    public static final byte[] keyG = {};
    public static final int lengthH = 138;
    /**
     * Difference table read by decodeFromKeyD from index 52 - 12 * keyOffset onward. Bytes 6 and
     * 25 are also read directly as seeds in x, so a change to this table changes both decoded
     * names and seeds.
     */
    public static final byte[] keyD = {};
    /**
     * Only its masked value is used: 206 & 0x15 is 4, the key offset for the first name decoded in
     * the mismatch branch of x.
     */
    public static final int lengthE = 206;
    /**
     * Difference table read by decodeFromKeyA. Bytes 11, 21, 25 and 29 also serve directly as
     * seeds and offsets in x and rotationBy, so editing it moves every name derived from those
     * positions.
     */
    public static final byte[] keyA = {};
    /**
     * Only its low bits matter where it is used: 155 & 5 is 1, so decodeFromKeyA builds 1 * 7 + 6
     * = 13 bytes for the timestamp field name and for one method name in rotationBy.
     */
    public static final int lengthB = 155;
    /**
     * Difference table read by decodeBytesFromKeyL. Bytes 7, 9, 25 and 32 also seed its calls in x
     * and rotationBy.
     */
    public static final byte[] keyL = {};
    public static final int lengthM = 247;
    /**
     * decodeCharsXor passes this through the reflected mapping method, and the mapped value is the
     * width, the number of columns in each row of charTable.
     */
    private static char uiOptionChar = '\ud5ed';
    /**
     * Substitution table indexed as row * width + column. decodeCharsXor maps it entry by entry
     * through a reflected method on every call and works on the mapped copy.
     */
    private static char[] charTable = {};
    /**
     * Weak, so this wrapper does not keep the animator reachable on its own. Once the reference is
     * cleared, every delegating method below skips its work and getters return noDelay.
     */
    private final WeakReference<ViewPropertyAnimator> animatorRef;

    /**
     * Takes the view's animator once. Later calls act on that instance, and this class keeps no
     * reference to the view itself.
     */
    ViewPropertyAnimation(View view) {
        this.animatorRef = new WeakReference<>(view.animate());
    }

    /**
     * Like every setter here, it skips the call silently when the animator is gone and still
     * returns this, so a chain of calls never fails on a cleared reference.
     */
    @Override
    public PropertyAnimation setDuration(long duration) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.setDuration(duration);
        }
        return this;
    }

    /**
     * Returns noDelay (-1) in place of a duration once the animator is cleared.
     */
    @Override
    public long getDuration() {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            return viewPropertyAnimator.getDuration();
        }
        return noDelay;
    }

    /**
     * Follows the same rule as setDuration: the delay is dropped, not remembered, if the animator
     * is already gone.
     */
    @Override
    public PropertyAnimation setStartDelay(long delay) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.setStartDelay(delay);
        }
        return this;
    }

    /**
     * Uses the same -1 fallback as getDuration.
     */
    @Override
    public long getStartDelay() {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            return viewPropertyAnimator.getStartDelay();
        }
        return noDelay;
    }

    @Override
    public PropertyAnimation setInterpolator(Interpolator interpolator) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.setInterpolator(interpolator);
        }
        return this;
    }

    /**
     * Null clears any listener. Otherwise each of the four platform callbacks forwards to the app
     * listener with a null animation argument, so listeners must not rely on that argument. A
     * listener set after the animator is gone is dropped, not stored for later.
     */
    @Override
    public PropertyAnimation setListener(final AnimationHandle.Listener listener) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            if (listener == null) {
                viewPropertyAnimator.setListener(null);
                return this;
            }
            // ViewPropertyAnimator holds a single listener, so this adapter replaces whatever was
            // set before.
            viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(null);
                }

                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(null);
                }

                public void onAnimationRepeat(Animator animator) {
                    listener.onAnimationRepeat(null);
                }

                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(null);
                }
            });
        }
        return this;
    }

    /**
     * Nothing reports that the animation did not run when the animator has been cleared.
     */
    @Override
    public void start() {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.start();
        }
    }

    /**
     * Has the same silent no-op behaviour as start when the reference is empty.
     */
    @Override
    public void cancel() {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
        }
    }

    /**
     * Moves the view to an absolute x only after the pair check below passes or is skipped. On a
     * mismatch an exception takes the place of the return, and the animator is never touched. The
     * outer catch passes every throwable on through rethrow.
     */
    @Override
    public PropertyAnimation x(float value) {
        try {
            // The cached pair is reused while its timestamp is fresh, otherwise it is
            // recomputed and stored; both of its values must match before moving the view.
            verify: {
                // The labels steer the flow. Breaking out of stale goes to the refresh code,
                // breaking out of loaded skips the refresh with a cached pair, and breaking out of
                // verify skips the comparison entirely so the view still moves.
                java.lang.Object[] pair;
                loaded: {
                    stale: {
                        try {
                            // The timestamp and the pair sit in static fields of classes resolved
                            // through ReflectionCache.loadClass. Each field name is decoded right
                            // before it is used.
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                    Color.alpha(0) + 20, MotionEvent.axisFromString("") + 182);
                            byte stampSeed = (byte) (lengthB & 5);
                            byte stampStart = keyA[29];
                            byte stampOffset = (byte) -keyA[25];
                            java.lang.Object[] stampName = new java.lang.Object[1];
                            decodeFromKeyA(stampSeed, stampStart, stampOffset, stampName);
                            // Read with getLong, so the stored stamp must be a long; the refresh
                            // path writes a boxed Long into the field with the same decoded name.
                            long stamp = cacheClass.getField((java.lang.String) stampName[0]).getLong(null);
                            // -1 marks a timestamp that was never stored, so a first call always
                            // takes the refresh path.
                            if (stamp == -1L) {
                                break stale;
                            }
                            byte clockClassOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 57);
                            char[] clockClassChars = {};
                            int clockClassLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                            java.lang.Object[] clockClassName = new java.lang.Object[1];
                            decodeCharsXor(clockClassOffset, clockClassChars, clockClassLength, clockClassName);
                            Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte clockMethodOffset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 110);
                            char[] clockMethodChars = {};
                            int clockMethodLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                            java.lang.Object[] clockMethodName = new java.lang.Object[1];
                            decodeCharsXor(clockMethodOffset, clockMethodChars, clockMethodLength, clockMethodName);
                            // Refreshes when more than 1905 clock units have passed since the
                            // stamp. With a stamp of 10000, a clock of 11000 gives 11905 < 11000,
                            // which is false, and the cached pair is kept. A clock of 12000 makes
                            // it true and forces a refresh.
                            if (stamp + 1905L < (Long) clockClass
                                    .getDeclaredMethod((java.lang.String) clockMethodName[0]).invoke(null)) {
                                break stale;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in the freshness check surfaces as a bare
                            // RuntimeException with no message or cause, so the failing lookup
                            // cannot be told from the trace.
                            throw new RuntimeException();
                        }
                        // Fresh path: read the cached pair directly. Its field name is decoded
                        // with the same arguments as the store on the refresh path.
                        char cacheChar = (char) KeyEvent.getDeadChar(0, 0);
                        int cacheIndex = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        Class cacheClass = (Class) ReflectionCache.loadClass(cacheChar, cacheIndex,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 180);
                        byte pairSeed = (byte) 0;
                        byte pairOffset = (byte) -keyA[21];
                        java.lang.Object[] pairName = new java.lang.Object[1];
                        decodeFromKeyA(pairSeed, pairSeed, pairOffset, pairName);
                        // The field must hold an Object[] whose first two entries are int arrays;
                        // anything else fails in the comparison below.
                        pair = (java.lang.Object[]) cacheClass.getField((java.lang.String) pairName[0]).get(null);
                        break loaded;
                    }
                    // Stale path: obtains a Context from a reflected static method that takes no
                    // arguments.
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    byte contextClassOffset = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 125);
                    char[] contextClassChars = {};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    int contextClassLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                    java.lang.Object[] contextClassName = new java.lang.Object[1];
                    decodeCharsXor(contextClassOffset, contextClassChars, contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                    byte contextMethodOffset = (byte) (39 - TextUtils.indexOf("", "", 0, 0));
                    char[] contextMethodChars = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int contextMethodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 18;
                    java.lang.Object[] contextMethodName = new java.lang.Object[1];
                    decodeCharsXor(contextMethodOffset, contextMethodChars, contextMethodLength, contextMethodName);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // Narrowed to the application context when one is returned. A null from either
                    // the lookup or getApplicationContext skips the whole check, and the view
                    // moves anyway.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verify;
                    }
                    // An integer produced by a reflected static method that receives this wrapper.
                    // It becomes the second argument of the pair computation.
                    int token;
                    try {
                        java.lang.Object[] tokenArgs = {this};
                        byte tokenClassSeed = keyL[7];
                        byte tokenClassStart = keyL[25];
                        java.lang.Object[] tokenClassName = new java.lang.Object[1];
                        decodeBytesFromKeyL(tokenClassSeed, tokenClassStart, (byte) (tokenClassStart | 0x24),
                                tokenClassName);
                        Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                        byte tokenMethodSeed = keyL[7];
                        java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                        decodeBytesFromKeyL(tokenMethodSeed, tokenMethodSeed, (byte) (tokenMethodSeed | 0x14),
                                tokenMethodName);
                        token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0],
                                java.lang.Object.class).invoke(null, tokenArgs);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions raised by the callee in
                        // InvocationTargetException, so rethrowing the cause lets the original
                        // exception reach the caller. A throwable with no cause is rethrown as it
                        // is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        // The pair is computed from the context, the token and a trailing 0. The
                        // static method's first parameter type is itself resolved by name, and its
                        // other two parameters are int.
                        java.lang.Object[] pairArgs = {context, token, 0};
                        byte pairClassStart = (byte) (keyD[25] - 1);
                        java.lang.Object[] pairClassName = new java.lang.Object[1];
                        decodeFromKeyD((byte) 44, pairClassStart, pairClassStart, pairClassName);
                        Class<?> pairClass = Class.forName((java.lang.String) pairClassName[0]);
                        byte pairMethodStart = (byte) (keyD[25] - 1);
                        byte pairMethodSeed = keyD[25];
                        java.lang.Object[] pairMethodName = new java.lang.Object[1];
                        decodeFromKeyD(pairMethodStart, (byte) (pairMethodStart + 3), pairMethodSeed, pairMethodName);
                        java.lang.String pairMethod = (java.lang.String) pairMethodName[0];
                        Class[] pairTypes = new Class[3];
                        byte typeSeed = keyL[25];
                        byte typeStart = keyL[32];
                        byte typeOffset = keyL[9];
                        java.lang.Object[] typeName = new java.lang.Object[1];
                        decodeBytesFromKeyL(typeSeed, typeStart, typeOffset, typeName);
                        pairTypes[0] = Class.forName((java.lang.String) typeName[0]);
                        pairTypes[1] = int.class;
                        pairTypes[2] = int.class;
                        pair = (java.lang.Object[]) pairClass.getMethod(pairMethod, pairTypes).invoke(null, pairArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the new pair first and the timestamp after it. If anything fails in
                    // between, the old, already stale stamp stays, and the next call refreshes
                    // again instead of trusting a half-written cache.
                    Class storeClass = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                            20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            181 - Gravity.getAbsoluteGravity(0, 0));
                    byte pairSeed = (byte) 0;
                    byte pairOffset = (byte) -keyA[21];
                    java.lang.Object[] pairName = new java.lang.Object[1];
                    decodeFromKeyA(pairSeed, pairSeed, pairOffset, pairName);
                    storeClass.getField((java.lang.String) pairName[0]).set(null, pair);
                    // The clock is read after the pair has been computed and stored, so the
                    // freshness window starts when the cache was written, not when the refresh
                    // began.
                    long now;
                    try {
                        byte clockClassOffset = (byte) (KeyEvent.keyCodeFromString("") + 56);
                        char[] clockClassChars = {};
                        int clockClassLength = 22 - (android.os.Process.myTid() >> 22);
                        java.lang.Object[] clockClassName = new java.lang.Object[1];
                        decodeCharsXor(clockClassOffset, clockClassChars, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
                        byte clockMethodOffset = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 109);
                        char[] clockMethodChars = {};
                        int clockMethodLength = 15 - Color.red(0);
                        java.lang.Object[] clockMethodName = new java.lang.Object[1];
                        decodeCharsXor(clockMethodOffset, clockMethodChars, clockMethodLength, clockMethodName);
                        now = (Long) clockClass.getDeclaredMethod((java.lang.String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; the freshness check reads it back
                    // with getLong through the same decoded field name.
                    Long stamp = now;
                    char stampChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int stampIndex = 20 - ExpandableListView.getPackedPositionType(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    Class stampClass = (Class) ReflectionCache.loadClass(stampChar, stampIndex,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 181);
                    byte stampSeed = (byte) (lengthB & 5);
                    byte[] stampKey = keyA;
                    byte stampStart = stampKey[29];
                    byte stampOffset = (byte) -stampKey[25];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeFromKeyA(stampSeed, stampStart, stampOffset, stampName);
                    stampClass.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                // pair[1] holds the expected value and pair[0] the actual one, each as element 0
                // of an int array. A pair with fewer than two entries, or an empty array, throws
                // here.
                int expected = ((int[]) pair[1])[0];
                int actual = ((int[]) pair[0])[0];
                if (actual != expected) {
                    // On a mismatch, two reflected static methods each receive the pair, their
                    // results are collected, and the call then fails with a RuntimeException whose
                    // message is the actual value.
                    List results = new ArrayList<>();
                    java.lang.Object firstResult;
                    try {
                        java.lang.Object[] pairArgs = {pair};
                        // Each resolved Method is cached in ReflectionCache.methodCache under a
                        // fixed int key, so class loading and name decoding happen only on the
                        // first mismatch.
                        java.lang.Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            char loaderChar = (char) TextUtils.indexOf("", "");
                            int loaderIndex = 18 - KeyEvent.getDeadChar(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(loaderChar, loaderIndex,
                                    1238 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte nameKeyOffset = (byte) (lengthE & 0x15);
                            byte nameSeed = (byte) -keyD[6];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFromKeyD((byte) 49, nameKeyOffset, nameSeed, name);
                            method = cls.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        firstResult = ((java.lang.reflect.Method) method).invoke(null, pairArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    results.add(firstResult);
                    java.lang.Object secondResult;
                    try {
                        java.lang.Object[] pairArgs = {pair};
                        java.lang.Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    View.getDefaultSize(0, 0) + 18,
                                    1238 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte nameKeyOffset = keyD[25];
                            byte nameSeed = (byte) -keyD[6];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFromKeyD((byte) 38, nameKeyOffset, nameSeed, name);
                            method = cls.getMethod((java.lang.String) name[0], java.lang.Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondResult = ((java.lang.reflect.Method) method).invoke(null, pairArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    results.add(secondResult);
                    // Thrown after both calls, so on a mismatch the x animation is never applied.
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // Reached when the pair matched or when no Context could be found for a refresh.
            ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.x(value);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Relative moves, like every method below except rotationBy, skip the pair check and only
     * forward to the animator.
     */
    @Override
    public PropertyAnimation xBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.xBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation y(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.y(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation yBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.yBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation rotation(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.rotation(value);
        }
        return this;
    }

    /**
     * Runs the pair check from x with a window of 1865 units instead of 1905 and a different pair
     * computation, then adds value to the current rotation. A mismatch here also ends in an
     * exception, so the rotation is not applied.
     */
    @Override
    public PropertyAnimation rotationBy(float value) {
        try {
            // Same cached pair check as in x(), with its own holder fields.
            verify: {
                java.lang.Object[] pair;
                loaded: {
                    // Assigned inside the try before either break out of stale, so the code after
                    // that block can use it as the length seed and key offset for field names.
                    byte zero;
                    stale: {
                        try {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) (13210
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    -16777213 - Color.rgb(0, 0, 0), 979 - View.MeasureSpec.getSize(0));
                            byte stampSeed = (byte) (lengthB & 5);
                            byte stampStart = keyA[11];
                            zero = (byte) 0;
                            java.lang.Object[] stampName = new java.lang.Object[1];
                            decodeFromKeyA(stampSeed, stampStart, zero, stampName);
                            long stamp = cacheClass.getField((java.lang.String) stampName[0]).getLong(null);
                            // A stamp of -1 has never been written, so this refreshes on first
                            // use.
                            if (stamp == -1L) {
                                break stale;
                            }
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            byte clockClassOffset = (byte) (57
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            char[] clockClassChars = {};
                            int clockClassLength = View.resolveSize(0, 0) + 22;
                            java.lang.Object[] clockClassName = new java.lang.Object[1];
                            decodeCharsXor(clockClassOffset, clockClassChars, clockClassLength, clockClassName);
                            Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
                            byte clockMethodOffset = (byte) (KeyEvent.keyCodeFromString("") + 109);
                            char[] clockMethodChars = {};
                            int clockMethodLength = 14 - TextUtils.indexOf("", '0', 0);
                            java.lang.Object[] clockMethodName = new java.lang.Object[1];
                            decodeCharsXor(clockMethodOffset, clockMethodChars, clockMethodLength, clockMethodName);
                            // Uses a window of 1865 units: a stamp of 5000 stays fresh until the
                            // clock passes 6865.
                            if (stamp + 1865L < (Long) clockClass
                                    .getDeclaredMethod((java.lang.String) clockMethodName[0]).invoke(null)) {
                                break stale;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Fresh path: reads the stored pair through the field name decoded with
                        // zero as both seed and start.
                        char cacheChar = (char) (13209 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cacheClass = (Class) ReflectionCache.loadClass(cacheChar,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2,
                                979 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte pairOffset = (byte) -keyA[21];
                        java.lang.Object[] pairName = new java.lang.Object[1];
                        decodeFromKeyA(zero, zero, pairOffset, pairName);
                        pair = (java.lang.Object[]) cacheClass.getField((java.lang.String) pairName[0]).get(null);
                        break loaded;
                    }
                    // Stale path: looks up a Context the same way as x does before recomputing the
                    // pair.
                    byte contextClassOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 127);
                    char[] contextClassChars = {};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    int contextClassLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
                    java.lang.Object[] contextClassName = new java.lang.Object[1];
                    decodeCharsXor(contextClassOffset, contextClassChars, contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((java.lang.String) contextClassName[0]);
                    byte contextMethodOffset = (byte) (38 - ImageFormat.getBitsPerPixel(0));
                    char[] contextMethodChars = {};
                    int contextMethodLength = 18 - Drawable.resolveOpacity(0, 0);
                    java.lang.Object[] contextMethodName = new java.lang.Object[1];
                    decodeCharsXor(contextMethodOffset, contextMethodChars, contextMethodLength, contextMethodName);
                    Context context = (Context) contextClass.getMethod((java.lang.String) contextMethodName[0])
                            .invoke(null, (java.lang.Object[]) null);
                    // Without an application context the check is skipped and the rotation still
                    // happens.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break verify;
                    }
                    int token;
                    try {
                        java.lang.Object[] tokenArgs = {this};
                        byte tokenClassSeed = keyL[7];
                        byte tokenClassStart = keyL[25];
                        java.lang.Object[] tokenClassName = new java.lang.Object[1];
                        decodeBytesFromKeyL(tokenClassSeed, tokenClassStart, (byte) (tokenClassStart | 0x24),
                                tokenClassName);
                        Class<?> tokenClass = Class.forName((java.lang.String) tokenClassName[0]);
                        byte tokenMethodSeed = keyL[7];
                        java.lang.Object[] tokenMethodName = new java.lang.Object[1];
                        decodeBytesFromKeyL(tokenMethodSeed, tokenMethodSeed, (byte) (tokenMethodSeed | 0x14),
                                tokenMethodName);
                        token = (Integer) tokenClass.getMethod((java.lang.String) tokenMethodName[0],
                                java.lang.Object.class).invoke(null, tokenArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        // Unlike x, the pair comes from a method that takes only the context and
                        // the token. It is resolved once and cached under its own key.
                        java.lang.Object[] pairArgs = {context, token};
                        java.lang.Object method = ReflectionCache.methodCache.get(1187775436);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass((char) (13210
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    2 - TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0') + 980);
                            byte nameSeed = (byte) (lengthB & 5);
                            byte nameStart = keyA[29];
                            byte nameOffset = (byte) -keyA[25];
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFromKeyA(nameSeed, nameStart, nameOffset, name);
                            method = cls.getMethod((java.lang.String) name[0], Context.class, int.class);
                            ReflectionCache.methodCache.put(1187775436, method);
                        }
                        pair = (java.lang.Object[]) ((java.lang.reflect.Method) method).invoke(null, pairArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Stores the pair, then the stamp, in that order, so a failure between them
                    // leaves the cache marked stale.
                    char storeChar = (char) (13209 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    Class storeClass = (Class) ReflectionCache.loadClass(storeChar,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2,
                            978 - ExpandableListView.getPackedPositionChild(0L));
                    byte pairOffset = (byte) -keyA[21];
                    java.lang.Object[] pairName = new java.lang.Object[1];
                    decodeFromKeyA(zero, zero, pairOffset, pairName);
                    storeClass.getField((java.lang.String) pairName[0]).set(null, pair);
                    long now;
                    try {
                        byte clockClassOffset = (byte) (TextUtils.indexOf("", "", 0) + 56);
                        char[] clockClassChars = {};
                        int clockClassLength = 22 - Drawable.resolveOpacity(0, 0);
                        java.lang.Object[] clockClassName = new java.lang.Object[1];
                        decodeCharsXor(clockClassOffset, clockClassChars, clockClassLength, clockClassName);
                        Class<?> clockClass = Class.forName((java.lang.String) clockClassName[0]);
                        byte clockMethodOffset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 109);
                        char[] clockMethodChars = {};
                        int clockMethodLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        java.lang.Object[] clockMethodName = new java.lang.Object[1];
                        decodeCharsXor(clockMethodOffset, clockMethodChars, clockMethodLength, clockMethodName);
                        now = (Long) clockClass.getDeclaredMethod((java.lang.String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    char stampChar = (char) (13208 - TextUtils.lastIndexOf("", '0'));
                    int stampIndex = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long uptimeMillisNow = android.os.SystemClock.uptimeMillis();
                    Class stampClass = (Class) ReflectionCache.loadClass(stampChar, stampIndex,
                            980 - (uptimeMillisNow < 0L ? -1 : uptimeMillisNow == 0L ? 0 : 1));
                    byte stampSeed = (byte) (lengthB & 5);
                    byte stampStart = keyA[11];
                    java.lang.Object[] stampName = new java.lang.Object[1];
                    decodeFromKeyA(stampSeed, stampStart, zero, stampName);
                    stampClass.getField((java.lang.String) stampName[0]).set(null, stamp);
                }
                // The expected and actual values are element 0 of pair[1] and pair[0], as in x.
                int expected = ((int[]) pair[1])[0];
                int actual = ((int[]) pair[0])[0];
                if (actual != expected) {
                    // A mismatch unboxes a null Integer, which throws NullPointerException before
                    // any toast is built. The outer catch passes it on, so rotationBy does not
                    // return.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Reached on a match or when the check was skipped.
            ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.rotationBy(value);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public PropertyAnimation rotationX(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.rotationX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation rotationXBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.rotationXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation rotationY(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.rotationY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation rotationYBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.rotationYBy(value);
        }
        return this;
    }

    /**
     * Translation is an offset from the layout position, while x and y set the absolute position;
     * both kinds forward unchanged here.
     */
    @Override
    public PropertyAnimation translationX(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.translationX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation translationXBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.translationXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation translationY(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.translationY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation translationYBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.translationYBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation scaleX(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.scaleX(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation scaleXBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.scaleXBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation scaleY(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.scaleY(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation scaleYBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.scaleYBy(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation alpha(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.alpha(value);
        }
        return this;
    }

    @Override
    public PropertyAnimation alphaBy(float value) {
        ViewPropertyAnimator viewPropertyAnimator = this.animatorRef.get();
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.alphaBy(value);
        }
        return this;
    }

    // Pairwise substitution over the mapped character table, then an XOR on every char.
    private static void decodeCharsXor(byte offset, char[] input, int length, java.lang.Object[] out) {
        // Builds a string of length characters from input in three steps: map charTable and
        // uiOptionChar through a reflected char-returning method, undo the pair substitution
        // against the mapped table, then XOR every character. The result is returned through
        // out[0].
        try {
            // State is shared with the reflected helpers, which receive it as arguments. This
            // method itself assigns only index, first, second and, on the same-row branch, the two
            // columns; the row fields read below come through that shared state.
            CipherState state = new CipherState();
            char[] table = charTable;
            Integer mapKey = -327314865;
            // The table is remapped on every call, with one reflected invocation per entry, into a
            // fresh array, so charTable itself is not changed.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char mappedEntry;
                    try {
                        java.lang.Object[] args = {(int) entry};
                        // The mapping method is resolved once and cached under mapKey. The width
                        // lookup below uses the same key, so whichever path runs first fills the
                        // cache for both.
                        java.lang.Object method = ReflectionCache.methodCache.get(mapKey);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    3 - Color.green(0), 201 - Gravity.getAbsoluteGravity(0, 0));
                            byte nameSeed = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeFromKeyG(nameSeed, nameSeed, (byte) (nameSeed - 1), name);
                            method = cls.getMethod((java.lang.String) name[0], int.class);
                            ReflectionCache.methodCache.put(mapKey, method);
                        }
                        mappedEntry = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[i] = mappedEntry;
                }
                table = mapped;
            }
            char keyChar = uiOptionChar;
            char width;
            try {
                java.lang.Object[] args = {(int) keyChar};
                java.lang.Object method = ReflectionCache.methodCache.get(mapKey);
                if (method == null) {
                    char loaderChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int loaderIndex = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) ReflectionCache.loadClass(loaderChar, loaderIndex,
                            202 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                    byte nameSeed = (byte) 0;
                    java.lang.Object[] name = new java.lang.Object[1];
                    decodeFromKeyG(nameSeed, nameSeed, (byte) (nameSeed - 1), name);
                    method = cls.getMethod((java.lang.String) name[0], int.class);
                    ReflectionCache.methodCache.put(mapKey, method);
                }
                width = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // An odd length leaves one unpaired final character, which only has offset subtracted.
            // Length 7 gives pairedLength 6, pairs at 0-1, 2-3 and 4-5, and position 6 on its own.
            char[] result = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (input[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            // With pairedLength 0, meaning a length of 0 or 1, no pair is processed. The loop
            // reads input[index + 1], so input must hold at least pairedLength characters.
            if (pairedLength > 1) {
                state.index = 0;
                while (state.index < pairedLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two equal characters are not looked up in the table; each one just has
                    // offset subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int lookupColumn;
                        try {
                            java.lang.Object[] args = {state, state, (int) width, state, state, (int) width, state,
                                    state, (int) width, state, state, (int) width, state};
                            java.lang.Object method = ReflectionCache.methodCache.get(109512331);
                            if (method == null) {
                                char loaderChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int loaderIndex = TextUtils.lastIndexOf("", '0') + 4;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.loadClass(loaderChar, loaderIndex,
                                        595 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte nameStart = (byte) 1;
                                byte nameSeed = (byte) (nameStart - 1);
                                java.lang.Object[] name = new java.lang.Object[1];
                                decodeFromKeyG(nameStart, nameSeed, (byte) (nameSeed - 1), name);
                                method = cls.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class,
                                        java.lang.Object.class, int.class, java.lang.Object.class);
                                ReflectionCache.methodCache.put(109512331, method);
                            }
                            lookupColumn = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // A lookupColumn equal to secondColumn selects a third case. Its first
                        // index comes from another reflected helper, while the second index still
                        // uses secondRow * width + secondColumn.
                        if (lookupColumn == state.secondColumn) {
                            int shiftedIndex;
                            try {
                                java.lang.Object[] args = {state, state, (int) width, (int) width, state, state,
                                        (int) width, (int) width, state, (int) width, state};
                                java.lang.Object method = ReflectionCache.methodCache.get(663245144);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                            13 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            38 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", java.lang.Object.class, java.lang.Object.class, int.class,
                                            int.class, java.lang.Object.class, java.lang.Object.class, int.class,
                                            int.class, java.lang.Object.class, int.class, java.lang.Object.class);
                                    ReflectionCache.methodCache.put(663245144, method);
                                }
                                shiftedIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[shiftedIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances by a whole pair; pairedLength is even, so index lands exactly on it
                    // and the loop ends.
                    state.index += 2;
                }
            }
            // The XOR is the last transform and is applied to every position, the unpaired one
            // included. XOR with a fixed value is its own inverse, so applying it twice restores a
            // character.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new java.lang.String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from running sums over keyA.
    private static void decodeFromKeyA(byte lengthSeed, int start, byte keyOffset, java.lang.Object[] out) {
        // Produces lengthSeed * 7 + 6 bytes. The first is start + 77, and each later byte is the
        // previous one minus key[keyIndex] minus 2, with keyIndex starting at keyOffset + 4. If
        // the current byte is 100 and the next key byte is 5, the next byte is 93. Values are
        // truncated when cast to byte.
        int current = start + 77;
        int keyIndex = keyOffset + 4;
        int length = lengthSeed * 7 + 6;
        byte[] key = keyA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            int shifted = last + -keyIndex;
            keyIndex++;
            pos = 0;
            current = shifted - 2;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) current;
            int next = pos + 1;
            // The check comes after the write, so the last byte is stored before returning and no
            // key byte is read past it; exactly length - 1 key bytes are consumed.
            if (pos == last) {
                // String(byte[], int) puts the second argument in each character's high byte. With
                // 0 there, each byte becomes one char from 0 to 255, and negative bytes map to 128
                // through 255.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            pos = next;
            current = current + -delta - 2;
        }
    }

    // Rebuilds a string from running sums over keyL.
    private static void decodeBytesFromKeyL(short lengthSeed, int start, short keyOffset, java.lang.Object[] out) {
        // length is 23 - lengthSeed * 7, so lengthSeed must be at most 3: 0 gives 23 bytes and 3
        // gives 2. The first byte is 106 - start, and each later byte adds key[keyIndex] and
        // subtracts 4.
        int keyIndex = keyOffset + 4;
        int length = 23 - lengthSeed * 7;
        int current = 106 - start;
        byte[] key = keyL;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            current = keyIndex + current - 4;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // keyIndex is advanced before each write, so the first delta used is key[keyOffset +
            // 5], not key[keyOffset + 4].
            keyIndex++;
            bytes[pos] = (byte) current;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            current = current + key[keyIndex] - 4;
            pos = next;
        }
    }

    // Rebuilds a string from running sums over keyD.
    private static void decodeFromKeyD(byte start, byte keyOffset, byte lengthSeed, java.lang.Object[] out) {
        // length is 27 - 2 * lengthSeed, and the key is read from 52 - 12 * keyOffset onward. The
        // first byte is start + 67, and each later byte is the previous one minus the key byte
        // minus 18. The keyOffset of 4 used in x starts the key at index 4.
        int length = 27 - lengthSeed * 2;
        int keyStart = 52 - keyOffset * 12;
        byte[] key = keyD;
        int current = start + 67;
        byte[] bytes = new byte[length];
        int pos;
        int keyIndex;
        if (key == null) {
            keyIndex = keyStart + 1;
            current = keyStart + -current - 18;
            pos = 0;
        } else {
            pos = 0;
            keyIndex = keyStart;
        }
        while (true) {
            bytes[pos] = (byte) current;
            // The pre-increment makes the check count the bytes already written, so exactly length
            // bytes are stored and length - 1 key bytes are read.
            if (++pos == length) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            current = current + -delta - 18;
        }
    }

    // Rebuilds a string from running sums over keyG.
    private static void decodeFromKeyG(int start, int lengthSeed, short keyOffset, java.lang.Object[] out) {
        // length is 4 * lengthSeed + 1 and the first byte is 2 * start + 113. Each later byte
        // subtracts one key byte, starting from key[keyOffset + 5] because keyIndex is increased
        // before the write. A lengthSeed of 2 gives 9 bytes and reads 8 key bytes.
        byte[] key = keyG;
        int length = lengthSeed * 4 + 1;
        int keyIndex = keyOffset + 4;
        int current = start * 2 + 113;
        byte[] bytes = new byte[length];
        int pos;
        if (key == null) {
            current += -keyIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            keyIndex++;
            int next = pos + 1;
            bytes[pos] = (byte) current;
            if (next == length) {
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            current += -key[keyIndex];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so any throwable, checked ones included, is
        // thrown as it is without a throws clause. It never returns; the RuntimeException return
        // type only lets callers write throw rethrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
