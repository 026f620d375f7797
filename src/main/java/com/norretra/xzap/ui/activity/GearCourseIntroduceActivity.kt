/*
 * Shows a course introduction screen with a video header, five full-width description images, a
 * list of chapters with their videos, and contact and buy buttons. initView attaches the presenter
 * and asks it to load the course named by the extra that start stored, and the presenter answers
 * through showSchoolCourseIntroduce. That method fills the adapter, loads the images and wires the
 * buttons. The player's state callbacks keep isVideoPlaying current, and the scroll view's touch
 * listener reads it. The speed panel needs addSpeedFragment to run before removeSpeedFragment,
 * because the latter shows the fragment the former stored.
 */
package com.norretra.xzap.ui.activity

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.SchoolCourseIntroduceContract
import com.norretra.xzap.mvp.contract.SchoolCourseIntroducePresenter
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.SchoolCourseIntroduceRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_gear_course_introduce.*

class GearCourseIntroduceActivity : BaseActivity(), VideoPlayerStateInterface,
    SchoolCourseIntroduceContract.SchoolCourseIntroduceView {
    override fun initData() {

    }


    // Keeps only the audio icon visible on the player and hides the icon row, collect and speed
    // icons.
    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(true)
        val speed: ImageView = videoView.findViewById(R.id.iv_speed)
        val audio: ImageView = videoView.findViewById(R.id.iv_audio)
        val collect: ImageView = videoView.findViewById(R.id.iv_collect)
        val iconsLayout: LinearLayout = videoView.findViewById(R.id.ll_icon)

        iconsLayout.visibility = View.GONE
        audio.visibility = View.VISIBLE
        collect.visibility = View.GONE
        speed.visibility = View.GONE
    }

    // The panel goes into the full-screen player's container when that view exists, and otherwise
    // into the page's fragment container. Any fragment already there is removed first. The panel
    // is attached hidden.
    private fun addSpeedFragment() {
        // reuse the existing fragment unless isAdded reports it, otherwise create a new one
        speedFragment = if (speedFragment?.isAdded == false) {
            speedFragment
        } else {
            VideoSpeedFragment()
        }

        var fragmentContainer: Int
        fragmentContainer = if (findViewById<View>(sticky_top_view.fullScreenId) != null) {
            sticky_top_view.fullScreenId
        } else {
            R.id.fl_fragments_container
        }

        val fragment = supportFragmentManager.findFragmentById(fragmentContainer)
        val fragmentManager = supportFragmentManager.beginTransaction()

        if (fragment != null) {
            fragmentManager.remove(fragment)
        }

        if (findViewById<View>(fragmentContainer) != null) {
            fragmentManager.replace(fragmentContainer, speedFragment!!).hide(speedFragment!!).commit()
        }
    }

    // Launches the launcher activity of the package that isInstallWeChat searches for. It runs as
    // a new task.
    private fun openWechat() {
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_LAUNCHER)
            component = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
        }
        startActivity(intent)
    }

    private fun pauseAudio() {
        AudioPlayerManager.getInstance().onPauseRequested()
    }

    // Shows the hidden panel stored by addSpeedFragment; speedFragment must already be non-null.
    private fun removeSpeedFragment() {
        supportFragmentManager.beginTransaction().show(speedFragment!!).commit()
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setText(text)
    }

    companion object {

        const val DEFAULT_INDEX = 17
        /**
         * The key under which start stores the course id; initView and onActivityResult read it
         * with the same key.
         */
        var courseId = "COURSE_ID"

        fun start(context: Context, s: String?) {
            val intent = Intent(context, GearCourseIntroduceActivity::class.java).apply {
                putExtra(courseId, s)
            }
            context.startActivity(intent)
        }

    }

    private val presenter by lazy { SchoolCourseIntroducePresenter() }

    private var speedFragment: VideoSpeedFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gear_course_introduce
    }

    // Attaches each chapter's videos to it as sub-items, so expandAll can show them under the
    // chapter. The result has one entry per chapter, in input order; an empty list gives an empty
    // result.
    private fun buildChapterItems(list: List<SchoolCourseIntroduceInfo.CourseChapter>): MutableList<MultiItemEntity> {
        val res = mutableListOf<MultiItemEntity>()
        list.forEachIndexed { _index, _ ->
            val item = list[_index]
            list[_index].supportCourseVideoDto.forEachIndexed { i, _ ->
                val item2 = list[_index].supportCourseVideoDto[i]
                item.addSubItem(item2)
            }
            res.add(item)
        }
        return res
    }

    // Read by the scroll view's touch listener. It is true after the preparing, prepared, playing
    // and pause callbacks, and false after auto-complete and normal.
    private var isVideoPlaying: Boolean = false
    override fun onStateAutoComplete() {
        isVideoPlaying = false
    }

    override fun onStatePlaying() {
        isVideoPlaying = true
    }

    override fun onStatePause() {
        isVideoPlaying = true
    }

    override fun onStatePreparing() {
        isVideoPlaying = true
    }

    override fun onStatePrepared() {
        isVideoPlaying = true
    }

    override fun onStatePreparingChangingUrl() {

    }

    override fun onStateError() {

    }

    override fun onStateNormal() {
        isVideoPlaying = false
    }

    // Adds the panel hidden and then shows it; the order matters because the show step uses the
    // fragment the add step stored.
    override fun onSpeedButtonClick(videoView: VideoPlayerView) {
        addSpeedFragment()
        removeSpeedFragment()
    }

    override fun onCollectButtonClick() {

    }

    override fun onAudioButtonClick() {

    }

    override fun onSharedButtonClick() {

    }

    override fun onUpnpButtonClick() {

    }

    override fun onStartButtonClick(videoView: VideoPlayerView) {

    }

    // Detaches the presenter attached in initView.
    override fun releaseResources() {
        presenter.detachView()
    }

    override fun initView() {
        tv_loading_text.text = "正在加载课程资源..."
        // Attaching before the load call lets the presenter reach this view when it delivers
        // results.
        presenter.attachView(this)
        presenter.loadSchoolCourseIntroduce(intent.getStringExtra(courseId))
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun request() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(errorMsg: String) {

    }

    // Scans all installed applications for one package name and returns true on the first match.
    fun isInstallWeChat(): Boolean {
        val packageManager: PackageManager = this.packageManager
        val pinfo = packageManager.getInstalledApplications(0)
        pinfo.forEach {
            if (it.packageName == "com.tencent.mm") return true
        }
        return false
    }

    fun call(tel: String) {
        ClipboardUtils.dial(this@GearCourseIntroduceActivity, tel)
    }

    // Copies the text first so it is already on the clipboard when the other app opens. If that
    // app is not found, only a toast appears.
    fun copyCliboard(teacherWX: String) {
        if (isInstallWeChat()) {
            copyToClipboard(teacherWX)
            openWechat()
        } else {
            showToast(this, "未检测到微信")
        }
    }

    // The height is width * bitmapHeight / bitmapWidth, multiplied before the integer division.
    // For example, width 1080 with a 750x1500 bitmap gives 1080*1500/750 = 2160.
    fun getResource(width: Int, url: String?, imageView: ImageView) {
        // fit the image view to the given width, keeping the picture's aspect ratio
        val target = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val params = imageView.layoutParams
                params.width = width
                params.height = width * resource.height / resource.width
                imageView.layoutParams = params
                imageView.setImageBitmap(resource)
            }
        }
        GlideLoader.with(this).asBitmap().load(url).into(target)
    }

    private val adapter2 by lazy(GearIntroAdapterHolder(this))

    // Builds the page from the loaded course data: the loading overlay is hidden, the chapter list
    // is filled and the buttons are wired.
    override fun showSchoolCourseIntroduce(data: SchoolCourseIntroduceInfo) {

        layout_loading.visibility = View.GONE

        recyclerView.adapter = adapter2
        val list = buildChapterItems(data.plateCourseDetail.courseChapterList)
        adapter2.replaceData(list)

        // Existing headers are cleared before the title header is added, so a second call does not
        // stack two titles.
        adapter2.removeAllHeaderView()

        inflateView(R.layout.item_column_common_title).apply {
            findViewById<TextView>(R.id.text).text = "课程大纲"
            adapter2.addHeaderView(this)
        }

        // Runs after replaceData, so every chapter's video sub-items appear.
        adapter2.expandAll()

        btn_buy.text = "立即购买"

        // Leaves scrolling to the enclosing scroll view instead of the list.
        recyclerView.isNestedScrollingEnabled = false

        val scrollView = findViewById<NestedScrollView>(R.id.sll)
        // Returning true consumes the touch. The page therefore cannot be scrolled by touch while
        // isVideoPlaying is true, including while the video is paused.
        scrollView.setOnTouchListener { _, _ -> isVideoPlaying }

        // All five images are scaled to the full screen width through getResource.
        val screenWidth = resources.displayMetrics.widthPixels

        getResource(
            screenWidth,
            data.plateCourseDetail.crowdImgUrl,
            iv_01
        )
        getResource(
            screenWidth,
            data.plateCourseDetail.summaryImgUrl,
            iv_02
        )
        getResource(
            screenWidth,
            data.plateCourseDetail.recommendImgUrl,
            iv_03
        )
        getResource(
            screenWidth,
            data.plateCourseDetail.expectedImgUrl,
            iv_04
        )
        getResource(
            screenWidth,
            data.plateCourseDetail.processImgurl,
            iv_05
        )

        ImageLoader.loadDefault(
            this,
            data.plateCourseDetail.videoCoverImgUrl,
            sticky_top_view.findViewById<ImageView>(R.id.thumb)
        )

        sticky_top_view.backButton.setOnClickListener {
            onBackPressed()
        }

        btn_consult.setOnClickListener(CourseContactExpandListener(this, data))

        btn_buy.setOnClickListener(GearCoursePlayClickListener(this, data))

        sticky_top_view.let { player ->
            tv_course_title.text = data.plateCourseDetail.title

            tv_clazz.text = "第${data.plateCourseDetail.period}期班"
            tv_name.text = data.plateCourseDetail.name
            tv_duty.text = data.plateCourseDetail.coverIntroduce
            tv_look_person.text = "${data.plateCourseDetail.classSize}人已学习"

            // Tapping the player's start button pauses the shared audio player.
            player.findViewById<ImageButton>(R.id.ib_start).setOnClickListener {
                pauseAudio()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair where both request and result codes are 68 opens SchoolCourseActivity,
        // passing on the same course id.
        if (requestCode == 68 && resultCode == 68) {
            SchoolCourseActivity.start(this, intent.getStringExtra(courseId))
        }
    }

    override fun onBackPressed() {
        // When the video player consumes the back press, the activity stays open.
        if (cn.jzvd.JZVideoPlayer.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing every video on pause stops playback when the screen leaves the foreground.
        cn.jzvd.JZVideoPlayer.releaseAllVideos()
    }

}
