/*
 * Shows a dialog with a phone number and a WeChat id, and hands its two buttons to
 * ConsultingCallListener and ConsultingWeixinListener. Those listeners read activity, teacherTel
 * and teacherWx back from the dialog and call launchWeChat and isWeChatInstalled, which is why
 * those members are not private. Views are looked up only after setContentView in onCreate, so the
 * buttons are wired when the dialog is first shown.
 */
package com.norretra.xzap.ui.widget

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.norretra.xzap.R

class ConsultingWayDialog(mAcivity: Activity, teacherTel: String?, teacherWx: String?) : Dialog(mAcivity, R.style.CommontDialogStyle) {

    internal var activity: Activity = mAcivity
    /**
     * May be null, in which case string concatenation puts the text null after the label.
     */
    internal var teacherTel: String? = teacherTel
    internal var teacherWx: String? = teacherWx


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_consulting_way)
        initView()
    }

    private fun initView() {
        val teacherTv: TextView = findViewById(R.id.tv_teacher)
        // Labels are built once at creation, so changing teacherTel or teacherWx afterwards does
        // not update them.
        teacherTv.text = "电话咨询:" + this.teacherTel
        val teacherTv02: TextView = findViewById(R.id.tv_teacher02)
        teacherTv02.text = "微信咨询:" + this.teacherWx

        findViewById<Button>(R.id.btn_call).setOnClickListener(ConsultingCallListener(this))
        findViewById<Button>(R.id.btn_weixin).setOnClickListener(ConsultingWeixinListener(this))
    }

    internal fun launchWeChat() {
        val intent = Intent()
        // The NEW_TASK flag and the explicit LauncherUI component open the app's main screen. The
        // listener checks isWeChatInstalled first, because startActivity throws when the component
        // is absent.
        intent.action = Intent.ACTION_MAIN
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.component = cmp
        this.activity.startActivity(intent)
    }

    val isWeChatInstalled: Boolean
        get() {
            var flag = false
            val pm = this.activity.packageManager
            val packages = pm.getInstalledApplications(0)
            for (packageInfo in packages) {
                if (packageInfo.packageName == "com.tencent.mm") {
                    flag = true
                    break
                }
            }
            return flag
        }

}
