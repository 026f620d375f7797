package com.norretra.xzap.bean

/** 员工列表: addPermission 可否新增, reminder 列表底部提示; 员工 isdel "1" 不可解绑 */
class EmployeeListInfo {
    var employeeList: MutableList<Employee> = ArrayList()
    var addPermission: Boolean = false
    var reminder: String = ""

    class Employee {
        var id: String? = null
        var isdel: String? = null
        var name: String? = null
        var tel: String? = null
    }
}
