/*
 * Declares the presenter and view for a paged list of advice from others, with an empty state on
 * the view.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface AdviceFromOthersContract {
    interface AdviceFromOthersPresenter : IBasePresenter<AdviceFromOthersView>{
        fun getAdviceFromOthers(page: String?, size: String?)
        /**
         * Unlike the other presenter methods, this one returns a value: it turns advice records
         * and an optional name into MultiItemEntity rows for a multi-type adapter.
         */
        fun buildItems(list: List<AdviceFromOthersInfo>, name: String?): List<MultiItemEntity>
    }

    interface AdviceFromOthersView : IBaseView{
        fun showAdviceList(list: List<AdviceFromOthersInfo>)
        fun showEmpty()
    }
}
