/*
 * Screen that loads a list of daily broadcast audio items through a presenter, hands them to a
 * shared media controller as a DAILY playback queue, and mirrors playback state back into its
 * views. request() asks the presenter for data, and showBroadcastList() stores the items and loads
 * the queue. The media service then calls the MediaInterface methods, which refresh progress, the
 * play icon, the title, the period and the collect state, and record a browse. The controller's
 * current index is used to index dataList, so the two must describe the same list. Presenters are
 * attached in initView() and detached in cancelRequest(); the playback callback is added in
 * initAudioAbout() and removed in onDestroy().
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norretra.xzap.R
import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.bean.HomeMusicTipsInfo
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.hasElements
import com.norretra.xzap.mvp.contract.AddBrowseContract
import com.norretra.xzap.mvp.contract.IDailyBroadcastContract
import com.norretra.xzap.mvp.contract.AddBrowsePresenter
import com.norretra.xzap.mvp.contract.CollectOrCancelPresenter
import com.norretra.xzap.mvp.presenter.DailyBroadcastPresenter
import com.norretra.xzap.service.media.MediaController
import com.norretra.xzap.service.media.MediaInterface
import com.norretra.xzap.service.media.MediaPlayDataController
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.service.media.MediaViewsManager
import com.norretra.xzap.service.media.PlaybackQueue
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 每日播报
 */
