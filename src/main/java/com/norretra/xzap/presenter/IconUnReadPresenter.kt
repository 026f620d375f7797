/*
 * Requests the unread-icon state for a user id through HomeInfoModel, with IconUnReadConsumer
 * handling results and IconUnReadErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.HomeInfoContract
import com.norretra.xzap.ui.base.BasePresenter

class IconUnReadPresenter: HomeInfoContract.NotReadPresenter,
        BasePresenter<HomeInfoContract.NotReadView>() {

    private val model by lazy(HomeInfoModelFactory.instance)


    /**
     * uid may be null and is passed to fetchIconUnRead unchanged.
     */
    override fun loadIconUnRead(uid: String?) {
        model.fetchIconUnRead(uid).subscribe(IconUnReadConsumer(this),
            IconUnReadErrorConsumer(this)).also { addSubscription(it) }
    }

}
