package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.view.View
import com.norretra.xzap.ui.widget.TeacherContactDialog

class GearDialogClickListener(private val adapter: GearSystemAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // context must be an Activity or this cast throws; tel and wechat are read when
        // clicked.
        val activity = this.adapter.context as Activity
        TeacherContactDialog(activity, this.adapter.tel, this.adapter.wechat).show()
    }

}
