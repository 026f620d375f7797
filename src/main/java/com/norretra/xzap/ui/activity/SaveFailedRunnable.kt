/*
 * Runnable that shows a save-failed toast on the H5 activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.showToast

class SaveFailedRunnable(private val activity: H5Activity) : Runnable {
    override fun run() {
        activity.showToast("保存失败")
    }
}
