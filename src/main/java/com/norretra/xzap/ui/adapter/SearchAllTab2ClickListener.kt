package com.norretra.xzap.ui.adapter

import android.view.View

/**
 * Passes a tap to the adapter's tabListener as a click on tab 2.
 */
class SearchAllTab2ClickListener(private val adapter: SearchAllRvAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.tabListener.onTabClick(2)
    }
}
