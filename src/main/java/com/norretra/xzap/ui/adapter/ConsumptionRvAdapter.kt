/*
 * Row adapter for an account history: each OrderInfo shows its title, its money signed by the list
 * type, and its creation time.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.utils.DateUtils

/**
 * 充值明细 (type 1) or 消费明细 (any other type): what, how much and when.
 */
class ConsumptionRvAdapter(val context: Context) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_consumption, ArrayList()) {
    /**
     * Stays 0 until setType is called, so rows read as spending; setType does not rebind rows
     * already shown.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        // With type 1 and money 50 the amount reads "+50", and any other type gives "-50".
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_money, (if (type == 1) "+" else "-") + item.money)
            .setText(R.id.tv_time, DateUtils.formatMillis(item.createTime, "yyyy-MM-dd HH:mm"))
    }
}