class DailyBroadcastActivity : BaseActivity(), IDailyBroadcastContract.DailyBroadcastView,
  AddBrowseContract.AddBrowseView, MediaInterface, View.OnClickListener {

  val dailyBroadcastPresenter by lazy { DailyBroadcastPresenter() }
  private val mediaViewsManager by lazy { MediaViewsManager() }
  private val collectOrCancelPresenter by lazy { CollectOrCancelPresenter() }
  private val mediaPlayDataController by lazy { MediaPlayDataController.getInstance() }
  private val addBrowsePresenter by lazy { AddBrowsePresenter() }
  private val homeTip = HomeMusicTipsInfo()
  private var mediaService: MediaService? = null
  private var mediaController: MediaController? = null
  /**
   * Read from the intent in initData(); when non-empty, request() loads only that item instead of
   * the general list.
   */
  private var assignId: String? = null


  override fun setLayoutId(): Int {
    return R.layout.activity_daily_broadcast
  }

  /**
   * Records a browse for the id the controller is currently playing; called from onPrepared(), so
   * once per prepared item.
   */
  private fun addBrowse() {
    addBrowsePresenter.addBrowse(mediaPlayDataController.getCurrentId())
  }

  /**
   * The service comes from the application; if it is null, every later media call here does
   * nothing because of the safe calls.
   */
  private fun initAudioAbout() {
    mediaService = (application as QYApplication).mediaService
    mediaViewsManager.bindViews(
      findViewById<TextView>(R.id.text_audio_play_now),
      findViewById<TextView>(R.id.text_audio_play_total),
      findViewById<SeekBar>(R.id.seek_audio_play)
    )
    // Views are bound and this callback is registered before the controller is asked to sync the
    // playback UI.
    mediaService?.addPlaybackCallback(this)
    mediaController = mediaService?.mediaController
    mediaController?.syncPlaybackUi()
  }

  /**
   * 收藏或取消收藏
   */
  private fun praise() {
    // The index comes from the controller, not from the list, so it is only valid while dataList
    // matches the playing queue.
    val position = getPlayingPosition()
    var option = ""
    val isCollect = dataList[position].is_collect()
    // Toggles "1" (collected) and "0" (not collected). Any other value changes no view and leaves
    // option empty, but the request below is still sent.
    if (isCollect == "1") {//取消
      dataList[position].set_collect("0")
      findViewById<TextView>(R.id.tv_praise).text = "收藏"
      findViewById<ImageView>(R.id.tab3).setImageResource(R.drawable.broadcast_collection)
      showToast(this, "取消收藏")
      option = "0"
    } else if (isCollect == "0") {
      dataList[position].set_collect("1")
      findViewById<TextView>(R.id.tv_praise).text = "已收藏"
      findViewById<ImageView>(R.id.tab3).setImageResource(R.drawable.broadcast_collection_h)
      showToast(this, "收藏成功")
      option = "1"
    }
    // Local state and views are changed before this request; nothing here reverts them if it
    // fails.
    collectOrCancelPresenter.getCollectOrCancel("2", dataList[position].id, option)
  }

  private fun share() {
    // Shares the item at the controller's current index, using that item's id.
    val position = getPlayingPosition()
    ShareHelper(this, ShareHelper.ShareType.WEB, "5")
      .requestShareInfo(dataList[position].id, "7")
  }

  private fun upDateViews() {
    findViewById<TextView>(R.id.tv_title).text = mediaPlayDataController.getCurrentTitle()
    // The period is shown with a suffix, for example "12" becomes "12期".
    findViewById<TextView>(R.id.tv_period).text =
      mediaPlayDataController.getCurrentPeriod() + "期"
    //是否收藏
    if (dataList.hasElements()) {
      val index = getPlayingPosition()
      val isCollect = dataList[index].is_collect()
      if (isCollect == "1") {
        findViewById<TextView>(R.id.tv_praise).text = "已收藏"
        findViewById<ImageView>(R.id.tab3).setImageResource(R.drawable.broadcast_collection_h)
      } else if (isCollect == "0") {
        findViewById<TextView>(R.id.tv_praise).text = "收藏"
        findViewById<ImageView>(R.id.tab3).setImageResource(R.drawable.broadcast_collection)
      }
    }
  }


  override fun cancelRequest() {
    addBrowsePresenter.detachView()
    dailyBroadcastPresenter.detachView()
    collectOrCancelPresenter.detachView()
  }

  override fun initData() {
    // start() defaults this to an empty string, which request() treats the same as no id.
    assignId = intent.getStringExtra(assignIdExtraKey)
  }

  override fun initView() {
    addBrowsePresenter.attachView(this)
    collectOrCancelPresenter.attachView(this)
    dailyBroadcastPresenter.attachView(this)
    //设置音乐播放
    initAudioAbout()
    findViewById<ImageView>(R.id.image_audio_play).setOnClickListener(this)
    findViewById<ImageView>(R.id.image_audio_play_next).setOnClickListener(this)
    findViewById<ImageView>(R.id.image_audio_play_last).setOnClickListener(this)
    findViewById<ImageView>(R.id.image_audio_play_back).setOnClickListener(this)
    findViewById<ImageView>(R.id.image_audio_play_forward).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.rl_list).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.rl_praise).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.rl_word).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.rl_share).setOnClickListener(this)
    findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
    GlideLoader.with(this).load(R.drawable.gif_daily_title_bg).centerCrop()
      .into(findViewById<ImageView>(R.id.iv_title_bg))
    //如果当前播放队列中存放的是本页面列表的数据，展示相关UI
    if (PlaybackQueue.QueueType.DAILY === mediaPlayDataController.queueType) {
      upDateViews()
    }
  }

  override fun request() {
    // Loads page 1 for the given id, with 1 as the last argument, and returns early so the general
    // list is not requested.
    if (!TextUtils.isEmpty(assignId)) {
      loadMoreHelp.pageNumber = 1
      dailyBroadcastPresenter
        .loadDailyBroadcast(
          this,
          assignId,
          loadMoreHelp.pageNumber,
          1
        )
      return
    }
    // dataList outlives the activity, so a list that is already loaded is reused. A single
    // remaining item, such as one left by an assigned load, triggers a reload of page 1 with 60 as
    // the last argument.
    if (!haveData() || dataList.size == 1) {
      loadMoreHelp.pageNumber = 1
      dailyBroadcastPresenter.loadDailyBroadcast(
        this,
        null,
        loadMoreHelp.pageNumber,
        Integer.parseInt("60")
      )
    }
  }

  companion object {

    const val assignIdExtraKey = "INTENT_ASSIGN_ID"

    /**
     * mContext must be an Activity: it is cast after startActivity() to set the slide-in
     * animation, and any other Context throws there.
     */
    fun start(mContext: Context, assignId: String = "") {
      val intent = Intent(mContext, DailyBroadcastActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      intent.putExtra(assignIdExtraKey, assignId)
      mContext.startActivity(intent)
      (mContext as Activity).overridePendingTransition(
        R.anim.activity_bottom_in,
        R.anim.activity_static
      )
    }

    /**
     * Held in the companion, so the list is shared by every instance and kept after this screen is
     * destroyed.
     */
    val dataList: MutableList<DailyBroadcastInfo> = ArrayList()
    val loadMoreHelp by lazy {
      LoadMoreHelp()
    }
  }


  override fun showError(errorMsg: String) {
  }

  override fun showLoading() {
  }

  override fun hideLoading() {
  }

  override fun showMessage(errorString: String) {

  }

  /**
   * An empty result is ignored, which keeps the previous list. Otherwise the list is replaced and
   * the controller's queue is reloaded from index 0 as DAILY.
   */
  override fun showBroadcastList(data: List<DailyBroadcastInfo>) {
    if (data.hasElements()) {
      dataList.clear()
      dataList.addAll(data)
      mediaPlayDataController.setDailyBroadcasts(data)
      mediaController?.loadQueue(
        0, false,
        PlaybackQueue.QueueType.DAILY
      )
      findViewById<TextView>(R.id.tv_title).text = mediaPlayDataController.getCurrentTitle()
    }
  }

  override fun onUpDataProgress(currentPosition: Long, duration: Long) {
    mediaViewsManager.updateProgress(currentPosition, duration)
  }

  /**
   * The seek bar stays disabled from here until onPrepared() enables it, so it cannot be used
   * while an item is loading.
   */
  override fun onPreparing() {
    mediaViewsManager.disableSeekBar()
    upDateViews()
  }

  /**
   * Used directly as an index into dataList; callers must first check that the list is not empty.
   */
  fun getPlayingPosition(): Int {
    return mediaPlayDataController.getCurrentIndex()
  }

  fun haveData(): Boolean {
    return dataList.hasElements()
  }

  override fun changeStartButtonToPlay() {
    findViewById<ImageView>(R.id.image_audio_play).setImageDrawable(
      ContextCompat.getDrawable(this, R.drawable.ic_audio_play)
    )
  }

  override fun changeStartButtonToPause() {
    findViewById<ImageView>(R.id.image_audio_play).setImageDrawable(
      ContextCompat.getDrawable(this, R.drawable.ic_audio_suspend)
    )
  }

  override fun onUpButtonClick() {
    mediaViewsManager.resetIfStopped()
  }

  override fun onChooseItemClick() {
  }

  /**
   * Plays the exit animation that mirrors the one set in start().
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.activity_static, R.anim.activity_bottom_out)
  }

  override fun onBufferingUpdate(percent: Int) {
    mediaViewsManager.updateBufferProgress(percent)
  }

  /**
   * Play/pause is handled before the data check, so it works while the list is still empty.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      //播放/暂停不依赖列表数据
      R.id.image_audio_play -> mediaController?.togglePlayPause()
    }
    // All other buttons need list data; until it arrives they only show a waiting toast.
    if (!haveData()) {
      showToast(this, "正在获取每日播报，请稍候...")
      return
    }
    when (v?.id) {
      R.id.image_audio_play_last -> mediaController?.playPreviousIfMultiple()
      R.id.image_audio_play_next -> mediaController?.playNextIfMultiple()
      R.id.image_audio_play_forward -> mediaController?.seekForward()
      R.id.image_audio_play_back -> mediaController?.seekBackward()

      R.id.rl_list -> {
        // The cast holds because dataList is created as an ArrayList.
        DailyBroadcastListActivity.launch(this, dataList as ArrayList<DailyBroadcastInfo>)
      }
      R.id.rl_word -> {
        val index = getPlayingPosition()
        // Opens the manuscript page of the currently playing item.
        val url = dataList[index].manuscriptUrl
        CommonWebActivity.start(this, url, "每日播报", true)
      }
      R.id.rl_praise -> {
        praise()
      }
      R.id.rl_share -> {
        share()
      }
    }
  }

  override fun onDestroy() {
    // The callback is removed before super.onDestroy(), so the service stops calling into this
    // screen once it is destroyed.
    mediaService?.removePlaybackCallback(this)
    super.onDestroy()
  }

  /**
   * Seeking is enabled again only once the item is ready, and the browse is recorded at this
   * point.
   */
  override fun onPrepared() {
    mediaViewsManager.enableSeekBar()
    addBrowse()
  }

  override fun onNextButtonClick() {
    mediaViewsManager.resetIfStopped()
  }
}
