/*
 * Declares a presenter with getLearnRank and with buildRankItems, which turns a GetLearnRankInfo
 * into MultiItemEntity rows for a multi-type list adapter. Its view receives the GetLearnRankInfo
 * through showLearnRank.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GetLearnRankContract {

    interface GetLearnRankPresenter : IBasePresenter<GetLearnRankView> {
        fun getLearnRank()
        fun buildRankItems(info: GetLearnRankInfo): List<MultiItemEntity>
    }

    interface GetLearnRankView : IBaseView {
        fun showLearnRank(data: GetLearnRankInfo)
    }
}
