/*
 * Sets the ImageView's height so a loaded bitmap keeps its aspect ratio at the given width, then
 * shows the bitmap.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget as o
import com.bumptech.glide.request.transition.Transition as f

class ScaledImageTarget constructor(val width: Int, private val imageView: ImageView) : o<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, glideAnimation: f<in Bitmap>?) {
        val height = resource.height
        // For width 1000 and a 3000x1000 bitmap, the scale is 0.333, and toInt truncates the new
        // height to 333.
        val scalle = width.toFloat() / resource.width
        val newHeight = (scalle * height).toInt()
        imageView.layoutParams.height = newHeight
        imageView.setImageBitmap(resource)
    }
}
