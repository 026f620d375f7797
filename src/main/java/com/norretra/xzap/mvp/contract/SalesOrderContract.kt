package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * 销售订单接口
 */
interface SalesOrderContract {
    /**
     * 销售订单视图接口
     */
    interface SalesOrderView : IBaseView {
        /**
         * 显示销售订单列表
         * @param salesOrders 销售订单列表
         */
        fun showSalesOrders(salesOrders: List<SalesOrderListInfo>)
    }

    /**
     * 销售订单前置器接口
     */
    interface SalesOrderPresenter : IBasePresenter<SalesOrderView> {
        /**
         * 加载销售订单列表
         * @param status 状态
         * @param startDate 开始时间
         * @param endDate 结束时间
         * @param keyword 关键字
         */
        fun loadSalesOrders(status: String?, startDate: String, endDate: String, keyword: String)
    }
}
