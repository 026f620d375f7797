/*
 * Applies a pick from the category dialog to AddEmployeeActivity, showing the date in tv_end_time
 * and storing the matching entry's orderId.
 */
package com.norretra.xzap.ui.activity

import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.ui.widget.DialogChooseCategory

class EndTimeSelectCallback(private val activity: AddEmployeeActivity, private val list: List<EmployeeSelectTimeInfo>) : DialogChooseCategory.OnCancelClickListener {
    override fun onItemSelected(date: String, position: Int) {
        activity.findViewById<TextView>(R.id.tv_end_time).text = date
        // Throws IndexOutOfBoundsException if position is outside list.
        activity.isAdmin = list[position].orderId
    }
}
