/*
 * Acts as a Glide target that shows each loaded bitmap in the activity's
 * SubsamplingScaleImageView, which allows zooming into large images.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norretra.xzap.R

class SchoolVipPayImageTarget(private val activity: SchoolVipPayActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        // cachedBitmap marks the bitmap as owned elsewhere, so the view does not recycle it while
        // Glide still holds it.
        activity.findViewById<SubsamplingScaleImageView>(R.id.imageView).setImage(ImageSource.cachedBitmap(resource))
    }
}
