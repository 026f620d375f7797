/*
 * Glide target that, once a bitmap has loaded, hands it to the iv_cover SubsamplingScaleImageView.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.norretra.xzap.R

class TeacherTrainCoverTarget(private val activity: TeacherTrainIntroduceActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // ImageSource.cachedBitmap tells the view not to recycle this bitmap, so Glide keeps
        // ownership of it.
        activity.findViewById<SubsamplingScaleImageView>(R.id.iv_cover).setImage(ImageSource.cachedBitmap(resource))
    }
}
