/*
 * Opens LoginActivity on click; this screen is not finished, so it stays on the back stack
 * beneath.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View

internal class PhoneLoginNavListener(private val activity: PhoneloginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivity(intent)
    }
}
