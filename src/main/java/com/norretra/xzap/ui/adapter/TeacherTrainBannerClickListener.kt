/*
 * Opens the teacher training screen, then logs a fixed analytics event; the context must be an
 * Activity or the cast throws.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.activity.TeacherTrainActivity

class TeacherTrainBannerClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        TeacherTrainActivity.start(context as Activity)
        MobclickAgent.onEvent(context, "app_shouye_guanli_guanggao")
    }
}
