/*
 * Checks the phone number and verification code typed on the change-phone screen. When both pass,
 * it hands them to the activity's presenter through changeTel. On the first failed check it shows
 * a toast and sends nothing.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class ChangePhoneSubmitListener(val activity: ChangePhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val et_phone_num = activity.findViewById<EditText>(R.id.et_phone_num)
        val tel = et_phone_num.text.trim().toString()
        val et_auth_code = activity.findViewById<EditText>(R.id.et_auth_code)
        val authCode = et_auth_code.text.trim().toString()

        // The pattern needs exactly 11 digits starting with an allowed prefix, so 13812345678
        // passes, while 12812345678 or a 10-digit entry fails.
        if(!Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$").matches(tel)) {
            showToast(activity, "手机号输入不正确")
            return
        }
        // The code was trimmed first, so a code made only of spaces counts as empty.
        if(TextUtils.isEmpty(authCode)) {
            showToast(activity, "验证码不能为空")
        } else {
            activity.presenter.changeTel(tel, authCode)
        }
    }
}
