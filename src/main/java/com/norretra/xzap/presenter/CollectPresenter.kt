package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.GlobalModel
import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.ui.base.BasePresenter
import com.norretra.xzap.ui.base.IBaseView

class CollectPresenter : BasePresenter<IBaseView>(), GlobalContract.CollectOrCancelPresenter {

    /**
     * Built on first access, once per presenter.
     */
    private val model: GlobalModel by lazy(AccountModelFactory::create)

    override fun getCollectOrCancel(id: String?, type: String?, userId: String?) {
        // subscribe() with empty consumers drops the result and any error, so the view hears
        // nothing back from this call.
        val disposable = model.getCollectOrCancel2(id, type, userId)
                .subscribe({ }, { })
        addSubscription(disposable)
    }
}
