/*
 * Finishes GearCourseIntroduceActivity when the attached view is clicked, closing the introduction
 * screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class GearIntroCloseListener(private val activity: GearCourseIntroduceActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
