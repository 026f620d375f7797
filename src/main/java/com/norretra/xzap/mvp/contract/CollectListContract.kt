package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * 我的收藏接口
 */
interface CollectListContract {
    /**
     * 我的收藏视图接口
     */
    interface CollectListView : IBaseView {
        /**
         * 显示我的收藏列表
         */
        fun showCollectList(scheme: List<CollectListInfos.DataBean>)
    }

    /**
     * 我的收藏前置器接口
     */
    interface CollectListPresenter : IBasePresenter<CollectListView> {
        /**
         * 获取我的收藏列表
         *
         * @param pageSize 分页大小
         * @param pageNum  页码
         */
        fun getCollectList(pageSize: String?, pageNum: String?, title: String?)
    }
}
