/*
 * When a score-purchase rule in the list is tapped, marks it selected in the adapter and copies
 * that rule's id and pay amount onto BuyIntegralActivity.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.getBuyScoreRuleInfo

class BuyIntegralItemClickListener(private val activity: BuyIntegralActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        activity.buyScoreRuleAdapter.setSelectItem(position)
        // If scoreRuleinfo is null, productId becomes null, and fill_money does too on the next
        // line.
        activity.productId = (activity.scoreRuleinfo?.get(position) as getBuyScoreRuleInfo.BuyScoreRule?)?.id
        activity.fill_money = (activity.scoreRuleinfo?.get(position) as getBuyScoreRuleInfo.BuyScoreRule?)?.payMoney
    }

}
