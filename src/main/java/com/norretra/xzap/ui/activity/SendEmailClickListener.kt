/*
 * Checks, in order, the one-minute send throttle, a non-empty trimmed address and a match against
 * the emailRegex resource. It shows a toast and stops at the first failure; otherwise it calls
 * sendEmail.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

class SendEmailClickListener(private val activity: PreviewHomeWorkActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.isSendAllowed) {
            activity.showToast("距离上次发送邮件不足1分钟，请稍候")
            return
        }
        // The address is stored on the activity before validation, and sendEmail reads it from
        // there.
        activity.email = activity.findViewById<EditText>(R.id.edit_email).text.toString().trim()
        if (TextUtils.isEmpty(activity.email)) {
            activity.showToast(activity.getString(R.string.plz_input_email))
            return
        }
        if (!(activity.email!!).matches(Regex(activity.resources.getString(R.string.emailRegex)))) {
            activity.showToast(activity.getString(R.string.plz_input_real_email))
            return

        }
        activity.sendEmail()
    }
}
