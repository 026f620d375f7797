/*
 * Click listener that opens the activity's area dialog and attaches a
 * PrefectInformationAreaListener for the chosen area.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PrefectInformationAreaClickListener(val activity : PrefectInformationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.dialog.show()
        activity.dialog.setOnAreaSelectedListener(PrefectInformationAreaListener(this))
    }
}
