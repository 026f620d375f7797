/*
 * Loads images into ImageView targets through Glide, and each entry point fixes its own crop,
 * placeholder and cache settings. loadDefault and loadWithStrategy share loadInto, which
 * center-crops over a flat grey placeholder. loadUrl and loadBitmap circle-crop with a round
 * placeholder drawable and attach GlideErrorListener. loadObject center-crops and adds
 * RoundedCornersTransformation, while buildRequest returns an unconfigured request. Every request
 * built here runs at Priority.IMMEDIATE with a cross-fade transition.
 */
package com.norretra.xzap.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.norretra.xzap.R
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestBuilder as GlideRequest

/**
 * Thin wrapper over [GlideApp] supporting URL strings, raw bitmaps,
 * generic objects, and explicit strategy overrides.
 */
class ImageLoader { companion object {
    /**
     * Refers to the companion object itself, so Java callers can write
     * ImageLoader.instance.loadUrl(...).
     */
    @JvmField val instance = this

    /**
     * Lets the caller choose memory-cache skipping and the disk strategy, for example true with
     * DiskCacheStrategy.NONE to bypass both caches.
     */
    fun loadWithStrategy(context: Context, obj: Any?, imageView: ImageView, skipMem: Boolean, strategy: DiskCacheStrategy) {
        loadInto(context, obj, imageView, skipMem, strategy)
    }

    fun loadDefault(context: Context, obj: Any?, imageView: ImageView) {
        loadInto(context, obj, imageView, false, DiskCacheStrategy.ALL)
    }

    /**
     * The same grey ColorDrawable is shown while loading and on error, so a failed load looks the
     * same as one still in progress.
     */
    private fun loadInto(context: Context, obj: Any?, view: ImageView, skipMem: Boolean, strategy: DiskCacheStrategy) {
        GlideApp.with(context)
            .load(obj)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E6E6E6")))
            .error(ColorDrawable(Color.parseColor("#E6E6E6")))
            .skipMemoryCache(skipMem)
            .diskCacheStrategy(strategy)
            .priority(Priority.IMMEDIATE)
            .into(view)
    }

    fun loadUrl(context: Context, url: String?, imageView: ImageView) {
        GlideApp.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .placeholder(R.drawable.placeholder_circle)
            .error(R.drawable.placeholder_circle)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .listener(GlideErrorListener(context))
            .into(imageView)
    }

    fun loadBitmap(context: Context, bitmap: Bitmap, imageView: ImageView) {
        GlideApp.with(context)
            .load(bitmap)
            .transition(DrawableTransitionOptions.withCrossFade())
            .circleCrop()
            .placeholder(R.drawable.placeholder_circle)
            .error(R.drawable.placeholder_circle)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .listener(GlideErrorListener(context))
            .into(imageView)
    }

    fun loadObject(context: Context, bitmap: Any, imageView: ImageView) {
        GlideApp.with(context)
            .load(bitmap)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(R.drawable.placeholder_circle)
            .error(R.drawable.placeholder_circle)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .transform(RoundedCornersTransformation(context, 4))
            .into(imageView)
    }

    /**
     * Returns the request before into() is called, so the caller must add its own options and
     * target; nothing loads until it does.
     */
    fun buildRequest(context: Context, url: Any): GlideRequest<Drawable> {
        return GlideApp.with(context).load(url)
    }
}}
