/*
 * Pager adapter base holding the page data and two listeners: replaceData refreshes the data,
 * notifies the pager and reports the new item count.
 */
package com.norretra.xzap.ui.base

import androidx.viewpager.widget.PagerAdapter

abstract class BaseViewPagerAdapter : PagerAdapter() {
    var onPagerClickListener: BaseViewPagerAdapter.OnItemClickListener? = null
    var onDataUpdateListener: BaseViewPagerAdapter.OnDataUpDataListener? = null
    var data: MutableList<Any> = mutableListOf()

    fun setOnItemClickListener(onPagerClickListener: BaseViewPagerAdapter.OnItemClickListener) {
        this.onPagerClickListener = onPagerClickListener
    }

    fun setOnDataUpDataListener(onDataUpdateListener: BaseViewPagerAdapter.OnDataUpDataListener) {
        this.onDataUpdateListener = onDataUpdateListener
    }

    abstract fun getRealCount(): Int

    fun replaceData(infos: List<Any>) {
        // Skips the copy when infos equals data, which also covers passing data itself, where
        // clear would empty the source; e.g. a new list [a, b] over [a, b] keeps data and still
        // reports 2.
        if (infos != this.data || infos.size != this.data.size) {
            this.data.clear()
            this.data.addAll(infos)
        }
        this.notifyDataSetChanged()
        if (this.onDataUpdateListener != null)
            this.onDataUpdateListener!!.onDataUpdated(this.data.size)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnDataUpDataListener {
        fun onDataUpdated(itemCount: Int)
    }
}
