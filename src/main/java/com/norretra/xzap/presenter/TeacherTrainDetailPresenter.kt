/*
 * Loads a teacher-training detail by plate id. It hides loading, requests getTeacherTrainDetail2
 * from a TeacherTrainDetailApi, and sends results to TeacherTrainDetailConsumer and errors to
 * TeacherTrainDetailErrorConsumer. The subscription is kept via addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainDetailApi
import com.norretra.xzap.mvp.contract.GetTeacherTrainDetailContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Created on first use through TeacherTrainDetailModelProvider, then reused by every later load.
 */
class TeacherTrainDetailPresenter : BasePresenter<GetTeacherTrainDetailContract.TeacherTrainDetailView>(), GetTeacherTrainDetailContract.TeacherTrainDetailPresenter {
    private val model: TeacherTrainDetailApi by lazy(TeacherTrainDetailModelProvider)

    override fun loadTeacherTrainDetail(plateId: String) {
        // Runs before subscribing, so hideLoading always comes before any consumer callback.
        view?.hideLoading()
        addSubscription(model.getTeacherTrainDetail2(plateId)
                .subscribe(TeacherTrainDetailConsumer(this),
                        TeacherTrainDetailErrorConsumer(this))
                )
    }
}
