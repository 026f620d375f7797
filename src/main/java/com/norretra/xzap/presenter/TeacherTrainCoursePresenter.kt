/*
 * Fetches teacher-training course info for one id through TeacherTrainModel.getSupportCourseInfo2.
 * Results go to TeacherTrainResultConsumer and stream errors go to TeacherTrainErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.model.TeacherTrainModel
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainCoursePresenter:BasePresenter<TeacherTrainContract.TeacherTrainCourseInfoView>(),TeacherTrainContract.TeacherTrainCourseInfoPresenter{
    override fun getTeacherTrainCourseInfo(id: String?) {
        view?.hideLoading()
        addSubscription(model.getSupportCourseInfo2(id)
                .subscribe(TeacherTrainResultConsumer(this),
                        TeacherTrainErrorConsumer(this)))
    }

    /**
     * Because it is lazy, the model is created on the first getTeacherTrainCourseInfo call, even
     * though it is declared after the method.
     */
    private val model: TeacherTrainModel by lazy { TeacherTrainCourseModelFactory.create()}
}
