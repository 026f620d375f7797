/*
 * Tracks paging for a RecyclerView list. A scroll listener advances pageNumber and fires the
 * stored load callback once the list cannot scroll further down. The bind methods run after each
 * page arrives: they clear the loading flag, set noMore from the page's size and re-register the
 * listener. resetLoad starts again from page 1. loadMoreFailed steps the page back, so the next
 * scroll to the bottom asks for the same page again.
 */
package com.norretra.xzap.help

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.global.Constant

typealias PagingHelper = LoadMoreHelp

/**
 * 分页助手：下拉刷新回到第一页，列表滑到底时页码加一并加载下一页；一页不满即没有更多
 */
class LoadMoreHelp {
    /**
     * The JvmName annotations keep the property's generated accessors from clashing with the
     * explicit getPageNumber and setPageNumber below.
     */
    @get:JvmName("pageNumberValue") @set:JvmName("pageNumberValue")
    var pageNumber = 1
    @get:JvmName("pageSizeValue") @set:JvmName("pageSizeValue")
    var pageSize = Constant.pageSize
    private var loading = false
    private var noMore = false
    private var loadMoreEnabled = true
    private var onLoadMore: () -> Unit = {}
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false only at the bottom; the loading flag keeps a burst
            // of scroll events from requesting several pages.
            if (loading || noMore || !loadMoreEnabled || recyclerView.canScrollVertically(1)) return
            loading = true
            pageNumber++
            onLoadMore()
        }
    }

    fun getPageNumber() = pageNumber
    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }
    fun getPageSize() = pageSize
    fun currentPage() = pageNumber

    fun setOnRefreshListener(swipeRefreshLayout: SwipeRefreshLayout, action: () -> Unit) {
        swipeRefreshLayout.setOnRefreshListener { resetLoad(action) }
    }

    fun setRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout, action: () -> Unit) = setOnRefreshListener(swipeRefreshLayout, action)

    /** 回到第一页重新加载 */
    fun resetLoad(action: () -> Unit) {
        pageNumber = 1
        noMore = false
        loading = false
        action()
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    /**
     * 一页数据到达后调用：第一页时挂上列表，之后的页由 addData 追加；size 是这一页的条数
     */
    fun bindRecycler(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager,
                     adapter: BaseQuickAdapter<Any, BaseViewHolder>, size: Int,
                     loadMore: () -> Unit, addData: () -> Unit) {
        if (pageNumber == 1 || recyclerView.adapter == null) {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        } else {
            addData()
        }
        listen(recyclerView, adapter, size, loadMore)
    }

    /** 同 bindRecycler，但列表已挂好；加载下一页时把页码交给 loadPage，没有更多时调 noMore */
    fun trainCourse(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager,
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>, size: Int,
                    loadPage: (Int) -> Unit, noMore: () -> Unit) {
        if (recyclerView.adapter !== adapter) {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        listen(recyclerView, adapter, size) { loadPage(pageNumber) }
        if (this.noMore) noMore()
    }

    /** 加载失败：退回本页，下次滑到底再试 */
    fun loadMoreFailed() {
        // Only a page advanced by the scroll listener is undone; for example, a failure on page 3
        // returns to page 2, and page 1 is never lowered.
        if (loading && pageNumber > 1) pageNumber--
        loading = false
    }

    private fun listen(recyclerView: RecyclerView, adapter: BaseQuickAdapter<Any, BaseViewHolder>, size: Int, loadMore: () -> Unit) {
        loading = false
        // A short page marks the end: with a pageSize of 20, a page of 20 rows keeps paging on and
        // a page of 13 rows stops it.
        noMore = size < pageSize.toInt()
        if (noMore) adapter.loadMoreEnd()
        onLoadMore = loadMore
        // Removing the listener first keeps repeated binds from stacking the same listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }
}
