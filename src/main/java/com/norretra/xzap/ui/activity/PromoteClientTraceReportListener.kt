/*
 * Click handler that switches the trace screen to its left tag through selectTagLeft.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteClientTraceReportListener(val activity: PromoteClientTraceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectTagLeft()
    }
}
