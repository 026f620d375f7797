/*
 * Click handler that closes the bound card list screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteBindCardBackListener(private val activity: PromoteBindCardListActivity) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        activity.finish()
    }
}
