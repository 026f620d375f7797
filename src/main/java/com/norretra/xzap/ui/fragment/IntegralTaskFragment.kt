/*
 * Shows the tasks that earn points and marks which ones are done. Each onResume asks the presenter
 * to load the points data. The data comes back through the contract callback showIntegralInfo,
 * which stores it, sends the user's score to the hosting MyintegralActivity, fills the score
 * labels and restyles finished tasks. Taps on the task rows open course detail screens, the
 * profile or recommend screens, or start a share request. Three of these rows need the stored
 * data, so they do nothing until the first load arrives. The presenter is attached in initViews
 * and detached in releaseViews.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.mvp.contract.IntegralTaskContract
import com.norretra.xzap.mvp.presenter.IntegralTaskPresenter
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import com.norretra.xzap.ui.activity.MyintegralActivity
import com.norretra.xzap.ui.activity.PersonalActivity
import com.norretra.xzap.ui.activity.RecommendFriendActivity
import com.norretra.xzap.ui.base.BaseFragment

class IntegralTaskFragment : BaseFragment(), View.OnClickListener, IntegralTaskContract.IntegralTaskView {

    /**
     * Lazily built, so the presenter is created on its first use, the attachView call in
     * initViews.
     */
    private val presenterDelegate: IntegralTaskPresenter by lazy { IntegralTaskPresenter() }

    /**
     * Stays null until the first showIntegralInfo, and is replaced on each later load.
     */
    private var integralInfo: GetIntegralInfo? = null

    override fun getLayoutId(): Int = R.layout.fragment_integral_task

    override fun initViews() {
        // Pairs with detachView in releaseViews.
        presenterDelegate.attachView(this)

        // All eight task rows share this fragment as their listener, and onClick tells them apart
        // by view id.
        requireView().findViewById<LinearLayout>(R.id.ll_share_course).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_lianxi).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_commend).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_ziliao).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_complete_question).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_recommend_friend).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_share_card).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_open_vip).setOnClickListener(this)
    }

    override fun initListeners() {
    }

    /**
     * Left empty because loading is started from onResume instead.
     */
    override fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showToast(errorMsg: String) {
        // When the fragment has no activity, the toast is skipped and nothing is thrown.
        activity?.let { com.norretra.xzap.showToast(it, errorMsg) }
    }

    override fun onClick(v: View?) {
        // Course type "1" opens CourseDetailActivity, any other type CourseDetailActivity2
        when (v?.id) {
            R.id.ll_share_course -> {
                // Until showIntegralInfo stores data, integralInfo is null and the tap does
                // nothing.
                if (integralInfo == null) return
                // The safe calls keep a missing courseOrArticle from throwing, and the else branch
                // then opens CourseDetailActivity2.
                if (integralInfo?.courseOrArticle?.courseType == "1") {
                    val integer = integralInfo?.courseOrArticle?.newestCourseId
                    // If newestCourseId is null, toString() passes the text "null" as the id. The
                    // cast to Context needs the fragment to be attached.
                    CourseDetailActivity.start(activity as Context, integer.toString())
                } else {
                    val integer = integralInfo?.courseOrArticle?.newestCourseId
                    CourseDetailActivity2.start(activity as Context, integer.toString())
                }
            }
            R.id.ll_lianxi -> {
                if (integralInfo == null) return
                // The choice of activity for the practice row also depends on courseOrArticle's
                // type, not on practice.
                if (integralInfo?.courseOrArticle?.courseType == "1") {
                    val integer = integralInfo?.practice?.newestCourseId
                    // Opens the practice course at pager position 2, while the self-test row below
                    // uses position 1.
                    CourseDetailActivity.startAtPager(activity as Context, integer.toString(), 2)
                } else {
                    val integer = integralInfo?.practice?.newestCourseId
                    CourseDetailActivity2.startWithPager(activity as Context, integer.toString(), 2)
                }
            }
            // These taps need no loaded data.
            R.id.ll_ziliao -> startActivity(Intent(activity, PersonalActivity::class.java))
            // Opens the same screen as ll_recommend_friend.
            R.id.ll_commend -> startActivity(Intent(activity, RecommendFriendActivity::class.java))
            R.id.ll_complete_question -> {
                if (integralInfo == null) return
                // As with practice, the self-test row picks its activity from courseOrArticle's
                // type.
                if (integralInfo?.courseOrArticle?.courseType == "1") {
                    val integer = integralInfo?.selfTest?.newestCourseId
                    CourseDetailActivity.startAtPager(activity as Context, integer.toString(), 1)
                } else {
                    val integer = integralInfo?.selfTest?.newestCourseId
                    CourseDetailActivity2.startWithPager(activity as Context, integer.toString(), 1)
                }
            }
            R.id.ll_recommend_friend -> startActivity(Intent(activity, RecommendFriendActivity::class.java))
            // The cast needs the fragment to be attached. A new ShareHelper of type WEB is built
            // on every tap.
            R.id.ll_share_card -> ShareHelper(activity as Activity, ShareHelper.ShareType.WEB, null).requestShareInfo("0", "5")
            R.id.ll_open_vip -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from a screen opened by onClick, so
        // the scores and completion marks are fetched again.
        presenterDelegate.loadIntegralInfo()
    }

    override fun showIntegralInfo(data: GetIntegralInfo) {
        // Storing the data first turns on the guarded rows in onClick.
        this.integralInfo = data
        (activity as MyintegralActivity).setIntegral(data.getUserScore().getScore())

        // Each label shows its task's score text. Some ids don't follow the entry names:
        // tv_praise_score shows practice, tv_join_school_score shows invite and tv_recommend_score
        // shows inviteUser.
        requireView().findViewById<TextView>(R.id.tv_share_card_score).text = data.getExpCard().getScore()
        requireView().findViewById<TextView>(R.id.tv_course_score).text = data.getCourseOrArticle().getScore()
        requireView().findViewById<TextView>(R.id.tv_join_school_score).text = data.getInvite().getScore()
        requireView().findViewById<TextView>(R.id.tv_open_vip_score).text = data.getVip().getScore()
        requireView().findViewById<TextView>(R.id.tv_praise_score).text = data.getPractice().getScore()
        requireView().findViewById<TextView>(R.id.tv_recommend_score).text = data.getInviteUser().getScore()
        requireView().findViewById<TextView>(R.id.tv_selttest_score).text = data.getSelfTest().getScore()
        requireView().findViewById<TextView>(R.id.tv_perfect_info_score).text = data.getCompleteData().getScore()

        // Status 1 switches the row to its completed look: a complete icon, a visible badge, the
        // text "已完成" and grey text. Any other status leaves the views as they are, so a row marked
        // complete by an earlier load is not reset.
        when (data.getCourseOrArticle().getCourseOrArticleStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_share_course).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete02).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_course).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_course).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the practice row.
        when (data.getPractice().getPracticeStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_lianxi).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete03).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_lianxi_c).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_lianxi_c).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the profile-data row.
        when (data.getCompleteData().getDataStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_ziliao).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete06).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_ziliao_c).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_ziliao_c).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the invite row, shown on the ll_commend views.
        when (data.getInvite().getInviteStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_commend).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete04).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_commend_c).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_commend_c).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the self-test row.
        when (data.getSelfTest().getSelfTestStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_complete_question).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete10).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_complete_question).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_complete_question).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the share-card row.
        when (data.getExpCard().getExpCardStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_share_card).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete07).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_share_card).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_share_card).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the VIP row.
        when (data.getVip().getVipStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_open_vip).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete08).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_open_vip).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_open_vip).setTextColor(Color.parseColor("#989898"))
            }
        }

        // The same completed styling for the invite-user row.
        when (data.getInviteUser().getInviteUserStatus()) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_recommend_friend).setImageResource(R.drawable.my_integral_complete_y)
                requireView().findViewById<ImageView>(R.id.iv_complete09).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_recommend_friend).text = "已完成"
                requireView().findViewById<TextView>(R.id.tv_recommend_friend).setTextColor(Color.parseColor("#989898"))
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun releaseViews() {
        // Undoes the attachView made in initViews.
        presenterDelegate.detachView()
    }
}
