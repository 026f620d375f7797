/*
 * Loads advice from others through an AdviceLoader built on first use, and turns the data into
 * adapter rows. Results go to AdviceListConsumer and failures to AdviceFromOthersErrorConsumer,
 * and the subscription is registered through addSubscription.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.api.AdviceLoader
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.AdviceFromOthersContract
import com.norretra.xzap.ui.base.BasePresenter

class AdviceFromOthersPresenter : BasePresenter<AdviceFromOthersContract.AdviceFromOthersView>(), AdviceFromOthersContract.AdviceFromOthersPresenter {
    private val model: AdviceLoader by lazy(AdviceModelFactory)

    override fun buildItems(data: List<AdviceFromOthersInfo>, first: String?): List<MultiItemEntity> {
        val items = mutableListOf<MultiItemEntity>()
        // Only the exact string "1" adds a leading HomeMultiItem(15) row; null or any other value
        // yields just the data rows, so empty data with "1" gives a single row.
        if (first == "1") {
            items.add(GetHomeListInfo.HomeMultiItem(15))
        }

        if (hasElements(data)) {
            data.forEach {
                items.add(it)
            }
        }
        return items
    }

    override fun getAdviceFromOthers(second: String?, screen: String?) {
        addSubscription(model.fetchAdviceFromOthers(second, screen)
                .subscribe(AdviceListConsumer(this),
                        AdviceFromOthersErrorConsumer(this)))
    }
}
