/*
 * Binds person ranking rows, each showing a nickname, its num count and a head image. The rank
 * cell depends on the row's i field: ranks 1 to 3 show the first, second or third drawable and
 * hide the number text. Any other rank shows its number as text and hides the image.
 */
package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.utils.ImageLoader

class PromotePersonTopListRvAdapter(var dataList: List<PromoteTopInfo.Ranking>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_promote_person_top, dataList) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val position = helper.layoutPosition
        val mContext = helper.itemView.context
        // Rows are read from dataList by layout position rather than from item, so the list must
        // have no header rows ahead of the data.
        val data = dataList[position]
        helper.setText(R.id.tv_name, data.nickname)
            .setText(R.id.tv_money, "${data.num}")
        ImageLoader.instance.loadDefault(mContext, data.headimgurl, helper.getView(R.id.iv_head_img))
        // In this library, setGone(id, true) makes the view visible and false hides it; for
        // example, rank 5 shows "5" in tv_top_num and hides iv_top_num.
        when (data.i) {
            1 -> helper.setImageResource(R.id.iv_top_num, R.drawable.first).setGone(R.id.tv_top_num, false).setGone(R.id.iv_top_num, true)
            2 -> helper.setImageResource(R.id.iv_top_num, R.drawable.second).setGone(R.id.tv_top_num, false).setGone(R.id.iv_top_num, true)
            3 -> helper.setImageResource(R.id.iv_top_num, R.drawable.third).setGone(R.id.tv_top_num, false).setGone(R.id.iv_top_num, true)
            else -> helper.setText(R.id.tv_top_num, data.i.toString()).setGone(R.id.tv_top_num, true).setGone(R.id.iv_top_num, false)
        }
    }
}
