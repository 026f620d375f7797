/*
 * Validates an email address and asks the activity to send the course email. The one-minute
 * interval check comes first, then the empty check, then the regex from R.string.emailRegex. Only
 * when all three pass is sendEmail called.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

// 点击发送事件
class CollegePlateCourseSendEmailClickListener(private val activity: CollegePlateCourseSendEmailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        //判断和上次发送间隔时间是否小于1分钟：
        if (!activity.isSendIntervalPassed()) {
            showToast(activity, "距离上次发送邮件不足1分钟，请稍候")
            return
        }
        // This is read only after the interval check, so a click that is too early leaves
        // activity.email unchanged.
        activity.email = activity.findViewById<EditText>(R.id.edit_email).getText().toString().trim()
        if (TextUtils.isEmpty(activity.email)) {
            showToast(activity, activity.getString(R.string.plz_input_email))
            return
        } else {
            // The empty check above makes sure email is non-empty before the non-null assertion
            // and regex match.
            if (!activity.email!!.matches(activity.getResources().getString(R.string.emailRegex).toRegex())) {
                showToast(activity, activity.getString(R.string.plz_input_real_email))
                return
            }
        }
        // sendEmail takes the address from activity.email, which was just set.
        activity.sendEmail()
    }

}
