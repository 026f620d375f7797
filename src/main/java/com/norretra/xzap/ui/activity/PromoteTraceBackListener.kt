/*
 * Click handler that closes the client trace screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteTraceBackListener(val activity: PromoteClientTraceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
