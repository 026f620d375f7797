/*
 * Turns the home list icon into a path and has the unread presenter load it, so homeListInfo must
 * be non-null.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.utils.HomeUnReadRepository

class BannerIconLoader(private val owner: HomeFragment) : Runnable {
    override fun run() {
        val iconUrl = HomeUnReadRepository.toIconPath(owner.homeListInfo!!.icon)
        owner.homeNotReadPresenter.loadIconUnRead(iconUrl)
    }
}
