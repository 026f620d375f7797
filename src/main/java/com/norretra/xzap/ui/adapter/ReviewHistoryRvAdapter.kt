package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.ReviewHistoryListInfo

/**
 * 评审历史: rows are ReviewHistoryListInfo held as Any (pages arrive as List<Any>); a tap opens the
 * review page.
 */
class ReviewHistoryRvAdapter(val context: Context, data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_review_history, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.setText(R.id.tv_title, (item as ReviewHistoryListInfo).title)
        helper.itemView.setOnClickListener(ReviewHistoryClickListener(this, helper.layoutPosition))
    }
}
