/*
 * Binds each points-history record into a row showing its name, its date, and a signed score
 * change.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralHistoryInfo

class IntegralDetailFragmentRvAdapter(var context: Context, data: MutableList<GetIntegralHistoryInfo>) : BaseQuickAdapter<GetIntegralHistoryInfo, BaseViewHolder>(R.layout.item_integral_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: GetIntegralHistoryInfo?) {
        // createTime is split on spaces and only the first piece is shown, so any part after the
        // first space is dropped.
        helper?.setText(R.id.tv_commend_name, item?.scoreName)
                ?.setText(R.id.tv_commend_date, item?.createTime?.split(" ")?.get(0))

        // A type of 0 shows the value with a plus sign in one color. Any other type, or a null
        // type, shows it with a minus sign in another color.
        when (item?.type?.toInt()) {
            0 -> {
                helper?.setText(R.id.tv_commend_price, "+${item.scoreValue}")
                        ?.setTextColor(R.id.tv_commend_price, Color.parseColor("#D7AD71"))
            }
            else -> {
                helper?.setText(R.id.tv_commend_price, "-${item?.scoreValue}")
                        ?.setTextColor(R.id.tv_commend_price, Color.parseColor("#73C771"))
            }
        }
    }

}
