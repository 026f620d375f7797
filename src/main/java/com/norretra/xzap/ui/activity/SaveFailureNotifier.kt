/*
 * When run, shows a fixed save-failure toast through showToast on the owning H5Activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.showToast

internal class SaveFailureNotifier(private val owner: H5Activity) : Runnable {
    override fun run() = owner.showToast("保存失败")
}
