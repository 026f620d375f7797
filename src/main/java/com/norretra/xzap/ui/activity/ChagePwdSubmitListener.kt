/*
 * Validates the change-password form and hands it to the presenter only when every check passes.
 * Checks run in the order phone, code, password, and the first failure shows one toast and stops.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class ChagePwdSubmitListener(private val activity: ChagePwdActivity)  :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val phone = activity.findViewById<EditText>(R.id.et_phone).text.trim().toString()
        val authCode = activity.findViewById<EditText>(R.id.et_auth_code).text.trim().toString()
        val newPassword = activity.findViewById<EditText>(R.id.et_password).text.trim().toString()
        val confirmPassword = activity.findViewById<EditText>(R.id.et_password_repeat).text.trim().toString()
        // The phone must be 11 digits with an allowed three-digit prefix. For example, 13812345678
        // passes as 138 plus eight digits, while 12812345678 fails.
        if (TextUtils.isEmpty(phone) || !phone.matches(
                Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$")
            )
        ) {
            activity.showToast("请输入正确的手机号")
        } else if (TextUtils.isEmpty(authCode)) {
            activity.showToast("请输入验证码")
        } else if (newPassword != confirmPassword || TextUtils.isEmpty(newPassword)) {
            activity.showToast("两次输入密码不一致")
        } else {
            // confirmPassword equals newPassword at this point, so either could be sent.
            activity.changePwdPresenter.changePwd(phone, confirmPassword, authCode)
        }
    }
}
