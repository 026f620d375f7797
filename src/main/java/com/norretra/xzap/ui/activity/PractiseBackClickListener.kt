/*
 * Handles back on the practice overview. If there is saved text or a non-empty et_title, it asks
 * before leaving, and the confirm button goes through PractiseExitConfirmListener to save and
 * exit. Otherwise it finishes at once.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.utils.DialogUtils

internal class PractiseBackClickListener(val activity: PractiseOverviewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.practiceContentOld.length != 0 || activity.findViewById<EditText>(R.id.et_title)!!.text.length != 0) { //添加了心得
            DialogUtils.showOptionDialog(activity, "提示", "是否退出练习", true, "取消", true, "保存并退出", PractiseExitConfirmListener(this))
        } else { //未修改
            activity.finish()
        }
    }

}
