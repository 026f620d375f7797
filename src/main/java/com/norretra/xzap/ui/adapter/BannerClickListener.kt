/*
 * Handles a tap on a home banner by passing that banner's record to ActivitySkipHelper for
 * navigation from the adapter's activity, then logging an analytics event.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.help.ActivitySkipHelper

internal class BannerClickListener(private val adapter: BannerPagerAdapter, private val banners: List<Any>, private val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The cast requires every banner entry to be a GetBannerListInfo, and position is an index
        // already wrapped into range by the pager adapter.
        ActivitySkipHelper.lazyInstance.startToActivity(banners[position] as GetBannerListInfo,adapter.activity)
        MobclickAgent.onEvent(adapter.activity, "app_shouye_lunbotu")
    }
}
