/*
 * Copies the teacher's WeChat id through the activity's copyCliboard method, using the owner's
 * activity and info.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class WeChatContactListener(private val owner: CourseContactExpandListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.copyCliboard(owner.info.teacherWeChat)
    }
}
