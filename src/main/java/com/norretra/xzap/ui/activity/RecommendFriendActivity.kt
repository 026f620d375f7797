/*
 * Shows recommend-friend posters in a swipeable pager and reports load state. initView attaches
 * this view to RecommendFriendPresenter before asking it for the list, then hands back, save and
 * invitation-list clicks to listeners that hold this activity. The presenter's callbacks drive the
 * rest: showRecommendFriends fills the pager, showLoading and hideLoading toggle the shared
 * progress dialog, and showError shows a toast. cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.help.ShareHelp
import com.norretra.xzap.mvp.contract.RecommendFriendContract
import com.norretra.xzap.mvp.presenter.RecommendFriendPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.RecommendPosterPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_recommend.*

class RecommendFriendActivity : BaseActivity(), RecommendFriendContract.RecommendFriendView {

    private val recommendFriendPresenter: RecommendFriendPresenter by lazy { RecommendFriendPresenter() }
    // Null until showRecommendFriends stores the presenter's list.
    var recommendFriends: List<RecommendFriend>? = null
    // Built on first access by RecommendShareFactory, which is given this activity.
    val shareHelper: ShareHelp by lazy(RecommendShareFactory(this))

    override fun setLayoutId(): Int = R.layout.activity_recommend

    override fun initView() {
        recommendFriendPresenter.attachView(this)
        recommendFriendPresenter.getRecommendFriends()
        ib_back.setOnClickListener(RecommendFriendFinishListener(this));
        btn_sure.setOnClickListener(RecommendPosterSaveClickListener(this));
        tv_common_title_2.setOnClickListener(InvitationListClickListener(this));
    }

    override fun initData() {

    }

    override fun request() {
    }

    override fun cancelRequest() {
        recommendFriendPresenter.detachView()
    }

    override fun showRecommendFriends(data: List<RecommendFriend>) {
        recommendFriends = data
        val pagerAdapter = RecommendPosterPagerAdapter(this, data)
        val pagerTransformer = ScalePageTransformer();
        vp_contnet.adapter = pagerAdapter
        vp_contnet.setPageTransformer(true, pagerTransformer);
        // The limit equals the poster count, so every poster page stays built once the list is
        // shown.
        vp_contnet.setOffscreenPageLimit(data.size);
    }

    inner class ScalePageTransformer : ViewPager.PageTransformer {

        private val minScale = 0.900f

        /**
         * Only scaleY changes, so pages flatten vertically while keeping their full width.
         */
        override fun transformPage(page: View, position: Float) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.scaleY = minScale
            } else if (position <= 1) { // [-1,1]
                // Scale shrinks as a page leaves the centre: position 0 gives 1, 0.05 gives 0.95,
                // and 0.5 clamps to 0.9.
                page.scaleY = Math.max(minScale, 1 - Math.abs(position))
            } else { // (1,+Infinity]
                page.scaleY = minScale
            }
        }
    }

    override fun showEmpty() {
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this);
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }
}
