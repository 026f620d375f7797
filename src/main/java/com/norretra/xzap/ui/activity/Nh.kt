/*
 * On click, opens PromoteChooseBankActivity from PromoteAddCardActivity, passing 34 to launch.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteAddCardClickListener(val activity: PromoteAddCardActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        PromoteChooseBankActivity.launch(activity, 34)
    }

}
