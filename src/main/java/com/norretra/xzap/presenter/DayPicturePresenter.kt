/*
 * Requests the daily picture from DailyPictureRepository after calling hideLoading. The result
 * goes to DailyPictureConsumer and any error to ErrorConsumerAfterFinish.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.DailyPictureRepository
import com.norretra.xzap.mvp.contract.GetDayPictureContract
import com.norretra.xzap.mvp.contract.GetDayPictureContract.DayPictureView
import com.norretra.xzap.ui.base.BasePresenter

class DayPicturePresenter : BasePresenter<DayPictureView>(), GetDayPictureContract.DayPicturePresenter {
    /**
     * The model is built by DailyPictureRepositoryFactory on first access.
     */
    private val model: DailyPictureRepository by lazy(initializer = DailyPictureRepositoryFactory.INSTANCE)
    
    override fun getDayPicture() {
        // Every call to getDayPicture triggers hideLoading; unlike the paged presenters, the call
        // does not depend on a first-page check.
        view?.hideLoading()
        addSubscription(model.fetchDailyPicture()
                .subscribe(DailyPictureConsumer<Any>(this), ErrorConsumerAfterFinish(this)))
    }
    
}
