/*
 * Glide target that shows the loaded cover bitmap in the zoomable SubsamplingScaleImageView of the
 * pay screen.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norretra.xzap.R

class CoverImageTarget(private val activity: JoinPayActivity2) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The view is found by id at each delivery, and the bitmap is passed in as a cached
        // ImageSource rather than a file or resource.
        activity.findViewById<SubsamplingScaleImageView>(R.id.iv_cover).setImage(ImageSource.cachedBitmap(resource))
    }


}
