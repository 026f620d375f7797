/*
 * Lists employees by name and phone, and leaves the delete action to whoever listens for
 * item-child clicks.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmployeeListInfo

/**
 * 员工列表: name and phone; the slide-out tv_delete goes to the item-child click listener.
 */
class EmployeeListRvAdapter(val context: Context, data: MutableList<EmployeeListInfo.Employee>) :
    BaseQuickAdapter<EmployeeListInfo.Employee, BaseViewHolder>(R.layout.item_employee_list, data) {

    override fun convert(helper: BaseViewHolder, item: EmployeeListInfo.Employee) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_tel, item.tel)
            .addOnClickListener(R.id.tv_delete)
    }
}
