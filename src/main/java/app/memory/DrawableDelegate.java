/*
 * One shared instance loads drawables for a context and tints them through hooks its owner sets.
 * loadDrawable and the themed getDrawable first try createDrawableIfNeeded, then the platform,
 * then run the result through the private tintDrawable. Built drawables are cached per context by
 * weak constant state, tint lists per context and resource, and colour filters in a small shared
 * cache. The methods that touch the caches or the shared TypedValue are synchronized. With no
 * hooks set, nothing is built or tinted, so setHooks should come before any loads.
 */
package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The resource manager behind DrawableManager: loads drawables, keeps those its hooks build, and
 * tints them with the colour lists, layer tints or colour filters its hooks give per resource.
 */
final class DrawableDelegate {
    private static final String TAG = "ResourceManagerInternal";
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static final int FILTER_CACHE_SIZE = 6;
    private static DrawableDelegate instance;

    /**
     * An access-ordered LinkedHashMap whose removeEldestEntry keeps the six most recently used
     * filters; adding a seventh drops the least recently used.
     */
    private static final Map<Long, PorterDuffColorFilter> FILTER_CACHE =
            new LinkedHashMap<Long, PorterDuffColorFilter>(FILTER_CACHE_SIZE, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<Long, PorterDuffColorFilter> eldest) {
                    return size() > FILTER_CACHE_SIZE;
                }
            };

    /** What the owner knows of its resources: how to build, tint or filter each one. */
    interface TintHooks {
        Drawable createDrawable(DrawableDelegate delegate, Context context, int resId);

        boolean applyLayerTint(Context context, int resId, Drawable drawable);

        ColorStateList getTintListForResource(Context context, int resId);

        boolean applyColorFilterTint(Context context, int resId, Drawable drawable);

        PorterDuff.Mode getTintMode(int resId);
    }

    /**
     * Keyed weakly by Context, so a context's tint lists and drawable cache go away once the
     * context is collected.
     */
    private final WeakHashMap<Context, SparseArray<ColorStateList>> tintLists = new WeakHashMap<>();
    private final WeakHashMap<Context, LongSparseArray<WeakReference<Drawable.ConstantState>>> drawableCaches =
            new WeakHashMap<>();
    /**
     * Reused for every lookup; each caller of createDrawableIfNeeded is synchronized on this
     * instance, so lookups never overlap.
     */
    private final TypedValue typedValue = new TypedValue();
    private TintHooks hooks;

    static synchronized DrawableDelegate getInstance() {
        if (instance == null) {
            instance = new DrawableDelegate();
        }
        return instance;
    }

    synchronized void setHooks(TintHooks hooks) {
        this.hooks = hooks;
    }

    synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId, false);
    }

    /** Loads and tints the drawable; where failIfNotKnown, one that no hook tints gives null. */
    synchronized Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
        // A hook-built drawable wins; only when there is none does the context load the resource
        // itself.
        Drawable drawable = createDrawableIfNeeded(context, resId);
        if (drawable == null) {
            drawable = context.getDrawable(resId);
        }
        if (drawable != null) {
            drawable = tintDrawable(context, resId, failIfNotKnown, drawable);
        }
        return drawable;
    }

    synchronized void clearCache(Context context) {
        LongSparseArray<WeakReference<Drawable.ConstantState>> cache = drawableCaches.get(context);
        if (cache != null) {
            cache.clear();
        }
    }

    synchronized Drawable getDrawable(Context context, ThemedResources resources, int resId) {
        Drawable drawable = createDrawableIfNeeded(context, resId);
        if (drawable == null) {
            drawable = resources.getDrawableCanonical(resId);
        }
        if (drawable != null) {
            return tintDrawable(context, resId, false, drawable);
        }
        return null;
    }

    /**
     * True only when hooks are set and they apply a colour filter to this resource.
     */
    boolean applyDrawableTint(Context context, int resId, Drawable drawable) {
        return hooks != null && hooks.applyColorFilterTint(context, resId, drawable);
    }

    synchronized ColorStateList getTintList(Context context, int resId) {
        SparseArray<ColorStateList> lists = tintLists.get(context);
        // Lists are cached per context and resource; a null answer from the hooks is not cached,
        // so the hooks are asked again next time.
        ColorStateList tint = lists != null ? lists.get(resId) : null;
        if (tint == null) {
            tint = hooks == null ? null : hooks.getTintListForResource(context, resId);
            if (tint != null) {
                if (lists == null) {
                    lists = new SparseArray<>();
                    tintLists.put(context, lists);
                }
                lists.append(resId, tint);
            }
        }
        return tint;
    }

    /** Applies a view's own tint to the drawable for the given state, or clears its filter. */
    static void tintDrawable(Drawable drawable, DrawableTint tint, int[] state) {
        // If mutate hands back another object, the caller's reference is not the mutated one, so
        // nothing is tinted and only a debug line is logged.
        if (DrawableUtils.canSafelyMutate(drawable) && drawable.mutate() != drawable) {
            Log.d(TAG, "Mutated drawable is not the same instance as the input.");
            return;
        }
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            // A tint without a mode falls back to SRC_IN; the filter colour is the list's colour
            // for the given state, or 0 when the state matches nothing.
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null ? null
                    : getPorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        // The colour goes in the high 32 bits and the mode ordinal in the low bits; the shift
        // pushes out the sign extension, so opaque black 0xFF000000 with ordinal 5 gives the key
        // 0xFF00000000000005.
        long key = ((long) color << 32) | mode.ordinal();
        PorterDuffColorFilter filter = FILTER_CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            FILTER_CACHE.put(key, filter);
        }
        return filter;
    }

    /** A drawable the hooks build for this resource (kept per context), or null. */
    private Drawable createDrawableIfNeeded(Context context, int resId) {
        TypedValue value = typedValue;
        context.getResources().getValue(resId, value, true);
        // The key joins the value's asset cookie, in the high half, with its data, so the same
        // file from different assets gets a different key.
        long key = (((long) value.assetCookie) << 32) | value.data;
        LongSparseArray<WeakReference<Drawable.ConstantState>> cache = drawableCaches.get(context);
        if (cache != null) {
            WeakReference<Drawable.ConstantState> ref = cache.get(key);
            Drawable.ConstantState state = ref != null ? ref.get() : null;
            if (state != null) {
                // A constant state that is still alive is turned into a new drawable for this
                // context's resources; a cleared reference is removed, and the hooks build the
                // drawable again.
                return state.newDrawable(context.getResources());
            }
            cache.remove(key);
        }
        Drawable drawable = hooks == null ? null : hooks.createDrawable(this, context, resId);
        if (drawable != null) {
            // Marks which configuration changes the drawable depends on, as given by the resource
            // value.
            drawable.setChangingConfigurations(value.changingConfigurations);
            Drawable.ConstantState state = drawable.getConstantState();
            // Only drawables that have a constant state can be cached and rebuilt later.
            if (state != null) {
                if (cache == null) {
                    cache = new LongSparseArray<>();
                    drawableCaches.put(context, cache);
                }
                cache.put(key, new WeakReference<>(state));
            }
        }
        return drawable;
    }

    private Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        // The tint sources are tried in order: a tint list, then a layer tint, then a colour
        // filter, and the first that applies wins. With failIfNotKnown, a drawable that none of
        // them tints gives null.
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // Mutating first stops the tint from spreading to other drawables loaded from the same
            // resource.
            if (DrawableUtils.canSafelyMutate(drawable)) {
                drawable = drawable.mutate();
            }
            drawable.setTintList(tintList);
            PorterDuff.Mode mode = hooks == null ? null : hooks.getTintMode(resId);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
            return drawable;
        }
        if (hooks != null && hooks.applyLayerTint(context, resId, drawable)) {
            return drawable;
        }
        if (!applyDrawableTint(context, resId, drawable) && failIfNotKnown) {
            return null;
        }
        return drawable;
    }
}
