/*
 * Factory bound to one activity that creates a new AreaSelectDialog for it on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.widget.AreaSelectDialog

class PrefectInfoDialogFactory(private val activity: PrefectInformationActivity) : () -> AreaSelectDialog {
    override fun invoke(): AreaSelectDialog = AreaSelectDialog(activity)
}
