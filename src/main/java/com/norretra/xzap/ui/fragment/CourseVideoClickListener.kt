/*
 * Handles taps on child views of course video list items, and only a tap on item_list_little does
 * anything. That tap selects the video by id in the fragment, redraws both the clicked adapter and
 * the adapter on the fragment's recyclerView, and then passes the item's position, video URL,
 * directory and id to the fragment's callback if one is set.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseAudioListInfo

class CourseVideoClickListener(val fragment: CourseDetailAudioListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.item_list_little -> {
                // Every entry in videoList at this position must be a CourseVideo, or the cast
                // throws ClassCastException.
                fragment.selectVideo((fragment.videoList[position] as CourseAudioListInfo.CourseVideo).id)
                adapter?.notifyDataSetChanged()
                fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
                fragment.callback?.onVideoPlay(position,
                        (fragment.videoList[position] as CourseAudioListInfo.CourseVideo).videoUrl,
                        (fragment.videoList[position] as CourseAudioListInfo.CourseVideo).directory,
                        (fragment.videoList[position] as CourseAudioListInfo.CourseVideo).id
                )
            }
        }
    }
}
