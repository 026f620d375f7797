/*
 * Handles a tap on the home search box. It opens HomeSearchActivity from the fragment's activity,
 * which throws if that activity is null, and it logs an analytics event.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.activity.HomeSearchActivity

@Suppress("UNCHECKED_CAST")
internal class SearchClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {

    @Override
    override fun onClick(v: View) {
        HomeSearchActivity.start(fragment.activity!!)
        MobclickAgent.onEvent(fragment.activity, "app_sousuo_sousuokuang")
    }
}
