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
import com.bumptech.glide.d.b.q;
import com.bumptech.glide.d.d.a.n;
import com.bumptech.glide.d.h_2;
import com.bumptech.glide.d.o;
import com.bumptech.glide.h.g_2;

/**
 * Subclass of g_2 whose overrides call the parent and cast the result to GlideOptions, so chained
 * calls keep this type without casts at the call site. Each cast holds only while the parent
 * returns a GlideOptions when called on a GlideOptions.
 */
public final class GlideOptions extends g_2 implements Cloneable {
    /**
     * One shared instance per no-argument factory, built on first use.
     */
    private static GlideOptions centerCropCache = null;

    private static GlideOptions fitCenterCache = null;

    private static GlideOptions circleCropCache = null;

    private static GlideOptions dontTransformCache = null;

    private static GlideOptions dontAnimateCache = null;

    private static GlideOptions centerInsideCache = null;

    /**
     * The first call builds the object and keeps it, and every later call returns that same
     * object, so all callers share one instance. Only these cached factories end with a(); the
     * factories that take an argument make one call on a new object.
     */
    @NonNull
    @CheckResult
    public static GlideOptions circleCrop() {
        if (circleCropCache == null) {
            circleCropCache = new GlideOptions().i().a();
        }
        return circleCropCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions fitCenter() {
        if (fitCenterCache == null) {
            fitCenterCache = new GlideOptions().j().a();
        }
        return fitCenterCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerCrop() {
        if (centerCropCache == null) {
            centerCropCache = new GlideOptions().f().a();
        }
        return centerCropCache;
    }

    /**
     * Factories with an argument return a new object on every call, so their results are never
     * shared. The value must be 0 or more, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideOptions timeout(@IntRange(from = 0L)
                                               int value) {
        return new GlideOptions().l(value);
    }

    /**
     * The value must be 0 or more, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideOptions frameTime(@IntRange(from = 0L)
                                                 int value) {
        return new GlideOptions().h(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderResource(@DrawableRes
                                                           int resourceId) {
        return new GlideOptions().j(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideOptions dontAnimate() {
        if (dontAnimateCache == null) {
            dontAnimateCache = new GlideOptions().k().a();
        }
        return dontAnimateCache;
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderDrawable(@Nullable
                                                           Drawable drawable) {
        return new GlideOptions().d(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCache(boolean
                                                       skip) {
        return new GlideOptions().b(skip);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorResource(@DrawableRes
                                                     int resourceId) {
        return new GlideOptions().c(resourceId);
    }

    @NonNull
    @CheckResult
    public static GlideOptions dontTransform() {
        if (dontTransformCache == null) {
            dontTransformCache = new GlideOptions().d().a();
        }
        return dontTransformCache;
    }

    /**
     * Width and height must each be 0 or more, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideSize(@IntRange(from = 0L)
                                                    int width, @IntRange(from = 0L)
                                                    int height) {
        return new GlideOptions().b(width, height);
    }

    @NonNull
    @CheckResult
    public static GlideOptions centerInside() {
        if (centerInsideCache == null) {
            centerInsideCache = new GlideOptions().b().a();
        }
        return centerInsideCache;
    }

    /**
     * Allowed range is 0.0 to 1.0, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D)
                                                      float value) {
        return new GlideOptions().a(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategy(@NonNull
                                                         q strategy) {
        return new GlideOptions().a(strategy);
    }

    @NonNull
    @CheckResult
    public static GlideOptions priority(@NonNull Priority priority) {
        return new GlideOptions().a(priority);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorDrawable(@Nullable
                                                     Drawable drawable) {
        return new GlideOptions().a(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions option(@NonNull h_2 key) {
        return new GlideOptions().a(key);
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeType(@NonNull Class<?> clazz) {
        return new GlideOptions().a(clazz);
    }

    @NonNull
    @CheckResult
    public static GlideOptions decodeFormat(@NonNull com.bumptech.glide.d.b_2
                                                    format) {
        return new GlideOptions().a(format);
    }

    /**
     * Takes a long and reaches a(long), while frameTime takes an int and goes to h(int). The value
     * must be 0 or more.
     */
    @NonNull
    @CheckResult
    public static GlideOptions frame(@IntRange(from = 0L)
                                             long value) {
        return new GlideOptions().a(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions downsample(@NonNull n strategy) {
        return new GlideOptions().a(strategy);
    }

    /**
     * Allowed range is 0 to 100, as annotated.
     */
    @NonNull
    @CheckResult
    public static GlideOptions quality(@IntRange(from = 0L, to = 100L)
                                               int value) {
        return new GlideOptions().a(value);
    }

    @NonNull
    @CheckResult
    public static GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().a(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions transform(@NonNull o<Bitmap>
                                                 transformation) {
        return new GlideOptions().c(transformation);
    }

    /**
     * The value's type must match the option's type parameter, and both must be non-null.
     */
    @NonNull
    @CheckResult
    public static <T> GlideOptions setOption(@NonNull com.bumptech.glide.d.k_2<T>
                                                     option, @NonNull T value) {
        return new GlideOptions().b(option, value);
    }

    /**
     * Returns this object after the parent call, instead of passing on the parent's return value
     * as the other overrides do.
     */
    @Override
    @NonNull
    public final GlideOptions Q() {
        super.Q();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions T() {
        return (GlideOptions)super.T();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions U() {
        return (GlideOptions)super.U();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions f() {
        return (GlideOptions)super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions pa() {
        return (GlideOptions)super.pa();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions qa() {
        return (GlideOptions)super.qa();
    }

    /**
     * Narrows the parent's clone to this type, so callers get a GlideOptions without a cast.
     */
    @Override
    @CheckResult
    public final GlideOptions clone() {
        return (GlideOptions)super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions h(int value) {
        return (GlideOptions)super.h(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions i() {
        return (GlideOptions)super.i();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions j(@DrawableRes int resourceId) {
        return (GlideOptions)super.j(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions k() {
        return (GlideOptions)super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions d(boolean flag) {
        return (GlideOptions)super.d(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions h() {
        return (GlideOptions)super.h();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions j() {
        return (GlideOptions)super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions d(@Nullable Drawable drawable) {
        return (GlideOptions)super.d(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions l(@IntRange(from = 0L)
                                        int value) {
        return (GlideOptions)super.l(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions d() {
        return (GlideOptions)super.d();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions e(boolean flag) {
        return (GlideOptions)super.e(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions e(@DrawableRes
                                        int resourceId) {
        return (GlideOptions)super.e(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions c(@Nullable Drawable drawable) {
        return (GlideOptions)super.c(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions c(@DrawableRes
                                        int resourceId) {
        return (GlideOptions)super.c(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions c(@NonNull o<Bitmap>
                                        transformation) {
        return (GlideOptions)super.c(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions b(boolean flag) {
        return (GlideOptions)super.b(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions b(int width, int height) {
        return (GlideOptions)super.b(width, height);
    }

    /**
     * Overload selection goes by argument type. A float such as 0.5f lands here, an int such as 80
     * lands in a(int) with its 0 to 100 range, and a long such as 80L lands in a(long) with no
     * upper bound.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@FloatRange(from = 0.0D, to = 1.0D)
                                        float multiplier) {
        return (GlideOptions)super.a(multiplier);
    }

    /**
     * The type parameter ties the value to the option's own type, as with the class and
     * transformation pair below.
     */
    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideOptions b(@NonNull com.bumptech.glide.d.k_2<Y> option, @NonNull Y value) {
        return (GlideOptions)super.b(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(boolean flag) {
        return (GlideOptions)super.a(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions b() {
        return (GlideOptions)super.b();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull q strategy) {
        return (GlideOptions)super.a(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions b(@NonNull o<Bitmap>
                                        transformation) {
        return (GlideOptions)super.b(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull Priority priority) {
        return (GlideOptions)super.a(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public final <Y> GlideOptions b(@NonNull Class<Y> resourceClass, @NonNull o<Y> transformation) {
        return (GlideOptions)super.b(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@Nullable Drawable drawable) {
        return (GlideOptions)super.a(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@Nullable Resources.Theme theme) {
        return (GlideOptions)super.a(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull h_2 key) {
        return (GlideOptions)super.a(key);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull Class<?> resourceClass) {
        return (GlideOptions)super.a(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions)super.a(format);
    }

    /**
     * An int literal picks this overload; a long value, as in frame, picks a(long) below.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@IntRange(from = 0L, to = 100L)
                                        int value) {
        return (GlideOptions)super.a(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@IntRange(from = 0L)
                                        long value) {
        return (GlideOptions)super.a(value);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull com.bumptech.glide.d.b_2 format) {
        return (GlideOptions)super.a(format);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull n strategy) {
        return (GlideOptions)super.a(strategy);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull o<Bitmap>... transformations) {
        return (GlideOptions)super.a(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> GlideOptions a(@NonNull Class<T> resourceClass, @NonNull o<T> transformation) {
        return (GlideOptions)super.a(resourceClass, transformation);
    }

    /**
     * Accepts any g_2, not only a GlideOptions, and still returns this type.
     */
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions a(@NonNull g_2 options) {
        return (GlideOptions)super.a(options);
    }

    /**
     * Every cached factory calls this as its last step.
     */
    @Override
    @NonNull
    public final GlideOptions a() {
        return (GlideOptions)super.a();
    }
}
