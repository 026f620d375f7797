/*
 * Passes the activity's layout_parent view to a new b_2 when invoked, so the content view must be
 * set by then.
 */
package com.norretra.xzap.ui.activity

import android.widget.RelativeLayout
import com.norretra.xzap.R
import d.j.a.b_2

internal class ParentLayoutProvider(val activity: FinalPracticeMineActivity) : () -> b_2 {
    override fun invoke(): b_2 = b_2(activity.findViewById<RelativeLayout>(R.id.layout_parent))
}
