/*
 * Detail page for one plate, fed by the "type", "name" and "coverImgUrl" extras that start puts.
 * The name becomes the title and the cover URL is loaded into iv_cover. The type goes to each of
 * four pager fragments, so every page queries the same plate. An app-bar offset listener receives
 * this activity, and state holds a collapsing state. Tabs pair with pages by index, so mTitles and
 * the fragment list must stay in the same order.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.FragmentArrayPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.PlateAllFragment
import com.norretra.xzap.ui.fragment.SearchContentFragment
import com.norretra.xzap.ui.fragment.SearchCourseFragment
import com.norretra.xzap.ui.fragment.SearchMaterialFragment
import com.norretra.xzap.utils.ImageLoader

/**
 * 分类板块详情：封面随列表折叠，折叠后显示标题；全部/课程/文章/文档四页按板块类型查询
 */
class PlateDetailsActivity : BaseActivity() {

    /**
     * The three header states, with names kept as spelled; state starts null.
     */
    enum class CollapsingToolbarLayoutState { EXPANDED, COLLAPSED, INTERNEDIATE }

    var state: CollapsingToolbarLayoutState? = null
    /**
     * Index i names fragment i: 全部 PlateAllFragment, 课程 SearchCourseFragment, 文章
     * SearchContentFragment, 文档 SearchMaterialFragment.
     */
    private val mTitles = arrayOf("全部", "课程", "文章", "文档")

    companion object {
        // Any of the three may be null; they are stored as String extras under the keys that
        // initView reads.
        fun start(context: Context, type: String?, name: String?, coverImgUrl: String?) {
            context.startActivity(Intent(context, PlateDetailsActivity::class.java)
                    .putExtra("type", type).putExtra("name", name).putExtra("coverImgUrl", coverImgUrl))
        }
    }

    override fun setLayoutId() = R.layout.activity_plate_details

    override fun initData() {}

    override fun initView() {
        val type = intent.getStringExtra("type")
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("name")
        ImageLoader.loadDefault(this, intent.getStringExtra("coverImgUrl"), findViewById<ImageView>(R.id.iv_cover))
        findViewById<View>(R.id.ib_back).setOnClickListener(PlateDetailsBackListener(this))
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(PlateAppBarOffsetListener(this))
        // Each fragment gets null as its first argument and the plate type as its second; only
        // PlateAllFragment also gets a callback bound to this activity.
        val fragments = arrayListOf<Fragment>(PlateAllFragment.newInstance(null, type, PlateDetailsPageLambda(this)),
                SearchCourseFragment.newInstance(null, type), SearchContentFragment.newInstance(null, type),
                SearchMaterialFragment.newInstance(null, type))
        val pager = findViewById<ViewPager>(R.id.vp_contnet)
        // With four pages the limit is 4, more than the three neighbours any page can have, so no
        // fragment view is destroyed while swiping between tabs.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = FragmentArrayPagerAdapter(supportFragmentManager, fragments)
        // a = setViewPager with the tab titles
        findViewById<SlidingTabLayout>(R.id.tablayout).a(pager, mTitles)
    }
}
