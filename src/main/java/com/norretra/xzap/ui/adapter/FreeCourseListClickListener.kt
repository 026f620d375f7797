/*
 * Opens the free course list screen from the captured context on every click.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.ui.activity.FreeCourseListActivity

class FreeCourseListClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        FreeCourseListActivity.start(context)
    }
}
