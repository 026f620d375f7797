/*
 * Reports watch time for a course through CourseApi. Replies go to CourseWatchTimeResponseConsumer
 * and failures to WatchTimeErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.mvp.contract.ISelfTestContract
import com.norretra.xzap.ui.base.BasePresenter

class CourseWatchTimePresenter : BasePresenter<ISelfTestContract.CanSelfTestView>(), ISelfTestContract.CanSelfTestPresenter {

    private val model: CourseApi by lazy(ProtocolModelFactory)

    override fun updateCourseWatchTime(watchTime: String, courseId: String?) {
        // The view's showNotAllowed is called before the request is made, whatever its later
        // result.
        view?.showNotAllowed()
        val register = model.updateCourseWatchTime2(watchTime, courseId)
                .subscribe(CourseWatchTimeResponseConsumer(this), WatchTimeErrorConsumer(this))
         addSubscription(register)
    }
}
