package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page once the list has at least 10 items and is scrolled to the bottom.
 */
class LoadMoreScrollListener3(private val owner: MusicCollectFragment) : RecyclerView.OnScrollListener() {
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With fewer than 10 items the list never asks for another page.
        if (owner.dataList.size >= 10) {
            // canScrollVertically(1) is false once the bottom edge is reached.
            if (!recyclerView.canScrollVertically(1)) {
                if (!owner.loading) {
                    // The flag is set before request so scroll events during the request skip it;
                    // the owner must clear it.
                    owner.loading = true
                    owner.request()
                }
            }
        }
    }
    
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}
