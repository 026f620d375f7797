/*
 * Lists article search results with cover, type and view count, and highlights the search key in
 * each title.
 */
package com.norretra.xzap.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.formatWan
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.SpanUtils

/**
 * 搜索结果 - 文章: the key is highlighted in the title; a tap opens the essay.
 */
class SearchContentRvAdapter(private val searchKey: String?, data: MutableList<GetSearchResultProtocal>) :
    BaseQuickAdapter<GetSearchResultProtocal, BaseViewHolder>(R.layout.item_search_content, data) {

    override fun convert(helper: BaseViewHolder, item: GetSearchResultProtocal) {
        // The context comes from the row view because the adapter holds none of its own.
        val context = helper.itemView.context
        ImageLoader.loadDefault(context, item.coverimgurl, helper.getView(R.id.iv_cover))
        // A null or empty key shows the plain title. Any other key goes to SpanUtils to colour its
        // matches with search_keywords.
        helper.setText(R.id.title,
            if (TextUtils.isEmpty(searchKey)) item.title else SpanUtils.highlightMatches(item.title, searchKey, R.color.search_keywords))
            .setText(R.id.tv_type, item.typeName)
            .setText(R.id.tv_watch_num, "${formatWan(item.browse)}人看过")
            .setOnClickListener(R.id.rl_content, SearchEssayClickListener(context, item))
    }
}
