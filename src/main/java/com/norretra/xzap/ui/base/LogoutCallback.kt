/*
 * Handles the forced logout dialog: confirming re-enables the activity's logout handling, stops
 * playback, finishes all tracked activities and opens the phone login screen; cancelling does
 * nothing.
 */
package com.norretra.xzap.ui.base

import android.content.Intent
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.ui.activity.PhoneloginActivity
import com.norretra.xzap.utils.DialogUtils

class LogoutCallback internal constructor(private val activity: BaseActivity) : DialogUtils.OnConfirmListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        //实现点击确定的事件
        //恢复对下线事件的处理
        BaseActivity.setLoginActive(activity, !BaseActivity.getLoginActive(activity))
        //停止音乐播放
        QYApplication.instance().mediaService()?.mediaController?.stopPlayback()
        //关闭所有界面，只留登录界面
        QYApplication.instance()?.activities()?.forEach {
            it.finish()
        }
        //启动登录界面重新登录
        val intent = Intent(activity, PhoneloginActivity::class.java)
        // finish only requests closing, so the finished activity can still start the login screen.
        activity.startActivity(intent)
    }
}
