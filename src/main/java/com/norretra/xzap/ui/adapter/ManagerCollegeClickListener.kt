/*
 * Opens the manager college screen, then records a fixed analytics event through MobclickAgent
 * with the same context.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.activity.ManagerCollegeActivity

class ManagerCollegeClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        ManagerCollegeActivity.start(context)
        MobclickAgent.onEvent(context, "app_shouye_guanli_kecheng")
    }
}
