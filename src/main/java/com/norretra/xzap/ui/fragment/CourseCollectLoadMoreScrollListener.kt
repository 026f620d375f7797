/*
 * Starts paged loading of the course-collection list from scroll events. The fragment's loading
 * flag is set here before loadData runs, so later onScrolled calls cannot start duplicate requests
 * while it stays true.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView

class CourseCollectLoadMoreScrollListener(
    private val fragment: CourseCollectFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 已加载数据不少于 10 条、滑动到底部且当前未在加载时，才请求下一页
        if (fragment.musicList.size >= 10 && !recyclerView.canScrollVertically(1)
            && !fragment.loading
        ) {
            fragment.loading = true
            fragment.loadData()
        }
    }
}
