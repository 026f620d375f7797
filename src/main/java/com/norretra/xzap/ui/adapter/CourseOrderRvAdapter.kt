/*
 * Binds each sales order row: the buyer's avatar, name, phone, order time, course title, price and
 * commission, a payment-status label, and a click listener. One layout serves every row, and the
 * superclass calls convert once for each visible row.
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

/**
 * @Description: 销售订单列表的适配器
 */
class CourseOrderRvAdapter(var context:Context,data:MutableList<SalesOrderListInfo>):
        BaseQuickAdapter<SalesOrderListInfo,BaseViewHolder>(R.layout.item_sales_order,data) {
    override fun convert(holder: BaseViewHolder?, info: SalesOrderListInfo?) {
        //设置头像
        val url = info?.headimgurl
        // The !! throws if holder is null, so the null-safe calls after it never actually see a
        // null holder.
        ImageLoader.loadDefault(context,url,holder?.getView<ImageView>(R.id.iv_avatar)!!);
        //连起来写
        holder?.setText(R.id.tv_nick_name,info?.nickname)
                ?.setText(R.id.tv_phone,info?.tel)
                ?.setText(R.id.tv_data,DateUtils.formatSmartDate(info?.createTime))
                ?.setText(R.id.tv_set_meal,"购买了${info?.title}")
                ?.setText(R.id.tv_real_money,"课程价格: ¥${info?.totalFee}   预计佣金: ¥${info?.commission}")
        // Only payStatus "1" counts as awaiting payment and is shown in red; any other value, null
        // included, shows as paid in the gold colour.
        if(info?.payStatus == "1"){
            holder?.setText(R.id.pay_status,"待付款")
                    ?.setTextColor(R.id.pay_status,Color.parseColor("#EE112F"))
        }else{
            holder?.setText(R.id.pay_status,"已付款")
                    ?.setTextColor(R.id.pay_status,Color.parseColor("#D7AD71"))
        }
        // The listener is given this adapter and the row's order info.
        holder?.itemView?.setOnClickListener(CourseOrderClickListener(this, info))
    }


}
