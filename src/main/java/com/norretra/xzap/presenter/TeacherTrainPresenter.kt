/*
 * Fetches teacher training prices by phone number through a TeacherTrainApi that is created on
 * first use. The request hides loading, subscribes with consumers given this presenter so they can
 * reach its view, then registers the subscription with the base presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TeacherTrainApi
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainPresenter : BasePresenter<TeacherTrainContract.TeacherTrainingPriceView>(), TeacherTrainContract.TeacherTrainingPricePresenter {

    /**
     * Built on the first getModel() call rather than at construction, by invoking
     * ShareModelFactory once.
     */
    private val modelDelegate by lazy(ShareModelFactory)


    override fun getTeacherTrainingPrice(phone: String) {
        view?.hideLoading()

        // The phone number is passed unchanged to getTeacherTrainingPriceList2;
        // TeacherTrainingPriceConsumer takes results and ShareErrorConsumer takes failures.
        val rxSubscription = getModel().getTeacherTrainingPriceList2(phone)
                .subscribe(TeacherTrainingPriceConsumer(this), ShareErrorConsumer(this))
        addSubscription(rxSubscription)
    }

    private fun getModel() :TeacherTrainApi{
        return modelDelegate
    }
}
