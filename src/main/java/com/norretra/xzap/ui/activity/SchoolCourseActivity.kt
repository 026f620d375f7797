/*
 * Runs a course screen: a video player at the top, three fragment pages switched by tabs, and a
 * presenter that uploads learning records. Player state callbacks set isVideoPlaying and drive
 * PlayProgressRecorder, which saves the position on prepare, pause and completion and starts its
 * timer when playback begins. A start click opens a record for courseId and chooseAudioId, then
 * seeks to any stored time that is not zero. onPause releases every video, saves the position, and
 * sends the first stored detail entry through the presenter. courseVideoTimeHelper is assigned in
 * initView, so the callbacks that use it need initView to have run first.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JZMediaManager
import cn.jzvd.JZVideoPlayer
import com.norretra.xzap.R
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.help.PlayProgressRecorder
import com.norretra.xzap.logMessage
import com.norretra.xzap.mvp.contract.UserPlateLearnRecordContract
import com.norretra.xzap.mvp.presenter.UserPlateLearnRecordPresenter
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CoursePagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.SchoolCourseChapterFragment
import com.norretra.xzap.ui.fragment.SchoolCourseOperationFragment
import com.norretra.xzap.ui.fragment.SchoolCoursePreviewFragment
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.FixSlidingTabLayout
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ImageLoader

class SchoolCourseActivity : BaseActivity(), VideoPlayerStateInterface,
    UserPlateLearnRecordContract.UserPlateLearnRecordView {

    /**
     * Kept as a field because it is both the second pager page and the fragment that gets the
     * audio list listener in initView.
     */
    private val coursChapter: SchoolCourseChapterFragment by lazy { SchoolCourseChapterFragment() }

    private var pagerAdapter: CoursePagerAdapter? = null

    /**
     * Set to true in the preparing, prepared, playing and auto-complete callbacks and on a start
     * click, and set to false in the normal and pause callbacks.
     */
    private var isVideoPlaying: Boolean = false
    /**
     * Passed to the player in onViewInit and checked before the upnp screen opens.
     */
    var hasPermission: Boolean = false
    lateinit var courseVideoTimeHelper: PlayProgressRecorder
    private var fullScreenFragment: VideoSpeedFragment? = null

    private val upRecordPresenter: UserPlateLearnRecordPresenter by lazy { UserPlateLearnRecordPresenter() }

    companion object ActivityLauncher {
        const val COURSE_ID_EXTRA = "COURSE_ID"

        fun start(context: Context, courseId: String?) {
            val intent = Intent(context, SchoolCourseActivity::class.java)
            // A null courseId is stored as a null extra, so initData reads back null.
            intent.putExtra(COURSE_ID_EXTRA, courseId)
            context.startActivity(intent)
        }
    }

    var courseId: String? = ""
    var classId: String = ""
    var playUrl: String? = ""
    var chooseAudioId: String? = ""
    /**
     * Only the first prepared video moves the tabs to the chapter page, because onVideoPrepared
     * clears this flag every time.
     */
    private var isFirstStartPlay: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_school_course
    }

    /**
     * The safe calls leave the application player alone when it or its controller is null.
     */
    override fun releaseResources() {
        upRecordPresenter.detachView()
        QYApplication.instance.player?.mediaController?.onPauseRequested()
    }

    override fun initView() {
        upRecordPresenter.attachView(this)

        findViewById<TextView>(R.id.tv_loading_text).text = "正在加载课程资源"
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(SchoolCourseBackClickListener(this))

        // The page order sets the tab indexes: preview is 0, chapter is 1 and operation is 2.
        // onVideoPrepared depends on index 1 being the chapter page.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(SchoolCoursePreviewFragment())
        fragmentList.add(coursChapter)
        fragmentList.add(SchoolCourseOperationFragment())

        pagerAdapter = CoursePagerAdapter(supportFragmentManager, fragmentList)

        findViewById<ViewPager>(R.id.sticky_viewpager)
            .adapter = pagerAdapter

        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        findViewById<ViewPager>(R.id.sticky_viewpager)
            .offscreenPageLimit = 3

        findViewById<FixSlidingTabLayout>(R.id.sticky_nav_view)
            .setViewPager(findViewById(R.id.sticky_viewpager))

        courseVideoTimeHelper = PlayProgressRecorder(this)

        findViewById<VideoPlayerView>(R.id.sticky_top_view).initPlayer()

        coursChapter.addAudioListListener(SchoolCourseVideoListener(this))
    }

    /**
     * 加载进度
     */
    fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
        }
    }

    fun onVideoPrepared(videoView: VideoPlayerView) {
        //滑动到视频切换
        if (isFirstStartPlay) {
            findViewById<FixSlidingTabLayout>(R.id.sticky_nav_view)
                .setCurrentTab(1)
        }
        // Cleared after the check, so a later prepared video does not jump tabs again.
        isFirstStartPlay = false
        //关闭后台音频
        pauseAudio()
    }

    override fun initData() {
        courseId = intent.getStringExtra(COURSE_ID_EXTRA)
    }

    override fun initListener() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(errorMsg: String) {}

    override fun onBackPressed() {
        // When JZVideoPlayer.backPress() returns true the press is consumed and the activity stays open.
        if (JZVideoPlayer.backPress()) return
        super.onBackPressed()
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.tv_title).text = title
    }

    fun pauseAudio() {
        AudioPlayerManager.getInstance().onPauseRequested()
    }

    override fun onPause() {
        super.onPause()

        JZVideoPlayer.releaseAllVideos()

        courseVideoTimeHelper.savePlaybackPosition()
        // A null or empty list skips the upload. Otherwise only the first entry's courseId and
        // watchTotalTime are sent, together with chooseAudioId.
        val list = courseVideoTimeHelper.findCourseDetails(courseId)
        if (!list.isNullOrEmpty()) {
            upRecordPresenter.upUserLearnRecord(
                list[0].courseId, chooseAudioId,
                list[0].watchTotalTime
            )
        }
    }

    private fun showFullScreenFragment() {
        // A new fragment is built when none exists yet or when isAdded returns anything but false; a
        // null result also counts as not false.
        if (fullScreenFragment?.isAdded != false) {
            fullScreenFragment = VideoSpeedFragment()
        }
        // The player's fullscreen container is used if a view with that id exists in this
        // activity's hierarchy; otherwise fl_fragments_container is used.
        val containId =
            if (findViewById<View>(findViewById<VideoPlayerView>(R.id.sticky_top_view).fullScreenId) != null) {
                findViewById<VideoPlayerView>(R.id.sticky_top_view).fullScreenId
            } else {
                R.id.fl_fragments_container
            }
        // Whatever fragment already sits in the container is removed in the same transaction that
        // replaces it.
        val oldFragment = supportFragmentManager.findFragmentById(containId)
        val transaction = supportFragmentManager.beginTransaction()
        if (oldFragment != null) {
            transaction.remove(oldFragment)
        }
        // No commit happens if the chosen container view is missing, so nothing is added.
        if (findViewById<View>(containId) != null) {
            fullScreenFragment?.let {
                transaction.replace(containId, it)
                    .hide(it)
                    .commit()
            }
        }
    }

    private fun hideFullScreenFragment() {
        // This call shows the fragment rather than hiding it. fullScreenFragment is not null here
        // when showFullScreenFragment ran first, because that method builds one whenever the field
        // is null.
        supportFragmentManager.beginTransaction().show(fullScreenFragment!!)
            .commit()
    }

    fun setVideoCover(coverUrl: String?) {
        ImageLoader.loadDefault(
            this, coverUrl,
            findViewById<VideoPlayerView>(R.id.sticky_top_view).findViewById(R.id.thumb)
        )
    }

    fun onEnterFullscreen(videoView: VideoPlayerView) {
        // The fragment is first added in a hidden state and then made visible by a separate
        // transaction.
        showFullScreenFragment()
        hideFullScreenFragment()
    }

    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(hasPermission)
        videoView.findViewById<ImageView>(R.id.iv_speed).visibility = View.GONE
        videoView.findViewById<ImageView>(R.id.iv_collect).visibility = View.GONE
        videoView.findViewById<ImageView>(R.id.iv_share).visibility = View.GONE
    }

    override fun onAudioButtonClick() {
        // Videos are released before the audio detail screen opens, so video and audio do not play
        // at the same time.
        JZVideoPlayer.releaseAllVideos()
        AudioDetailActivity.launch(
            this, courseId,
            AudioDetailActivity.REQUEST_TYPE.TYPE_GEAR
        )
    }

    override fun onStateNormal() {
        isVideoPlaying = false
    }

    override fun onCollectButtonClick() {}

    override fun onStateAutoComplete() {
        isVideoPlaying = true
        // On completion the final position is saved.
        courseVideoTimeHelper.savePlaybackPosition()
    }

    override fun onStatePreparing() {
        isVideoPlaying = true
    }

    override fun onStatePlaying() {
        isVideoPlaying = true
        // The timer is started again every time playback resumes.
        courseVideoTimeHelper.startTimer()
    }

    override fun onStateError() {}

    override fun onSharedButtonClick() {}

    override fun onSpeedButtonClick(videoView: VideoPlayerView) {}

    override fun onStatePreparingChangingUrl() {}

    override fun onStatePrepared() {
        isVideoPlaying = true
        onVideoPrepared(findViewById(R.id.sticky_top_view))
        // This runs after onVideoPrepared has paused the background audio.
        courseVideoTimeHelper.savePlaybackPosition()
    }

    override fun onStatePause() {
        isVideoPlaying = false
        courseVideoTimeHelper.savePlaybackPosition()
        // The position is saved before activate is called on the recorder.
        courseVideoTimeHelper.activate()
    }

    fun setAudioVisible2(isVisible: Boolean) {
        findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(isVisible)
    }

    override fun onUpnpButtonClick() {
        // Without permission only a toast appears and the upnp screen is not started.
        if (!hasPermission) {
            showToast(this, "请先购买课程")
            return
        }
        UpnpActivity.start(playUrl, this)
    }

    override fun onStartButtonClick(videoView: VideoPlayerView) {
        isVideoPlaying = true

        // Both ids must be non-null here, because !! throws otherwise.
        courseVideoTimeHelper.startRecord(courseId!!, chooseAudioId!!)

        val currentVideoTime = courseVideoTimeHelper.getCurrentVideoTime()
        logMessage("检测到观看记录时常------${currentVideoTime}")
        // A stored time of 0 means there is nothing to resume, so no seek happens. A stored value
        // of 90000, for example, leads to seekTo(90000).
        if (currentVideoTime != 0L) {
            JZMediaManager.seekTo(currentVideoTime)
        }
    }


}
