/*
 * Binds search results to course rows, highlighting the search key in each title and opening the
 * course when its row is tapped. The key and the result list are both kept as properties set in
 * the constructor. Each row reads its data from that list by layout position.
 */
package com.norretra.xzap.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.formatWan
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.SpanUtils

public class SearchCourseRvAdapter(searchKey: String?, getSearchResultProtocal: MutableList<GetSearchResultProtocal>) : BaseQuickAdapter<GetSearchResultProtocal, BaseViewHolder>(R.layout.item_search_course, getSearchResultProtocal) {
    var searchKey: String? = null
    var getSearchResultProtocal: MutableList<GetSearchResultProtocal>

    init {
        this.searchKey = searchKey
        this.getSearchResultProtocal = getSearchResultProtocal
    }

    override fun convert(holder: BaseViewHolder, item: GetSearchResultProtocal?) {
        // The item argument is not used; the row comes from the stored list at the holder's layout
        // position, so that list must match the adapter's rows or this index goes out of range.
        val itemData = getSearchResultProtocal[holder.getLayoutPosition()]
        val context = holder.itemView.context

        val imageLoader = ImageLoader
        val coverimgurl = itemData.coverimgurl
        imageLoader.loadDefault(context, coverimgurl, holder.getView(R.id.iv_head))

        // A null key and an empty key both fall back to the plain title.
        if (!TextUtils.isEmpty(searchKey)) {
            holder.setText(R.id.tv_course_title, SpanUtils.highlightMatches(itemData.title, searchKey, R.color.search_keywords))
        } else {
            holder.setText(R.id.tv_course_title, itemData.title)
        }


        holder.setText(R.id.tv_course_desc, itemData.coverIntroduce)
            .setText(R.id.item_number, formatWan(itemData.studyNum)+"人看过")
            .setText(R.id.tv_name, itemData.name)
            .setOnClickListener(R.id.layout_course, SearchCourseClickListener(itemData, context))

        // Trailing zeros are trimmed once for the test and again for display; trimmed text equal
        // to "0" shows 免费, and any other text gets 元 appended.
        if (itemData.newPrice.trimTrailingZeros() == "0") {
            holder.setText(R.id.tv_peson_price, "免费")
        } else {
            holder.setText(R.id.tv_peson_price, itemData.newPrice.trimTrailingZeros() +"元")
        }
    }
}
