/*
 * Requests audio lists through a lazily built AudioListRepository and sends each result to
 * consumer objects that are given this presenter, so they can reach its view. Both request methods
 * keep the same order: call hideLoading on the view if one is attached, subscribe, then register
 * the subscription with the base presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AudioListRepository
import com.norretra.xzap.mvp.contract.IGetAudioListContract
import com.norretra.xzap.ui.base.BasePresenter

class AudioListPresenter : BasePresenter<IGetAudioListContract.GetAudioListView>(), IGetAudioListContract.GetAudioListPresenter {

    /**
     * Kotlin's lazy delegate creates the repository once, on the first getModel call.
     */
    private val modelDelegate by lazy(AudioListModelFactory)

    override fun getAudioList(t: String?, u: String?, studentId: String?) {
        view?.hideLoading()
        val rxSubscription = getModel().fetchAudioList(t,u,studentId)
                .subscribe(AudioListSuccessConsumer(this), AudioListErrorConsumer(this))
        addSubscription(rxSubscription)
    }

    private fun getModel(): AudioListRepository {
        return modelDelegate
    }

    /**
     * Uses the one-argument fetchAudioList overload and a different pair of success and error
     * consumers than getAudioList.
     */
    override fun getSupportCourseAudioList(studentId: String?) {
        view?.hideLoading()
        val rxSubscription = getModel().fetchAudioList(studentId)
                .subscribe(AudioListConsumer(this), SupportCourseAudioListErrorConsumer(this))
        addSubscription(rxSubscription)
    }

}
