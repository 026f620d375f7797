/*
 * Shows the shared daily-broadcast list as a playlist screen, tied to a paging helper and the
 * app's playback service. initData points dailyList at DailyBroadcastActivity.dataList and
 * registers this activity for playback callbacks. initView builds the adapter from whatever
 * dailyList holds at that moment, binds it through loadMoreHelp, wires the praise and row-click
 * handlers, and scrolls to the current item. Of the playback callbacks, only onChooseItemClick
 * does anything. onDestroy removes the callback and steps the shared page counter back by one.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.mvp.contract.IDailyBroadcastContract
import com.norretra.xzap.mvp.presenter.DailyBroadcastPresenter
import com.norretra.xzap.mvp.contract.SavePraisePresenter
import com.norretra.xzap.service.media.MediaController
import com.norretra.xzap.service.media.MediaInterface
import com.norretra.xzap.service.media.MediaPlayDataController
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.ui.adapter.DailyBroadcastListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_daily_broadcast_list.*

class DailyBroadcastListActivity : BaseActivity(), MediaInterface,
    IDailyBroadcastContract.DailyBroadcastView {
    override fun onNextButtonClick() {}

    override fun changeStartButtonToPause() {}

    override fun onBufferingUpdate(percent: Int) {}

    override fun onChooseItemClick() {
        // Rebinds all rows after an item is chosen. If the RecyclerView has no adapter yet,
        // nothing happens.
        this.findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onUpDataProgress(currentPosition: Long, duration: Long) {}

    override fun onPrepared() {}

    override fun onPreparing() {}

    override fun changeStartButtonToPlay() {}

    override fun onUpButtonClick() {}

    var mediaController: MediaController? = null
    private var mediaService: MediaService? = null
    lateinit var dailyBroadcastListRvAdapter: DailyBroadcastListRvAdapter
    // Stays empty until initData replaces it with the shared list. praise and scrollToPlayingItem
    // index into it directly.
    var dailyList: MutableList<DailyBroadcastInfo> = ArrayList()
    // Tracks the current id and index. It receives the adapter's list in showBroadcastList.
    private val mediaPlayDataController by lazy { MediaPlayDataController() }

    fun getPlayingPosition(): Int {
        return mediaPlayDataController.getCurrentIndex()
    }


    val savePraisePresenter by lazy { SavePraisePresenter() }

    // Toggles the tapped item's praise flag: "1" sends "0", "0" sends "1", any other value sends
    // an empty string. The row shows the new flag at once.
    private fun praise(index: Int) {
        val praiseText = when (dailyList[index].is_hits()) {
            "1" -> "0"
            "0" -> "1"
            else -> ""
        }

        val updateId = dailyList[index].getId()
        savePraisePresenter.savePraise("6", updateId, praiseText)
        dailyList[index].set_hits(praiseText)
        dailyBroadcastListRvAdapter.notifyItemChanged(index)
    }

    private fun scrollToPlayingItem() {
        // Compares each row's id with the controller's current id. Each match issues a scroll, and
        // no match leaves the list where it is.
        for (i in 0 until dailyList.size)
            if (dailyList[i].id == mediaPlayDataController.currentId) {
                try {
                    // Any throwable from the scroll is swallowed, so initView still completes.
                    recyclerView.smoothScrollToPosition(i)
                } catch (e: Throwable) {
                    //ignore
                }
            }
    }

    val dailyBroadcastPresenter by lazy { DailyBroadcastPresenter() }
    override fun cancelRequest() {
        // Only detaches the presenter from this view; nothing else is cancelled here.
        dailyBroadcastPresenter.detachView()

    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }

    override fun showMessage(errorString: String) {
        // Every message is treated as a failed load-more on the shared helper and is not shown to
        // the user.
        DailyBroadcastActivity.loadMoreHelp.loadMoreFailed()
    }


    override fun showError(errorMsg: String) {

    }

    // dailyList becomes the same list object as DailyBroadcastActivity.dataList. The
    // playback callback added here is removed in onDestroy.
    override fun initData() {
        dailyList = DailyBroadcastActivity.dataList

        // If the application has no media service, every later call through the ?. chain is
        // skipped, including the callback removal in onDestroy.
        mediaService = (application as QYApplication).mediaService
        mediaController = mediaService?.mediaController
        mediaService?.addPlaybackCallback(this)

    }

    override fun initView() {
        dailyBroadcastPresenter.attachView(this)
        tv_title.text = "播放列表"
        ib_back.setOnClickListener { finish() }
        // The adapter must exist before showBroadcastList binds it; the casts below rely on
        // recyclerView.adapter then being this adapter.
        dailyBroadcastListRvAdapter = DailyBroadcastListRvAdapter(dailyList)

        showBroadcastList(dailyList)
        (recyclerView.adapter as DailyBroadcastListRvAdapter).setPraiseClickListener {

            praise(it)

        }
        (recyclerView.adapter as DailyBroadcastListRvAdapter).setOnItemChildClickListener(DailyBroadcastItemClickListener(this))
        scrollToPlayingItem()
    }

    override fun request() {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_daily_broadcast_list
    }


    override fun showBroadcastList(data: List<DailyBroadcastInfo>) {


        DailyBroadcastActivity.loadMoreHelp.apply {
            // Binds through the helper owned by DailyBroadcastActivity, passing data's size as the
            // starting count along with action objects built from this activity and data.
            bindRecycler(
                recyclerView, LinearLayoutManager(this@DailyBroadcastListActivity),
                dailyBroadcastListRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>, data.count(),
                DailyBroadcastAction(this@DailyBroadcastListActivity),
                DailyBroadcastLoadAction(this@DailyBroadcastListActivity, data)
            )


        }

        // Runs after binding, so the controller gets the same list the adapter now displays.
        mediaPlayDataController.setDailyBroadcasts((recyclerView.adapter as DailyBroadcastListRvAdapter).data)
    }

    override fun onDestroy() {
        mediaService?.removePlaybackCallback(this)

        // loadMoreHelp belongs to DailyBroadcastActivity's companion and outlives this screen, so
        // its page number is decremented on each close.
        DailyBroadcastActivity.loadMoreHelp.pageNumber--

        super.onDestroy()
    }

    companion object {
        fun launch(mContext: Context, dailyList: ArrayList<DailyBroadcastInfo>) {

            val intent = Intent(mContext, DailyBroadcastListActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
