/*
 * Shows a fixed toast through the adapter's context on every click, without navigating or checking
 * anything.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.showToast

/**
 * 未购买提示
 */
class BuyVideoHintClickListener(private val adapter: SchoolCourseIntroduceRvAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        showToast(adapter.context, "请购买视频观看完整版")
    }
}
