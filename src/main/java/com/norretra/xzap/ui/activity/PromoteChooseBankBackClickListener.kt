/*
 * Finishes the wrapped PromoteChooseBankActivity on any click, whatever view was tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteChooseBankBackClickListener(private val activity: PromoteChooseBankActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
