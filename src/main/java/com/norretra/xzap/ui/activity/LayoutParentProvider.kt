/*
 * Wraps the held activity's layout_parent RelativeLayout in a new b_2, looking the view up again
 * on each call.
 */
package com.norretra.xzap.ui.activity

import android.widget.RelativeLayout
import com.norretra.xzap.R
import d.j.a.b_2

class LayoutParentProvider(private val activity: FinalPracticeAnswerActivity) :
    () -> b_2 {

    override fun invoke(): b_2 =
        b_2(activity.findViewById<RelativeLayout>(R.id.layout_parent))

}
