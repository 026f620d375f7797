/*
 * Static facade over Glide: each method forwards its arguments to one Glide static method and
 * returns its result unchanged. The private constructor keeps the class from being instantiated.
 */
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
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class GlideLoader {

    private GlideLoader() {}

    @Nullable
    public static File getCacheFile(
            @NonNull Context context, @NonNull String key) {
        // Glide creates or returns the named subdirectory of the app cache directory, and yields
        // null when no cache directory is available.
        return Glide.getPhotoCacheDir(context, key);
    }

    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @NonNull
    public static RequestManager getRequestManager(@NonNull Context context) {
        return Glide.with(context);
    }


    /**
     * Unlike the other with overloads, this one returns the Glide object itself rather than a
     * RequestManager.
     */
    @NonNull
    public static Glide with(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        // Replaces the process-wide Glide instance; the VisibleForTesting annotation marks it as a
        // test hook.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(
            @NonNull Context context,
            @NonNull GlideBuilder options) {
        // Builds the process-wide Glide instance from the settings held in the given GlideBuilder.
        Glide.init(context, options);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Shuts down and clears the process-wide instance, so the next access builds a new one.
        Glide.tearDown();
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        // Requests made through this manager are tied to the activity's lifecycle: they pause when
        // it stops and are cleared when it is destroyed.
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(
            @NonNull FragmentActivity
                    fragmentActivity) {
        return Glide.with(fragmentActivity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static RequestManager with(@NonNull android.app.Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        // Glide looks up the Fragment or Activity hosting the view and ties requests to that
        // lifecycle, falling back to the application when none is found.
        return Glide.with(view);
    }

}
