/*
 * Confirm handler that reserves the current live session through the presenter, passing "0";
 * cancelling does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class LiveReserveListener(private val activity: LiveDetailActivity) : DialogUtils.OnConfirmListener {

    override fun onConfirm() {
        activity.liveReservePresenter.liveReserve(activity.liveId, "0")
    }

    override fun onCancel() {
    }
}
