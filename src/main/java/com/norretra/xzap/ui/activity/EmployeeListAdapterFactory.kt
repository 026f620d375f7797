/*
 * Builds a new employee list adapter for the management activity, starting from an empty mutable
 * list.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.ui.adapter.EmployeeListRvAdapter

//创建员工列表适配器
class EmployeeListAdapterFactory(private val activity: EmployeeManagementActivity) : () -> EmployeeListRvAdapter {
    override fun invoke() = EmployeeListRvAdapter(activity, mutableListOf<EmployeeListInfo.Employee>())
}
