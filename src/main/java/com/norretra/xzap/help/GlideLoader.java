package com.norretra.xzap.help;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry point over Glide; the private constructor keeps it from being instantiated.
 */
public final class GlideLoader {

    private GlideLoader() {}

    /**
     * May return null, as annotated, and so may getCacheDir; callers must check for null.
     */
    @Nullable
    public static File getCacheFile(
            @NonNull Context context, @NonNull String key) {
        return Glide.a(context, key);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.b(context);
    }

    /**
     * This cast and those in the with overloads assume the returned manager is a GlideRequests.
     * Any other type throws ClassCastException.
     */
    @NonNull
    public static GlideRequests getRequestManager(@NonNull Context context) {
        return (GlideRequests) Glide.c(context);
    }


    /**
     * Unlike the other with overloads, this one returns the Glide object itself rather than a
     * GlideRequests.
     */
    @NonNull
    public static Glide with(@NonNull Context context) {
        return Glide.a(context);
    }

    /**
     * This init, the one below and tearDown are marked for use from tests only.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.a(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(
            @NonNull Context context,
            @NonNull GlideBuilder options) {
        Glide.a(context, options);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.j();
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.a(activity);
    }

    @NonNull
    public static GlideRequests with(
            @NonNull FragmentActivity
                    fragmentActivity) {
        return (GlideRequests) Glide.a(fragmentActivity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.a(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.a(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.a(view);
    }

}
