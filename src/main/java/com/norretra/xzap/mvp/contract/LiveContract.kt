/*
 * Declares contracts for four live features: reserving a live, paying for one through a
 * WXorderInfos order, listing lives and showing one live's detail. Each presenter is bound to its
 * view through IBasePresenter, and the reserve and pay views add start and finish callbacks around
 * their request.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface LiveContract {
    interface LiveReserveView : IBaseView {
        /**
         * The response is nullable, so implementations of this view must cope with a missing
         * reservation result.
         */
        fun showReserveResult(response: EmpResponse?)
        /**
         * Paired with onReserveFinished to bracket one reservation request.
         */
        fun onReserveStart()
        fun onReserveFinished()
    }

    interface LivePayView : IBaseView {
        fun showWxOrder(order: WXorderInfos)
        fun onPayStarted()
        fun onPayFinished()
    }

    interface LivePayPresenter : IBasePresenter<LivePayView> {
        /**
         * The order arrives through showWxOrder, with onPayStarted and onPayFinished around the
         * request.
         */
        fun createLiveOrder(liveId: String?, name: String?, payType: String?, userId: String?)
    }

    interface LiveReservePresenter : IBasePresenter<LiveReserveView> {
        fun liveReserve(liveId: String?, userId: String?)
    }

    interface LiveListView : IBaseView {
        fun showLiveList(liveList: List<LiveListInfo>)
    }

    interface LiveListPresenter : IBasePresenter<LiveListView> {
        /**
         * The page number is passed as a nullable string, not an integer.
         */
        fun getLiveList(type: String?, page: String?)
    }

    interface LiveDetailView : IBaseView {
        fun showLiveDetail(info: LiveDetailInfo)
    }

    interface ILiveDetailPresenter : IBasePresenter<LiveDetailView> {
        fun getLiveDetail(id: String?)
    }
}
