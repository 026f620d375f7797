/*
 * Dialog listener that ignores both the confirm and the cancel callback.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.utils.DialogUtils

class EmptyConfirmListener internal constructor() : DialogUtils.OnConfirmListener {
    override fun onConfirm() {

    }

    override fun onCancel() {

    }

}
