/*
 * Loads the banner list for HomeInfoContract's view through a HomeApi built on first use. Results
 * go to BannerListConsumer and failures to HomeInfoErrorConsumer, both given this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.HomeApi
import com.norretra.xzap.mvp.contract.HomeInfoContract
import com.norretra.xzap.ui.base.BasePresenter

class HomeInfoPresenter : BasePresenter<HomeInfoContract.BannerListInfoView>(), HomeInfoContract.BannerListInfoPresenter {

    /**
     * The shared HomeModelFactory.instance is the initializer, so the HomeApi is built once on the
     * first getModel call.
     */
    private val modelDelegate by lazy(HomeModelFactory.instance)


    override fun loadBannerList() {
        view?.hideLoading()

        val rxSubscription = getModel().fetchBannerList()
                .subscribe(BannerListConsumer(this), HomeInfoErrorConsumer(this))
        addSubscription(rxSubscription)


    }

    private fun getModel(): HomeApi {
        return modelDelegate
    }
}
