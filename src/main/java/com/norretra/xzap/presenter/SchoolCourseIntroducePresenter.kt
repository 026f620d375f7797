/*
 * Loads a course introduction by id. It calls hideLoading, fetches the plate course detail from
 * provideModel(), sends results and errors to their consumers, and registers the subscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchoolCourseIntroduceContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolCourseIntroducePresenter : BasePresenter<SchoolCourseIntroduceContract.SchoolCourseIntroduceView>(), SchoolCourseIntroduceContract.SchoolCourseIntroducePresenter {
    override fun loadSchoolCourseIntroduce(id: String?) {
        view?.hideLoading()
        addSubscription(provideModel().fetchPlateCourseDetail(id)
                .subscribe(SchoolCourseIntroduceConsumer(this),
                        SchoolCourseIntroduceErrorConsumer(this)))
    }
}
