/*
 * When its dialog is dismissed, tells the audio list fragment's presenter to cancel its request.
 */
package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

class SelectionDismissListener(
    private val owner: CourseDetailAudioListFragment
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        owner.presenter.cancelRequest()
    }
}
