/*
 * Requests the share image for the poster shown in the pager, or tells the user the posters are
 * still loading.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.hasElements
import com.norretra.xzap.showToast

class RecommendPosterSaveClickListener(private val activity: RecommendFriendActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // The pager's current index picks the list entry, so index 2 shares the third poster's
        // URL.
        if (hasElements(activity.recommendFriends!!)) {
            activity.shareHelper.requestShareUrlImg(activity.recommendFriends?.get(activity.findViewById<ViewPager>(
                R.id.vp_contnet).currentItem)!!.posterUrl)
        } else {
            showToast(activity, "正在加载图片")
        }
    }
}
