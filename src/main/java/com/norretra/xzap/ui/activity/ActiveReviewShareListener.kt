/*
 * Click handler that opens the review screen from the share screen through
 * ActiveReviewActivity.start.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ActiveReviewShareListener(val activity: ActiveShareActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActiveReviewActivity.start(activity)
    }
}
