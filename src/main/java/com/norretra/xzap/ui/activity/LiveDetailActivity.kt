/*
 * Shows one live session's details and lets the user reserve it, buy it or watch it. request()
 * asks LiveDetailPresenter for the details of liveId, and the presenter's callback showLiveDetail
 * stores the result, fills the views and picks a status layout through changeLiveView and
 * showViews. The tv_order tap sends the user to the reservation dialog or to payment, depending on
 * the free, paid and reserved flags. A reservation success, the countdown ending and a watch
 * screen returning result 19 all call request() again, so every view is rebuilt from fresh data.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.global.Constant
import com.norretra.xzap.help.LiveStatusHelper
import com.norretra.xzap.mvp.contract.LiveContract
import com.norretra.xzap.mvp.presenter.LiveDetailPresenter
import com.norretra.xzap.mvp.contract.LiveReservePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.ImageWebHelper
import com.norretra.xzap.utils.LiveUtils
import kotlinx.android.synthetic.main.activity_live_detail.*
import java.text.SimpleDateFormat

/**
 * 直播详情 页
 */
class LiveDetailActivity : BaseActivity(), LiveContract.LiveDetailView, LiveContract.LiveReserveView {
    /**
     * Both presenters are created lazily, attached to this view in initView and detached together
     * in cancelRequest.
     */
    private val liveDetailPresenter by lazy { LiveDetailPresenter() }
    val liveReservePresenter by lazy { LiveReservePresenter() }

    override fun onReserveStart() {
        // If the progress dialog is dismissed, the dismiss listener cancels the reservation
        // request that is still running.
        DialogUtils.showProgressDialog(this).setOnDismissListener { dialogInterface ->
            liveReservePresenter.cancelRequest()
        }
    }

    override fun onReserveFinished() {
        DialogUtils.dismissProgressDialog()
    }

    /**
     * Detaches both presenters, so neither one calls back into this view afterwards.
     */
    override fun cancelRequest() {
        liveDetailPresenter.detachView()
        liveReservePresenter.detachView()
    }

    /**
     * Holds the id read in initData; request() and goPay() both use it.
     */
    var liveId: String = ""
    override fun setLayoutId(): Int = R.layout.activity_live_detail

    override fun initData() {
        // Reads the extra that start() puts into the intent.
        liveId = intent.getStringExtra(INTENT_LIVE_ID)
    }

    override fun initView() {
        liveDetailPresenter.attachView(this)
        liveReservePresenter.attachView(this)
        ib_back.setOnClickListener { finish() }
        ib_share.setOnClickListener(LiveDetailShareClickListener(this))
        tv_order.setOnClickListener {
            // Taps are ignored until the first showLiveDetail has stored the details.
            liveDetailInfo ?: let { return@setOnClickListener }
            // Free or already-paid sessions open the reservation dialog unless they are already
            // reserved, in which case the tap does nothing. Any other session goes to payment. For
            // example, isFree "0" and isPay "0" leads to goPay().
            if (checkLiveIsFree()) {
                if (checkLiveIsOrder()) return@setOnClickListener
                showLiveReserveDialog()
            } else {
                if (checkLiveIsPay()) {
                    //"已预约"点击无响应
                    if (checkLiveIsOrder()) return@setOnClickListener
                    showLiveReserveDialog()
                } else {
                    goPay()
                }
            }
        }
        tv_watch.setOnClickListener {
            liveDetailInfo?.let {
                // The 18 passed here is the request code that onActivityResult checks for.
                LiveUtils.playLive(this, it, 18)
            }
        }
        // When the countdown reaches zero, the details are reloaded so the status can move past
        // the countdown.
        live_countdown_view.setOnCountdownEndListener {
            request()
        }
    }

    /**
     * Each flag check compares a string field to "1", so all three return false while
     * liveDetailInfo is null.
     */
    fun checkLiveIsFree(): Boolean {
        return liveDetailInfo?.isFree == "1"//免费
    }

    fun checkLiveIsOrder(): Boolean {
        return liveDetailInfo?.isReserve == "1"//已预约
    }

    fun checkLiveIsPay(): Boolean {//已购买
        return liveDetailInfo?.isPay == "1"
    }

    override fun request() {
        liveDetailPresenter.getLiveDetail(liveId)
    }

    fun goPay() {
        // Passes the live id, the title and newPrice to the balance payment screen, together with
        // Constant.SkipType.live.
        BalancePaymentActivity.start(this, liveId, liveDetailInfo?.title, null, liveDetailInfo?.newPrice, liveDetailInfo?.title, Constant.SkipType.live)
    }

    fun showLiveReserveDialog() {
        DialogUtils.showOptionDialog(this, null, "需要开启提醒么？\n可及时获得开课通知", true, "下次再说", true, "立即开启", LiveReserveListener(this))
    }

