/*
 * Finishes the wrapped ActiveReviewActivity on any click, whatever view was tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ActiveReviewBackClickListener(private val activity: ActiveReviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
