/*
 * A Glide request listener that only logs the failed model and its message. Both callbacks return
 * false, so Glide still applies the error drawable or the loaded image to the target.
 */
package com.norretra.xzap.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norretra.xzap.logMessage

/**
 * 图片加载失败时记下原因；不拦截，错误图照常显示
 */
class GlideErrorListener(private val context: Context) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        logMessage("图片加载失败: " + model + " " + e?.message)
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
}
