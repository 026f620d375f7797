/*
 * Requests the collect list for a key, token and data string through CollectListModel. Each
 * emitted response goes to CollectListResponseConsumer and a stream error goes to
 * ViewErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CollectListContract
import com.norretra.xzap.mvp.model.CollectListModel
import com.norretra.xzap.ui.base.BasePresenter

class CollectListPresenter:BasePresenter<CollectListContract.CollectListView>(),CollectListContract.CollectListPresenter{
    /**
     * Built by CollectListModelFactory() on the first getCollectList call, then kept for later
     * calls.
     */
    private val model:CollectListModel by lazy { CollectListModelFactory() }

    override fun getCollectList(key: String?, token: String?, data: String?) {
        view?.hideLoading()
        addSubscription(model.fetchCollectList(key,token,data)
                .subscribe(CollectListResponseConsumer(this), ViewErrorConsumer(this)))
    }

}
