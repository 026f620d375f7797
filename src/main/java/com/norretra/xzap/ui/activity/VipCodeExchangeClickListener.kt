/*
 * Reads the code from et_content, trims surrounding whitespace and passes it to the activity's
 * activatePresenter; an empty result shows a toast instead.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class VipCodeExchangeClickListener(
    private val activity: VipCodeExchangeActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val code = activity.findViewById<EditText>(R.id.et_content).text.toString().trim()
        // Input made only of whitespace trims to empty, so it is rejected here and never sent.
        if (code.isNotEmpty()) {
            activity.activatePresenter.activate(code)
        } else {
            showToast(activity, "激活码不能为空")
        }
    }
}
