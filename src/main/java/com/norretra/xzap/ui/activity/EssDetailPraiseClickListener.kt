/*
 * Delegates a click to EssDetailActivity.requestPraise, keeping the praise logic in the activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class EssDetailPraiseClickListener(private val activity: EssDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.requestPraise()
    }
}
