/*
 * Cancels the live reservation request when the dialog it listens to is dismissed.
 */
package com.norretra.xzap.ui.activity

import android.content.DialogInterface

class LiveDismissListener(private val activity: LiveDetailActivity) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        activity.liveReservePresenter.cancelRequest()
    }
}
