/*
 * Glide target that waits for a bitmap to finish loading, then shows it in the owning fragment's
 * zoomable SubsamplingScaleImageView iv_introduce, passed in as a cached bitmap source.
 */
package com.norretra.xzap.ui.fragment

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norretra.xzap.R

class IntroduceImageTarget(private val owner: SchoolIntroduceFragment) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap >?) {
        // requireView throws if the fragment's view is gone when the load completes.
        val v = owner.requireView().findViewById<SubsamplingScaleImageView>(R.id.iv_introduce)
        v.setImage(ImageSource.cachedBitmap(resource))
    }
}
