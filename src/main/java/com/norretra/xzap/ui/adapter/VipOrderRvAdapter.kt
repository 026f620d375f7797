/*
 * Binds member (VIP) sales orders. It shows the buyer's avatar, nickname, phone, order time and
 * course title, the price with the expected commission, and the payment status.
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

class VipOrderRvAdapter(context: Context, data: List<SalesOrderListInfo>): BaseQuickAdapter<SalesOrderListInfo, BaseViewHolder>(R.layout.item_sales_order, data) {
    /**
     * Used for image loading, and set once from the constructor argument.
     */
    var context: Context
    init {
        this.context = context
    }

    override fun convert(holder: BaseViewHolder?, info: SalesOrderListInfo?) {
        // The !! throws NullPointerException if holder is null, before any text is set.
        ImageLoader.loadDefault(context, info?.headimgurl, holder?.getView<ImageView>(R.id.ci_head)!!)
        // Each call is null-safe, so a null holder skips the whole chain and a null info field is
        // concatenated into the text as "null".
        holder?.setText(R.id.tv_nick, info?.nickname)
                ?.setText(R.id.tv_phone,info?.tel)
                ?.setText(R.id.tv_order_date,DateUtils.formatSmartDate(info?.createTime))
                ?.setText(R.id.tv_course_name,"购买了"+info?.title)
                ?.setText(R.id.tv_ji,"会员价格: ¥"+info?.totalFee+"   预计佣金: ¥"+info?.commission)
        // Only a payStatus of exactly "1" shows the unpaid label in red; any other value, null
        // included, shows the paid label in the highlight colour.
        if(info?.payStatus == "1"){
            holder?.setText(R.id.pay_status, "待付款")?.setTextColor(R.id.pay_status, Color.parseColor("#EE112F"))
        }else{
            holder?.setText(R.id.pay_status, "已付款")?.setTextColor(R.id.pay_status, Color.parseColor("#D7AD71"))
        }
    }
}
