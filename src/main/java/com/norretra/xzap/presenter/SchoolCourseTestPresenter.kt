/*
 * Saves a class test's answers via model.saveSupportTest2, with SupportTestAnswerConsumer for
 * results and SchoolCourseTestErrorHandler for failures, showing loading first.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 课堂测试答题的Presenter
 */
class SchoolCourseTestPresenter: BasePresenter<ISchoolCourseTestContract.SchoolCourseTestSaveView>(),
        ISchoolCourseTestContract.SchoolCourseTestSavePresenter {
    /**
     * 保存课堂测试答案
     */
    override fun saveSupportTest(testId: String?, answers: String?) {
        view?.showLoading()
        val subscription =
        model.saveSupportTest2(testId, answers)
                .subscribe(SupportTestAnswerConsumer(this),
                        SchoolCourseTestErrorHandler(this))
        addSubscription(subscription)
    }

    /**
     * Although declared after saveSupportTest, this is initialized at construction, before the
     * next line's delegate reads it, so the order of these two lines matters.
     */
    private val modelDelegate = lazy(SchoolCourseTestModelFactory.instance)
    private val model by modelDelegate
}
