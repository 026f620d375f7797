/*
 * Finishes the wrapped ChagePwdActivity on any click, ignoring the view passed.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ChangePwdBackClickListener(private val activity: ChagePwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
