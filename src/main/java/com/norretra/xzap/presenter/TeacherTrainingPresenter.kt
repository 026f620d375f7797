/*
 * Presenter for the teacher training list: it calls hideLoading, then subscribes to
 * getTeacherTrainingList2 on a lazily created TeacherTrainModel. Results go to
 * TeacherTrainingConsumer and failures to TeacherTrainingListErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainingPresenter : BasePresenter<TeacherTrainContract.TeacherTrainingListView>(),
        TeacherTrainContract.TeacherTrainingListPresenter {
    private val model by lazy(teacherTrainModelFactory)

    override fun getTeacherTrainingList() {
        view?.hideLoading()

        addSubscription(model.getTeacherTrainingList2().subscribe(
                TeacherTrainingConsumer<Any>(this),
                TeacherTrainingListErrorConsumer(this)))
    }
}
