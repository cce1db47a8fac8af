/*
 * Supplies AppCompat-style drawables and their theme-derived tints through a lazily created,
 * process-wide singleton. create wires a DrawableDelegate to a DefaultTintHooks instance, and each
 * method then forwards to that delegate or to its static helpers, most of them under a lock. The
 * hooks hold the per-resource policy the delegate consults: which id gets which ColorStateList,
 * which ids get a plain color filter or per-layer filters, which get a non-default blend mode, and
 * one composite drawable built from two others. Tint colors come from theme attributes read
 * through TintFlab, so results depend on the Context passed in.
 */
package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.R;

public final class DrawableManager {
    private static final boolean DEBUG = false;
    /**
     * Assigned in create right after construction. Instance methods dereference it without a null
     * check, so instances must come from create or getInstance rather than the implicit
     * constructor.
     */
    private DrawableDelegate drawableDelegate;
    /**
     * Blend mode used unless a resource asks otherwise: SRC_IN keeps the drawable's alpha shape
     * and replaces its color with the tint.
     */
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static DrawableManager instance;
    private static final String TAG = "AppCompatDrawableManag";

    /**
     * Maps AppCompat drawable ids to tinting rules. Each array below is a membership set that
     * containsId scans linearly.
     */
    private static final class DefaultTintHooks implements DrawableDelegate.TintHooks {
        /**
         * applyColorFilterTint filters these with colorControlNormal.
         */
        private final int[] editTextTintRes = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        /**
         * getTintListForResource gives these the theme's full colorControlNormal state list.
         */
        private final int[] colorControlNormalRes = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        /**
         * applyColorFilterTint filters these with colorControlActivated.
         */
        private final int[] colorControlActivatedRes = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl_dark, R.drawable.abc_text_select_handle_middle_mtrl_dark, R.drawable.abc_text_select_handle_right_mtrl_dark, R.drawable.abc_text_select_handle_left_mtrl_light, R.drawable.abc_text_select_handle_middle_mtrl_light, R.drawable.abc_text_select_handle_right_mtrl_light};
        /**
         * Filtered in MULTIPLY mode with the theme's background color, since colorAttr keeps its
         * default for this set.
         */
        private final int[] colorMultiplyRes = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        private final int[] defaultTintRes = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        private final int[] checkableTintRes = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};

        private ColorStateList createButtonTint(Context context) {
            return getTintList(context, TintFlab.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }

        private ColorStateList createBorderlessButtonTint(Context context) {
            // Base 0 is fully transparent ARGB, so the resting color of a borderless button is
            // transparent.
            return getTintList(context, 0);
        }

        private ColorStateList createColoredButtonTint(Context context) {
            return getTintList(context, TintFlab.getThemeAttrColor(context, R.attr.colorAccent));
        }

        /**
         * Builds a four-entry button tint list from a base color. ColorStateList uses the first
         * entry whose states match, so disabled outranks pressed and focused, and the
         * EMPTY_STATE_SET entry is placed last as the catch-all resting color. Pressed and focused
         * both get the theme highlight composited with the base color.
         */
        private ColorStateList getTintList(Context context, int baseColor) {
            int[][] states = new int[4][];
            int[] colors = new int[4];
            int highlightColor = TintFlab.getThemeAttrColor(context, R.attr.colorControlHighlight);
            int disabledColor = TintFlab.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
            states[0] = TintFlab.DISABLED_STATE_SET;
            colors[0] = disabledColor;

            states[1] = TintFlab.PRESSED_STATE_SET;
            colors[1] = ColorBlending.compositeColors(highlightColor, baseColor);
            states[2] = TintFlab.FOCUSED_STATE_SET;
            colors[2] = ColorBlending.compositeColors(highlightColor, baseColor);
            states[3] = TintFlab.EMPTY_STATE_SET;
            colors[3] = baseColor;
            return new ColorStateList(states, colors);
        }

        /**
         * Keeps the theme's own thumb colors when colorSwitchThumbNormal resolves to a stateful
         * list. Otherwise it builds disabled and normal colors from the plain attribute. The
         * checked color comes from colorControlActivated in both branches.
         */
        private ColorStateList createSwitchThumbTint(Context context) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = TintFlab.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = TintFlab.DISABLED_STATE_SET;
                colors[0] = TintFlab.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = TintFlab.CHECKED_STATE_SET;
                colors[1] = TintFlab.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = TintFlab.EMPTY_STATE_SET;
                colors[2] = TintFlab.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = TintFlab.DISABLED_STATE_SET;
                // Falls back to 0 if the theme list has no color for the disabled state.
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = TintFlab.CHECKED_STATE_SET;
                colors[1] = TintFlab.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = TintFlab.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }

        @Override
        public Drawable createDrawable(DrawableDelegate delegate, Context context, int resId) {
            // The contextual action bar top is built as two layers: the internal background at the
            // bottom and the alpha top layer drawn over it, each loaded through the delegate. Any
            // other id gets null.
            if (resId == R.drawable.abc_cab_background_top_material) {
                return new LayerDrawable(new Drawable[]{delegate.getDrawable(context, R.drawable.abc_cab_background_internal_bg), delegate.getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            }
            return null;
        }

        private void setTintFilter(Drawable drawable, int color, Mode mode) {
            // Mutating first keeps the color filter off other drawables that share the same
            // constant state, when DrawableUtils reports that mutating is allowed.
            if (DrawableUtils.canSafelyMutate(drawable)) {
                drawable = drawable.mutate();
            }
            if (mode == null) {
                mode = DrawableManager.DEFAULT_MODE;
            }
            drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(color, mode));
        }

        // 16908288 = android.R.id.background, 16908303 = android.R.id.secondaryProgress, 16908301 = android.R.id.progress
        @Override
        public boolean applyLayerTint(Context context, int resId, Drawable drawable) {
            // Seekbar track: background and secondary progress take colorControlNormal, while the
            // progress layer takes colorControlActivated.
            if (resId == R.drawable.abc_seekbar_track_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                setTintFilter(layerDrawable.findDrawableByLayerId(16908288), TintFlab.getThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.DEFAULT_MODE);
                setTintFilter(layerDrawable.findDrawableByLayerId(16908303), TintFlab.getThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.DEFAULT_MODE);
                setTintFilter(layerDrawable.findDrawableByLayerId(16908301), TintFlab.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.DEFAULT_MODE);
                return true;
            }
            // Only the three rating bar ids continue. Any other id returns false, so the caller
            // knows no layer tint was applied.
            if (resId != R.drawable.abc_ratingbar_material && resId != R.drawable.abc_ratingbar_indicator_material && resId != R.drawable.abc_ratingbar_small_material) {
                return false;
            }
            // The cast is unchecked, so these ids must resolve to LayerDrawable instances. The
            // empty background layer uses the disabled form of colorControlNormal.
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            setTintFilter(layerDrawable2.findDrawableByLayerId(16908288), TintFlab.getDisabledThemeAttrColor(context, R.attr.colorControlNormal), DrawableManager.DEFAULT_MODE);
            setTintFilter(layerDrawable2.findDrawableByLayerId(16908303), TintFlab.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.DEFAULT_MODE);
            setTintFilter(layerDrawable2.findDrawableByLayerId(16908301), TintFlab.getThemeAttrColor(context, R.attr.colorControlActivated), DrawableManager.DEFAULT_MODE);
            return true;
        }

        /**
         * Linear scan with no early filtering. An empty array returns false.
         */
        private boolean containsId(int[] ids, int resId) {
            for (int id : ids) {
                if (id == resId) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public ColorStateList getTintListForResource(Context context, int resId) {
            // Checks run in order and the first match wins. Null means this hook has no tint list
            // for the id.
            if (resId == R.drawable.abc_edit_text_material) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_edittext);
            }
            if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_switch_track);
            }
            if (resId == R.drawable.abc_switch_thumb_material) {
                return createSwitchThumbTint(context);
            }
            if (resId == R.drawable.abc_btn_default_mtrl_shape) {
                return createButtonTint(context);
            }
            if (resId == R.drawable.abc_btn_borderless_material) {
                return createBorderlessButtonTint(context);
            }
            if (resId == R.drawable.abc_btn_colored_material) {
                return createColoredButtonTint(context);
            }
            if (resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_spinner);
            }
            if (containsId(this.colorControlNormalRes, resId)) {
                return TintFlab.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId(this.defaultTintRes, resId)) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsId(this.checkableTintRes, resId)) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorStateListLoader.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }

        @Override
        public boolean applyColorFilterTint(Context context, int resId, Drawable drawable) {
            // colorAttr starts as the theme's background color. The MULTIPLY set and the dialog
            // background keep it, while the other branches replace it.
            Mode mode = DrawableManager.DEFAULT_MODE;
            boolean containsId = containsId(this.editTextTintRes, resId);
            // android.R.attr.colorBackground
            int colorAttr = 16842801;
            int alpha;
            boolean shouldTint;
            if (containsId) {
                colorAttr = R.attr.colorControlNormal;
                alpha = -1;
                shouldTint = true;
            } else if (containsId(this.colorControlActivatedRes, resId)) {
                colorAttr = R.attr.colorControlActivated;
                alpha = -1;
                shouldTint = true;
            } else if (containsId(this.colorMultiplyRes, resId)) {
                mode = Mode.MULTIPLY;
                alpha = -1;
                shouldTint = true;
            } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                // android.R.attr.colorForeground
                colorAttr = 16842800;
                // 40.8 is 16% of 255, and Math.round gives an alpha of 41.
                alpha = Math.round(40.8f);
                shouldTint = true;
            } else if (resId == R.drawable.abc_dialog_material_background) {
                alpha = -1;
                shouldTint = true;
            } else {
                // No rule matches: the drawable is left unchanged, and false tells the caller this
                // hook did not tint it.
                alpha = -1;
                colorAttr = 0;
                shouldTint = false;
            }
            if (shouldTint) {
                if (DrawableUtils.canSafelyMutate(drawable)) {
                    drawable = drawable.mutate();
                }
                drawable.setColorFilter(DrawableManager.getPorterDuffColorFilter(TintFlab.getThemeAttrColor(context, colorAttr), mode));
                // -1 is the sentinel for leaving the drawable's alpha as it is.
                if (alpha != -1) {
                    drawable.setAlpha(alpha);
                }
                return true;
            }
            return false;
        }

        @Override
        public Mode getTintMode(int resId) {
            // Switch thumbs blend their tint by MULTIPLY. Null for every other id leaves the
            // choice of mode to the delegate.
            return resId == R.drawable.abc_switch_thumb_material ? Mode.MULTIPLY : null;
        }
    }

    /**
     * Class-level lock makes construction happen once. The hooks are installed before instance is
     * published to other callers, because those callers take the same lock.
     */
    public static void create() {
        synchronized (DrawableManager.class) {
            if (instance == null) {
                instance = new DrawableManager();
                instance.drawableDelegate = DrawableDelegate.getInstance();
                instance.drawableDelegate.setHooks(new DefaultTintHooks());
            }
        }
    }

    /**
     * Calls create while already holding the class monitor. Java monitors are reentrant, so the
     * nested synchronized block does not deadlock.
     */
    public static DrawableManager getInstance() {
        DrawableManager manager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                create();
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * Instance methods lock on the singleton, while the static methods lock on the class, so the
     * two groups do not exclude each other.
     */
    public synchronized Drawable getDrawable(Context context, int resId) {
        return drawableDelegate.getDrawable(context, resId);
    }

    synchronized Drawable loadDrawable(Context context, int resId, boolean z) {
        return drawableDelegate.loadDrawable(context, resId, z);
    }

    public synchronized void clearCache(Context context) {
        drawableDelegate.clearCache(context);
    }

    synchronized Drawable getDrawable(Context context, ThemedResources resources, int resId) {
        return drawableDelegate.getDrawable(context, resources, resId);
    }

    boolean applyDrawableTint(Context context, int resId, Drawable drawable) {
        return drawableDelegate.applyDrawableTint(context, resId, drawable);
    }

    synchronized ColorStateList getTintList(Context context, int resId) {
        return drawableDelegate.getTintList(context, resId);
    }

    /**
     * Forwards the tint info and the current state set to the delegate's static tinting routine.
     */
    static void tintWithIndex(Drawable drawable, DrawableTint tintInfo, int[] states) {
        DrawableDelegate.tintDrawable(drawable, tintInfo, states);
    }

    /**
     * Takes the class lock so that static callers, including the hooks, reach the delegate's
     * filter factory one at a time.
     */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, Mode mode) {
        PorterDuffColorFilter filter;
        synchronized (DrawableManager.class) {
            filter = DrawableDelegate.getPorterDuffColorFilter(color, mode);
        }
        return filter;
    }
}
