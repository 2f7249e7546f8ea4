/*
 * Loads drawables by resource id for a given Context, caches them per context and tints them to
 * theme control colors. getDrawable delegates to loadDrawable, which checks vector drawable
 * support once, then tries getCachedDrawable, falls back to Context.getDrawable and passes the
 * result through tintDrawable. While delegate is null, nothing new is built, cached or tinted, and
 * drawables come straight from the Context. Per-context caches sit in WeakHashMaps so they do not
 * keep a Context alive, and color filters live in a static cache shared by all instances.
 */
package app.credential;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import io.privitra.android.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.alerts2.AlertManager;
import app.arrays.BinarySearch;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import util.ColorStateCache;
import util.LongSparseMap;
import util.Tombstone;

public final class DrawableManager {
    public static DrawableManager INSTANCE;
    /**
     * Shared by every instance and keyed by color and mode, with room for 6 filters; eviction is
     * left to SizedCache.
     */
    public static final ColorFilterCache colorFilterCache = new ColorFilterCache(6);
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Maps each Context weakly to a LongSparseMap from the resource-value key built in
     * getCachedDrawable to a weak reference to a ConstantState, so the cache keeps neither the
     * context nor the state alive.
     */
    public final WeakHashMap drawableCache = new WeakHashMap(0);
    public AlertManager delegate;
    /**
     * Set before the vector check runs, so the nested getDrawable call inside loadDrawable skips
     * the check; reset if the check fails.
     */
    public boolean hasCheckedVectorDrawable;
    /**
     * Created when the first tint list is cached; maps each Context weakly to a cache of
     * ColorStateList by resource id.
     */
    public WeakHashMap tintLists;
    /**
     * Reused scratch value filled by getCachedDrawable; its changingConfigurations field is read
     * again after a drawable is built.
     */
    public TypedValue tmpTypedValue;

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized DrawableManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DrawableManager();
        }
        return INSTANCE;
    }

    /**
     * Resolves the resource to its asset cookie and data, and on a live cache hit returns a new
     * drawable from the stored state. On a miss it builds one of four layered drawables when a
     * delegate is set and caches that drawable's state. Any other id returns null on a miss,
     * leaving loadDrawable to use Context.getDrawable, and those drawables are not cached here.
     */
    public final Drawable getCachedDrawable(Context context, int i) {
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpTypedValue;
        context.getResources().getValue(i, typedValue, true);
        // The asset cookie goes into the upper 32 bits beside the data value, so the same value
        // from different asset packages gets different keys; cookie 2 with data 16 gives
        // 0x0000000200000010.
        long key = (long) typedValue.data | (((long) typedValue.assetCookie) << 32);
        Drawable drawable;
        synchronized (this) {
            LongSparseMap longSparseMap = (LongSparseMap) this.drawableCache.get(context);
            drawable = null;
            Object cached = null;
            if (longSparseMap != null) {
                int index = BinarySearch.search(longSparseMap.keys, longSparseMap.size, key);
                if (index >= 0) {
                    Object[] values = longSparseMap.values;
                    // A slot holding the tombstone marker is a removed entry and counts as a miss.
                    if (values[index] != Tombstone.MARKER) {
                        cached = values[index];
                    }
                }
                Reference reference = (WeakReference) cached;
                if (reference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) reference.get();
                    if (constantState != null) {
                        // Each hit returns a new Drawable built from the cached state for this
                        // context's resources.
                        drawable = constantState.newDrawable(context.getResources());
                    } else {
                        // The state has been garbage-collected, so the stale entry is dropped and
                        // the drawable is rebuilt below.
                        longSparseMap.remove(key);
                    }
                }
            }
        }
        if (drawable != null) {
            return drawable;
        }
        AlertManager alertManager = this.delegate;
        if (alertManager != null) {
            // The action bar background is composed from two drawables loaded through getDrawable,
            // so each layer goes through the full load and tint path.
            if (i == R.drawable.abc_cab_background_top_material) {
                drawable = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                // The three rating bar sizes differ only in the star dimension passed.
                drawable = AlertManager.Companion.createRatingDrawable(new m1_2(), context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable = AlertManager.Companion.createRatingDrawable(new m1_2(), context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable = AlertManager.Companion.createRatingDrawable(new m1_2(), context, R.dimen.abc_star_small);
            }
        }
        if (drawable != null) {
            // Changing configurations are copied from the resource value before the state is
            // cached, so drawables rebuilt from the cache report the same ones.
            drawable.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState2 = drawable.getConstantState();
                if (constantState2 != null) {
                    LongSparseMap longSparseMap2 = (LongSparseMap) this.drawableCache.get(context);
                    if (longSparseMap2 == null) {
                        longSparseMap2 = new LongSparseMap(null);
                        this.drawableCache.put(context, longSparseMap2);
                    }
                    // Only the ConstantState is stored, and weakly, so the built drawable itself
                    // is never held.
                    longSparseMap2.put(key, new WeakReference(constantState2));
                }
            }
        }
        return drawable;
    }

    /**
     * Keys filters by (color + 31) * 31 plus the mode's hash code, so color 1 gives 992 plus that
     * hash. A repeated color and mode reuse one filter instead of allocating a new one.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        ColorFilterCache cache = colorFilterCache;
        int cacheKey = mode.hashCode() + ((color + 31) * 31);
        porterDuffColorFilter = (PorterDuffColorFilter) cache.get(cacheKey);
        if (porterDuffColorFilter == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(color, mode);
            cache.put(cacheKey, porterDuffColorFilter);
        }
        return porterDuffColorFilter;
    }

    /**
     * Synchronized wrapper; Java monitors are reentrant, so the nested getDrawable calls made
     * while loading do not deadlock.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return loadDrawable(context, i);
    }

    /**
     * Looks the id up in the per-context cache first and asks AlertManager.Companion.resolveTint
     * only when a delegate is set. Only non-null results are cached, so ids without a tint list
     * are resolved again on every call.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        ColorStateList colorStateList;
        AlertManager alertManager;
        WeakHashMap weakHashMap = this.tintLists;
        if (weakHashMap == null) {
            colorStateList = null;
        } else {
            ColorStateCache colorStateCache = (ColorStateCache) weakHashMap.get(context);
            if (colorStateCache != null) {
                colorStateList = (ColorStateList) colorStateCache.get(i);
            } else {
                colorStateList = null;
            }
        }
        if (colorStateList == null && (alertManager = this.delegate) != null) {
            colorStateList = AlertManager.Companion.resolveTint(context, i);
            if (colorStateList != null) {
                if (this.tintLists == null) {
                    this.tintLists = new WeakHashMap();
                }
                ColorStateCache colorStateCache2 = (ColorStateCache) this.tintLists.get(context);
                if (colorStateCache2 == null) {
                    colorStateCache2 = new ColorStateCache(0);
                    this.tintLists.put(context, colorStateCache2);
                }
                colorStateCache2.put(i, colorStateList);
            }
        }
        return colorStateList;
    }

    /**
     * On first use, loads a known vector resource and requires it to be a VectorDrawableCompat or
     * the platform VectorDrawable; the flag is reset before throwing, so later calls repeat the
     * check and throw again until it passes.
     */
    public final synchronized Drawable loadDrawable(Context context, int i) {
        if (!this.hasCheckedVectorDrawable) {
            this.hasCheckedVectorDrawable = true;
            Drawable drawable = getDrawable(context, R.drawable.abc_vector_test);
            if (drawable == null || (!(drawable instanceof VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
                this.hasCheckedVectorDrawable = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        // The cache and built-in drawables come first and the context's own drawable second;
        // tinting and AttachmentSet.fixDrawable apply to whichever is found.
        Drawable cachedDrawable = getCachedDrawable(context, i);
        if (cachedDrawable == null) {
            cachedDrawable = context.getDrawable(i);
        }
        if (cachedDrawable != null) {
            cachedDrawable = tintDrawable(context, i, cachedDrawable);
        }
        if (cachedDrawable != null) {
            AttachmentSet.fixDrawable(cachedDrawable);
        }
        return cachedDrawable;
    }

    /**
     * A tint list wins: the drawable is mutated, given the list, and for the switch thumb set to
     * multiply instead of the default mode. Without a tint list but with a delegate, seek bar and
     * rating bar layers are tinted one by one and other ids are tinted by group. Drawables
     * matching no case are returned unchanged.
     */
    public final Drawable tintDrawable(Context context, int i, Drawable drawable) {
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            Drawable mutated = drawable.mutate();
            mutated.setTintList(tintList);
            AlertManager alertManager = this.delegate;
            PorterDuff.Mode mode = null;
            if (alertManager != null && i == R.drawable.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutated.setTintMode(mode);
            }
            return mutated;
        }
        if (this.delegate != null) {
            if (i == R.drawable.abc_seekbar_track_material) {
                // These ids must resolve to LayerDrawables or the cast fails; background and
                // secondary progress get the normal control color, and progress gets the activated
                // color.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                int normalColor = EntrySet.resolveColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode = CsvLine.b;
                AlertManager.Companion.applyTint(background, normalColor, mode);
                AlertManager.Companion.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), EntrySet.resolveColor(context, R.attr.colorControlNormal), mode);
                AlertManager.Companion.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.progress), EntrySet.resolveColor(context, R.attr.colorControlActivated), mode);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                // Unlike the seek bar, the background uses resolveColorAlt and secondary progress
                // takes the activated color.
                int normalColor = EntrySet.resolveColorAlt(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode = CsvLine.b;
                AlertManager.Companion.applyTint(background, normalColor, mode);
                AlertManager.Companion.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), EntrySet.resolveColor(context, R.attr.colorControlActivated), mode);
                AlertManager.Companion.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.progress), EntrySet.resolveColor(context, R.attr.colorControlActivated), mode);
                return drawable;
            }
        }
        AlertManager alertManager = this.delegate;
        if (alertManager != null) {
            PorterDuff.Mode mode = CsvLine.b;
            boolean tint = true;
            int colorAttr;
            int alpha;
            // The first matching group decides the color attribute and blend mode; alpha -1 means
            // the alpha is left as it is.
            if (AlertManager.Companion.containsId(AlertManager.Companion.getDEFAULT_DRAWABLE_IDS(), i)) {
                colorAttr = R.attr.colorControlNormal;
                alpha = -1;
            } else if (AlertManager.Companion.containsId(AlertManager.Companion.getACTIVATED_DRAWABLE_IDS(), i)) {
                colorAttr = R.attr.colorControlActivated;
                alpha = -1;
            } else if (AlertManager.Companion.containsId(AlertManager.Companion.getMULTIPLY_DRAWABLE_IDS(), i)) {
                mode = PorterDuff.Mode.MULTIPLY;
                colorAttr = android.R.attr.colorBackground;
                alpha = -1;
            } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                // The divider gets alpha Math.round(40.8f), which is 41, over the foreground
                // color.
                alpha = Math.round(40.8f);
                colorAttr = android.R.attr.colorForeground;
            } else {
                // The dialog background is tinted with the window background color; any other id
                // turns tinting off.
                if (i != R.drawable.abc_dialog_material_background) {
                    tint = false;
                    colorAttr = 0;
                } else {
                    colorAttr = android.R.attr.colorBackground;
                }
                alpha = -1;
            }
            if (tint) {
                // Mutating first keeps the color filter off other drawables built from the same
                // state.
                Drawable mutated = drawable.mutate();
                int color = EntrySet.resolveColor(context, colorAttr);
                PorterDuffColorFilter filter;
                // The filter is fetched under the CsvLine class lock and also under the
                // DrawableManager class lock taken by the static synchronized method.
                synchronized (CsvLine.class) {
                    filter = getPorterDuffColorFilter(color, mode);
                }
                mutated.setColorFilter(filter);
                if (alpha != -1) {
                    mutated.setAlpha(alpha);
                }
            }
        }
        return drawable;
    }
}
