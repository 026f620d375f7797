/*
 * Saves the fragment's lastCreateTime through UserPrefs, redraws the whole notice list so rows can
 * reflect it, and then shows a confirmation toast.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.norretra.xzap.global.UserPrefs
import com.norretra.xzap.showToast

internal class MarkAllReadClickListener(private val fragment: NoticeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        UserPrefs.saveMsgInformTime(fragment.lastCreateTime)
        fragment.adapter?.notifyDataSetChanged()
        fragment.activity?.let {
            showToast(it, "全部消息标记成功")
        }
    }

}
