/*
 * Submits a course comment: commitComment shows loading, sends its six values to
 * commitCourseEvaluate2, and routes the result to PractiseSuccessConsumer or
 * PractiseErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 处理课程评价的异步操作
 */
class CourseCommentSubmitPresenter: BasePresenter<CourseContract.CommitCommentView>(),
        CourseContract.CommitCommentPresenter {
    /**
     * 提交评论
     */
    override fun commitComment(
            telNo: String?,
            empId: String?,
            score: String?,
            evaluate: String?,
            dataId: String?,
            data: String?
    ) {
        view?.showLoading()
        val subscription =
        model.commitCourseEvaluate2(telNo, empId, score, evaluate, dataId, data)
                .subscribe(PractiseSuccessConsumer(this),
                        PractiseErrorConsumer(this))
        addSubscription(subscription)
    }

    /**
     * The Lazy is kept as its own field and model delegates to it, so the CourseApi is created on
     * the first commitComment call.
     */
    private val modelDelegate = lazy(CourseCommentSubmitModelFactory)
    private val model by modelDelegate
}
