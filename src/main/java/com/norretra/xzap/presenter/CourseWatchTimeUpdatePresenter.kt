/*
 * Reports a course's watched time: updateCourseWatchTime sends watchTime and courseId through
 * updateCourseWatchTime2 and hands the result to EmptyCanSelfTestConsumer and EmptyErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.mvp.contract.UpdateCourseWatchTimeContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 更新课程播放时间
 */
class CourseWatchTimeUpdatePresenter : BasePresenter<UpdateCourseWatchTimeContract.UpdateCourseWatchTimeView>(),
        UpdateCourseWatchTimeContract.UpdateCourseWatchTimePresenter {

    /**
     * The instance comes from CourseWatchTimeUpdateModelFactory, created on first use.
     */
    private val model: CourseApi by lazy { CourseWatchTimeUpdateModelFactory.instance() }

    override fun updateCourseWatchTime(watchTime: String, courseId: String?) {
        view?.hideLoading()
        // Both consumers are passed as single values with no presenter given to them, unlike the
        // per-call consumers the other presenters build.
        val c = model.updateCourseWatchTime2(watchTime, courseId)
                .subscribe(EmptyCanSelfTestConsumer, EmptyErrorConsumer)
        addSubscription(c)
    }
}
