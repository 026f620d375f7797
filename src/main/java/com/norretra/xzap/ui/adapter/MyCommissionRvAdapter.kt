/*
 * Binds each commission record to a row: the avatar image, the formatted trade time, a signed
 * amount and a purchase line. The sign, the color and the text are all chosen by commissionType.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class MyCommissionRvAdapter(context: Context, data: MutableList<MyCommissionInfo.MyCommissions>):
    BaseQuickAdapter<MyCommissionInfo.MyCommissions, BaseViewHolder>(R.layout.item_my_commission, data) {

    /**
     * Keeps the constructor context for image loading and resource colors.
     */
    var context: Context

    init {
        this.context = context
    }

    override fun convert(holder: BaseViewHolder?, item: MyCommissionInfo.MyCommissions) {
        item.let {
            // The !! throws NullPointerException when holder is null.
            ImageLoader.loadDefault(context, it.headimgurl, holder?.getView<ImageView>(R.id.riv_headimgurl)!!)
            holder?.setText(R.id.tv_time, DateUtils.formatSmartDate(it.tradeTime))

            // With type "1", a commission of "12.5" shows as "+12.5" in main_color, followed by
            // nickname + "购买了" + title. Any other type shows "-12.5" in the fixed color, with the
            // title only.
            if (it.commissionType == "1") {
                holder?.setText(R.id.tv_commission, "+" + it.commission)
                    ?.setTextColor(R.id.tv_commission, context.resources.getColor(R.color.main_color))
                    ?.setText(R.id.tv_purchase_name ,it.nickname +"购买了"+ it.title)
            }else {
                holder?.setText(R.id.tv_commission, "-" + it.commission)
                    ?.setTextColor(R.id.tv_commission, Color.parseColor("#73C771"))
                    ?.setText(R.id.tv_purchase_name , it.title)
            }
        }
    }

}
