/*
 * Shows a dialog with a phone number and a WeChat id, and hands its buttons to GearCallListener
 * and GearWeixinListener. Those listeners read the fields back and use launchWeChat and
 * isWeChatInstalled. Unlike ConsultingWayDialog, the number and id here are non-null and publicly
 * mutable, and the layout is dialog_gear_call. Views are bound in onCreate, so the labels show the
 * values held at first display.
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

class TeacherContactDialog(mAcivity: Activity, var teacherTel: String, var teacherWx: String) : Dialog(mAcivity, R.style.CommontDialogStyle) {

    var activity: Activity = mAcivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gear_call)
        initView()
    }

    private fun initView() {
        val teacherTv: TextView = findViewById(R.id.tv_teacher)
        teacherTv.text = "电话咨询:" + this.teacherTel
        val teacherTv02: TextView = findViewById(R.id.tv_teacher02)
        teacherTv02.text = "微信咨询:" + this.teacherWx

        // Each click goes to a listener object that holds this dialog and dismisses it after
        // acting.
        findViewById<Button>(R.id.btn_call).setOnClickListener(GearCallListener(this))
        findViewById<Button>(R.id.btn_weixin).setOnClickListener(GearWeixinListener(this))
    }

    internal fun launchWeChat() {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        // The NEW_TASK flag and the explicit LauncherUI component open the app's main screen.
        // startActivity throws if that component is absent, which is why the listener checks for
        // the app first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.component = cmp
        this.activity.startActivity(intent)
    }

    fun isWeChatInstalled(): Boolean {
        // Walks all installed applications looking for com.tencent.mm, stopping at the first
        // match.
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
