/*
 * Three-action dialog listener in which only the first action does anything: it finishes the
 * homework preview activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class PreviewHomeworkListener(private val activity: PreviewHomeWorkActivity) :
        DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        activity.finish()
    }

    override fun onAction2() {

    }

    override fun onAction3() {

    }
}
