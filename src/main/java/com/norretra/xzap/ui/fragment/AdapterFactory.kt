/*
 * Creates a banner pager adapter from the owner's banner list and activity each time it is
 * invoked.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import com.norretra.xzap.ui.adapter.BannerPagerAdapter

internal class AdapterFactory(private val owner: HomeFragment) : () -> BannerPagerAdapter {
  override fun invoke() = BannerPagerAdapter(owner.bannerList, owner.activity as Activity)
}
