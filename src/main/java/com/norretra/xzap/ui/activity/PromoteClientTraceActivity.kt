/*
 * Hosts two pages of PromoteClientTraceCategoryFragment, built with arguments 1 and 2, in a
 * NoScollViewPager, with tv_title1 and tv_title2 styled as a two-part tab bar. selectTagLeft and
 * selectTagRight each restyle both tabs and move the pager to page 0 or 1, so the tab look and the
 * visible page change together. initView selects the left tab, builds the pager and passes this
 * activity to the click listeners, which can reach those public methods. request, initData and
 * cancelRequest are empty, so this activity loads no data itself.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.FragmentArrayPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.PromoteClientTraceCategoryFragment
import com.norretra.xzap.ui.widget.NoScollViewPager

class PromoteClientTraceActivity : BaseActivity() {
    companion object {
        fun launch(mActivity: Activity) {
            mActivity.startActivity(
                Intent(
                    mActivity,
                    PromoteClientTraceActivity::class.java
                )
            )
        }
    }

    override fun initData() {}

    override fun request() {}

    override fun setLayoutId(): Int {
        return R.layout.activity_promote_client_trace
    }

    override fun cancelRequest() {}

    override fun initView() {
        // Runs before the adapter is set, so the left tab's styling and currentItem = 0 are
        // applied first.
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(PromoteTraceBackListener(this))
        /**
         * Set tag
         */
        initTag()

        /**
         * ViewPager
         */
        val mBaseFragmentList = ArrayList<Fragment>()
        // List order fixes the page index: index 0 is the fragment built with 1 and index 1 the
        // one built with 2. selectTagLeft and selectTagRight rely on this order.
        mBaseFragmentList.add(PromoteClientTraceCategoryFragment.newInstance(1))
        mBaseFragmentList.add(PromoteClientTraceCategoryFragment.newInstance(2))
        val pageAdapter = FragmentArrayPagerAdapter(
            supportFragmentManager, mBaseFragmentList
        )
        // With only two pages, a limit of 2 keeps both pages retained alongside the current one.
        findViewById<NoScollViewPager>(R.id.viewPager).offscreenPageLimit = 2
        findViewById<NoScollViewPager>(R.id.viewPager).adapter = pageAdapter
        // The left tab's click is handled by a listener that holds this activity.
        findViewById<TextView>(R.id.tv_title1).setOnClickListener(
            PromoteClientTraceReportListener(
                this
            )
        )
        // The right tab's click is handled by a separate listener that also holds this activity.
        findViewById<TextView>(R.id.tv_title2).setOnClickListener(
            PromoteClientTraceRefreshListener(
                this
            )
        )
    }

    /**
     * Sets the starting state: left tab chosen, page 0.
     */
    private fun initTag() {
        selectTagLeft()
    }

    fun selectTagLeft() {
        // Selected left state: tv_title1 gets white text on the chosen-left shape, and tv_title2
        // gets main_color text on the normal-right shape.
        findViewById<TextView>(R.id.tv_title1).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        findViewById<TextView>(R.id.tv_title1)
            .setBackgroundResource(R.drawable.shape_promote_client_tag_choose_left)

        findViewById<TextView>(R.id.tv_title2).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        findViewById<TextView>(R.id.tv_title2)
            .setBackgroundResource(R.drawable.shape_promote_client_tag_normal_right)
        findViewById<NoScollViewPager>(R.id.viewPager).currentItem = 0
    }

    fun selectTagRight() {
        // Mirror of selectTagLeft: colors and shapes swap sides and the pager moves to page 1.
        // Both methods must restyle both tabs, or a tab could be left looking selected.
        findViewById<TextView>(R.id.tv_title1).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        findViewById<TextView>(R.id.tv_title1)
            .setBackgroundResource(R.drawable.shape_promote_client_tag_normal_left)

        findViewById<TextView>(R.id.tv_title2).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        findViewById<TextView>(R.id.tv_title2)
            .setBackgroundResource(R.drawable.shape_promote_client_tag_choose_right)
        findViewById<NoScollViewPager>(R.id.viewPager).currentItem = 1
    }
}
