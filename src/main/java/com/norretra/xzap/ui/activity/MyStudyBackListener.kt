/*
 * Click listener that finishes the given MyStudyActivity when its view is tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class MyStudyBackListener(private val activity: MyStudyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
