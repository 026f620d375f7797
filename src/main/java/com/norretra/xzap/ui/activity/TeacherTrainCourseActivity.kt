/*
 * Shows a teacher-training course: reads the course id from the launch intent, fetches the course
 * info through a presenter, then fills a video header and a three-tab pager. initData stores the
 * id that request later sends, so it must run first; initView attaches both presenters and
 * prepares the player before any callback arrives. Player state callbacks drive
 * courseVideoTimeHelp, which restores the saved position on prepare. On every onPause the stored
 * watch time is uploaded through the learn-record presenter and then reset, and cancelRequest
 * detaches both presenters.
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
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.help.CourseVideoTimeHelp
import com.norretra.xzap.logMessage
import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.contract.UserPlateLearnRecordContract
import com.norretra.xzap.mvp.contract.TeacherTrainCourseInfoPresenter
import com.norretra.xzap.mvp.presenter.UserPlaterLearnRecordPresenter
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.TeacherTrainCourseVpAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.TeacherTrainCourseChapterFragment
import com.norretra.xzap.ui.fragment.TeacherTrainCourseIntroFragment
import com.norretra.xzap.ui.fragment.TeacherTrainCourseOperationFragment
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.FixSlidingTabLayout
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ImageLoader

class TeacherTrainCourseActivity : BaseActivity(), VideoPlayerStateInterface, UserPlateLearnRecordContract.UserPlateLearnRecordView, TeacherTrainContract.TeacherTrainCourseInfoView {

    /**
     * Starts false and is handed to the player in onViewInit; while it is false the cast button
     * only shows a toast.
     */
    var haveAudioPermission: Boolean = false

    /**
     * Created in initView; the state callbacks and onPause use it, so they must not run before
     * initView.
     */
    lateinit var courseVideoTimeHelp: CourseVideoTimeHelp

    private var isVideoPlaying: Boolean = false
    /**
     * Replaced by a new instance in addSpeedFragment whenever it is null or already added, since
     * an added fragment cannot be added twice.
     */
    private var speedfragment: VideoSpeedFragment? = null
    private var adapter: TeacherTrainCourseVpAdapter? = null

    private var courseInfo: TeacherTrainCourseInfo? = null
    /**
     * Overwritten in initData by the intent extra, which is null if the extra was never put;
     * onStatePrepared dereferences it with !!.
     */
    var courseId: String? = ""

    // 视频地址
    var playUrl: String? = ""

    /**
     * Sent with each learn-record upload and used as the record key in onStatePrepared, where a
     * null value throws.
     */
    var chooseAudioId: String? = ""

    override fun setLayoutId(): Int = R.layout.activity_teacher_train_course

    /**
     * Makes only the first start click jump to the chapter tab; later clicks leave the current tab
     * alone.
     */
    private var isFirstStartPlay = true

    private val upRecordPresenter: UserPlaterLearnRecordPresenter by lazy {
        UserPlaterLearnRecordPresenter()
    }

    private val teacherTrainCourseInfoPresenter: TeacherTrainCourseInfoPresenter by lazy {
        TeacherTrainCourseInfoPresenter()
    }

    companion object {

        const val EXTRA_COURSE_ID = "COURSE_ID"

        /**
         * The id may be null; the extra is still put, and initData then reads null back.
         */
        fun startActivity(context: Context, id: String?) {
            val intent = Intent(context, TeacherTrainCourseActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, id)
            context.startActivity(intent)
        }

        /** As the course list opens a course row (its type, plate and price flag are not read here). */
        fun start(context: Context, courseId: String, type: Int, plateId: String, isOriginalPrice: Boolean) = startActivity(context, courseId)
    }


    override fun initData() {
        courseId = intent.getStringExtra(EXTRA_COURSE_ID)

    }


    override fun initView() {
        upRecordPresenter.attachView(this)
        teacherTrainCourseInfoPresenter.attachView(this)

        val textView = findViewById<TextView>(R.id.tv_loading_text)
        textView.text = "正在加载课程资源"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(TeacherTrainBackListener(this))
        courseVideoTimeHelp = CourseVideoTimeHelp(this)

        findViewById<VideoPlayerView>(R.id.sticky_top_view).initPlayer()
    }

    override fun request() {
        teacherTrainCourseInfoPresenter.getTeacherTrainCourseInfo(courseId)
    }

    /**
     * Chooses the host container: the player's full-screen container if that view exists in this
     * activity, else fl_fragments_container. Any fragment already in the host is removed in the
     * same transaction, and the speed fragment is placed there hidden. If the host view is
     * missing, no commit happens.
     */
    private fun addSpeedFragment() {
        if (speedfragment == null || speedfragment!!.isAdded) {
            speedfragment = VideoSpeedFragment()
        }

        val s = if (findViewById<View>(findViewById<VideoPlayerView>(R.id.sticky_top_view).getFullScreenId()) != null) {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).getFullScreenId()
        } else {
            R.id.fl_fragments_container
        }

        val speedF = supportFragmentManager.findFragmentById(s)
        val video = supportFragmentManager.beginTransaction()
        if (speedF != null) {
            video.remove(speedF)
        }
        if (findViewById<View>(s) != null) {
            video
                .replace(s, speedfragment!!)
                .hide(speedfragment!!)
                .commit()
        }
    }

    /**
     * Expects addSpeedFragment to have just assigned speedfragment; onSpeedButtonClick calls the
     * two in that order.
     */
    private fun showSpeedFragment() {
        supportFragmentManager.beginTransaction().show(speedfragment!!).commit()
    }

    override fun onStatePlaying() {
        isVideoPlaying = true
        courseVideoTimeHelp.startTimer()
    }


    override fun onStatePause() {
        isVideoPlaying = true
        courseVideoTimeHelp.activate()
    }

    /**
     * Also resets the stored video position, besides calling activate.
     */
    override fun onStateNormal() {
        isVideoPlaying = false
        courseVideoTimeHelp.activate()
        courseVideoTimeHelp.resetVideoPosition()
    }


    override fun onStatePreparing() {
        isVideoPlaying = false
    }

    override fun onStateError() {}

    override fun onStateAutoComplete() {
        isVideoPlaying = true
        courseVideoTimeHelp.activate()
    }

    override fun onStatePreparingChangingUrl() {
        isVideoPlaying = true
    }

    override fun hideLoading() {
        isShowLoading(false)
    }

    /**
     * true shows the loading overlay, false removes it from layout with GONE.
     */
    fun isShowLoading(boolean: Boolean) {
        if (boolean) {
            findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
        }
    }

    fun setAudioHideOrShow(boolean: Boolean) {
        findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(boolean)
    }

    fun setVideoCover(url: String?) {
        ImageLoader.loadDefault(this, url, findViewById<VideoPlayerView>(R.id.sticky_top_view).findViewById<ImageView>(R.id.thumb))
    }

    fun getCourseInfo(): TeacherTrainCourseInfo? {
        return courseInfo
    }

    /**
     * Fragment order sets tab indexes: 0 intro, 1 chapters, 2 operation. An offscreen limit of 3
     * is above the two neighbours three pages can have, so all pages stay alive. The haveAudio
     * checks differ: the first hides only for "0", the second shows only for "1". For "2", the
     * first shows the audio control and the second hides it again, so the result is hidden.
     */
    override fun showTeacherTrainCourseInfo(data: TeacherTrainCourseInfo) {
        courseInfo = data
        setVideoCover(data.getCourseVideoCoverimgurl())
        if (data.getHaveAudio() == "0") {
            setAudioHideOrShow(false)
        } else {
            setAudioHideOrShow(true)
        }

        val fragments = ArrayList<Fragment>()

        val cc = TeacherTrainCourseChapterFragment()

        fragments.add(TeacherTrainCourseIntroFragment())
        fragments.add(cc)
        fragments.add(TeacherTrainCourseOperationFragment())

        adapter = TeacherTrainCourseVpAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.sticky_viewpager).adapter = adapter
        findViewById<ViewPager>(R.id.sticky_viewpager).offscreenPageLimit = 3

        findViewById<FixSlidingTabLayout>(R.id.sticky_nav_view).setViewPager(findViewById<ViewPager>(R.id.sticky_viewpager))


        // The callback is attached after the pager is built, so it is set only once course info
        // has arrived.
        cc.callback = TeacherTrainVideoCallback(this)

        if (data.getHaveAudio() == "1") {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(true)
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio.visibility = View.VISIBLE
        } else {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(false)
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio.visibility = View.GONE
        }

    }

    override fun showLoading() {
        isShowLoading(true)
    }

    override fun showError(errorMsg: String) {
        showToast(this@TeacherTrainCourseActivity, errorMsg)
    }

    /**
     * Without permission the method returns after the toast and the cast screen never opens.
     */
    override fun onUpnpButtonClick() {
        if (!haveAudioPermission) {
            showToast(this@TeacherTrainCourseActivity, "请先购买课程")
            return
        }
        UpnpActivity.start(playUrl, this@TeacherTrainCourseActivity)
    }

    /**
     * The speed, collect and share icons are always hidden here, although their click handlers
     * stay defined.
     */
    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(haveAudioPermission)

        val ivSpeed = videoView.findViewById<ImageView>(R.id.iv_speed)
        val ivCollect = videoView.findViewById<ImageView>(R.id.iv_collect)
        val ivShare = videoView.findViewById<ImageView>(R.id.iv_share)
        ivCollect.visibility = View.GONE
        ivShare.visibility = View.GONE
        ivSpeed.visibility = View.GONE
    }


    /**
     * Starts the record for this course and audio. If the saved time is nonzero, playback seeks
     * there. For example, 0 plays from the start, and 90000 seeks to that value in the player's
     * units.
     */
    override fun onStatePrepared() {
        isVideoPlaying = true
        courseVideoTimeHelp.startRecord(courseId!!, chooseAudioId!!)
        val videoTime = courseVideoTimeHelp.getCurrentVideoTime()
        logMessage("检测到观看记录时常------$videoTime")
        if (videoTime != 0L) {
            cn.jzvd.JZMediaManager.seekTo(videoTime)
        }
    }

    override fun onSpeedButtonClick(videoView: VideoPlayerView) {
        addSpeedFragment()
        showSpeedFragment()
    }

    /**
     * pauseAudio runs on every start click, so background audio stops whenever video begins.
     */
    override fun onStartButtonClick(videoView: VideoPlayerView) {
        if (isFirstStartPlay) {
            val tabLayout = findViewById<FixSlidingTabLayout>(R.id.sticky_nav_view)
            tabLayout.setCurrentTab(1)
        }
        isFirstStartPlay = false
        pauseAudio()
    }

    fun pauseAudio() {
        AudioPlayerManager.getInstance().onPauseRequested()
    }

    /**
     * Detaches both presenters and pauses the app-level media controller, if a media service
     * exists.
     */
    override fun cancelRequest() {
        upRecordPresenter.detachView()
        teacherTrainCourseInfoPresenter.detachView()
        QYApplication.getInstance().getMediaService()?.mediaController?.onPauseRequested()
    }

    /**
     * When the video player handles back, for example by leaving full screen, the activity is not
     * closed.
     */
    override fun onBackPressed() {
        if (cn.jzvd.JZVideoPlayer.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Videos are released first, then activate is called before the lookup. Only the first
     * matching detail is uploaded; an empty result skips the upload and the reset.
     */
    override fun onPause() {
        super.onPause()
        cn.jzvd.JZVideoPlayer.releaseAllVideos()
        courseVideoTimeHelp.activate()
        val courseDetails = courseVideoTimeHelp.findCourseDetails(courseId)

        if (!courseDetails.isEmpty()) {
            val courseId1 = courseDetails[0].courseId
            val watchtotaltime = courseDetails[0].watchTotalTime
            upRecordPresenter.upUserLearnRecord(courseId1, chooseAudioId, watchtotaltime)
            courseVideoTimeHelp.resetWatchTotalTime()
        }
    }

    override fun onSharedButtonClick() {}

    override fun onCollectButtonClick() {}

    /**
     * Releases any playing video before opening the audio screen for the same course id.
     */
    override fun onAudioButtonClick() {
        cn.jzvd.JZVideoPlayer.releaseAllVideos()
        AudioDetailActivity.launch(this@TeacherTrainCourseActivity, courseId, AudioDetailActivity.REQUEST_TYPE.TYPE_TEACHER)
    }


}
