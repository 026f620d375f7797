/*
 * On each click, reads the trimmed phone number from et_phone_num and asks the activity's
 * SendCodePresenter to send a verification code for it, passing "6" and two empty strings as
 * given.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R

internal class ChangePhoneSendCodeListener(val activity: ChangePhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val et_phone_num = activity.findViewById<EditText>(R.id.et_phone_num)
        val tel = et_phone_num.text.trim().toString()
        activity.SendCodePresenter.sendVerifyCode(tel, "6", "", "")
    }
}
