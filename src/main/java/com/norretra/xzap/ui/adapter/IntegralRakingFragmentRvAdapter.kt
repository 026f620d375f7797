/*
 * Binds points-ranking rows with an index shift: row n shows entry n−1, and row 0 shows the list's
 * last entry. The item argument is ignored; each row's entry is looked up in data by
 * layoutPosition. Rows 0 through 3 each get their own text color. Rows from 4 on only get their
 * text set.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralRakingInfo

class IntegralRakingFragmentRvAdapter(var context: Context, data: MutableList<GetIntegralRakingInfo>) : BaseQuickAdapter<GetIntegralRakingInfo, BaseViewHolder>(R.layout.item_integral_raking, data) {
    override fun convert(helper: BaseViewHolder, item: GetIntegralRakingInfo) {
        val adapterPosition = helper.layoutPosition
        if (adapterPosition != 0) {
            // Example with five entries: rows 1–4 show data[0]–data[3], and data[4] appears only
            // in row 0.
            helper.setText(R.id.tv_type_left, data[adapterPosition - 1].rank)
                    .setText(R.id.tv_type_center, data[adapterPosition - 1].userName)
                    .setText(R.id.tv_type_right, data[adapterPosition - 1].score)
        }
        if (adapterPosition == 0) {
            // the first row shows the list's last entry
            helper.setText(R.id.tv_type_left, data[data.size - 1].rank)
                    .setText(R.id.tv_type_center, data[data.size - 1].userName)
                    .setText(R.id.tv_type_right, data[data.size - 1].score)

            // Row 0's color is separate from the colors for rows 1–3 below.
            helper.setTextColor(R.id.tv_type_left, Color.parseColor("#D7AD71"))
                    .setTextColor(R.id.tv_type_center, Color.parseColor("#D7AD71"))
                    .setTextColor(R.id.tv_type_right, Color.parseColor("#D7AD71"))
        } else {
            // Only positions 1, 2 and 3 match. Later rows make no color call here and keep
            // whatever color their views already carry.
            when (adapterPosition) {
                1 -> {
                    helper.setTextColor(R.id.tv_type_left, Color.parseColor("#E8C676"))
                            .setTextColor(R.id.tv_type_center, Color.parseColor("#E8C676"))
                            .setTextColor(R.id.tv_type_right, Color.parseColor("#E8C676"))
                }
                2 -> {
                    helper.setTextColor(R.id.tv_type_left, Color.parseColor("#999999"))
                            .setTextColor(R.id.tv_type_center, Color.parseColor("#999999"))
                            .setTextColor(R.id.tv_type_right, Color.parseColor("#999999"))
                }
                3 -> {
                    helper.setTextColor(R.id.tv_type_left, Color.parseColor("#A47352"))
                            .setTextColor(R.id.tv_type_center, Color.parseColor("#A47352"))
                            .setTextColor(R.id.tv_type_right, Color.parseColor("#A47352"))
                }
            }
        }


    }
}
