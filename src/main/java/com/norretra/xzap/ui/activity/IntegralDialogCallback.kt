/*
 * Handles the three-button integral dialog: the first action opens the integral purchase screen,
 * and the second and third do nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class IntegralDialogCallback(private val activity: CoursewareDetailActivity) :
    DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        BuyIntegralActivity.start(activity, 18)
    }

    override fun onAction2() {

    }

    override fun onAction3() {

    }
}
