/*
 * Declares three view and presenter pairs for a home screen: the home list, unread counts per
 * icon, and the banner list. Each presenter extends IBasePresenter typed on its matching view, so
 * an implementation is bound to that view's display callbacks.
 */
package com.norretra.xzap.mvp.contract

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface HomeInfoContract {

    interface HomeListView : IBaseView {
        fun showHomeList(info: GetHomeListInfo)
    }

    interface HomeListPresenter : IBasePresenter<HomeListView> {
        /**
         * Accepts a nullable info but returns a non-null list, so an implementation must still
         * produce adapter items, possibly none, when no data arrived.
         */
        fun loadHomeList(info: GetHomeListInfo?): List<MultiItemEntity>
        fun reload()
    }


    interface NotReadView : IBaseView {
        fun showIconUnRead(unReadList: List<GetIconUnReadBean>)
    }

    interface NotReadPresenter : IBasePresenter<NotReadView> {
        fun loadIconUnRead(type: String?)
    }

    interface BannerListInfoView : IBaseView {
        fun showBannerList(bannerList: List<GetBannerListInfo>)
    }

    interface BannerListInfoPresenter : IBasePresenter<BannerListInfoView> {
        fun loadBannerList()
    }

}
