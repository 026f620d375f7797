/*
 * Paging trigger for ArticleCollectFragment. On each scroll it checks that the list holds at least
 * 10 items, cannot scroll further down, and is not already loading. It then sets owner.loading and
 * calls loadData, and owner.loading must be cleared before the next load can start.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val owner: ArticleCollectFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With fewer than 10 items, reaching the bottom never starts another load.
        if (owner.musicList.size >= 10 && !recyclerView.canScrollVertically(1)) {
            if (!owner.loading) {
                // Setting the flag before loadData stops repeated onScrolled calls from starting
                // duplicate loads.
                owner.loading = true
                owner.loadData()
            }
        }
    }
}
