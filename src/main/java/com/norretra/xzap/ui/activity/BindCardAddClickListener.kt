/*
 * Each click opens the add-card screen from the bound-card list, passing request code 34.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BindCardAddClickListener(
        private val activity: PromoteBindCardListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PromoteAddCardActivity.start(activity, 34)
    }
}
