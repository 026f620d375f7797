/*
 * Answers a three-action dialog: only the first action finishes the email activity, and the other
 * two do nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class CollegeEmailSendCallback(private val activity: CollegePlateCourseSendEmailActivity) : DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        activity.finish()
    }

    override fun onAction2() {
    }

    override fun onAction3() {
    }
}
