package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Hands the click to the activity's saveContentAndResult.
 */
internal class PractiseEditSubmitListener(val activity: PractiseEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.saveContentAndResult()
    }
}
