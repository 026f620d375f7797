/*
 * Loads one page of daily broadcast audio for a puid. The response goes to DailyBroadcastConsumer
 * and failures go to DailyBroadcastErrorConsumer, both holding this presenter.
 */
package com.norretra.xzap.presenter

import android.content.Context
import com.norretra.xzap.api.AudioApi
import com.norretra.xzap.mvp.contract.IDailyBroadcastContract
import com.norretra.xzap.ui.base.BasePresenter

class DailyBroadcastPresenter : BasePresenter<IDailyBroadcastContract.DailyBroadcastView>(),
        IDailyBroadcastContract.DailyBroadcastPresenter {
    /**
     * Created by DailyBroadcastModelFactory on first access.
     */
    private val model: AudioApi by lazy(DailyBroadcastModelFactory)
    /**
     * No loading state is shown before this request starts.
     */
    override fun loadDailyBroadcast(context: Context, puid: String?, pageNo: Int, pageSize: Int) {
        // puid, pageNo and pageSize are passed through unchanged, and the subscription is handed
        // to addSubscription.
        addSubscription(model.getAudioDetail2(
                puid,
                pageNo,
                pageSize
        )
                .subscribe(
                        DailyBroadcastConsumer(this@DailyBroadcastPresenter),
                        DailyBroadcastErrorConsumer(this@DailyBroadcastPresenter)
                )
        )
    }

}
