/*
 * Displays one courseware document: it fetches the document detail, then its page images, and
 * shows them in a swipeable pager with a page counter and a score label. Each detail response
 * triggers the image request, and only the first image response builds the pager adapter. The send
 * button either opens the send screen directly or first spends score points after a confirmation
 * dialog. Tapping a page, or rotating the device, slides the detail panel and title bar out of
 * view or back in. The three presenters are attached in initView and detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R
import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.bean.GetCoursewareDetailProtocal
import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.contract.ConsumeScorePresenter
import com.norretra.xzap.mvp.contract.CoursewareDetailPresenter
import com.norretra.xzap.mvp.contract.CoursewareImgsPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CoursewareDetailVpAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_courseware_detail.*
import java.text.SimpleDateFormat

/**
 * A courseware detail page.
 */
class CoursewareDetailActivity : BaseActivity(), SchemePackageContract.CoursewareDetailView, SchemePackageContract.CoursewareImgsView, GlobalContract.ConsumeScoreView{

    /**
     * Document id read from the launching intent; it is passed to the detail, image, share,
     * consume and send calls.
     */
    private var id: String? = null
    private var fileType: String? = null
    private var coursewareDetailVpAdapter: CoursewareDetailVpAdapter? = null
    /**
     * Image list from the latest image response; the page counter in onPageSelected reads its
     * size.
     */
    var data: List<GetCoursewareImgsProtocal.ImageListBean>? = null
    private var dataBean: GetCoursewareDetailProtocal? = null
    /**
     * When true, the counter's total includes one page beyond the images, so 5 images show as
     * "/6".
     */
    var isLimit: Boolean = false
    /**
     * Set when a toggle animation starts and cleared when it ends, so startAnimForEndDetail
     * ignores calls made while a slide is still running.
     */
    var isAnimation: Boolean = false

    private var loadingDialog: Dialog? = null

    override fun setLayoutId(): Int {
        return R.layout.activity_courseware_detail
    }

    private val coursewareDetailPresenter by lazy { CoursewareDetailPresenter() }

    val coursewareImgsPresenter by lazy { CoursewareImgsPresenter() }

    private val consumeScorePresenter by lazy { ConsumeScorePresenter() }

    /**
     * Whether the detail panel and title bar are visible; it is flipped only when a toggle
     * animation ends, not when one starts.
     */
    var isDetailShow: Boolean = true
    /**
     * Only the first detail response makes ll_detail visible, so a later refresh does not reopen
     * panels the user has slid away.
     */
    private var isFirstCome = true
    /**
     * Updated in onConfigurationChanged and read by the back button.
     */
    private var isOrientationPortrait = true

    override fun initData() {
        // Lets the sensor rotate the screen freely, including reverse portrait and reverse
        // landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        id = intent.getStringExtra(idExtraKey)
        fileType = intent.getStringExtra(fileTypeExtraKey)
    }

    override fun initView() {
        coursewareDetailPresenter.attachView(this)
        coursewareImgsPresenter.attachView(this)
        consumeScorePresenter.attachView(this)

        tv_title.text = "文档详情"
        tv_common_title_2.text = "分享"
        ib_back.setOnClickListener (
            CoursewareCloseClickListener@ object : View.OnClickListener {
                override fun onClick(v: View) {
                    // In landscape the back button forces portrait instead of closing, so a second
                    // press is needed to finish.
                    if (!isOrientationPortrait) {
                        //横屏模式
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        finish()
                    }
                }
            })

        tv_common_title_2.setOnClickListener (
            CoursewareDetailActionClickListener@ object : View.OnClickListener {
                override fun onClick(v: View) {
                    requestShare()
                }
            })

        ll_send.setOnClickListener (CoursewareBackClickListener@ object : View.OnClickListener {
            override fun onClick(v: View) {
                checkScoreStatus()
            }
        })

        // Kept hidden until the first detail response arrives in showCoursewareDetail.
        ll_detail.visibility = View.GONE

        tv_courseware_title.setText(R.string.activity_courseware_detail_title)

        // Measuring with UNSPECIFIED specs lets view_bottom compute its natural size before the
        // first layout pass.
        val w = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        findViewById<LinearLayout>(R.id.view_bottom).measure(w, h)

        // Leaves a 50-pixel gap between neighbouring pages.
        viewPager!!.pageMargin = 50
    }

