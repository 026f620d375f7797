/*
 * Requests the supported test list for a user through a lazily built TeacherTrainApi, with
 * SchoolTestListConsumer taking the response and LoadErrorConsumer taking thrown errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainTestListPresenter: BasePresenter<ISchoolCourseTestContract.SchoolCourseTestListView>(), ISchoolCourseTestContract.SchoolCourseTestListPresenter {
    override fun getSupportTestList(userId: String?) {
        // hideLoading6 is called before the request starts; a detached view skips it but the
        // request still runs.
        getView()?.hideLoading6()
        addSubscription(
                model.getTeacherTrainSupportTestList2(userId)
                        .subscribe(
                                SchoolTestListConsumer(this),
                                LoadErrorConsumer(this)
                        )
        )
    }
    private val model by lazy {
        TeacherTrainApi()
    }
}
