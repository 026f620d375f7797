/*
 * Builds the combined search page from one mixed list of group headers and entries, with each item
 * type mapped to a layout in init. A header's "查看更多" has its own listener class per group, and
 * those listeners report the tab through tabListener. Entry rows cast the item to the bean for
 * their type and open the matching detail screen.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.ui.activity.CoursewareDetailActivity

/**
 * 综合搜索: types 1-3 head the course, article and material groups (查看更多 asks tabListener for
 * that tab), types 4-6 are their first entries.
 */
class SearchAllRvAdapter(val context: Context, data: MutableList<MultiItemEntity>, val tabListener: OnTabClickListener) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    interface OnTabClickListener {
        fun onTabClick(tab: Int)
    }

    init {
        // The three group headers share one title layout and differ only in the text and listener
        // set in convert.
        for (type in 1..3) addItemType(type, R.layout.item_column_common_title)
        addItemType(4, R.layout.item_search_course)
        addItemType(5, R.layout.item_search_content)
        addItemType(6, R.layout.item_search_material)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (val type = helper.itemViewType) {
            // type - 1 indexes the title array, so type 1 shows "课程", type 2 "文章" and type 3 "资料".
            1, 2, 3 -> helper.setText(R.id.tv_title, arrayOf("课程", "文章", "资料")[type - 1])
                .setText(R.id.tv_title2, "查看更多")
                .setOnClickListener(R.id.tv_title2, when (type) {
                    1 -> SearchAllTab1ClickListener(this)
                    2 -> SearchAllTab2ClickListener(this)
                    else -> SearchAllTab3ClickListener(this)
                })
            // Each entry type must hold its matching bean, or the cast throws while binding.
            4 -> (item as GetSearchResultAllProtocal.CourseData).let {
                helper.setText(R.id.tv_course_title, it.title)
                    .setOnClickListener(R.id.layout_course, CourseDataClickListener(it, context))
            }
            5 -> (item as GetSearchResultAllProtocal.ContentData).let {
                helper.setText(R.id.title, it.title)
                    .setOnClickListener(R.id.rl_content, EssayClickListener(context, it))
            }
            6 -> (item as GetSearchResultAllProtocal.MaterialData).let {
                helper.setText(R.id.tv_title, it.title)
                // The lambda captures this row's material, so its id and file_type are read on
                // tap.
                helper.itemView.setOnClickListener { _ -> CoursewareDetailActivity.start(context, it.id, it.file_type) }
            }
        }
    }
}
