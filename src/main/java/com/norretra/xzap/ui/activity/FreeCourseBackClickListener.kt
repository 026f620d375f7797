/*
 * Finishes the wrapped FreeCourseListActivity on any click, whatever view was tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FreeCourseBackClickListener(private val activity: FreeCourseListActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
