/*
 * Routes taps on the home screen's child views by view id. Most ids open a matching activity, the
 * category view shows a popup instead, and the two tool entries also log an analytics event
 * through MobclickAgent. The acceleration station and category taps also record a read through the
 * lazily obtained HomeUnReadHelp instance, passing it a key, the home adapter and the activity.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.help.HomeUnReadHelp
import com.norretra.xzap.ui.activity.ActiveShareActivity
import com.norretra.xzap.ui.activity.ExcellentCourseListActivity
import com.norretra.xzap.ui.activity.MakePosterActivity
import com.norretra.xzap.ui.activity.ManagerCollegeActivity
import com.norretra.xzap.ui.activity.SchemePackageActivity
import com.norretra.xzap.ui.activity.StartCourseListActivity

class HomeItemChildClickListener(val fragment: HomeFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val unReadHelp = HomeUnReadHelp.getLazyInstance()
        when (view?.id) {
            // fragment.activity!! throws if the fragment is detached, so every branch assumes the
            // fragment is still attached when the tap arrives.
            R.id.layout_business -> ManagerCollegeActivity.start(fragment.activity!!)

            R.id.layout_cognition -> StartCourseListActivity.start(fragment.activity!!)

            R.id.layout_actual ->
                ExcellentCourseListActivity.start(fragment.activity!!)

            R.id.layout_acceleration_station ->
                {
                    ActiveShareActivity.start(fragment.activity!!)
                    // The read is saved under key "13" after the activity is launched, with the
                    // home adapter cast to RecyclerView.Adapter.
                    unReadHelp.saveRead("13", "", fragment.homeAdapter as RecyclerView.Adapter<*>, fragment.activity!!)

                }

            R.id.layout_category ->
                {
                    // view cannot be null here, because this branch only runs when view?.id
                    // matched a non-null id.
                    fragment.showCategoryPopup(view!!)
                    unReadHelp.saveRead("-1", "", fragment.homeAdapter as RecyclerView.Adapter<*>, fragment.activity!!)
                }

            R.id.iv_tools_makeposter -> {
                MakePosterActivity.start(fragment.activity!!)
                // Each tool entry logs its own fixed event id, so the poster and scheme taps are
                // counted separately.
                MobclickAgent.onEvent(fragment.activity, "app_shouye_banxuehaibao")
            }

            R.id.iv_tools_scheme -> {
                SchemePackageActivity.start(fragment.activity!!)
                MobclickAgent.onEvent(fragment.activity, "app_shouye_banxuefangan")
            }
        }
    }
}
