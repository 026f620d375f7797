/*
 * Handles employee upkeep for a plate: adding an employee, listing selectable add times, deleting
 * an employee and listing bound employees. Every method takes non-null strings, forwards them to
 * apiService unchanged and applies NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 添加、删除员工
 */
class EmployeeManager() {

    /**
     * isAdmin is passed as a string, not a Boolean, exactly as the caller supplies it.
     */
    fun addEmployee2(tel: String, userName: String, orderId: String, isAdmin: String, plateId: String): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.addEmployee(tel, userName, orderId, isAdmin, plateId).compose(NetworkScheduler.compose())

    }

    fun fetchAddEmployeeTime(plateId: String): Observable<DataResponse<List<EmployeeSelectTimeInfo>>> {
        return RetrofitHelper.apiService.getAddEmployeeTime(plateId).compose(NetworkScheduler.compose())
    }

    /**
     * Deletion needs both the employee id and plateId, and its reply reuses the EmpResponse type
     * of addEmployee2.
     */
    fun deleteEmployee2(id: String, plateId: String): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.deleteEmployee(id, plateId).compose(NetworkScheduler.compose())
    }

    fun fetchBindEmployee(plateId: String): Observable<DataResponse<EmployeeListInfo>> {
        return RetrofitHelper.apiService.getBindEmployee(plateId).compose(NetworkScheduler.compose())
    }
}
