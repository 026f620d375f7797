/*
 * Shows one course's audio tracks in a list with player controls tied to the app-wide
 * MediaService. launch puts the course id in the intent and the request type in companion state,
 * and initData uses both to ask the presenter for tracks. Each answer arrives in showAudioList.
 * The first answer builds the header, the adapter and the playback queue in
 * MediaPlayDataController and MediaController, and later pages are appended through LoadMoreHelp.
 * Player events come back through the MediaInterface callbacks registered in initView and removed
 * in cancelRequest, and are forwarded to MediaViewsManager and the play button.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.IGetAudioListContract
import com.norretra.xzap.mvp.contract.GetAudioListPresenter
import com.norretra.xzap.mvp.contract.UserLearnRecordPresenter
import com.norretra.xzap.service.media.MediaController
import com.norretra.xzap.service.media.MediaInterface
import com.norretra.xzap.service.media.MediaPlayDataController
import com.norretra.xzap.service.media.MediaService
import com.norretra.xzap.service.media.MediaViewsManager
import com.norretra.xzap.service.media.PlaybackQueue
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.AudioDetailRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.Preference

open class AudioDetailActivity : BaseActivity(), MediaInterface, View.OnClickListener, IGetAudioListContract.GetAudioListView {
    /**
     * Read from the "login" preference, defaulting to false; showAudioList checks it last and
     * stops playback when it is false.
     */
    private val isLogin: Boolean by Preference("login", false)

    // 服务引用（Service 本身 + 实际播放器 MediaController）
    private var mediaService: MediaService? = null
    /**
     * Taken from the service in initView and used only through safe calls, so while it is null
     * every player action is silently skipped.
     */
    var mediaController: MediaController? = null

    // 列表 Adapter / 当前课程 id / 分页状态
    var audioAdapter: AudioDetailRvAdapter? = null
    var courseId: String? = ""
    /**
     * Holds every page shown so far, in adapter order; the item click handler indexes it by
     * adapter position and the play button checks its first entry.
     */
    var allAudioList: MutableList<GetAudioListInfo.CourseInfo.Audio> = ArrayList()
    private var getAudioListInfo: MutableList<GetAudioListInfo.CourseInfo.Audio> = ArrayList()
    /**
     * Used only for the first request, so paging starts at page 1; later page numbers come from
     * LoadMoreHelp's callback.
     */
    private var pageIndex = 1
    private var pageSize = "10"

    private val mediaPlayDataController: MediaPlayDataController by lazy { MediaPlayDataController.getInstance() }

    /**
     * Chooses which request initData sends and which detail screen the text_audio_play_detail
     * button opens.
     */
    enum class REQUEST_TYPE {
        TYPE_COURSE, TYPE_GEAR, TYPE_TEACHER
    }

    val presenter: GetAudioListPresenter by lazy { GetAudioListPresenter() }
    private val mediaViewsManager: MediaViewsManager by lazy { MediaViewsManager() }
    val loadMoreHelp: LoadMoreHelp by lazy { LoadMoreHelp() }
    val userLearnRecordPresenter: UserLearnRecordPresenter by lazy { UserLearnRecordPresenter() }

    override fun setLayoutId(): Int {
        return R.layout.activity_audio_detail
    }

    /**
     * TYPE_GEAR and TYPE_TEACHER send the same request without paging parameters; only TYPE_COURSE
     * sends a page index and size.
     */
    override fun initData() {
        courseId = intent.getStringExtra(EXTRA_COURSE_ID)
        if (requestType == REQUEST_TYPE.TYPE_COURSE) {
            presenter.getAudioList(courseId.toString(), pageIndex.toString(), pageSize)
        } else if (requestType == REQUEST_TYPE.TYPE_GEAR) {
            presenter.getSupportCourseAudioList(courseId.toString())
        } else if (requestType == REQUEST_TYPE.TYPE_TEACHER) {
            presenter.getSupportCourseAudioList(courseId.toString())
        }
    }

    override fun initView() {
        presenter.attachView(this)
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.text_audio_play_detail).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_audio_play).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_audio_play_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_audio_play_last).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_audio_play_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_audio_play_forward).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_audio_close).setOnClickListener(this)
        // If the application has no service, no playback callback is registered and
        // mediaController stays null.
        mediaService = (application as QYApplication).getMediaService()
        val mText_audio_time = findViewById<TextView>(R.id.text_audio_play_now)
        val mText_audio_total = findViewById<TextView>(R.id.text_audio_play_total)
        val mSeekBar = findViewById<SeekBar>(R.id.seek_audio_play)
        mediaViewsManager.bindViews(mText_audio_time, mText_audio_total, mSeekBar)

        mediaService?.addPlaybackCallback(this)
        // 从 Service 拿实际播放器
        mediaController = mediaService?.mediaController
        // 进入页面后同步一次播放界面
        mediaController?.syncPlaybackUi()
    }

    override fun request() {
    }

    /* 退出界面 */
    fun mFinish() {
        // The exit animation slides the screen out downward, pairing with the slide-in set by
        // launch.
        finish()
        overridePendingTransition(R.anim.activity_static, R.anim.activity_bottom_out)
    }

    /**
     * After a track change, the title is reread from the shared data controller and every row is
     * redrawn, since the current track has moved.
     */
    override fun onNextButtonClick() {
        mediaViewsManager.resetIfStopped()
        findViewById<TextView>(R.id.text_audio_play_name).text = mediaPlayDataController.getCurrentTitle()

        audioAdapter?.notifyDataSetChanged()
    }

    /**
     * The seek bar stays disabled from here until onPrepared, so the user cannot seek in a source
     * that is not ready.
     */
    override fun onPreparing() {
        mediaViewsManager.disableSeekBar()
    }

    override fun changeStartButtonToPlay() {
        findViewById<ImageView>(R.id.image_audio_play).setImageDrawable(resources.getDrawable(R.drawable.ic_audio_play))
    }

    override fun onChooseItemClick() {
    }

    override fun changeStartButtonToPause() {
        findViewById<ImageView>(R.id.image_audio_play).setImageDrawable(resources.getDrawable(R.drawable.ic_audio_suspend))
    }

    /**
     * Same refresh as onNextButtonClick, for a move to the previous track.
     */
    override fun onUpButtonClick() {
        mediaViewsManager.resetIfStopped()
        findViewById<TextView>(R.id.text_audio_play_name).text = mediaPlayDataController.getCurrentTitle()

        audioAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        mFinish()
    }

    override fun onUpDataProgress(currentPosition: Long, duration: Long) {
        mediaViewsManager.updateProgress(currentPosition, duration)
    }

    override fun onPrepared() {
        mediaViewsManager.enableSeekBar()
    }

    override fun onBufferingUpdate(percent: Int) {
        // 缓存进度
        mediaViewsManager.updateBufferProgress(percent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_audio_close -> mFinish()
            R.id.image_audio_play -> {
                // Toggling does nothing until a list has loaded and its first track is playable;
                // the first item's flag stands for the whole course.
                if (allAudioList.isEmpty() || !allAudioList[0].getICanPlay()) {
                    return
                }
                mediaController?.togglePlayPause()
            }
            R.id.image_audio_play_next -> {
                mediaController?.playNextIfMultiple()
                // The learning record is saved with whatever id is current after the call, so if
                // the track did not change, the same id is recorded again.
                userLearnRecordPresenter.saveLearnRecord(courseId, mediaPlayDataController.getCurrentId(),null)
            }
            R.id.image_audio_play_last -> {
                mediaController?.playPreviousIfMultiple()
                userLearnRecordPresenter.saveLearnRecord(courseId, mediaPlayDataController.getCurrentId(),null)
            }
            R.id.image_audio_play_back -> mediaController?.seekBackward()
            R.id.image_audio_play_forward -> mediaController?.seekForward()
            R.id.text_audio_play_detail -> {
                // requestType lives in the companion, so this uses the type from the most recent
                // launch.
                when (requestType) {
                    REQUEST_TYPE.TYPE_COURSE -> CourseDetailActivity.start(this, courseId)
                    REQUEST_TYPE.TYPE_GEAR -> SchoolCourseActivity.start(this, courseId)
                    REQUEST_TYPE.TYPE_TEACHER -> TeacherTrainCourseActivity.startActivity(this, courseId)
                }
            }
        }
    }

    // GetAudioListPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun hideLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showAudioList(result: GetAudioListInfo) {
        //小课list
        if (result.getCourseInfo().getAudioList() != null) {
            findViewById<TextView>(R.id.text_audio_play_detail).visibility = View.VISIBLE
        }
        //判断当前播放的是否为本课程
        if (!courseId.equals(mediaPlayDataController.courseImageUrl) && result.getCourseInfo().getAudioList().isNotEmpty()) {
            // Skipped when the page holds no audio. The first item's getICanPlay
            // decides for the whole course whether playback is stopped or the queue is replaced.
            if (!result.getCourseInfo().getAudioList()[0].getICanPlay()) {
                mediaPlayDataController.reset()
                mediaController?.stopPlayback()
                showToast(this, "请先购买课程")
            } else {
                //设置课程详情
                mediaPlayDataController.courseAudios.clear()
                mediaPlayDataController.setCourseAudios(result.courseInfo.audioList)
                mediaPlayDataController.setCourseInfo(result.courseInfo.lecturer, result.courseInfo.audioImgUrl, courseId)
                mediaController?.loadQueue(0, true, PlaybackQueue.QueueType.COURSE)
            }
        }

        // The adapter is null only on the first response. Header views, the adapter and the
        // initial queue are set up once, and later pages append to the adapter and allAudioList.
        if (audioAdapter == null && result.getCourseInfo().getAudioList().isEmpty()) return
        // Runs only for the first response. It fills the header from the first track and the
        // course info, then creates the adapter from this page's list.
        if (audioAdapter == null) {
            findViewById<TextView>(R.id.text_audio_play_name).text = result.getCourseInfo().getAudioList()[0].getName()
            val image = result.getCourseInfo().getAudioImgUrl()
            ImageLoader.loadDefault(this, image, findViewById<ImageView>(R.id.image_audio_play_avatar))
            findViewById<TextView>(R.id.text_audio_play_video).text = result.getCourseInfo().getLecturer()
            findViewById<TextView>(R.id.text_audio_play_title).text = result.getCourseInfo().getTitle()
            audioAdapter = AudioDetailRvAdapter(this, result.getCourseInfo().getAudioList())
            audioAdapter!!.disableLoadMoreIfNotFullPage(findViewById<RecyclerView>(R.id.recyclerView))
            // If the first track is playable, the queue is loaded at index 0 and a learning record
            // is saved for that track; otherwise only the toast is shown.
            if (!result.getCourseInfo().getAudioList()[0].getICanPlay()) {
                showToast(this, "请先购买课程")
            } else {
                mediaController?.loadQueue(0, false, PlaybackQueue.QueueType.COURSE)
                userLearnRecordPresenter.saveLearnRecord(courseId, result.getCourseInfo().getAudioList()[0].getId(),null)
            }
        } else {
            audioAdapter?.addData(result.getCourseInfo().getAudioList())
        }
        // Appending here in the same order as addData keeps list positions and adapter positions
        // aligned. For example, with two pages of 10 tracks, position 12 is allAudioList[12], the
        // third track of page 2.
        allAudioList!!.addAll(result.getCourseInfo().getAudioList())

        // Called on every response, so the helper is reconfigured each time. Its next-page
        // callback receives the page number to request, and its end callback stops the adapter's
        // load-more footer.
        loadMoreHelp.trainCourse(
            findViewById<RecyclerView>(R.id.recyclerView), findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!
            , audioAdapter as BaseQuickAdapter<Any, BaseViewHolder>, 9,
            // 加载下一页
            { page -> presenter.getAudioList(courseId.toString(), page.toString(), pageSize) },
            // 没有更多数据
            { audioAdapter?.loadMoreEnd() }
        )

        // Set again on every response, replacing the previous listener. The tapped position is
        // passed as the queue index, and the click is refused with a toast when that track is not
        // playable.
        audioAdapter?.setOnItemClickListener { _, _, position ->
            val item = allAudioList[position]
            if (!item.getICanPlay()) {
                showToast(this, "请先购买课程")
                return@setOnItemClickListener
            }
            mediaController?.loadQueue(position, true, PlaybackQueue.QueueType.COURSE)
            audioAdapter?.notifyDataSetChanged()
            userLearnRecordPresenter.saveLearnRecord(courseId, item.getId(), null)
        }

        // 未登录时停止播放
        if (!isLogin) {
            mediaController?.stopPlayback()
        }
    }

    companion object {
        const val EXTRA_COURSE_ID: String = "COURSE_ID"
        const val EXTRA_FORM_HOME: String = "FORM_HOME"
        /**
         * Shared by all instances and kept between launches; it stays TYPE_COURSE if the screen is
         * opened without going through launch.
         */
        var requestType: REQUEST_TYPE = REQUEST_TYPE.TYPE_COURSE

        fun launch(context: Activity, courseId: String?, type: REQUEST_TYPE) {
            val intent = Intent(context, AudioDetailActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            // Set before startActivity so that initData in the new instance reads the type for
            // this launch.
            requestType = type
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_static)
        }
    }

    override fun cancelRequest() {
        // Detaching the presenter before the screen goes away keeps later answers from reaching
        // this view.
        presenter.detachView()
        // Pairs with addPlaybackCallback in initView, so a closed screen gets no playback events.
        mediaService?.removePlaybackCallback(this)
    }
}
