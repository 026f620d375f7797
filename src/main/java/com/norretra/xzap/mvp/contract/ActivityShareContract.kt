/*
 * Pairs a presenter that loads activity shares by model, folder and show-all filters with a view
 * that receives the resulting list.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ActivityShareContract {
    interface ActivitySharePresenter : IBasePresenter<ActivityShareView>{
        /**
         * All three filters are nullable strings, including showall.
         */
        fun getActivityShare(model: String?, folderid: String?, showall: String?)
    }

    interface ActivityShareView : IBaseView{
        fun showActivityShares(list: List<ActiveShareInfo>)
    }
}
