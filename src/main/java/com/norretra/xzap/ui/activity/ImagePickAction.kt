package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.FinalPracticeImageAddLayout

/**
 * Receives an image index; the cast throws ClassCastException unless the layout's imageList is an
 * ArrayList at runtime.
 */
internal class ImagePickAction(private val activity: FinalPracticeAnswerActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Opens the photo picker screen with the layout's current images; the result comes back with request code 666
        me.iwf.photopicker.i_2.a()
                .a((activity.findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).imageList as java.util.ArrayList<String>))
                .a(index)
                .a(true)
                .a(activity, 666)
    }

}
