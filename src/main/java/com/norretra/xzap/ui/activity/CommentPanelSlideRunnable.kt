/*
 * Slides layout_comment vertically over 350 ms. Opening animates translationY from the panel's
 * height to 0, and closing animates it from 0 to the height.
 */
package com.norretra.xzap.ui.activity

import android.animation.ObjectAnimator
import android.widget.LinearLayout
import com.norretra.xzap.R

internal class CommentPanelSlideRunnable(val mActivity: CommentPractiseWebActivity, val open: Boolean) : Runnable {
    override fun run() {
        // The height is read when the runnable runs. Before layout it is 0, and then neither
        // animation moves the panel.
        val height = mActivity.findViewById<LinearLayout>(R.id.layout_comment).height.toFloat()
        if (open)
            ObjectAnimator.ofFloat(mActivity.findViewById<LinearLayout>(R.id.layout_comment), "translationY", height, 0f).setDuration(350).start()
        else
            ObjectAnimator.ofFloat(mActivity.findViewById<LinearLayout>(R.id.layout_comment), "translationY", 0f, height).setDuration(350).start()
    }
}
