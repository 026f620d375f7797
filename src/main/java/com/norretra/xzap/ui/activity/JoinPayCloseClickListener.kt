/*
 * Closes JoinPayActivity2 by finishing it on any click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class JoinPayCloseClickListener(val activity: JoinPayActivity2) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
