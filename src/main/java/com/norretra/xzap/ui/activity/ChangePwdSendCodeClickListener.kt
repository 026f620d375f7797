/*
 * Checks the trimmed phone field on the password-change screen. A valid number first starts the
 * code button's countdown, then asks the presenter to send the code. Any other input only raises a
 * toast and starts nothing.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.widget.CountDownTimerButton

/**
 * Validates the phone number and requests a verification code for it.
 */
internal class ChangePwdSendCodeClickListener(private val activity: ChagePwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phone = activity.findViewById<EditText>(R.id.et_phone)
        val phoneString = phone.text.trim().toString()
        // The whole trimmed text must be a listed three-digit prefix plus eight digits:
        // 13812345678 passes, while 12345678901 fails.
        if (!TextUtils.isEmpty(phoneString)
                && Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$")
                        .matches(phoneString)) {
            activity.findViewById<CountDownTimerButton>(R.id.rl_authcode_container).startCountDown()
            activity.presenter.sendVerifyCode(phoneString, "3", "", "")
        } else {
            showToast(activity, "请输入正确的手机号")
        }
    }
}
