/*
 * Defines four presenter and view pairs for managing employees: choosing a bind time, deleting,
 * listing and adding. Each presenter is generic over its own view, and a screen that implements
 * the view gets results through the matching show method.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface AddAndDeleteEmployeeContract {
    interface BindTimePresenter : IBasePresenter<BindTimeView>{
        /**
         * The request sends one time string, but the view receives a list of
         * EmployeeSelectTimeInfo options, so request and reply have different shapes.
         */
        fun bindTime(time: String)
    }

    interface BindTimeView : IBaseView{
        fun showTimeOptions(list: List<EmployeeSelectTimeInfo>)
    }

    interface DeleteEmployeePresenter : IBasePresenter<DeleteEmployeeView>{
        /**
         * Takes the same model string as the list and add calls, plus the folder id of the
         * employee to remove.
         */
        fun deleteEmployee(managefolderid: String, model: String)
    }

    interface DeleteEmployeeView : IBaseView{
        fun showDeleteSuccess()
    }

    interface GetEmployeeListPresenter : IBasePresenter<GetEmployeeListView>{
        fun getEmployeeList(model: String)
    }

    interface GetEmployeeListView : IBaseView{
        fun showEmployeeList(info: EmployeeListInfo)
    }

    interface AddEmployeePresenter : IBasePresenter<AddEmployeeView>{
        /**
         * All five arguments are non-null strings, days included, so any number must be turned
         * into text first.
         */
        fun addEmployee(model: String, foldername: String, managefolderid: String, days: String, remarks: String)
    }

    interface AddEmployeeView : IBaseView{
        fun showAddSuccess()
    }
}
