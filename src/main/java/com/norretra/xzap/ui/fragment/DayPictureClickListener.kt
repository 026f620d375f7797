/*
 * Opens the daily-picture screen from the home page. When needSignIn is set, it first refreshes
 * sign-in state through the fragment's presenter and tells the screen to show the sign-in dialog.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.activity.DayPictureActivity

class DayPictureClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.needSignIn) {
            fragment.gotoSignPresenter.loadSignState()
        }
        // 每日一图
        val intent = Intent(fragment.activity, DayPictureActivity::class.java).apply {
            //每日一图签到
            putExtra("FROM_SIGN", true)

            //是否显示签到弹框
            putExtra("SHOW_VIEW", fragment.needSignIn)
        }
        fragment.startActivity(intent)
        // The analytics event is logged after the activity starts, on every click whatever the
        // sign-in state.
        MobclickAgent.onEvent(fragment.activity, "app_shouye_qiandao")
    }
}
