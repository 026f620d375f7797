/*
 * Finishes the given WXLoginPrefenctInfoActivity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class WXLoginBackListener(private val activity: WXLoginPrefenctInfoActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
