/*
 * Validates the add-employee form on the submit click and passes its values to
 * activity.addPresenterDelegate.addEmployee. Field text is written into the activity's tel and
 * orderId before validation. Those values, with isAdmin, name and plateId taken as the activity
 * already holds them, are sent on.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

// 提交点击事件
class AddEmployeeSubmitListener(private val activity: AddEmployeeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        var etName = activity.findViewById<EditText>(R.id.et_name)
        // The trimmed et_name text is stored in activity.tel and the trimmed et_tel text in
        // activity.orderId.
        activity.tel =
            etName.text.trim().toString()
        activity.orderId =
            activity.findViewById<EditText>(R.id.et_tel).text.trim().toString()
        // There are 11 digits in all: a three-digit prefix from the listed set, then exactly 8
        // more. For example, "13812345678" matches, and "12345678901" fails because 12 starts no
        // listed prefix.
        val phoneMatch = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}\$"
        if (!activity.orderId!!.matches(phoneMatch.toRegex())) {
            showToast(activity, "请输入正确的手机号")
            return
        }
        // An empty et_tel entry already fails the phone pattern above, so the user sees the phone
        // message rather than this one.
        if (activity.tel.isNullOrEmpty() || activity.orderId.isNullOrEmpty() || activity.isAdmin.isNullOrEmpty() || activity.name.isNullOrEmpty()) {
            showToast(activity, "还有选项未填哦!")
            return
        }
        activity.addPresenterDelegate.addEmployee(activity.orderId, activity.tel, activity.isAdmin, activity.name, activity.plateId)
    }

}
