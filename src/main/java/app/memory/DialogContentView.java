/*
 * A vertical layout that stacks, from top to bottom, an optional banner image, a scrollable text
 * area holding two ExpandableTextView entries over a centred icon, and a BoardView. The
 * constructor first runs a reflective check that compares two stored checksum values and throws if
 * they differ, then reads density and the style's colour, scale and stacking flag. buildLayout
 * creates every child view from a width and height, and relayout, applyLayout, refreshViews, the
 * page methods and release all assume it has already run. The style's scale factor divides the
 * height that remains below the banner between the text area and the board. Selecting a page
 * highlights one text view and passes that page and the view's line count to the board, and
 * nextPage cycles through the style's pages by rebuilding the sizes.
 */
package app.memory;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the InputTracker for its own text views and board, so those views call back into
 * selectPage, setPageValue, selectSecondPage, getPageValue and nextPage.
 */
public class DialogContentView extends LinearLayout implements InputTracker {

    /**
     * Key read by decodeCharName. Both as given and XORed with a constant, it is passed into the
     * per-character decoding step. It is assigned by initDecodeKey in the static initializer.
     */
    private static long decodeKey;
    /**
     * Delta table read by decodeString. It is assigned together with resourceKey in
     * initStringTable.
     */
    private static byte[] stringTable = null;
    /**
     * Seed source for the resource lookup: the code masks it with 5 to get the seed it passes to
     * decodeString.
     */
    private static int resourceKey;
    public static final byte[] nameTableG;
    public static final int nameTableGSize;
    public static final byte[] nameTableD;
    public static final int nameTableESize;
    public static final byte[] nameTableA;
    public static final int nameTableASize;
    public static final byte[] classNameTable;
    public static final int classNameTableSize;
    private static final String emptyName;
    static {
        nameTableG = new byte[]{};
        nameTableGSize = 152;
        nameTableD = new byte[]{};
        nameTableESize = 110;
        nameTableA = new byte[]{};
        nameTableASize = 235;
        classNameTable = new byte[]{};
        classNameTableSize = 165;
        // Both initializers must finish before any decode helper runs. Class initialization
        // completes before the constructor can call init, so decodeKey, stringTable and
        // resourceKey are set by the first time they are read.
        initDecodeKey();
        initStringTable();
        emptyName = "";
    }

    /**
     * Activity given to the BoardView built in buildLayout. The same object is also stored as
     * context for the other child views.
     */
    private Activity activity;
    private ScrollView scrollContainer;
    private ExpandableTextView primaryTextView;
    private ExpandableTextView secondaryTextView;
    private LinearLayout iconContainer;
    private ImageView iconImage;
    private ImageView iconView;
    private FrameLayout frameLayout;
    /**
     * True when the style has an icon section. relayout uses it to decide whether the board gets
     * only its share of the height or the whole height.
     */
    private boolean showIconPanel;
    /**
     * Set only when the style resolves a background bitmap. It controls whether the banner
     * container is sized and added at all.
     */
    private boolean hasIcon;
    private BoardView boardView;
    /**
     * Bitmap produced by fitIconBitmap for the centred icon. It is recycled in release.
     */
    private Bitmap iconBitmap;
    /**
     * Banner bitmap produced by scaleBitmap. It is recycled in release.
     */
    private Bitmap backgroundBitmap;

    /**
     * Rectangle painted in onDraw while drawBounds is set. It spans the full width and lastHeight,
     * so it also covers the banner strip.
     */
    private Rect drawRect;
    private Paint backgroundPaint;
    /**
     * Display density rounded up to a whole number, so 2.625 becomes 3.0. It scales the 15 and 5
     * unit paddings.
     */
    private float density;
    /**
     * Divisor that gives the board height. With 1000 px below the banner and a factor of 2.5, the
     * board gets 400 px and the text area gets 600 px.
     */
    private float scaleFactor;
    /**
     * Set by applyLayout and cleared by refreshViews and release. While it is set, onDraw paints
     * drawRect.
     */
    private boolean drawBounds;
    /**
     * Line count last sent to the board with selectedTab. nextPage sends both values again after
     * relayout.
     */
    private int selectedOffset;
    private int selectedTab;
    /**
     * Height before the banner height is subtracted. applyLayout and nextPage use it, so relayout
     * receives the full height again and does not subtract the banner twice.
     */
    private int lastHeight;
    /**
     * Banner height in pixels. relayout resets it to 0 before recomputing it. buildLayout leaves
     * it at its previous value when no banner is shown, which is 0 on first use.
     */
    private int iconHeight;
    /**
     * Only a weak reference is held. Every method that reads the style does nothing, or skips the
     * style-dependent part, once get() returns null.
     */
    private WeakReference<DialogContentStyle> contentStyleRef;
    private Context context;
    private int contentWidth;
    private boolean stackedLayout;
    /**
     * After buildLayout or relayout it holds the height left below the banner. layoutTextViews
     * reads it to recompute the text area.
     */
    private int contentHeight;
    /**
     * Set to true by layoutTextViews whenever the text does not fit its area. selectPage scrolls
     * the scroll container only when it is set.
     */
    private boolean needsScroll;
    private DialogOptions dialogOptions;
    /**
     * Index into style.getPages() shown on the board. nextPage advances it and wraps it to 0.
     */
    private int pageIndex = 0;

    public DialogContentView(Activity activity, DialogOptions options) {
        super(activity);
        // Runs the checksum check before any field is assigned. If the check throws, the view is
        // left without activity, options or paint.
        init(activity, options);
    }

