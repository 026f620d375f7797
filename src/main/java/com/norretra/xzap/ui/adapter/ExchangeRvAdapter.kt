package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.utils.DateUtils

/**
 * 会员兑换码列表: each activated code with its time. Rows are GetExchangeListBean held as Any, since
 * the show-more toggles hand their lists over as List<Any>.
 */
class ExchangeRvAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_exchange_code, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val exchange = item as GetExchangeListBean
        helper.setText(R.id.tv_code, exchange.code)
            .setText(R.id.tv_time, DateUtils.formatMillis(exchange.createTime, "yyyy-MM-dd HH:mm"))
    }
}