    override fun request() {
        coursewareDetailPresenter.getCoursewareDetail(id)
    }

    override fun initListener() {
        // Returning false leaves every touch to the pager's own swipe handling.
        viewPager.setOnTouchListener { _, _ -> false }

        viewPager.addOnPageChangeListener(
            CoursewarePageChangeListener@ object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // For example, position 2 with 5 images and isLimit true shows "3/6".
                    tv_num.text = (position + 1).toString() + "/" + (data!!.size + if (isLimit) 1 else 0)
                    // The tv_show_eyes view is shown only on the first page.
                    if (position != 0) {
                        tv_show_eyes.visibility = View.GONE
                    } else {
                        tv_show_eyes.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    fun requestShare() {
        val shareHelper = ShareHelper(this@CoursewareDetailActivity, ShareHelper.ShareType.WEB, null)
        //分享资源
        shareHelper.requestShareInfo(id, "8")
    }

    /**
     * Super is called first, then a result code of 200 reloads the detail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload also re-requests images, but because the adapter already exists, the pager
        // keeps its original list.
        if (resultCode == 200) {
            request()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refreshes the pages so they are laid out again for the new screen shape.
        if (coursewareDetailVpAdapter != null) {
            coursewareDetailVpAdapter!!.notifyDataSetChanged()
        }
        // Portrait brings the panels back if they are hidden, and landscape hides them if they are
        // shown; the toggle does nothing while an animation is running.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isOrientationPortrait = true
            if (!isDetailShow) {
                startAnimForEndDetail()
            }
        } else {
            isOrientationPortrait = false
            if (isDetailShow) {
                startAnimForEndDetail()
            }
        }
    }

    override fun showCoursewareDetail(data: GetCoursewareDetailProtocal) {
        if (isFirstCome) {
            ll_detail.visibility = View.VISIBLE
            isFirstCome = false
        }
        // Every detail response, including a refresh, is chained to a fresh image request.
        coursewareImgsPresenter.loadCoursewareImgs(id, null, null)
        dataBean = data
        tv_courseware_title.text = dataBean!!.contentTitle
        // Formats the creation time as year-month-day in the default locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val dateStr = format.format(dataBean!!.createTime)
        tv_time.text = dateStr
        tv_down_num.text = dataBean!!.downNum.toString() + "人下载"

        checkScoreStatusAndShowViews()
    }

    //显示积分或者已兑换还是免费文档
    private fun checkScoreStatusAndShowViews() {
        // If the document is exchanged, the label shows "已兑换". If it is unexchanged and free, it
        // shows "免费" and returns. If it is unexchanged and priced, it shows the price, e.g.
        // buyNewScore 20 gives "20积分". A free document that is already exchanged hits only the
        // first branch.
        if (dataBean!!.isConsumeScore == 1) {
            tv_score.text = "已兑换"
            tv_score.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        }
        //所需积分为0且没有兑换的，显示免费
        if (dataBean!!.buyNewScore == 0) {
            if (dataBean!!.isConsumeScore == 0) {
                tv_score.text = "免费"
                tv_score.setTextColor(ContextCompat.getColor(this, R.color.course_free))
                return
            }
        }
        //所需积分不为0，且没有兑换的，显示所需积分
        if (dataBean!!.isConsumeScore == 0) {
            tv_score.text = dataBean!!.buyNewScore.toString() + "积分"
            tv_score.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        }
    }

    /**
     * 检查积分状态：免费的直接发送，需要积分的检查兑换状态
     */
    private fun checkScoreStatus() {
        //如果是免费文档
        if (dataBean!!.buyNewScore == 0) {
            //直接发送
            startCoursewareSendActivity()
            return
        }
        if (dataBean != null) {
            when (dataBean!!.isConsumeScore) {
                // Exchanged (1) documents skip the dialog; unexchanged (0) ones ask for
                // confirmation before spending points.
                CoursewareDetailActivity.Companion.CONSUME_SCORE_EXCHANGED ->
                    //已兑换，直接发送
                    startCoursewareSendActivity()
                CoursewareDetailActivity.Companion.CONSUME_SCORE_NOT_EXCHANGED ->
                    showConsumeScoreDialog()
            }
        }
    }

    private fun showConsumeScoreDialog() {
        // Only onAction1 starts the consume request; the other two actions do nothing.
        DialogUtils.showCheckboxDialog(this@CoursewareDetailActivity,
            "积分消耗提示",
            "发送至邮箱将消耗" + dataBean!!.buyNewScore.toString() + "积分，您确定发送吗？",
            "取消",
            "继续",
            false,
            CoursewareDetailCallback@ object : DialogUtils.OnTripleActionListener {
                override fun onAction2() {
                }

                override fun onAction1() {
                    requestConsumeScore()
                }

                override fun onAction3() {
                }
            })
    }

    fun requestConsumeScore() {
        // Sends the document id with the fixed consume type from the companion object.
        consumeScorePresenter.consumeScore(id, CoursewareDetailActivity.Companion.consumeType)
    }

    override fun showConsumeScoreLoading() {
        // The dialog is kept in a field so that onConsumeScoreFinished can dismiss it.
        loadingDialog = DialogUtils.showProgressDialog(this)
        loadingDialog?.setOnDismissListener(
            CoursewareDismissListener@ object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                }
            })
    }

    override fun onConsumeScoreFinished() {
        // Dismisses the dialog only if it exists and is still on screen.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showConsumeScoreError(consumeScoreInfo: CreatOrderByScoreInfo) {
        // Every consume error is shown as the not-enough-score dialog, which quotes the user's
        // current score from the response.
        showScoreNotEnoughDialog(consumeScoreInfo)
    }

    private fun showScoreNotEnoughDialog(protocal: CreatOrderByScoreInfo) {
        DialogUtils.showCheckboxDialog(this@CoursewareDetailActivity,
            "积分不足提示",
            "当前账号只有" + protocal.user_score + "积分，无法发送至邮箱。",
            "取消",
            "去积分购买",
            false,
            IntegralDialogCallback@ object : DialogUtils.OnTripleActionListener {
                override fun onAction2() {
                }

                override fun onAction3() {
                }

                // onAction1 opens the score market; the other actions do nothing.
                override fun onAction1() {
                    //跳转到积分商城
                    IntegralMarketActivity.start(this@CoursewareDetailActivity)
                }
            })
    }

    override fun showCoursewareImgs(data: GetCoursewareImgsProtocal) {
        // isLimit and data are replaced on every response, but the adapter is created once with
        // the first list only.
        isLimit = data.isIsLimit
        this.data = data.imageList

        if (coursewareDetailVpAdapter == null) {
            coursewareDetailVpAdapter = CoursewareDetailVpAdapter(data.imageList, this, isLimit)
            viewPager.adapter = coursewareDetailVpAdapter
            coursewareDetailVpAdapter?.setOnPicClickListener(
                CoursewareDetailListener@ object : CoursewareDetailVpAdapter.OnPicClickListener {
                    override fun onPicClick() {
                        startAnimForEndDetail()
                    }
                })
            val num = data.imageList.size
            // The counter is set only for a non-empty list; for example, 4 images with isLimit
            // false shows "1/4".
            if (num != 0) {
                tv_num.text = "1/" + (num + if (isLimit) 1 else 0)
            }
        }
    }

    fun startAnimForEndDetail() {
        // Ignores toggles while a slide is already running.
        if (isAnimation) return

        var rotationAnimation: TranslateAnimation
        var rotationTitleAnimation: TranslateAnimation
        // Hiding slides the detail panel down by its own height (0 to 1) and the title up (0 to
        // -1). Showing runs the reverse.
        if (isDetailShow) {
            rotationAnimation = translateAnimationConfig(0f, 0f, 0f, 1f)
            rotationTitleAnimation = translateAnimationConfig(0f, 0f, 0f, -1f)
        } else {
            rotationAnimation = translateAnimationConfig(0f, 0f, 1f, 0f)
            rotationTitleAnimation = translateAnimationConfig(0f, 0f, -1f, 0f)
        }

        rotationAnimation.setAnimationListener(
            CoursewareDetailAnimationListener@ object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isAnimation = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    isDetailShow = !isDetailShow
                    ll_detail!!.visibility = if (isDetailShow) View.VISIBLE else View.GONE
                    layout_title!!.visibility = if (isDetailShow) View.VISIBLE else View.GONE
                    isAnimation = false
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

        // With fillAfter false the views snap back after the slide, so the final state comes from
        // the visibility changes in onAnimationEnd.
        rotationAnimation.fillAfter = false
        rotationAnimation.duration = 500
        rotationTitleAnimation.fillAfter = false
        rotationTitleAnimation.duration = 500
        // When showing, the panels are made visible first so the slide-in can be seen.
        if (!isDetailShow) {
            ll_detail!!.visibility = View.VISIBLE
            layout_title!!.visibility = View.VISIBLE
        }
        ll_detail!!.startAnimation(rotationAnimation)
        layout_title.startAnimation(rotationTitleAnimation)
    }

    private fun translateAnimationConfig(
        fromXValue: Float,
        toXValue: Float,
        fromYValue: Float,
        toYValue: Float
    ): TranslateAnimation {
        // Every value is a fraction of the view's own size, so 1f means one full width or height.
        return TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF,
            toXValue, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF,
            toYValue)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    //兑换成功后更新兑换状态，并跳转到发送界面
    override fun showConsumeScoreSuccess(data: CreatOrderByScoreInfo?) {
        // The exchange status is updated locally so the label changes to "已兑换" and later sends
        // skip the dialog, with no refetch.
        dataBean?.isConsumeScore = CoursewareDetailActivity.Companion.CONSUME_SCORE_EXCHANGED//修改兑换状态
        checkScoreStatusAndShowViews()//展示界面
        startCoursewareSendActivity()
    }

    private fun startCoursewareSendActivity() {
        // If the detail has not loaded, the title and cover image are passed as null.
        CoursewareSendActivity.start(this, id, fileType, dataBean?.contentTitle, dataBean?.coverimgurl2)
    }

    override fun cancelRequest() {
        coursewareDetailPresenter.detachView()
        coursewareImgsPresenter.detachView()
        consumeScorePresenter.detachView()
    }

    companion object {

        /**
         * Intent extra keys; start writes both keys and initData reads them back.
         */
        private var idExtraKey = "ID"
        const val ITEM_LIMIT = 18
        private var fileTypeExtraKey = "fileType"
        /**
         * Exchange status values compared against isConsumeScore.
         */
        private var CONSUME_SCORE_EXCHANGED = 1
        private val CONSUME_SCORE_NOT_EXCHANGED = 0
        private var consumeType = "3"

        val idKey: String
            get() = CoursewareDetailActivity.Companion.idExtraKey

        val fileTypeKey: String
            get() = CoursewareDetailActivity.Companion.fileTypeExtraKey

        /**
         * Builds an explicit intent that carries the id and file type, then launches this activity
         * from the given context.
         */
        fun start(mContext: Context, id: String?, fileType: String?) {
            val intent = Intent(mContext, CoursewareDetailActivity::class.java)
            intent.putExtra(CoursewareDetailActivity.Companion.idKey, id)
            intent.putExtra(CoursewareDetailActivity.Companion.fileTypeKey, fileType)
            mContext.startActivity(intent)
        }
    }
}
