/*
 * Click handler that opens WeChat for the teacherWeChat held by the owning toggle listener.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class SchoolCourseWeChatListener(val holder: SchoolCourseToggleListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.activity.openWechat(holder.info.teacherWeChat)
    }
}
