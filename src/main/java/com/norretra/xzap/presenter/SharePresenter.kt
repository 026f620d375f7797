/*
 * Drives two UserActionApi calls for the share view: fetching a share score and sharing content.
 * Both use one lazily built model and keep the same order: hideLoading, subscribe with consumers
 * given this presenter, then register the subscription with the base presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi
import com.norretra.xzap.mvp.contract.IShareContract
import com.norretra.xzap.ui.base.BasePresenter

class SharePresenter : BasePresenter<IShareContract.ShareView>(), IShareContract.SharePresenter {

    /**
     * Built once, on the first getModel call, from GlobalModelFactory.
     */
    private val modelDelegate by lazy(GlobalModelFactory)

    override fun getShareScore(classid: String?) {
        view?.hideLoading()

        val rxSubscription = getModel().fetchShareScore(classid)
                .subscribe(ScoreSuccessConsumer(this), ScoreErrorConsumer(this))
        addSubscription(rxSubscription)
    }

    /**
     * classId and studentField go to shareContent in the same order; ShareInfoConsumer takes
     * results and ShareInfoErrorConsumer takes failures.
     */
    override fun share(classId: String?, studentField: String?) {
        view?.hideLoading()

        val rxSubscription = getModel().shareContent(classId, studentField)
                .subscribe(ShareInfoConsumer(this), ShareInfoErrorConsumer(this))
        addSubscription(rxSubscription)
    }

    private fun getModel(): UserActionApi {
        return modelDelegate
    }
}
