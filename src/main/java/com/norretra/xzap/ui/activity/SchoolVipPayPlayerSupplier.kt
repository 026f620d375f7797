/*
 * Constructs a b around the activity's layout_parent RelativeLayout, a new one on each invoke.
 */
package com.norretra.xzap.ui.activity

import android.widget.RelativeLayout
import com.norretra.xzap.R
import d.j.a.b

internal class SchoolVipPayPlayerSupplier(val activity: SchoolVipPayActivity) : Function0<b> {

    override fun invoke(): b {
        return b(activity.findViewById<RelativeLayout>(R.id.layout_parent))
    }
}
