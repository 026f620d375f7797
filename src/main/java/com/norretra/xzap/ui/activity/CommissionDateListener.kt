package com.norretra.xzap.ui.activity

import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.SelectDateDialog

internal class CommissionDateListener(private val holder: PromoteCommissionClickListener) :
        SelectDateDialog.onCancelClickListener {
    override fun onCancel(date: String) {
        holder.activity.selectedDate = date
        holder.activity.findViewById<TextView>(R.id.tv_date).text = holder.activity.dateText
        // The page resets to 1, so the reload starts from the first page for the new date.
        holder.activity.pager.setPageNumber(1)
        holder.activity.request()
    }
}
