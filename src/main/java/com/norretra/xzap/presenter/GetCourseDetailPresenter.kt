/*
 * Loads one course's detail: getCourseDetail passes courseId to getCourseDetail2 and routes the
 * result to CourseDetailConsumer or CourseDetailErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class GetCourseDetailPresenter : BasePresenter<CourseContract.CourseDetailView>(), CourseContract.CourseDetailPresenter {

    /**
     * This holds the CourseApi value itself, not a Lazy: BannerModelFactory builds it on first
     * read, and getModel returns it.
     */
    private val modelDelegate by lazy(BannerModelFactory)


    override fun getCourseDetail(courseId: String) {
        view?.hideLoading()

        val rxSubscription = getModel().getCourseDetail2(courseId)
                .subscribe(CourseDetailConsumer(this), CourseDetailErrorConsumer(this))
        addSubscription(rxSubscription)


    }

    private fun getModel(): CourseApi {
        return modelDelegate
    }

}
