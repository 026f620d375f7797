/*
 * Takes the trimmed text from et_name and returns it to the caller as the "name" extra with result
 * code 34, or shows a toast when it is blank.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import kotlin.jvm.internal.Ref

//输入企业名称->确定
class CompanyNameConfirmListener(
    private val activity: CompanyNameActivity,
    private val intentRef: Ref.ObjectRef<Intent?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = activity.findViewById<EditText>(R.id.et_name).text.trim().toString()
        if (TextUtils.isEmpty(name)) {
            activity.showToast("企业名称不能为空")
        } else {
            // If the shared holder has no intent, result 34 is still set, but it carries no name.
            intentRef.element?.putExtra("name", name)
            activity.setResult(34, intentRef.element)
            activity.finish()
        }
    }
}
