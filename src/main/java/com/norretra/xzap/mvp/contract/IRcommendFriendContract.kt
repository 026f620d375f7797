package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IRcommendFriendContract {
    interface Presenter : IBasePresenter<View>{
        /**
         * Takes no arguments. The view has a separate showEmpty callback besides the list
         * callback.
         */
        fun getRecommendFriends()
    }

    interface View : IBaseView{
        fun showRecommendFriends(list: List<RecommendFriend>)
        fun showEmpty()
    }
}
