/*
 * Removes a collected item. deleteCollect passes the item id to
 * DeleteCollectListModel.getDeleteList, and the outcome goes to StringResponseConsumer or, on
 * failure, DeleteCollectErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IDeleteCollectContract
import com.norretra.xzap.mvp.model.DeleteCollectListModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:取消收藏Presenter
 */

class DeleteCollectPresenter : BasePresenter<IDeleteCollectContract.DeleteCollectView>(), IDeleteCollectContract.DeleteCollectPresenter {
    override fun deleteCollect(xitemid: String?) {
        // xitemid is forwarded as given, so a null id reaches the model unchanged. This request
        // shows no loading indicator.
        val disposable = model.getDeleteList(xitemid).subscribe(StringResponseConsumer(this), DeleteCollectErrorConsumer(this))
        addSubscription(disposable)
    }


    /**
     * Created through DeleteListModelFactory on the first deleteCollect call.
     */
    private val model: DeleteCollectListModel by lazy(DeleteListModelFactory)
}
