/*
 * Sends a six-field course evaluation through CourseApi.commitCourseEvaluate2 and routes the
 * outcome to CommentReplySuccessConsumer or CommentReplyErrorConsumer, each built with this
 * presenter so it can reach the view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class CommentReplyPresenter : BasePresenter<CourseContract.PractiseSuccView>(), CourseContract.PractiseSuccPresenter {
    /**
     * CourseModelFactory builds this on first access, and every later submitPractise call reuses
     * it.
     */
    private val model: CourseApi by lazy(CourseModelFactory)

    override fun submitPractise(courseId: String?, knowledge: String?, zt100: String?, ms: String?,
                                remove: String?, screen: String?) {
        view?.hideLoading()
        addSubscription(model.commitCourseEvaluate2(courseId, knowledge, zt100, ms, remove, screen)
                .subscribe(CommentReplySuccessConsumer(this),
                        CommentReplyErrorConsumer(this))
        )
    }
}