    public void showPage(int page) {
        // Goes through selectPage with fromUser false, so the page listener is not notified.
        this.selectPage(page, false);
    }

    private void init(Activity activity, DialogOptions options) {
        try {
            // Integrity check: reuse the cached checksums unless missing or stale, then compare them.
            integrityCheck: {
                Object[] checksums;
                checksumsReady: {
                    recompute: {
                        try {
                            Class stampClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 19 - ImageFormat.getBitsPerPixel(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 181);
                            byte stampSeed = nameTableA[7];
                            Object[] stampName = new Object[1];
                            decodeFieldName(stampSeed, stampSeed, stampSeed, stampName);
                            // Reads a stored long from a static field that is looked up by a
                            // decoded name. A value of -1 means nothing has been stored yet, so
                            // the checksums must be recomputed.
                            long stamp = stampClass.getField((String) stampName[0]).getLong(null);
                            if (stamp == -1L) {
                                break recompute;
                            }
                            int clockKey = Color.green(0);
                            char[] clockData = {};
                            Object[] clockName = new Object[1];
                            decodeCharName(clockKey, clockData, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int clockMethodKey = MotionEvent.axisFromString("") + 1;
                            char[] clockMethodData = {};
                            Object[] clockMethodName = new Object[1];
                            decodeCharName(clockMethodKey, clockMethodData, clockMethodName);
                            // A reflectively invoked static method returns a long. If the stored
                            // stamp plus 2023 is below that value, the cache counts as stale. For
                            // example, stamp 10000 with a current value of 12024 recomputes, while
                            // a current value of 12023 reuses the cache.
                            if (stamp + 2023L < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                                break recompute;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or the current value becomes a
                            // plain RuntimeException, and the original cause is dropped.
                            throw new RuntimeException();
                        }
                        char checksumKey = (char) (Process.getGidForName("") + 1);
                        int checksumLength = 20 - Color.blue(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class checksumClass = (Class) ReflectionCache.loadClass(checksumKey, checksumLength,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 180);
                        byte checksumSeed = nameTableA[6];
                        Object[] checksumName = new Object[1];
                        decodeFieldName(checksumSeed, checksumSeed, checksumSeed, checksumName);
                        // Cache hit: takes the stored checksum array from another decoded static
                        // field and jumps straight to the comparison.
                        checksums = (Object[]) checksumClass.getField((String) checksumName[0]).get(null);
                        break checksumsReady;
                    }
                    int ownerKey = Process.getThreadPriority(0) + 20 >> 6;
                    char[] ownerData = {};
                    Object[] ownerName = new Object[1];
                    decodeCharName(ownerKey, ownerData, ownerName);
                    Class<?> ownerClass = Class.forName((String) ownerName[0]);
                    int getterKey = ViewConfiguration.getTapTimeout() >> 16;
                    char[] getterData = {};
                    Object[] getterName = new Object[1];
                    decodeCharName(getterKey, getterData, getterName);
                    // Gets a Context from a static no-argument method on a class found by name.
                    Context appContext = (Context) ownerClass.getMethod((String) getterName[0])
                            .invoke(null, (Object[]) null);
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // If no application context can be obtained, the whole check is skipped and
                    // construction carries on unchecked.
                    if (appContext == null) {
                        break integrityCheck;
                    }
                    int token;
                    try {
                        Object[] tokenArgs = {this};
                        byte classSeed = classNameTable[25];
                        byte classValue = (byte) -classNameTable[32];
                        Object[] tokenClassName = new Object[1];
                        decodeClassName(classSeed, classSeed, classValue, tokenClassName);
                        Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                        byte methodSeed = classNameTable[25];
                        byte methodIndex = (byte) -classNameTable[31];
                        Object[] tokenMethodName = new Object[1];
                        decodeClassName(methodSeed, methodIndex, (byte) (methodIndex & 0x38), tokenMethodName);
                        // Derives an int token from this view through a static method that takes
                        // one Object.
                        token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
                                .invoke(null, tokenArgs);
                    } catch (Throwable e) {
                        // The unwrap pattern: Method.invoke wraps the target's exception in
                        // InvocationTargetException. Rethrowing getCause() passes the invoked
                        // method's own exception up, and only errors with no cause, such as a
                        // missing method, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checksumArgs = new Object[3];
                        checksumArgs[2] = 0;
                        checksumArgs[1] = token;
                        // Argument order is context, token and 0. It matches the parameter types
                        // assembled below: a class found by name, then two ints.
                        checksumArgs[0] = appContext;
                        byte classSeed = (byte) (nameTableD[13] - 1);
                        byte classValue = (byte) (nameTableESize & 0xbd);
                        Object[] computeClassName = new Object[1];
                        decodeTypeName(classSeed, (byte) (classSeed | 0xd), classValue, computeClassName);
                        Class<?> computeClass = Class.forName((String) computeClassName[0]);
                        byte methodSeed = (byte) -nameTableD[9];
                        byte methodLength = (byte) (methodSeed - 3);
                        Object[] computeMethodName = new Object[1];
                        decodeTypeName(methodSeed, methodLength, methodLength, computeMethodName);
                        String methodName = (String) computeMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeSeed = classNameTable[9];
                        byte typeValue = classNameTable[25];
                        Object[] typeName = new Object[1];
                        decodeClassName(typeSeed, (byte) (typeSeed | 0x24), typeValue, typeName);
                        parameterTypes[0] = Class.forName((String) typeName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // The result is an array whose first two elements are int arrays. The
                        // comparison below reads both.
                        checksums = (Object[]) computeClass.getMethod(methodName, parameterTypes).invoke(null, checksumArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char storeKey = (char) TextUtils.indexOf("", "");
                    long cpuTime = Process.getElapsedCpuTime();
                    Class storeClass = (Class) ReflectionCache.loadClass(storeKey,
                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 19,
                            181 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte checksumSeed = nameTableA[6];
                    Object[] checksumName = new Object[1];
                    decodeFieldName(checksumSeed, checksumSeed, checksumSeed, checksumName);
                    // Writes the new checksums back into the static field that the cache-hit path
                    // reads, so later constructions can reuse them.
                    storeClass.getField((String) checksumName[0]).set(null, checksums);
                    long now;
                    try {
                        int clockKey = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        char[] clockData = {};
                        Object[] clockName = new Object[1];
                        decodeCharName(clockKey, clockData, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        long elapsed = SystemClock.elapsedRealtime();
                        int clockMethodKey = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1;
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decodeCharName(clockMethodKey, clockMethodData, clockMethodName);
                        // Reads the current value again, so it can be stored as the new stamp for
                        // the staleness test above.
                        now = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    char stampKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long uptime = SystemClock.uptimeMillis();
                    Class stampClass = (Class) ReflectionCache.loadClass(stampKey,
                            21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            182 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                    byte stampSeed = nameTableA[7];
                    Object[] stampName = new Object[1];
                    decodeFieldName(stampSeed, stampSeed, stampSeed, stampName);
                    // Stores the stamp only after the checksums have been stored, so a stamp never
                    // marks an array that was not written.
                    stampClass.getField((String) stampName[0]).set(null, stamp);
                }
                // Only element 0 of each int array is compared: checksums[1] is the expected value
                // and checksums[0] the actual one.
                int expected = ((int[]) checksums[1])[0];
                int actual = ((int[]) checksums[0])[0];
                if (actual != expected) {
                    List<Object> reports = new ArrayList<>();
                    Object firstReport;
                    try {
                        Object[] reportArgs = {checksums};
                        // Methods are cached in ReflectionCache.methodCache under a fixed int key.
                        // The first call resolves the method by decoded name and caches it, and
                        // later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(-1747507635);
                        if (method == null) {
                            char reportKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int reportLength = 18 - Gravity.getAbsoluteGravity(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class reportClass = (Class) ReflectionCache.loadClass(reportKey, reportLength,
                                    1238 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            Object[] reportName = new Object[1];
                            decodeTypeName(nameTableD[30], nameTableD[14], nameTableD[16], reportName);
                            method = reportClass.getMethod((String) reportName[0], Object[].class);
                            ReflectionCache.methodCache.put(-1747507635, method);
                        }
                        // Passes the whole checksum array to a static method that takes Object[],
                        // before the constructor fails.
                        firstReport = ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    reports.add(firstReport);
                    Object secondReport;
                    try {
                        Object[] reportArgs = {checksums};
                        Object method = ReflectionCache.methodCache.get(774243036);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class reportClass = (Class) ReflectionCache.loadClass((char) (fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 18,
                                    1238 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] reportName = new Object[1];
                            decodeTypeName(nameTableD[13], nameTableD[14], (byte) (nameTableESize & 0xb7), reportName);
                            method = reportClass.getMethod((String) reportName[0], Object[].class);
                            ReflectionCache.methodCache.put(774243036, method);
                        }
                        secondReport = ((Method) method).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    reports.add(secondReport);
                    // Construction fails with the actual checksum as the message. This happens
                    // after both report calls have returned.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            this.activity = activity;
            this.context = activity;
            this.dialogOptions = options;
            // The style is created here and held only weakly. All style-dependent code afterwards
            // checks for a cleared reference.
            this.contentStyleRef = new WeakReference<>(DialogContentStyle.create());
            Context context = this.context;
            Resources resources;
            try {
                byte resourceSeed = (byte) (resourceKey & 5);
                // Obtains the Resources object by invoking a decoded no-argument method on the
                // context, through a class named by decodeString. The same sequence is repeated in
                // loadIconBitmap and resolveBackgroundBitmap.
                Class<?> resourceOwner = Class.forName(decodeString(resourceSeed, resourceSeed, resourceSeed));
                byte getterSeed = 0;
                resources = (Resources) resourceOwner.getMethod(decodeString(getterSeed, getterSeed, getterSeed), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rounds the density up to a whole number before storing it as a float. For example,
            // 1.5 becomes 2.0.
            this.density = (int) Math.ceil(resources.getDisplayMetrics().density);
            this.backgroundPaint = new Paint();
            // If the style has already been cleared, the paint keeps its default colour,
            // scaleFactor stays 0 and the layout is not stacked.
            if (this.contentStyleRef.get() != null) {
                this.backgroundPaint.setColor(this.contentStyleRef.get().getBackgroundColor());
                this.scaleFactor = this.contentStyleRef.get().getScale();
                this.stackedLayout = this.contentStyleRef.get().isStacked();
            }
            // ViewGroups skip onDraw by default. Clearing this flag is required for the background
            // rectangle painted in onDraw.
            this.setWillNotDraw(false);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null when the style is gone or defines no icon.
     */
    private Bitmap loadIconBitmap() {
        try {
            DialogContentStyle style = this.contentStyleRef.get();
            if (style == null) {
                return null;
            }
            // A resource id other than -1 takes precedence over a bitmap set on the style. The
            // resource is decoded again on every call, and both updateIconView and fitIconBitmap
            // call this method.
            if (style.getIconResId() != -1) {
                Context context = this.context;
                Resources resources;
                try {
                    byte resourceSeed = (byte) (resourceKey & 5);
                    Class<?> resourceOwner = Class.forName(decodeString(resourceSeed, resourceSeed, resourceSeed));
                    byte getterSeed = 0;
                    resources = (Resources) resourceOwner.getMethod(decodeString(getterSeed, getterSeed, getterSeed), (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return BitmapFactory.decodeResource(resources, style.getIconResId());
            }
            if (style.getIconBitmap() != null) {
                // Returns whatever the style's getIconBitmap gives, without scaling it.
                return style.getIconBitmap();
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resolves the banner image in the same order as loadIconBitmap: the resource id first, then
     * the style's bitmap, then null.
     */
    private Bitmap resolveBackgroundBitmap() {
        try {
            DialogContentStyle style = this.contentStyleRef.get();
            if (style == null) {
                return null;
            }
            if (style.getBackgroundResId() != -1) {
                Context context = this.context;
                Resources resources;
                try {
                    byte resourceSeed = (byte) (resourceKey & 5);
                    Class<?> resourceOwner = Class.forName(decodeString(resourceSeed, resourceSeed, resourceSeed));
                    byte getterSeed = 0;
                    resources = (Resources) resourceOwner.getMethod(decodeString(getterSeed, getterSeed, getterSeed), (Class<?>[]) null)
                            .invoke(context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Decodes a new bitmap on every call. buildLayout and relayout each call this
                // method, and buildLayout calls it twice.
                return BitmapFactory.decodeResource(resources, style.getBackgroundResId());
            }
            if (style.getBackgroundBitmap() != null) {
                return style.getBackgroundBitmap();
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Creates all child views for a content area of width by height pixels. For 1080×1920 in
     * portrait with a banner and a scale of 2: sideMargin 108, banner 192, 1728 px left below it,
     * board 864, text area 864, text width 864. It ends by selecting page 0 as a user action, and
     * calls applyLayout if the board reports that it needs one.
     */
    public void buildLayout(int width, int height) {
        DialogContentStyle style = this.contentStyleRef.get();
        if (style == null) {
            return;
        }
        int sideMargin = (int) (width * 0.1);
        int iconPadding = (int) (this.density * 15);
        int textVerticalPadding = (int) (5 * this.density);
        contentWidth = width;
        contentHeight = height;
        iconContainer = new LinearLayout(this.context);
        iconImage = new ImageView(this.context);
        // The banner is shown only when the style has an icon section and also resolves a
        // background bitmap. Without the icon section, iconHeight is not set here.
        if (style.hasIconSection()) {
            this.showIconPanel = true;
            if (this.resolveBackgroundBitmap() != null) {
                this.hasIcon = true;
            }
            if (this.hasIcon) {
                // Landscape content gets a banner of 17% of the height and portrait content gets
                // 10%. For example, 1920 × 0.1 = 192 px.
                if (contentWidth > contentHeight) {
                    iconHeight = (int) (contentHeight * 0.17);
                } else {
                    iconHeight = (int) (contentHeight * 0.1);
                }
                switch (style.getIconAlignment()) {
                    case CENTER:
                        this.iconContainer.setGravity(Gravity.CENTER);
                        break;
                    case RIGHT:
                        this.iconContainer.setGravity(Gravity.RIGHT);
                        break;
                    default:
                        this.iconContainer.setGravity(Gravity.LEFT);
                        break;
                }
                LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, iconHeight);
                iconContainerParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                iconContainer.setLayoutParams(iconContainerParams);
                iconContainer.setBackgroundColor(style.getIconBackgroundColor());
                // The image is 10 px shorter than its container and keeps the same side margins as
                // the text.
                LinearLayout.LayoutParams iconImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, iconHeight - 10);
                // Scales the banner bitmap to fit within the full width and the banner height. The
                // resulting bitmap is kept so release can recycle it.
                this.backgroundBitmap = this.scaleBitmap(this.resolveBackgroundBitmap(), contentWidth, iconHeight);
                iconImage.setImageBitmap(this.backgroundBitmap);
                iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                switch (style.getIconAlignment()) {
                    case CENTER:
                        iconImageParams.gravity = Gravity.CENTER;
                        break;
                    case RIGHT:
                        iconImageParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                        break;
                    default:
                        iconImageParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                        break;
                }
                iconImageParams.leftMargin = sideMargin;
                iconImageParams.rightMargin = sideMargin;
                iconImage.setLayoutParams(iconImageParams);
                iconContainer.setLayoutParams(iconContainerParams);
                iconContainer.addView(iconImage);
            }
        } else {
            this.showIconPanel = false;
        }
        // lastHeight must keep the full height before the banner is subtracted. applyLayout and
        // nextPage depend on that value.
        lastHeight = contentHeight;
        contentHeight = contentHeight - iconHeight;
        // contentHeight is an int and scaleFactor a float, so the division is done in floating
        // point and then rounded. For example, 1728 / 2.0 gives a board 864 px high.
        int boardHeight = Math.round(contentHeight / scaleFactor);
        int textAreaHeight = contentHeight - boardHeight;
        int textWidth = contentWidth - (sideMargin * 2);
        // The third argument tells the two text views apart: 0 for the primary and 1 for the
        // secondary. The same numbers are used as page numbers in selectPage and getPageValue.
        primaryTextView = new ExpandableTextView(this.context, this, 0);
        int primaryHeight = primaryTextView.computeHeight(textWidth);
        LinearLayout.LayoutParams primaryParams = new LinearLayout.LayoutParams(textWidth, primaryHeight);
        switch (style.getTextAlignment()) {
            case CENTER:
                primaryParams.gravity = Gravity.CENTER;
                break;
            case RIGHT:
                primaryParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case LEFT:
                primaryParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            // With any other alignment, no gravity is set and the layout's default applies.
            default:
                break;
        }
        secondaryTextView = new ExpandableTextView(this.context, this, 1);
        int secondaryHeight = secondaryTextView.computeHeight(textWidth);
        LinearLayout.LayoutParams secondaryParams = new LinearLayout.LayoutParams(textWidth, secondaryHeight);
        switch (style.getTextAlignment()) {
            case CENTER:
                secondaryParams.gravity = Gravity.CENTER;
                break;
            case RIGHT:
                secondaryParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case LEFT:
                secondaryParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            default:
                break;
        }
        // Must run after contentHeight has been reduced by the banner height, because
        // layoutTextViews computes the text area from contentHeight.
        layoutTextViews(primaryParams, secondaryParams, primaryHeight, secondaryHeight, sideMargin, iconPadding, textVerticalPadding);
        frameLayout = new FrameLayout(this.context);
        LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, textAreaHeight);
        frameLayout.setLayoutParams(fullParams);
        iconView = new ImageView(this.context);
        LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconViewParams.gravity = Gravity.CENTER;
        iconView.setLayoutParams(iconViewParams);
        LinearLayout textContainer = new LinearLayout(this.context);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.addView(primaryTextView, 0);
        textContainer.addView(secondaryTextView, 1);
        // Sets the centred icon bitmap only when the style provides one. It is sized to the full
        // width and the text area height.
        this.updateIconView(contentWidth, textAreaHeight);
        scrollContainer = new ScrollView(this.context);
        // ScrollView sets the text container's height itself. The scroll container's own height is
        // fixed to the text area, so text that is too tall scrolls inside it.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, textAreaHeight);
        scrollContainer.setLayoutParams(scrollParams);
        scrollContainer.addView(textContainer);
        FrameLayout.LayoutParams frameIconParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The icon is added before the scroll container, so the text is drawn over the icon.
        frameLayout.addView(iconView, frameIconParams);
        frameLayout.addView(scrollContainer);
        boardView = new BoardView(this.activity, this, this.dialogOptions);
        // The board is given the current page before fitContent, so it sizes the content of that
        // page.
        this.boardView.setPage(pageIndex);
        boolean relayout = boardView.fitContent(contentWidth, boardHeight);
        // Child order is banner (if any), text frame, board. Without an icon section only the
        // board is added, so the text views are built but never attached.
        if (style.hasIconSection()) {
            int idx = 0;
            if (hasIcon) {
                addView(iconContainer, idx);
                idx++;
            }
            addView(frameLayout, idx);
            addView(boardView, idx + 1);
        } else {
            addView(boardView, 0);
        }
        // Runs with fromUser true, so the listener hears about page 0 unless the primary view
        // already reports itself selected.
        this.selectPage(0, true);
        if (relayout) {
            this.applyLayout();
        }
    }

    /**
     * Parameters are height then width, and updateIconView passes them in that order. The icon
     * keeps its aspect ratio and fits inside the box. For example, 400×200 into 1080×864 uses a
     * scale of min(2.7, 4.32) = 2.7, giving 1080×540.
     */
    private Bitmap fitIconBitmap(int height, int width) {
        // Loads the icon again instead of reusing the caller's result, so a resource-based icon is
        // decoded twice.
        Bitmap iconBitmap = this.loadIconBitmap();
        Matrix matrix = new Matrix();
        matrix.setRectToRect(
                new RectF(0.0f, 0.0f, iconBitmap.getWidth(), iconBitmap.getHeight()),
                new RectF(0.0f, 0.0f, width, height),
                Matrix.ScaleToFit.CENTER);
        // Passing true as the filter argument applies bilinear filtering while the matrix scales
        // the bitmap.
        return Bitmap.createBitmap(iconBitmap, 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, true);
    }

    /**
     * Fits the bitmap within containerWidth by containerHeight while keeping its aspect ratio. The
     * caller must pass a non-null bitmap, because its width and height are read at once.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int containerWidth, int containerHeight) {
        Bitmap scaledBitmap = bitmap;
        float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        // A bitmap strictly smaller than the box in both directions is returned unchanged and is
        // never enlarged. A bitmap exactly as wide as the box is still scaled.
        if (containerWidth > bitmap.getWidth() && containerHeight > bitmap.getHeight()) {
            return bitmap;
        }
        float scaledH = containerWidth / aspectRatio;
        int finalW;
        int finalH;
        // First tries to fill the width. If that makes the image too tall, it fits the height
        // instead. For example, 2000×500 (ratio 4) into 1080×192 gives a scaled height of 270,
        // which is more than 192, so the result is 768×192.
        if (scaledH <= containerHeight) {
            finalW = containerWidth;
            finalH = (int) scaledH;
        } else {
            finalW = (int) (containerHeight * aspectRatio);
            finalH = containerHeight;
        }
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalW, finalH, true);
        return scaledBitmap;
    }

    /**
     * Resizes the views that buildLayout created without creating new ones. It calls refreshViews
     * first, so the cover painted by applyLayout is removed before the new sizes apply.
     */
    public void relayout(int width, int height) {
        this.refreshViews();
        contentWidth = width;
        contentHeight = height;
        // Reset so that, when no banner is shown, the whole height goes to the text and the board.
        iconHeight = 0;
        if (showIconPanel && hasIcon) {
            // contentHeight has just been set to height, so this is the same landscape or portrait
            // test as in buildLayout.
            if (width > contentHeight) {
                iconHeight = (int) (height * 0.17);
            } else {
                iconHeight = (int) (height * 0.1);
            }
            LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, iconHeight);
            // Unlike buildLayout, the banner and the text here are centred whatever alignment the
            // style sets.
            iconContainerParams.gravity = Gravity.CENTER;
            iconContainer.setLayoutParams(iconContainerParams);
            LinearLayout.LayoutParams iconImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, iconHeight - 10);
            backgroundBitmap = this.scaleBitmap(this.resolveBackgroundBitmap(), contentWidth, iconHeight);
            iconImage.setImageBitmap(backgroundBitmap);
            iconImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iconImageParams.gravity = Gravity.CENTER;
            int margin = (int) (width * 0.1);
            iconImageParams.leftMargin = margin;
            iconImageParams.rightMargin = margin;
            iconImage.setLayoutParams(iconImageParams);
        }
        lastHeight = contentHeight;
        contentHeight = contentHeight - iconHeight;
        // Recomputes the split from the same formula as buildLayout, so a second relayout with the
        // same size gives the same sizes.
        int boardHeight = Math.round(contentHeight / scaleFactor);
        int textAreaHeight = contentHeight - boardHeight;
        int sideMargin = (int) (contentWidth * 0.1);
        int iconPadding = (int) (15 * this.density);
        int textVerticalPadding = (int) (5 * this.density);
        int textWidth = contentWidth - (sideMargin * 2);
        int primaryHeight = primaryTextView.computeHeight(textWidth);
        LinearLayout.LayoutParams primaryParams = (LinearLayout.LayoutParams) primaryTextView.getLayoutParams();
        primaryParams.width = textWidth;
        primaryParams.height = primaryHeight;
        primaryParams.gravity = Gravity.CENTER_HORIZONTAL;
        int secondaryHeight = secondaryTextView.computeHeight(textWidth);
        LinearLayout.LayoutParams secondaryParams = (LinearLayout.LayoutParams) secondaryTextView.getLayoutParams();
        secondaryParams.width = textWidth;
        secondaryParams.height = secondaryHeight;
        secondaryParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutTextViews(primaryParams, secondaryParams, primaryHeight, secondaryHeight, sideMargin, iconPadding, textVerticalPadding);
        // The scroll container was added to a FrameLayout, so at this point it holds FrameLayout
        // params and the cast matches.
        FrameLayout.LayoutParams scrollParams = (FrameLayout.LayoutParams) scrollContainer.getLayoutParams();
        scrollParams.width = contentWidth;
        scrollParams.height = textAreaHeight;
        scrollContainer.setLayoutParams(scrollParams);
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        frameParams.width = contentWidth;
        frameParams.height = textAreaHeight;
        frameLayout.setLayoutParams(frameParams);
        // With the text panel shown, the board gets its share of the height. Without it, the board
        // is the only child and gets all of contentHeight.
        boolean relayout = showIconPanel
                ? boardView.fitContent(width, boardHeight)
                : boardView.fitContent(width, contentHeight);
        if (relayout) {
            this.applyLayout();
        }
    }

    /**
     * viewHeight is the text area height, so the icon is scaled to fit behind the text.
     */
    private void updateIconView(int contentWidth, int viewHeight) {
        if (this.loadIconBitmap() != null) {
            iconBitmap = this.fitIconBitmap(viewHeight, contentWidth);
            iconView.setImageBitmap(iconBitmap);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * Sets the margins that centre the text vertically in the text area, and shows the secondary
     * view only in stacked layout. basePadding is the space above and below the gap between the
     * two views.
     */
    private void layoutTextViews(LinearLayout.LayoutParams primaryParams, LinearLayout.LayoutParams secondaryParams, int primaryHeight, int secondaryHeight, int sideMargin, int basePadding, int verticalPadding) {
        int height = contentHeight;
        // Recomputes the text area height from contentHeight with the same formula as its callers.
        // contentHeight must already exclude the banner.
        int textAreaHeight = height - Math.round(height / scaleFactor);
        if (stackedLayout) {
            // Stacked example: a text area of 864, two views of 200 and a basePadding of 45 give a
            // total of 490. The padding is then (864 − 490) / 2 = 187 above the primary view and
            // below the secondary view, with a gap of 90 between them.
            int totalHeight = primaryHeight + secondaryHeight + (basePadding * 2);
            int padding;
            if (textAreaHeight > totalHeight) {
                padding = (textAreaHeight - totalHeight) / 2;
            } else {
                // When the text does not fit, it gets a small fixed padding of twice
                // verticalPadding, and needsScroll is set so selectPage scrolls to the selected
                // view.
                padding = verticalPadding * 2;
                needsScroll = true;
            }
            primaryParams.setMargins(sideMargin, padding, sideMargin, basePadding);
            secondaryParams.setMargins(sideMargin, basePadding, sideMargin, padding);
        } else {
            int padding;
            // Non-stacked layout centres the primary view alone. The secondary view's margins are
            // left as they are, because it is hidden below.
            if (textAreaHeight > primaryHeight) {
                padding = (textAreaHeight - primaryHeight) / 2;
            } else {
                padding = verticalPadding * 2;
                needsScroll = true;
            }
            primaryParams.setMargins(sideMargin, padding, sideMargin, padding);
        }
        primaryTextView.setLayoutParams(primaryParams);
        secondaryTextView.setLayoutParams(secondaryParams);
        if (stackedLayout) {
            secondaryTextView.setVisibility(VISIBLE);
        } else {
            secondaryTextView.setVisibility(GONE);
        }
    }

    /**
     * Covers the content with the background colour, hides both text views and tells the board its
     * layout is done. refreshViews removes the cover again.
     */
    public void applyLayout() {
        drawBounds = true;
        drawRect = new Rect(0, 0, contentWidth, lastHeight);
        // Selects page 1 again as a user action, so the board gets its line count once more. The
        // listener is not called, because the secondary view is already selected.
        if (secondaryTextView.isSelected()) {
            this.selectPage(1, true);
        }
        primaryTextView.hide();
        secondaryTextView.hide();
        boardView.onLayoutApplied();
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawBounds) {
            // Painted in onDraw, which runs before the children are drawn, so the rectangle lies
            // beneath the board and any visible child.
            canvas.drawRect(drawRect, backgroundPaint);
        }
    }

    public void refreshViews() {
        drawBounds = false;
        // Shows only the text views that have been measured to a non-zero size. A view with no
        // size yet stays hidden.
        if (primaryTextView.getWidth() > 0 && primaryTextView.getHeight() > 0) {
            primaryTextView.show();
        }
        if (secondaryTextView.getWidth() > 0 && secondaryTextView.getHeight() > 0) {
            secondaryTextView.show();
        }
        boardView.refresh();
    }

    @Override
    public void selectPage(int page, boolean fromUser) {
        // The listener fires only for a user action that changes the selection, and only for pages
        // 0 and 1. Selecting the page that is already selected, or calling showPage, does not
        // notify it.
        if (dialogOptions != null && fromUser && (page == 0 && !primaryTextView.isSelected() || page == 1 && !secondaryTextView.isSelected())) {
            dialogOptions.onPageChanged(page);
        }
        int offset = 0;
        if (page == 0) {
            primaryTextView.setHighlighted(true);
            secondaryTextView.setHighlighted(false);
            if (needsScroll) {
                // The return value is not used.
                scrollContainer.getFocusedChild();
                scrollContainer.fullScroll(View.FOCUS_UP);
            }
            offset = primaryTextView.getLineCount();
        } else if (page == 1) {
            primaryTextView.setHighlighted(false);
            secondaryTextView.setHighlighted(true);
            if (needsScroll) {
                // Posting the scroll to page 1 delays it until after the pending layout pass.
                // Scrolling to the bottom needs the final height of the content.
                scrollContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollContainer.fullScroll(FOCUS_DOWN);
                    }
                });
            }
            // The line count of the selected view becomes the offset for the board. Pages other
            // than 0 and 1 leave the highlights as they are and send 0.
            offset = secondaryTextView.getLineCount();
        }
        selectedTab = page;
        selectedOffset = offset;
        boardView.setPageState(page, offset);
        this.invalidate();
    }

    /**
     * Passes the value to the chosen view's adjustLineCount, then sends the resulting line count
     * to the board. Unlike selectPage, it does not highlight, scroll, redraw or notify the
     * listener.
     */
    @Override
    public void setPageValue(int page, int value) {
        int offset = 0;
        if (page == 0) {
            primaryTextView.adjustLineCount(value);
            offset = primaryTextView.getLineCount();
        } else if (page == 1) {
            secondaryTextView.adjustLineCount(value);
            offset = secondaryTextView.getLineCount();
        }
        selectedTab = page;
        selectedOffset = offset;
        boardView.setPageState(page, offset);
    }

    @Override
    public void selectSecondPage() {
        // Same as the user selecting page 1, including the listener call if the page changes.
        this.selectPage(1, true);
    }

    /**
     * Returns the current line count for page 0 or 1, and 0 for any other page.
     */
    @Override
    public int getPageValue(int page) {
        if (page == 0) {
            return primaryTextView.getLineCount();
        } else {
            return page == 1 ? secondaryTextView.getLineCount() : 0;
        }
    }

    /**
     * Releases the text views and the board first, then detaches all children and recycles the two
     * bitmaps this view holds. The fields that refer to the children are kept, so this view should
     * not be laid out again afterwards.
     */
    public void release() {
        primaryTextView.release();
        secondaryTextView.release();
        boardView.release();
        drawBounds = false;
        backgroundPaint = null;
        drawRect = null;
        removeAllViews();
        iconImage = null;
        if (backgroundBitmap != null) {
            // Recycles each bitmap only if it is not already recycled, and then clears the field,
            // so a second release skips them.
            if (!backgroundBitmap.isRecycled()) {
                backgroundBitmap.recycle();
            }
            backgroundBitmap = null;
        }
        if (iconBitmap != null) {
            if (!iconBitmap.isRecycled()) {
                iconBitmap.recycle();
            }
            iconBitmap = null;
        }
    }

    @Override
    public void nextPage() {
        DialogContentStyle style = this.contentStyleRef.get();
        if (style == null) {
            return;
        }
        // Wraps through the style's pages. With three pages the index goes 0, 1, 2, 0.
        pageIndex++;
        if (pageIndex == style.getPages().size()) {
            pageIndex = 0;
        }
        this.boardView.setPage(pageIndex);
        // Passes lastHeight, so relayout starts from the full height and subtracts the banner
        // itself.
        this.relayout(contentWidth, lastHeight);
        // Sends the last tab and offset to the board again after setPage and relayout.
        boardView.setPageState(selectedTab, selectedOffset);
    }

    // Decodes an obfuscated name from char data, resolving the cipher steps reflectively.
    private static void decodeCharName(int key, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The first four unpacked characters form a repeating block. Each later character is
            // XORed with the block character at position mod 4 before its own decoding step.
            char[] chars = DecodeState.unpack(DialogContentView.decodeKey ^ 0xf25fa344edde2a2dL, encoded, key);
            state.position = 4;
            while (state.position < chars.length) {
                // The offset passed into the decoding step counts from the first character after
                // the block.
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = DialogContentView.decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1997860367);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                14 - Color.red(0), 596 - ExpandableListView.getPackedPositionChild(0L));
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameIndex, nameLength, (byte) (nameLength + 1), methodName);
                        method = cipherClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1997860367, method);
                    }
                    // A cached static method that takes three longs (the mixed value, the offset
                    // and decodeKey) returns the decoded character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the decoded character back in place, so chars ends up holding the result
                // after its first four entries.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(167733307);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 50467), TextUtils.getOffsetAfter("", 0) + 19,
                                504 - (Process.myTid() >> 22));
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameIndex, nameLength, nameLength, methodName);
                        method = cipherClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(167733307, method);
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
            // Drops the four-character block and returns the rest as the name.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of lengthSeed × 11 + 12 bytes: a seed of 0 gives 12 and a seed of 1 gives
     * 23. The first byte comes from valueSeed, and each next byte is the previous one plus the
     * next stringTable entry minus 8.
     */
    private static String decodeString(byte valueSeed, short indexSeed, int lengthSeed) {
        int tableIndex = 26 - indexSeed * 22;
        int value = 103 - valueSeed * 6;
        byte[] table = stringTable;
        int length = lengthSeed * 11 + 12;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + value - 8;
            tableIndex++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // The high-byte String constructor with 0 maps each byte to a char from 0 to 255.
                // Negative bytes therefore become chars 128 to 255.
                return new String(result, 0);
            }
            byte delta = table[tableIndex];
            pos++;
            value = value + delta - 8;
            tableIndex++;
        }
    }

    static void initDecodeKey() {
        // Called only from the static initializer, before any decodeCharName call.
        decodeKey = 4135968452725174411L;
    }

    /**
     * Builds a name of 13 − 7 × lengthSeed bytes. Each byte after the first equals the previous
     * one minus the next nameTableA entry plus 3.
     */
    private static void decodeFieldName(short indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int value = 105 - valueSeed * 28;
        int tableIndex = 8 - indexSeed * 5;
        int length = 13 - lengthSeed * 7;
        byte[] table = nameTableA;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -tableIndex + 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The index moves forward before the table is read, so the first delta comes from one
            // past the starting index.
            tableIndex++;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            pos = next;
            value = value + -delta + 3;
        }
    }

    /**
     * Builds a name of lengthSeed × 7 + 16 bytes. The first byte is valueSeed + 97, and each next
     * byte is the previous one minus a classNameTable entry minus 4.
     */
    private static void decodeClassName(short lengthSeed, int indexSeed, int valueSeed, Object[] out) {
        int value = valueSeed + 97;
        int length = lengthSeed * 7 + 16;
        byte[] table = classNameTable;
        int tableIndex = 41 - indexSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        decode: {
            int pos;
            int delta;
            if (table == null) {
                pos = 0;
                delta = last;
            } else {
                result[0] = (byte) value;
                pos = 1;
                // A one-byte result ends here, before any entry of the table is read.
                if (last == 0) {
                    break decode;
                }
                delta = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                value = value + -delta - 4;
                result[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                pos++;
                delta = table[tableIndex];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Builds a name of 25 − lengthSeed bytes from nameTableD, starting at index 52 − 12 ×
     * indexSeed. Each next byte is the previous one plus the table entry minus 5.
     */
    private static void decodeTypeName(byte indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        int tableIndex = 52 - indexSeed * 12;
        int value = valueSeed + 67;
        int length = 25 - lengthSeed;
        byte[] table = nameTableD;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = tableIndex + last - 5;
            tableIndex++;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            pos++;
            value = value + delta - 5;
            tableIndex++;
        }
    }

    /**
     * The result has 1 − 4 × lengthSeed bytes. Both callers pass a length seed of 0, so the name
     * is a single character computed from valueSeed alone, and nameTableG is never read.
     */
    private static void decodeMethodName(byte indexSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int tableIndex = indexSeed + 4;
        int value = valueSeed * 2 + 65;
        byte[] table = nameTableG;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = tableIndex + -length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            // The position is increased before the comparison, so a length of 1 returns right
            // after the first byte is written.
            if (++pos == length) {
                out[0] = new String(result, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
        }
    }

    private static void initStringTable() {
        // Sets the table and the seed source that decodeString reads. The static initializer calls
        // this before any instance exists.
        stringTable = new byte[]{};
        resourceKey = 75;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast is never checked at run time and checked
        // throwables pass through. Callers write "throw rethrow(x)" so the compiler sees that
        // control ends there.
        throw (T) thrown;
    }
}
