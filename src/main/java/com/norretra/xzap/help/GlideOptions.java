/*
 * Static factories start from a new GlideOptions and apply one setting. A call such as
 * centerCropTransform().placeholder(id).timeout(ms) therefore stays typed from start to end.
 * Factories without parameters hand out one shared, auto-cloning instance held in a static field,
 * so a later change on it yields a modified copy and leaves the shared one untouched. The other
 * factories return a fresh object each time, which the caller may change freely.
 */
package com.norretra.xzap.help;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclass of RequestOptions whose overrides call the parent and cast the result to GlideOptions, so chained
 * calls keep this type without casts at the call site. Each cast holds only while the parent
 * returns a GlideOptions when called on a GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Each cache field is filled by its factory on first use and then kept for the life of the
     * class.
     */
    private static GlideOptions centerCropCache = null;

    private static GlideOptions fitCenterCache = null;

    private static GlideOptions circleCropCache = null;

    private static GlideOptions dontTransformCache = null;

    private static GlideOptions dontAnimateCache = null;

    private static GlideOptions centerInsideCache = null;

    /**
     * The first call builds the object and keeps it, and every later call returns that same
     * object, so all callers share one instance. Only these cached factories end with autoClone(); the
     * factories that take an argument make one call on a new object.
     */
    @NonNull
    @CheckResult
    public static GlideOptions circleCropTransform() {
        if (circleCropCache == null) {
            circleCropCache = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropCache;
    }

    /**
     * Fit-center scales the image, keeping its aspect ratio, until it fits inside the target on
     * both sides.
     */
    @NonNull
    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (fitCenterCache == null) {
            fitCenterCache = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    /**
     * Center-crop scales the image, keeping its aspect ratio, until it covers the target on both
     * sides, then cuts away what overflows.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerCropTransform() {
        if (centerCropCache == null) {
            centerCropCache = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }

    /**
     * The value is a timeout in milliseconds that Glide applies to the network fetch.
     */
    @NonNull
    @CheckResult
    public static GlideOptions timeoutOf(@IntRange(from = 0L)
                                               int value) {
        return new GlideOptions().timeout(value);
    }

    /**
     * Sets a square target size: override(int) uses the value as both width and height in pixels,
     * so 200 asks for a 200 by 200 result.
     */
    @NonNull
    @CheckResult
    public static GlideOptions frameTime(@IntRange(from = 0L)
                                                 int value) {
        return new GlideOptions().override(value);
    }

    /**
     * The placeholder is shown in the target from the start of the load until the resource or an
     * error image replaces it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions placeholderResource(@DrawableRes
                                                           int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    /**
     * dontAnimate makes Glide decode animated resources such as GIFs as still images; this
     * instance is shared like the other parameterless factories.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noAnimation() {
        if (dontAnimateCache == null) {
            dontAnimateCache = new GlideOptions().dontAnimate().autoClone();
        }
        return dontAnimateCache;
    }

    /**
     * A null drawable is accepted and means no placeholder is shown.
     */
    @NonNull
    @CheckResult
    public static GlideOptions placeholderDrawable(@Nullable
                                                           Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * With true the load neither reads from nor writes to the memory cache; the disk cache is
     * unaffected.
     */
    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean
                                                       skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    /**
     * The error image is shown when the load fails; without one, Glide keeps showing the
     * placeholder.
     */
    @NonNull
    @CheckResult
    public static GlideOptions errorResource(@DrawableRes
                                                     int resourceId) {
        return new GlideOptions().error(resourceId);
    }

    /**
     * Removes every transformation, including the ones an ImageView load would otherwise add from
     * the view's scale type.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noTransformation() {
        if (dontTransformCache == null) {
            dontTransformCache = new GlideOptions().dontTransform().autoClone();
        }
        return dontTransformCache;
    }

    /**
     * Sets the target size in pixels instead of taking it from the view, so 300 and 200 request a
     * result sized for 300 by 200.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideSize(@IntRange(from = 0L)
                                                    int width, @IntRange(from = 0L)
                                                    int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * Center-inside shrinks the image, keeping its aspect ratio, to fit within the target, but
     * never enlarges it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerInsideTransform() {
        if (centerInsideCache == null) {
            centerInsideCache = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideCache;
    }

    /**
     * The multiplier scales the target size, so 0.5 on a 400 by 300 view loads at 200 by 150; a
     * value outside 0 to 1 throws IllegalArgumentException.
     */
    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D)
                                                      float value) {
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * Chooses what is written to and read from the disk cache, such as source data, transformed
     * results, both or none.
     */
    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull
                                                         DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * Orders this request against the other requests waiting in Glide's queue.
     */
    @NonNull
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * A null drawable is accepted and clears any error image.
     */
    @NonNull
    @CheckResult
    public static GlideOptions errorDrawable(@Nullable
                                                     Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    /**
     * The key becomes the request signature, which Glide mixes into its cache keys, so changing
     * the key makes earlier cached results miss.
     */
    @NonNull
    @CheckResult
    public static GlideOptions option(@NonNull Key key) {
        return new GlideOptions().signature(key);
    }

    /**
     * Fixes the class the loaded resource is decoded into, such as Bitmap or GifDrawable.
     */
    @NonNull
    @CheckResult
    public static GlideOptions decodeType(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    /**
     * Chooses the Bitmap configuration preference; RGB_565 takes 2 bytes per pixel against 4 for
     * ARGB_8888.
     */
    @NonNull
    @CheckResult
    public static GlideOptions decodeFormat(@NonNull com.bumptech.glide.load.DecodeFormat
                                                    format) {
        return new GlideOptions().format(format);
    }

    /**
     * Takes a long and reaches frame(long), while frameTime takes an int and goes to override(int). The value
     * must be 0 or more.
     */
    @NonNull
    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0L)
                                             long value) {
        return new GlideOptions().frame(value);
    }

    /**
     * Decides how the source is scaled down to the target size while decoding, for example whether
     * it must fit inside the target or may cover it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * Compression quality from 0 to 100, used when Glide encodes transformed bitmaps to the disk
     * cache; it matters for lossy formats such as JPEG.
     */
    @NonNull
    @CheckResult
    public static GlideOptions quality(@IntRange(from = 0L, to = 100L)
                                               int value) {
        return new GlideOptions().encodeQuality(value);
    }

    /**
     * Chooses the compression format for the bitmaps Glide writes to its disk cache.
     */
    @NonNull
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * The transformation is required: it is applied to Bitmap and BitmapDrawable results, and a
     * resource type it cannot be applied to makes the load fail.
     */
    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap>
                                                 transformation) {
        return new GlideOptions().transform(transformation);
    }

    /**
     * Stores the value under the given Option key; loaders, decoders and encoders read it back by
     * that key.
     */
    @NonNull
    @CheckResult
    public static <T> GlideOptions setOption(@NonNull com.bumptech.glide.load.Option<T>
                                                     option, @NonNull T value) {
        return new GlideOptions().set(option, value);
    }

    /**
     * After locking, any further change throws IllegalStateException unless auto-clone is on;
     * returning this keeps the narrowed type.
     */
    @Override
    @NonNull
    public final GlideOptions lock() {
        super.lock();
        return this;
    }

    /**
     * The optional transforms pass a resource type they cannot handle through unchanged, instead
     * of failing the load the way the plain ones do.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterCrop() {
        return (GlideOptions)super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions)super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions centerCrop() {
        return (GlideOptions)super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions)super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions)super.optionalCircleCrop();
    }

    /**
     * Returns an unlocked, non-auto-cloning copy with its own option and transformation maps, so
     * changes to the copy leave this object alone.
     */
    @Override
    @CheckResult
    public final GlideOptions clone() {
        return (GlideOptions)super.clone();
    }

    /**
     * One value sets both width and height, so override(100) equals override(100, 100).
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions override(int value) {
        return (GlideOptions)super.override(value);
    }

    /**
     * Scales and center-crops to a square, then masks it to a circle, which leaves the corners
     * transparent.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions circleCrop() {
        return (GlideOptions)super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions)super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions dontAnimate() {
        return (GlideOptions)super.dontAnimate();
    }

    /**
     * With true, source fetches run on an unbounded thread pool instead of the default limited
     * one.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions)super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Prevents Bitmap.Config.HARDWARE, which is needed when the pixels must be read or drawn to a
     * software Canvas.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions disallowHardwareConfig() {
        return (GlideOptions)super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions fitCenter() {
        return (GlideOptions)super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions)super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions timeout(@IntRange(from = 0L)
                                        int value) {
        return (GlideOptions)super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions dontTransform() {
        return (GlideOptions)super.dontTransform();
    }

    /**
     * With true, animated resources are loaded on the pool reserved for animation work.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions)super.useAnimationPool(flag);
    }

    /**
     * The fallback image is shown when the model is null, in place of the error image.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions fallback(@DrawableRes
                                        int resourceId) {
        return (GlideOptions)super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions)super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions error(@DrawableRes
                                        int resourceId) {
        return (GlideOptions)super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions transform(@NonNull Transformation<Bitmap>
                                        transformation) {
        return (GlideOptions)super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions)super.skipMemoryCache(flag);
    }

    /**
     * Target.SIZE_ORIGINAL for either side keeps the source's own size on that side.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions override(int width, int height) {
        return (GlideOptions)super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D)
                                        float multiplier) {
        return (GlideOptions)super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideOptions)super.set(option, value);
    }

    /**
     * With true, a resource that is in neither the memory cache nor the disk cache makes the load
     * fail instead of being fetched.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions)super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions centerInside() {
        return (GlideOptions)super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap>
                                        transformation) {
        return (GlideOptions)super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions)super.priority(priority);
    }

    /**
     * Registers the transformation only for resources of the given class.
     */
    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions)super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions)super.error(drawable);
    }

    /**
     * Theme used when placeholder, error, fallback or resource drawables are loaded from resource
     * ids, so themed attributes resolve.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions)super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions)super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions)super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions)super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L)
                                        int value) {
        return (GlideOptions)super.encodeQuality(value);
    }

    /**
     * The value is a time in microseconds into a video, so 2000000 picks the frame at two seconds.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions frame(@IntRange(from = 0L)
                                        long value) {
        return (GlideOptions)super.frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions format(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        return (GlideOptions)super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions)super.downsample(strategy);
    }

    /**
     * Several transformations are combined into one and run in argument order, for example a crop
     * followed by a corner rounding.
     */
    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions)super.transform(transformations);
    }

    /**
     * Registers the transformation for resources of the given class and marks transformation as
     * required, unlike optionalTransform.
     */
    @Override
    @NonNull
    @CheckResult
    public final <T> GlideOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideOptions)super.transform(resourceClass, transformation);
    }

    /**
     * Accepts any options, not only a GlideOptions, and still returns this type.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Only the fields set on the argument overwrite this object's; the other fields here are
        // kept.
        return (GlideOptions)super.apply(options);
    }

    /**
     * Locks this object and turns on auto-clone, so each later change returns a modified copy and
     * this object stays as it is.
     */
    @Override
    @NonNull
    public final GlideOptions autoClone() {
        return (GlideOptions)super.autoClone();
    }
}
