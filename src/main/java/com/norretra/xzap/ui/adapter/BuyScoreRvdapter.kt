/*
 * Lists point packages for purchase, each showing points, price and an optional remark, and marks
 * one row as selected with a tick icon. The selection lives in selectedPosition, starts at the
 * first row, and changes only through setSelectItem. Taps on a row go to the adapter's child-click
 * listener.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.getBuyScoreRuleInfo

class BuyScoreRvdapter(context: Context, data: MutableList<getBuyScoreRuleInfo.BuyScoreRule>) :BaseQuickAdapter<getBuyScoreRuleInfo.BuyScoreRule,BaseViewHolder>(R.layout.item_buy_score,data){

    private var selectedPosition = 0//默认选中项

    override fun convert(helper: BaseViewHolder?, item: getBuyScoreRuleInfo.BuyScoreRule?) {

        helper?.setText(R.id.score,"${item?.scoreValue}积分")?.setText(R.id.tv_money,"${item?.payMoney}元")
            ?.setText(R.id.tv_remark,item?.remark.toString())
            ?.addOnClickListener(R.id.rl_item)

        // A null remark would show as the text "null", but isEmpty treats null as empty, so that
        // view is hidden.
        if (!TextUtils.isEmpty(item?.remark)){
            helper?.setVisible(R.id.tv_remark,true)
        }else{
            helper?.setVisible(R.id.tv_remark,false)
        }

        if (helper != null && helper.layoutPosition == selectedPosition) {
            helper.setVisible(R.id.iv_right, true)
        } else {
            helper?.setVisible( R.id.iv_right, false )
        }
    }

    fun setSelectItem(position: Int){
        selectedPosition = position
        // Binds every row again, so the old row's tick is hidden as the new one is shown.
        notifyDataSetChanged()
    }



}
