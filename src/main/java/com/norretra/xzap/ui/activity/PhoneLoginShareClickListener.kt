/*
 * Any click on the phone login screen opens MainActivity through its start helper, passing this
 * activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PhoneLoginShareClickListener(private val activity: PhoneloginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainActivity.start(activity)
    }
}