    /**
     * Null until the first showLiveDetail call; the flag checks and the button handlers read it.
     */
    var liveDetailInfo: LiveDetailInfo? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code 18 from playLive combined with result code 19 triggers a refresh.
        if (requestCode == 18 && resultCode == 19) {
            //刷新直播详情
            request()
        }
    }

    override fun showLoading() {
        layout_loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        layout_loading.visibility = View.GONE
    }

    /**
     * Reloading updates reserveNum and switches the button text to the reserved state.
     */
    override fun showReserveResult(data: EmpResponse?) {
        showToast("预约成功")
        //更新详情
        request()
    }

    override fun showLiveDetail(data: LiveDetailInfo) {
        // Stored first, because the flag checks and changeReserveText below read this field and
        // not the parameter.
        liveDetailInfo = data
        tv_price.text = "￥" + data.newPrice.trimTrailingZeros()
        //免费课程，就不显示了
        if (checkLiveIsFree()) {
            tv_price.visibility = View.GONE
        } else {
            tv_price.visibility = View.VISIBLE
        }
        changeReserveText() //刷新按钮文字

        ImageLoader.loadDefault(this, data.coverimgurl, iv_cover)
        ImageWebHelper.loadImageInWebView(data.introduceUrl, webView)
        // The playback entry appears only when isPlayback is 1, status is "2" and both course
        // fields are non-null.
        if (data.isPlayback == 1 && data.status == "2" && data.courseType != null && data.courseId != null) {
            iv_watch_back.visibility = View.VISIBLE
            iv_watch_back.setOnClickListener {
                CourseDetailActivity.start(this, data.courseId)
            }
        } else {
            iv_watch_back.visibility = View.GONE
        }
        //讲师信息
        tv_live_title.text = data.title
        tv_live_name.text = data.name
        tv_live_introduce.text = data.lecturerIntroduce
        tv_live_num.text = data.reserveNum.toString() + "人已预约"

        // The status layout is chosen from realStartTime and status, and changeLiveView applies
        // it.
        changeLiveView(LiveStatusHelper.getLiveMode(data.realStartTime, data.status))
    }

    fun changeLiveView(liveStatus: LiveStatusHelper.LiveMode) {
        if (liveDetailInfo == null) return
        when (liveStatus) {
            LiveStatusHelper.LiveMode.CountDwon -> {
                val currentTimeInMillis = System.currentTimeMillis()
                // Remaining time in milliseconds. For example, a start at 10:00:00 checked at
                // 09:58:30 gives 90000.
                val timeMillis = liveDetailInfo!!.realStartTime - currentTimeInMillis
                live_countdown_view.start(timeMillis)
                layout_countdownview.visibility = View.VISIBLE
                live_other_status.visibility = View.GONE
                showViews(true, false, false)
            }
            LiveStatusHelper.LiveMode.Living -> {//正在直播
                live_other_status.text = "正在直播"
                live_other_status.setTextColor(Color.parseColor("#D7AD71"))
                live_other_status.setBackgroundResource(R.drawable.shape_live_status_bg)
                live_other_status.setPadding(5, 0, 5, 0)
                layout_countdownview.visibility = View.GONE
                live_other_status.visibility = View.VISIBLE
                showViews(false, true, false)
            }
            LiveStatusHelper.LiveMode.End -> {
                // The finished state shows the date plus the start and end clock times, such as
                // "03月05日 19:00-20:30".
                val dateFormat8 = SimpleDateFormat("MM月dd日")
                val date8String = dateFormat8.format(liveDetailInfo?.realStartTime)
                val dateFormat9 = SimpleDateFormat("HH:mm")
                val date9String = dateFormat9.format(liveDetailInfo?.realStartTime)
                val dateFormat10 = SimpleDateFormat("HH:mm")
                val date10String = dateFormat10.format(liveDetailInfo?.realEndTime)
                live_other_status.text = "$date8String $date9String-$date10String"

                live_other_status.setTextColor(Color.parseColor("#999999"))
                live_other_status.setBackgroundResource(0)
                live_other_status.setPadding(0, 0, 0, 0)
                layout_countdownview.visibility = View.GONE
                live_other_status.visibility = View.VISIBLE
                showViews(false, false, true)
            }
            LiveStatusHelper.LiveMode.LongTime -> {
                // The long-wait state shows a whole-day count to the start, as computed by
                // DateUtils.daysBetween, instead of a running countdown.
                val days = DateUtils.daysBetween(liveDetailInfo!!.realStartTime)
                live_other_status.text = "距离开播还有" + days + "天"
                live_other_status.setTextColor(Color.parseColor("#D7AD71"))
                live_other_status.setBackgroundResource(R.drawable.shape_live_status_bg)
                live_other_status.setPadding(5, 0, 5, 0)
                layout_countdownview.visibility = View.GONE
                live_other_status.visibility = View.VISIBLE
                showViews(true, false, false)
            }
            else -> {
            }
        }
    }

    /**
     * Makes exactly one of the order, watch and end views visible, apart from the override below.
     */
    private fun showViews(orderView: Boolean, watchView: Boolean, endView: Boolean) {
        tv_order.visibility = if (orderView) View.VISIBLE else View.GONE
        tv_watch.visibility = if (watchView) View.VISIBLE else View.GONE
        tv_end.visibility = if (endView) View.VISIBLE else View.GONE

        // While a session is live, a course that is neither free nor paid shows the order button
        // instead of watch. Its text is then "立即购买", so tapping it leads to goPay().
        if (watchView && !checkLiveIsFree() && !checkLiveIsPay()) {
            tv_order.visibility = View.VISIBLE
            tv_watch.visibility = View.GONE
        }
    }

    /**
     * Free or paid sessions show the reserved or reserve-now text, and all others show the buy
     * text.
     */
    private fun changeReserveText() {
        //仅当满足任一条件：1.免费 2.已购买，检查是否已预约
        if (checkLiveIsFree() || checkLiveIsPay()) {
            if (checkLiveIsOrder()) {
                tv_order.text = "已预约"
            } else {
                tv_order.text = "立即预约"
            }
        } else {
            tv_order.text = "立即购买"
        }
    }

    override fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    companion object {
        const val INTENT_LIVE_ID = "INTENT_LIVE_ID"
        fun start(mContext: Context, liveId: String) {
            val intent = Intent(mContext, LiveDetailActivity::class.java)
            intent.putExtra(INTENT_LIVE_ID, liveId)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

}
