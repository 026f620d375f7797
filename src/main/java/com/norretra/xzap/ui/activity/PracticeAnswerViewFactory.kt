/*
 * On each invocation, builds a b_2 around the practice answer screen's parent FrameLayout, which
 * is looked up by id at that moment.
 */
package com.norretra.xzap.ui.activity

import android.widget.FrameLayout
import com.norretra.xzap.R
import d.j.a.b_2

internal class PracticeAnswerViewFactory(
        private val activity: FinalPracticeOtherAnswerActivity
) : () -> b_2 {

    override fun invoke(): b_2 = b_2(activity.findViewById<FrameLayout>(R.id.layout_parent))
}
