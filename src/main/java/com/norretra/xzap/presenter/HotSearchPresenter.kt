package com.norretra.xzap.presenter

import com.norretra.xzap.api.SearchApi
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.ui.base.BasePresenter

class HotSearchPresenter : BasePresenter<HomeSearchContract.SearchHotspotsView>(), HomeSearchContract.SearchHotspotsPresenter {
    /**
     * SearchApiFactory is called once, on the first getSearchHotspots() call.
     */
    private val model: SearchApi by lazy(SearchApiFactory)

    /**
     * Loading is shown first. Hotspots go to StringListConsumer and failures to
     * SearchHotspotsErrorConsumer.
     */
    override fun getSearchHotspots() {
        with(getView() as HomeSearchContract.SearchHotspotsView?) {
            this?.showLoading()
        }
        addSubscription(model.fetchSearchHotspots()
                .subscribe(
                        StringListConsumer(this@HotSearchPresenter),
                        SearchHotspotsErrorConsumer(this@HotSearchPresenter)
                ))
    }
}
