/*
 * Click handler that switches the trace screen to its right tag through selectTagRight.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteClientTraceRefreshListener(val activity: PromoteClientTraceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectTagRight()
    }
}
