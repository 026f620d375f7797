package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.utils.DateUtils

/**
 * 会员兑换码列表: each activated code with its time.
 */
class ExchangeRvAdapter(data: MutableList<GetExchangeListBean>) :
    BaseQuickAdapter<GetExchangeListBean, BaseViewHolder>(R.layout.item_exchange_code, data) {

    override fun convert(helper: BaseViewHolder, item: GetExchangeListBean) {
        helper.setText(R.id.tv_code, item.code)
            .setText(R.id.tv_time, DateUtils.formatMillis(item.createTime, "yyyy-MM-dd HH:mm"))
    }
}
