/*
 * When its dialog closes, makes the audio list fragment request its data again.
 */
package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

class FragmentDismissListener(
    private val owner: CourseDetailAudioListFragment
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        owner.request()
    }
}
