/*
 * Fetches the learning rank and flattens it into items for a multi-type list. getLearnRank shows
 * loading and starts the request, whose consumers receive this presenter. buildRankItems puts the
 * user's own rank first, then a rank marker, then the remaining entries.
 */
package com.norretra.xzap.presenter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.mvp.contract.GetLearnRankContract
import com.norretra.xzap.ui.base.BasePresenter
import com.norretra.xzap.logMessage

/*
获取排行列表
Presenter
 */
class GetLearnRankPresenter : BasePresenter<GetLearnRankContract.GetLearnRankView>(), GetLearnRankContract.GetLearnRankPresenter {
    /**
     * Built by GetLearnRankModelFactory on first access.
     */
    private val model by lazy(GetLearnRankModelFactory)

    override fun buildRankItems(data: GetLearnRankInfo): List<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = arrayListOf()
        list.add(data.userRank)
        // Marker item of type TYPE_RANK, placed between the user's rank and the rank entries.
        list.add(GetLearnRankInfo.RankItemType(GetLearnRankInfo.RankItemType.TYPE_RANK))
        // the first three ranks are not listed as items
        data.learnRank.forEachIndexed { index, any ->
            if (index > 2) {
                // Example: with five entries, indices 3 and 4 are added, giving four items in all.
                // With three or fewer entries, only the first two items remain.
                list.add(any)
            }
        }
        logMessage(list.toString())
        // The list is logged in full before being returned.
        return list
    }

    override fun getLearnRank() {
        with(getView() as GetLearnRankContract.GetLearnRankView?) {
            this?.showLoading()
        }


        addSubscription(model.fetchLearnRank()
                .subscribe(
                        LearnRankConsumer(this@GetLearnRankPresenter),
                        LearnRankErrorConsumer(this@GetLearnRankPresenter)
                )
        )
    }

}
