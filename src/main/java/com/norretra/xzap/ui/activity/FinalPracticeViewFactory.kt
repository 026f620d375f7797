/*
 * Builds a new b_2 from the final-practice activity's layout_content RelativeLayout each time it
 * is invoked.
 */
package com.norretra.xzap.ui.activity

import android.widget.RelativeLayout
import com.norretra.xzap.R
import d.j.a.b_2

internal class FinalPracticeViewFactory(private val activity: FinalPracticeActivity) : () -> b_2 {
    override fun invoke(): b_2 {
        return b_2(activity.findViewById<RelativeLayout>(R.id.layout_content))
    }
}
