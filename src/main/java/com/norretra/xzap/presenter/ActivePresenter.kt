/*
 * Loads activity share data through a lazily built ActiveShareLoader, sending successful responses
 * to ActiveShareInfoConsumer and thrown errors to ActiveErrorConsumer, both of which act only
 * while a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ActiveShareLoader
import com.norretra.xzap.mvp.contract.ActivityShareContract
import com.norretra.xzap.ui.base.BasePresenter

class ActivePresenter: BasePresenter<ActivityShareContract.ActivityShareView>(), ActivityShareContract.ActivitySharePresenter {
    private val model by lazy {
        ActiveShareLoader()
    }

    override fun getActivityShare(userId: String?, openType: String?, activityTime: String?) {
        // Only openType "1" hides the loading before the request is made; any other value,
        // including null, leaves the loading state unchanged.
        if (openType == "1") {
            getView()?.hideLoading()
        }
        // The subscription is handed to the base presenter rather than kept here.
        addSubscription(
                model.fetchActiveShare(userId, openType, activityTime)
                        .subscribe(
                                ActiveShareInfoConsumer(this),
                                ActiveErrorConsumer(this)
                        )
        )
    }
}
