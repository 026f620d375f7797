/*
 * Pairs a view that shows one SchoolIntroduceInfo with a presenter whose load takes no arguments.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISchoolIntroduceContract {

    interface SchoolIntroduceView: IBaseView {
        fun showSchoolIntroduce(result : SchoolIntroduceInfo)
    }

    interface SchoolIntroducePresenter: IBasePresenter<SchoolIntroduceView> {
        fun loadSchoolIntroduce()
    }

}
