package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IAddAndDeleteEmployeeContract {
    interface bindTimePresenter : IBasePresenter<bindTimeView>{
        /**
         * The reply is a list of selectable times through showTimeOptions, not a success flag.
         */
        fun bindTime(time: String)
    }

    interface bindTimeView : IBaseView{
        fun showTimeOptions(list: List<EmployeeSelectTimeInfo>)
    }

    interface deleteEmployeePresenter : IBasePresenter<deleteEmployeeView>{
        /**
         * Both the folder id and the model are required, non-null strings.
         */
        fun deleteEmployee(managefolderid: String, model: String)
    }

    interface deleteEmployeeView : IBaseView{
        fun showDeleteSuccess()
    }

    interface getEmployeeListPresenter : IBasePresenter<getEmployeeListView>{
        fun getEmployeeList(model: String)
    }

    interface getEmployeeListView : IBaseView{
        fun showEmployeeList(info: EmployeeListInfo)
    }

    interface addEmployeePresenter : IBasePresenter<addEmployeeView>{
        /**
         * All five arguments are non-null strings, including days and remarks.
         */
        fun addEmployee(model: String, foldername: String, managefolderid: String, days: String, remarks: String)
    }

    interface addEmployeeView : IBaseView{
        fun showAddSuccess()
    }
}
