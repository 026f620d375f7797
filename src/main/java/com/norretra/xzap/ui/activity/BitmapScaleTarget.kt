package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition as f_2

/**
 * Glide target that resizes the ImageView's height to match the bitmap's proportions at a fixed
 * width.
 */
class BitmapScaleTarget(private val width: Int, private val imageView: ImageView) : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: f_2<in Bitmap>?) {
        // Scale the view's height so the bitmap keeps its aspect ratio at the given width
        val params = imageView.layoutParams
        // Example: width 600 with a 300x200 bitmap gives scale 2.0 and height 400. The result is
        // truncated toward zero.
        val scale = width.toFloat() / resource.width
        params.height = (scale * resource.height).toInt()
        imageView.setImageBitmap(resource)
    }
}
