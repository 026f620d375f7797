/*
 * On click, returns the trimmed introduction text to the calling screen, or shows a toast if the
 * text is empty.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class CompanyIntroductionClickListener(private val activity: CompanyIntroductionActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val introduction = activity.findViewById<EditText>(R.id.et_content).text.trim().toString()
        if (TextUtils.isEmpty(introduction)) {
            showToast(activity, "企业简介不能为空")
        } else {
            // The result must be set before finish so the caller receives code 51 with the extra.
            activity.setResult(51, Intent().putExtra("Introduction", introduction))
            activity.finish()
        }
    }
}
