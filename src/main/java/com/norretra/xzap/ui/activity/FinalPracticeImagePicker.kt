package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.FinalPracticeImageAddLayout
import me.iwf.photopicker.f_2

/**
 * Can be passed wherever a () -> Unit callback is expected; each invocation opens the picker
 * again.
 */
class FinalPracticeImagePicker(private val activity: FinalPracticeAnswerActivity) : () -> Unit {
    override fun invoke() = openImagePicker()
    fun openImagePicker() {
        // pick at most the number of images still free in the layout; result arrives with request code 233
        f_2.a()
            .b(activity.findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).maxImageSize - activity.findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).chooseImageSize)
            .b(true)
            .c(true)
            .a(true)
            .a(activity, 233)
    }
}
