/*
 * Three-action dialog callback in which only the first action does anything: it calls
 * requestConsumeScore on the activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class CoursewareDetailCallback(private val activity: CoursewareDetailActivity) :
    DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        activity.requestConsumeScore()
    }

    override fun onAction2() {  }
    override fun onAction3() {
    }
}
