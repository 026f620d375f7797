/*
 * Declares the presenter and view for loading recommended friends, which the view shows as a list
 * or as an empty state.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface RecommendFriendContract {
    interface RecommendFriendPresenter : IBasePresenter<RecommendFriendView>{
        fun getRecommendFriends()
    }

    interface RecommendFriendView : IBaseView{
        fun showRecommendFriends(list: List<RecommendFriend>)
        fun showEmpty()
    }
}
