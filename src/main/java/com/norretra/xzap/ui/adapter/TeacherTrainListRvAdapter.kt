/*
 * Binds one training entry per row, loading its cover and switching the action button on isPay: 0
 * gives a buy button and 1 a study button, each with its own click listener.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.utils.ImageLoader

class TeacherTrainListRvAdapter(var context: Context, mData: MutableList<TeacherTrainingListInfo.Data>) :
    BaseQuickAdapter<TeacherTrainingListInfo.Data, BaseViewHolder>(R.layout.item_teacher_train_list, mData) {

    override fun convert(holder: BaseViewHolder, item: TeacherTrainingListInfo.Data) {
        // Uses the holder's view context, which shadows the constructor property.
        val context = holder.itemView.context
        ImageLoader.loadDefault(context, item.coverimgurl, holder.getView(R.id.iv_cover))
        val view = holder.getView<View>(R.id.tv_into) as TextView
        // Clicks on tv_detail go to the item-child click listener that the owner sets on this
        // adapter.
        holder.addOnClickListener(R.id.tv_detail)
        when (item.isPay) {
            0 -> {
                view.text = "立即购买"
                view.setOnClickListener(TeacherTrainPriceClickListener(context, item))
            }
            1 -> {
                view.text = "去学习"
                view.setOnClickListener(TrainingItemClickListener(item, context))
            }
        }
    }
}
