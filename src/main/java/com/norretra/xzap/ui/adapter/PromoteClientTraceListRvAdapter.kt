package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.utils.DateUtils

/**
 * 客户跟进: who looked at what and when. type is the tab (1 课程, 2 直播, 3 文章, 4 文档); a tap opens a
 * course record (objectType "1"/"2") in its course screen and any other in the article screen.
 */
class PromoteClientTraceListRvAdapter(val type: Int, data: MutableList<PromoteCustomerFollowUpListInfo>) :
    BaseQuickAdapter<PromoteCustomerFollowUpListInfo, BaseViewHolder>(R.layout.item_promote_client_trace, data) {

    override fun convert(helper: BaseViewHolder, item: PromoteCustomerFollowUpListInfo) {
        val context = helper.itemView.context
        val label = when (type) { 1 -> "课程"; 2 -> "直播"; 3 -> "文章"; else -> "文档" }
        helper.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_content, "查看了$label《${item.title}》")
            .setText(R.id.tv_time, DateUtils.formatMillis(item.createTime, "yyyy-MM-dd HH:mm"))
        helper.itemView.setOnClickListener(
            if (item.objectType == "1" || item.objectType == "2") FollowUpClickListener(item, context)
            else ArticleClickListener(context, item)
        )
    }
}
