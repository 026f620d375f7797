/*
 * Validates the email typed on the courseware send screen and asks the owner to send only when
 * three checks pass: the send-time check, a non-empty address and a match with the resource regex.
 * The trimmed address is stored on the owner before requestSendEmail is called.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

class CoursewareEmailSendListener(private val owner: CoursewareSendActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!owner.checkSendTime()) {
            showToast(owner, "距离上次发送邮件不足1分钟，请稍候")
            return
        }
        owner.email = owner.findViewById<EditText>(R.id.edit_email).text.toString().trim()
        if (TextUtils.isEmpty(owner.email)) {
            showToast(owner, owner.getString(R.string.plz_input_email))
            return
        } else if (!owner.email!!.matches(owner.resources.getString(R.string.emailRegex).toRegex())) {
            showToast(owner, owner.getString(R.string.plz_input_real_email))
            return
        }
        owner.requestSendEmail()
    }
}
