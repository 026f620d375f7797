package com.norretra.xzap.ui.activity

import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.DialogChooseCategory

class AdminOptionSelectListener internal constructor(internal val owner: AdminOptionClickListener) : DialogChooseCategory.OnCancelClickListener {

    /**
     * Shows the picked label. "是" sets the admin flag to "1" and "否" to "0", in the field the submit
     * sends as isAdmin (name, as the activity's fields are wired). Any other label leaves it unchanged.
     */
    override fun onItemSelected(date: String, category: Int) {
        val tvTitle = owner.activity.findViewById<TextView>(R.id.tv_is_admin)
        tvTitle.text = date
        when(date){
            "是" ->{
                owner.activity.name = "1"
            }
            "否" ->{
                owner.activity.name = "0"
            }
        }
    }
}
