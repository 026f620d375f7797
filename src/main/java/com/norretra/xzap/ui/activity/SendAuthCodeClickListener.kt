/*
 * Checks the phone number typed into the activity and, if it is valid, asks the activity's
 * presenter for a verification code and starts the countdown button; otherwise it shows a toast.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.widget.CountDownTimerButton

/**
 * 发送验证码
 */
class SendAuthCodeClickListener(private val activity: WXLoginPrefenctInfoActivity) : View.OnClickListener {
    /**
     * The trimmed input must be 11 digits: a listed three-digit prefix plus eight more digits. The
     * countdown starts as soon as the request is made, without waiting for its result.
     */
    override fun onClick(v: View) {
        // 获取客户输入的手机号码
        val phoneNum = activity.findViewById<EditText>(R.id.et_phone_num).text.trim().toString()
        // 判断手机号码是否合法
        if (!TextUtils.isEmpty(phoneNum) && Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$").matches(phoneNum)) {
            // 手机号码非空且满足手机号的规则
            // 发送验证码
            activity.sendCodePresenterDelegate.sendVerifyCode(phoneNum, "4", "", "")
            // 开启倒计时
            activity.findViewById<CountDownTimerButton>(R.id.rl_authcode_container).startCountDown()
        } else {
            // 手机号的格式不正确、请输入手机号
            showToast(activity, "请输入正确的手机号")
        }
    }
}
