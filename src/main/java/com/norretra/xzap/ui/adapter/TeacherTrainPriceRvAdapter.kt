/*
 * Lists price options and highlights the one whose id equals the stored selection, drawing it with
 * white text and the selector background while the other rows use the normal colours.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainingPriceInfo

class TeacherTrainPriceRvAdapter(mData: MutableList<TeacherTrainingPriceInfo.Price>) :
    BaseQuickAdapter<TeacherTrainingPriceInfo.Price, BaseViewHolder>(R.layout.item_teacher_train_price, mData) {

    /**
     * Id of the highlighted option, compared with each item's id in convert.
     */
    private var selectorId: String = ""

    override fun convert(holder: BaseViewHolder, item: TeacherTrainingPriceInfo.Price) {
        val context = holder.itemView.context
        holder.setText(R.id.tv_name, item.description)
            .setText(R.id.tv_new_price, "${item.newPrice}元")
            .addOnClickListener(R.id.ll_price_bg)

        if (selectorId == item.id) {
            holder.setTextColor(R.id.tv_name,Color.parseColor("#FFFFFF"))
                .setTextColor(R.id.tv_new_price,Color.parseColor("#FFFFFF"))
                .setBackgroundRes(R.id.ll_price_bg,R.drawable.shape_teacher_train_price_selector)
        } else {
            holder.setTextColor(R.id.tv_name,Color.parseColor("#D7AD71"))
                .setTextColor(R.id.tv_new_price,Color.parseColor("#989898"))
                .setBackgroundRes(R.id.ll_price_bg,R.drawable.shape_teacher_train_price_normal)
        }
    }

    /**
     * Redraws every row so that the previous selection loses its highlight; clicks on ll_price_bg
     * are only reported to the owner and do not change the selection by themselves.
     */
    fun setSelectorId(id: String) {
        selectorId = id
        notifyDataSetChanged()
    }

}
