/*
 * Binds one sales order per row: the buyer's avatar, name and phone, a formatted creation date,
 * the bought title, and the amount with its expected commission.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class ScoreOrderRvAdapter (context: Context,data : MutableList<SalesOrderListInfo>): BaseQuickAdapter<SalesOrderListInfo, BaseViewHolder>(R.layout.item_sales_order,data) {
    var context: Context = context
    override fun convert(holder: BaseViewHolder?, info: SalesOrderListInfo?) {
        var url = info?.headimgurl
        // The !! throws when holder is null, so the null-safe calls below never run without a
        // holder.
        ImageLoader.loadDefault(context, url, holder?.getView<ImageView>(R.id.iv_head)!!)
        holder?.setText(R.id.tv_name, info?.nickname)
            ?.setText(R.id.tv_number,info?.tel)
            ?.setText(R.id.tv_date, DateUtils.formatSmartDate(info?.createTime))
            ?.setText(R.id.tv_buy_count,"购买了"+info?.title)
            ?.setText(R.id.revenue_info,"购买金额: ¥"+info?.totalFee+"   预计佣金: ¥"+info?.commission)
        // Only payStatus "1" shows 待付款; any other value, null included, shows 已付款.
        if (info?.payStatus=="1"){
            holder?.setText(R.id.pay_status,"待付款")
                ?.setTextColor(R.id.pay_status,Color.parseColor("#EE112F"))
        }else{
            holder?.setText(R.id.pay_status,"已付款")
                ?.setTextColor(R.id.pay_status,Color.parseColor("#D7AD71"))
        }
    }
}
