/*
 * Handles a three-action dialog: only the first action closes the courseware send screen, and the
 * other two do nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class CoursewareSendListener(private val activity: CoursewareSendActivity) : DialogUtils.OnTripleActionListener {
    override fun onAction3() {}

    override fun onAction1() {
        activity.finish()
    }

    override fun onAction2() {}
}
