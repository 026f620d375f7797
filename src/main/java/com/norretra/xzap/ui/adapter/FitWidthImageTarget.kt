package com.norretra.xzap.ui.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that sizes the view to a fixed width while keeping the bitmap's proportions.
 */
class FitWidthImageTarget(private val width: Int, private val imageView: ImageView) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Sets the view height so the bitmap keeps its aspect ratio at the given width
        val scaleX = width.toFloat() / resource.width
        val layoutParams = imageView.layoutParams
        // Example: width 1080, bitmap 540x300 gives scale 2.0 and height 600.
        layoutParams.height = (scaleX * resource.height).toInt()
        imageView.setImageBitmap(resource)
    }
}
