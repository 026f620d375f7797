/*
 * Hands the bitmap that Glide loads for the school introduction to the subsampling image view,
 * which displays large images with zoom and pan.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norretra.xzap.R

class SchoolIntroduceBitmapTarget internal constructor(
    private val activity: SchoolIntroduceActivity
) : SimpleTarget<Bitmap>() {
 
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // ImageSource.cachedBitmap tells the view not to recycle the bitmap, so the copy that
        // Glide still holds stays usable.
        activity.findViewById<SubsamplingScaleImageView>(R.id.iv_introduce)
                .setImage(ImageSource.cachedBitmap(resource))
    }
}
