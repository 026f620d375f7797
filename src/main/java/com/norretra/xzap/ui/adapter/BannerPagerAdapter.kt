/*
 * Feeds a ViewPager with banner images and fakes an endless carousel by reporting
 * Integer.MAX_VALUE pages unless there is exactly one banner. Each virtual page is mapped back to
 * a real banner by taking the page index modulo the banner count. A fresh view is inflated for
 * each page, added in instantiateItem and removed in destroyItem, and that view also serves as the
 * page key.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.ui.base.BaseViewPagerAdapter
import com.norretra.xzap.inflateView
import com.norretra.xzap.utils.ImageLoader

class BannerPagerAdapter(mInfos: List<GetBannerListInfo>, activity: Activity) : BaseViewPagerAdapter() {
    var activity: Activity = activity

    init {
        data.addAll(mInfos)
    }

    override fun getRealCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged instead of
     * reusing old views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    // A single banner is not looped
    override fun getCount(): Int {
        return if (data.size != 1) Integer.MAX_VALUE else 1
    }

    override fun instantiateItem(container: ViewGroup, pos: Int): Any {
        val itemView = activity.inflateView(R.layout.item_home_banner_list, container, false)
        val ivImage = itemView.findViewById(R.id.iv_bann) as ImageView
        val banners = data
        // With no banners, the page is still added but left blank and has no click handler.
        if (data.size != 0) {
            // Wraps the virtual page to a real index; for example, page 7 with 3 banners shows
            // banner 1.
            val position = pos % data.size
            ImageLoader.instance.loadDefault(activity, (banners[position] as GetBannerListInfo).imgurl, ivImage)
            ivImage.setOnClickListener(BannerClickListener(this,banners,position))
        }
        container.addView(itemView)
        return itemView
    }

}

/** The home banner pager, as HomeFragment names it. */
typealias HomeBannerVpAdapter = BannerPagerAdapter
