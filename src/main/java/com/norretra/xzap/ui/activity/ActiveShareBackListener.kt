/*
 * Click handler that closes the share screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ActiveShareBackListener(val activity: ActiveShareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
