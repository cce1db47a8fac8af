/*
 * Sizes and manages a dialog whose content is a DialogContentView, scaling the panel to fractions
 * of the display taken from a shared ViewStateHolder. onCreate captures the holder and retains the
 * instance, onCreateView builds the panel at the holder's size and arms layout observers, and a
 * panel resize or configuration change leads to updateLayoutSize. updateLayoutSize recomputes the
 * target size, applies it to the panel and writes it back to the holder. setMode switches the
 * panel's page, subject to the holder's lock and switch flags. The window and resource lookups go
 * through reflection on names decoded from static tables, and any throwable escapes through
 * sneakyThrow.
 */
package app.memory;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public class ResizableDialogFragment extends ResultBuilder {
    private static final String TAG = "d";
    /**
     * Filled by initCharTable in the static block and read only by decodeChars.
     */
    private static long seedValue;
    private static char[] charTable;
    private Context context;
    private DialogOptions uiOptions;
    private DialogContentView dualPanel;
    /**
     * Last panel size in pixels; seeded from the holder in onCreateView and recomputed in
     * updateLayoutSize.
     */
    private int targetWidth;
    private int targetHeight;
    /**
     * Assigned in onCreate, so every method that dereferences it needs onCreate to have run; a
     * cleared referent makes onCreateView return null and updateLayoutSize return early.
     */
    private WeakReference<ViewStateHolder> viewStateRef;
    /**
     * Holds the deltas walked by decodeBytes, and the reflection code also reads key values from
     * fixed entries of it.
     */
    private static byte[] byteTable = null;
    private static int tableOffset;

    static {
        initCharTable();
        initByteTable();
    }

    private void bindOptions(DialogOptions uiOptions) {
        this.uiOptions = uiOptions;
    }

    /**
     * Options are bound before the fragment is attached, so uiOptions is already set when
     * onCreateView builds the panel.
     */
    public static ResizableDialogFragment newInstance(DialogOptions options) {
        ResizableDialogFragment cp = new ResizableDialogFragment();
        cp.bindOptions(options);
        return cp;
    }

    /**
     * Mode checks run in order: a locked holder rejects every mode, a holder that allows switching
     * accepts 0 or 1, and otherwise only 0 passes. For example, mode 1 without switching throws
     * the unsupported-mode message.
     */
    public void setMode(int mode) {
        if (viewStateRef.get() != null && viewStateRef.get().isModeLocked()) {
            ErrorMessages messages = ErrorMessages.getInstance();
            throw new IllegalArgumentException(messages.getModeLockedMessage());
        }
        if (viewStateRef.get() != null && viewStateRef.get().isModeSwitchAllowed()) {
            // Only modes 0 and 1 are accepted when switching is allowed
            if (mode != 0 && mode != 1) {
                ErrorMessages messages = ErrorMessages.getInstance();
                throw new IllegalArgumentException(messages.getInvalidModeMessage());
            }
        } else if (mode != 0) {
            ErrorMessages messages = ErrorMessages.getInstance();
            throw new IllegalArgumentException(messages.getUnsupportedModeMessage());
        }
        // Before onCreateView or after onDestroyView the mode is validated but not applied.
        if (dualPanel != null) {
            dualPanel.showPage(mode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewStateRef = new WeakReference<>(ViewStateHolder.getInstance());
        // The retained instance keeps its fields, uiOptions included, when the activity is
        // recreated.
        setRetainInstance(true);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            context = getActivity();
            ViewStateHolder k = viewStateRef.get();
            if (k == null) return null;
            // When enabled, the holder's size becomes a fraction of the display, e.g. a 1080-pixel
            // width with fraction 0.8 gives 864 after the int cast truncates.
            if (k.isEnabled()) {
                // Six characters decoded from charTable become the single String argument of the
                // reflective call.
                String serviceName = decodeChars(0, (char) 0, 6).intern();
                Object service;
                try {
                    Object[] args = {serviceName};
                    byte classKey = (byte) 0;
                    // A class is loaded by decoded name, a method taking one String is looked up
                    // on it and invoked on the context; the result is cast to WindowManager below.
                    Class<?> owner = Class.forName(decodeBytes(classKey, (byte) (classKey | 0xb), (byte) 37));
                    byte[] table = byteTable;
                    byte nameKey = (byte) (table[8] - 1);
                    byte nameLength = (byte) table[25];
                    service = owner.getMethod(decodeBytes(nameKey, nameLength, (byte) (nameLength | 0xb)), String.class)
                            .invoke(context, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                WindowManager wm = (WindowManager) service;
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
                double screenWidth = metrics.widthPixels;
                try {
                    // A setter that rejects the value throws IllegalArgumentException, which is
                    // ignored, so the holder keeps its earlier size and that size becomes the
                    // target.
                    k.setWidth((int) (screenWidth * k.getWidthFraction()));
                    k.setHeight((int) (screenHeight * k.getHeightFraction()));
                }
                catch (IllegalArgumentException ignored) {
                }
            }
            targetWidth = k.getWidth();
            targetHeight = k.getHeight();

            // A fresh panel is built on every view creation, laid out at the target size.
            dualPanel = new DialogContentView(getActivity(), uiOptions);
            dualPanel.setOrientation(LinearLayout.VERTICAL);
            dualPanel.buildLayout(targetWidth, targetHeight);

            Dialog dialog = getDialog();
            if (dialog != null) {
                // The feature is requested here, before this view is attached as the dialog's
                // content, because a window feature can't be requested after content is added.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }

            // Each call adds a new one-shot listener, so a layout observes again only when the
            // panel's size changed.
            observeLayout();
            // Setup the OnLayoutChangeListener
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (dualPanel != null) {
                    dualPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                                   int oldTop, int oldRight, int oldBottom) {
                            // Only a change in width or height counts; a pure move, such as left 0
                            // to 10 with right 500 to 510, keeps width 500 and rearms nothing.
                            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                                observeLayout();
                            }
                        }
                    });
                }
            }

            return dualPanel;
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave the method unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /* Start observing the layout size changes */
    private void observeLayout() {
        if (dualPanel != null) {
            // The size is captured when the listener is armed; the listener fires on every global
            // layout until the size differs from it. For example, armed at 0x0 before the first
            // layout, the first layout to 864x1536 triggers one update.
            final int initialHeight = dualPanel.getHeight();
            final int initialWidth = dualPanel.getWidth();
            // Setup the OnGlobalLayoutListener
            dualPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    if (dualPanel != null) {
                        int height = dualPanel.getHeight();
                        int width = dualPanel.getWidth();
                        if (height != initialHeight || width != initialWidth) {
                            // Remove the listener here, since we don't need any more callbacks
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                // Removing itself before calling updateLayoutSize keeps that
                                // update from running again on later layouts.
                                dualPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                dualPanel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            updateLayoutSize();
                        }
                    }
                }
            });

        }
    }

    /* Update the dialog window size based on orientation */
    @SuppressWarnings("deprecation")
    private void updateLayoutSize() {
        try {
            ViewStateHolder k = viewStateRef.get();
            if (k == null) return;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            final Dialog dialog = getDialog();
            if (k.isEnabled() && dialog != null) {
                Window window = dialog.getWindow();
                params.copyFrom(window.getAttributes());
                // Wrap-content lets the window follow the panel's layout params set further down.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setGravity(Gravity.CENTER);
                String serviceName = decodeChars(0, (char) 0, 6).intern();
                byte[] table = byteTable;
                byte classKey = (byte) 0;
                byte classLength = (byte) (classKey | 0xb);
                byte classStart = (byte) 37;
                Object service;
                try {
                    Object[] args = {serviceName};
                    Class<?> owner = Class.forName(decodeBytes(classKey, classLength, classStart));
                    byte nameKey = (byte) (table[8] - 1);
                    byte nameLength = (byte) table[25];
                    service = owner.getMethod(decodeBytes(nameKey, nameLength, (byte) (nameLength | 0xb)), String.class)
                            .invoke(this.context, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                WindowManager wm = (WindowManager) service;
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                double screenHeight = metrics.heightPixels;
                double screenWidth = metrics.widthPixels;

                targetWidth = (int)(screenWidth * k.getWidthFraction());
                targetHeight = (int)(screenHeight * k.getHeightFraction());

                Resources resources;
                try {
                    Class<?> owner = Class.forName(decodeBytes(classKey, classLength, classStart));
                    byte nameKey = (byte) (table[8] - 1);
                    // The second lookup resolves a no-argument method on the same class, invoked
                    // on the context and cast to Resources.
                    byte nameLength = (byte) (nameKey - 1);
                    resources = (Resources) owner.getMethod(decodeBytes(nameKey, nameLength, nameLength), (Class<?>[]) null)
                            .invoke(this.context, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float density = resources.getDisplayMetrics().density;
                // Only at a density of exactly 0.75 in portrait are the fractions overridden with
                // 70 percent of each display side, e.g. 480x800 gives 336x560.
                if (density == 0.75) {
                    Resources r;
                    try {
                        Class<?> owner = Class.forName(decodeBytes(classKey, classLength, classStart));
                        byte nameKey = (byte) (table[8] - 1);
                        byte nameLength = (byte) (nameKey - 1);
                        r = (Resources) owner.getMethod(decodeBytes(nameKey, nameLength, nameLength), (Class<?>[]) null)
                                .invoke(this.context, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        targetWidth = (int)(screenWidth * 0.70);
                        targetHeight = (int)(screenHeight * 0.70);
                    }
                }
                // The panel must already be attached, since its existing layout params are reused
                // and reassigned.
                ViewGroup.LayoutParams layoutParams = dualPanel.getLayoutParams();
                layoutParams.width = this.targetWidth;
                layoutParams.height = this.targetHeight;
                dualPanel.setLayoutParams(layoutParams);

                // A rejected value is ignored; the panel still uses the computed size.
                try {
                    k.setHeight(targetHeight);
                    k.setWidth(targetWidth);
                }
                catch (IllegalArgumentException ignored) {
                }

                dualPanel.relayout(targetWidth, targetHeight);

                // The listener is set again on each update, replacing the previous one; Back
                // finishes the whole activity and returning true consumes the key.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Finish the activity when the back key is pressed
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            getActivity().finish();
                            return true;
                        }
                        return false;
                    }
                });
            }
            else {
                try {
                    // Zero dimensions are not written, so the holder keeps its earlier size, but
                    // relayout still receives the raw values, zeros included.
                    if (dualPanel.getHeight() > 0) {
                        k.setHeight(dualPanel.getHeight());
                    }
                    if (dualPanel.getWidth() > 0) {
                        k.setWidth(dualPanel.getWidth());
                    }
                    dualPanel.relayout(dualPanel.getWidth(), dualPanel.getHeight());
                }
                catch (IllegalArgumentException ignored) {
                }
            }
            // Both paths end by refreshing and redrawing the panel.
            dualPanel.refreshViews();
            dualPanel.invalidate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        if (dualPanel != null) {
            dualPanel.release();
        }
        // Nulling the field makes the layout callbacks' null checks skip a released panel.
        dualPanel = null;
        super.onDestroyView();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewStateHolder k = viewStateRef.get();
        if (k != null) {
            // When disabled, the observer is rearmed so the post-change size is captured once
            // layout settles; the immediate update below may still see the old panel size.
            if (!k.isEnabled()) {
                observeLayout();
            }
        }
        updateLayoutSize();
    }

    /**
     * Each output char is charTable[key1 + i] XOR (i * seedValue) XOR key2, cut to 16 bits; key1 +
     * length must stay within charTable's six entries, which (0, 0, 6) fills exactly.
     */
    private static String decodeChars(int key1, char key2, int length) {
        final char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (charTable[key1 + i] ^ i * seedValue ^ key2);
        }
        return new String(result);
    }

    /**
     * Output length is key2 + 12; the first byte is key1 * 6 + 97, and each next one adds
     * table[index] - 8. With key2 11 and key3 37 that gives 23 bytes, reading entries 4 through
     * 25.
     */
    @SuppressWarnings("deprecation")
    private static String decodeBytes(short key1, int key2, byte key3) {
        int length = key2 + 12;
        int value = key1 * 6 + 97;
        int index = 40 - key3;
        byte[] table = byteTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = index + last - 8;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The high byte 0 maps each byte to a char from 0 to 255.
                return new String(result, 0);
            }
            byte next = table[index];
            position++;
            value = value + next - 8;
        }
    }

    static void initCharTable() {
        seedValue = -7883666973275217479L;
        charTable = new char[]{'w', '\ua1d0', '\u431c', '\ue54f', '\u868b', '\u28ea'};
    }

    private static void initByteTable() {
        byteTable = new byte[]{87, 26, 24, 81, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14,
                -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -25, 46, 2, 9, -7, 16, -18, 26, 21, 12, -5, 2, 10, 6, 23, -26,
                27, 22, 4, 14, 5, -7, 10, 22};
        tableOffset = 108;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
