/*
 * Full-screen screen that shows the detail pages of one poster in a ViewPager. start() puts the
 * poster id and title into the intent, and initData reads them back. initView attaches this view
 * to the lazily created presenter and shows the title. request() asks the presenter to load
 * details for the id. The presenter answers through showPosterDetail, which builds the pager, or
 * through showError, which shows a toast. cancelRequest detaches the view from the same presenter
 * instance.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.bean.PosterDetailInfo
import com.norretra.xzap.mvp.contract.MakePosterContract
import com.norretra.xzap.mvp.contract.PosterDetailPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.PosterPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_make_poster_list.*

class MakePosterListActivity : BaseActivity(), MakePosterContract.PosterDetailView {

    private val posterDetailPresenterLazy: PosterDetailPresenter by lazy { PosterDetailPresenter() }
    private var posterId: String = ""
    private var posterTitle: String = ""

    companion object {
        /**
         * Intent extra keys; start() and initData() must use the same names.
         */
        var INTENT_POSTER_TITLE: String = "INTENT_POSTER_TITLE"
        var INTENT_POSTER_ID: String = "INTENT_POSTER_ID"
        fun start(mContext: Context, id: String, title: String) {
            mContext.startActivity(Intent(mContext, MakePosterListActivity::class.java).apply {
                putExtra(INTENT_POSTER_TITLE, title)
                putExtra(INTENT_POSTER_ID, id)
            })
        }
    }

    override fun setLayoutId(): Int {
        // Window features must be requested before any content view is set, so this runs while the
        // layout id is supplied.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.activity_make_poster_list
    }

    override fun initData() {
        posterId = intent.getStringExtra(INTENT_POSTER_ID)
        posterTitle = intent.getStringExtra(INTENT_POSTER_TITLE)
    }

    override fun initView() {
        P().attachView(this)
        iv_back.setOnClickListener(PosterListCloseListener(this))
        tv_title.text = posterTitle
    }

    override fun request() {
        P().loadPosterDetail(posterId)
    }

    override fun cancelRequest() {
        P().detachView()
    }

    override fun showPosterDetail(data: List<PosterDetailInfo>) {
        viewPager.adapter = PosterPagerAdapter(this, data)
        viewPager.setPageTransformer(true, PageScaleTransformer())
        // Keeps every poster page attached so no page is rebuilt while swiping; ViewPager raises
        // values below 1 to 1, so an empty list still gives 1.
        viewPager.offscreenPageLimit = data.size
    }

    // Single accessor, so attach, load and detach all reach one presenter instance.
    private fun P(): PosterDetailPresenter {
        return posterDetailPresenterLazy
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {
        this.showToast(errorMsg)
    }

    internal inner class PageScaleTransformer : ViewPager.PageTransformer {
        // Modify the default slide transition to shrink the page as well
        private val minScale = 0.9f

        override fun transformPage(page: View, position: Float) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.scaleY = minScale
            } else if (position <= 1) { // [-1,1]
                // Worked example: position 0 gives 1.0, position 0.05 gives 0.95, and position 0.5
                // gives max(0.9, 0.5) = 0.9. A page shrinks over its first tenth of offset and
                // then holds at minScale.
                page.scaleY = Math.max(minScale, 1 - Math.abs(position))
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.scaleY = minScale
            }
        }
    }
}
