/*
 * Closes the JoinPayActivity on click by finishing it.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class JoinPayCloseListener(private val activity: JoinPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
