/*
 * Loads a course's videos and shows them in two lists: a horizontal header built from
 * audioPresenter's items, and a vertical list made of a leading header row, the videos and the
 * chapter images. chooseAudioId holds the selected video id. The click listener changes it through
 * selectVideo, getChooseAudioId exposes it, and both adapters are redrawn after it changes.
 * Playback goes out through callback: the first load selects the first video, pause moves to the
 * next playable one, and list taps play the tapped one. The answer dialog from showCanSelfTest
 * reports its dismissal to FragmentDismissListener.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.contract.ISelfTestContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CourseAudioListHeadRvAdapter
import com.norretra.xzap.ui.adapter.CourseDetailTabAudioRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.widget.SelfTestDialog
import com.norretra.xzap.utils.DialogUtils

/**
 * 课程选集：上面一排视频序号，下面是自测一行、每个视频和本节PPT。选中的视频交给课程页的播放器；
 * 开始自测先上报观看时长，可以自测时打开自测题。
 */
class CourseDetailAudioListFragment : BaseFragment(), CourseContract.AudioListView, ISelfTestContract.CanSelfTestView {

    /** 两个课程页各实现一对：选中（只准备播放）和播放 */
    interface CourseVideoCallback {
        /**
         * The defaults in each pair call each other, so an implementation must override at least
         * one member of each pair and the other forwards to it.
         */
        fun onVideoSelected(url: String?, hasVideoPermission: Boolean, article: String?, audioFileId: String?): Unit =
            onPlayVideo(url, hasVideoPermission, article, audioFileId)

        fun onPlayVideo(url: String?, permission: Boolean, title: String?, audioId: String?): Unit =
            onVideoSelected(url, permission, title, audioId)

        /**
         * position is an index into the course's video list, not an adapter position.
         */
        fun onVideoPlay(position: Int, url: String?, article: String?, audioFileId: String?): Unit =
            onAutoPlayVideo(position, url, article, audioFileId)

        fun onAutoPlayVideo(position: Int, url: String?, title: String?, audioId: String?): Unit =
            onVideoPlay(position, url, title, audioId)
    }

    companion object {
        private const val ARG_COURSE_ID = "BUNDLE_KEY_COURSE_ID"

        /**
         * The id goes into the arguments Bundle so getCourseId can read it after the fragment is
         * re-created.
         */
        fun newInstance(courseId: String?) = CourseDetailAudioListFragment().apply {
            arguments = Bundle().apply { putString(ARG_COURSE_ID, courseId) }
        }
    }

    /**
     * Null until one of the two setters runs. Every use goes through ?., so nothing is played
     * without it.
     */
    var callback: CourseVideoCallback? = null
    internal val presenter by lazy(ProfilePresenterFactory)
    private val audioPresenter by lazy(CourseDetailFactory)
    private var info = CourseAudioListInfo()
    /**
     * Empty means no selection yet. showCourseAudioList relies on this to pick the first video
     * only once.
     */
    private var chooseAudioId = ""
    /**
     * One list instance is cleared and refilled on each load, and that same instance is handed to
     * each new header adapter.
     */
    val headerItems = mutableListOf<MultiItemEntity>()

    /**
     * JvmName keeps these property getters from clashing on the JVM with the getVideoList and
     * getAudioList functions below.
     */
    @get:JvmName("videoListValue")
    val videoList get() = info.courseVideos
    @get:JvmName("audioListValue")
    val audioList get() = info.courseVideos

    fun setCourseVideoCallback(callback: CourseVideoCallback) {
        this.callback = callback
    }

    fun setVideoCallback(callback: CourseVideoCallback) {
        this.callback = callback
    }

    /**
     * Read from the arguments on each call, so it is null when the fragment was not created
     * through newInstance.
     */
    fun getCourseId() = arguments?.getString(ARG_COURSE_ID)
    fun getChooseAudioId() = chooseAudioId
    fun getCourseVideos() = info.courseVideos
    fun getVideoList() = info.courseVideos
    fun getAudioList() = info.courseVideos
    fun getSelfTests() = info.selfTests

    fun selectVideo(id: String) {
        chooseAudioId = id
    }

    override fun setLayoutId() = R.layout.fragment_course_detail_audio_list

    override fun isPrestrain() = true

    override fun initView() {
        presenter.attachView(this)
        audioPresenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rv_head).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
    }

    override fun request() {
        audioPresenter.loadAudioList(getCourseId(), null)
    }

    override fun cancelRequest() {
        presenter.detachView()
        audioPresenter.detachView()
    }

    override fun showCourseAudioList(info: CourseAudioListInfo) {
        this.info = info
        // The list starts with a type-1 header item, so video k sits at adapter position k+1. The
        // item click listener depends on this when it subtracts 1.
        val items = mutableListOf<MultiItemEntity>(CourseAudioListInfo.MultiItemType(1))
        items.addAll(info.courseVideos)
        items.addAll(info.courseChapterImages)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            CourseDetailTabAudioRvAdapter(this, items).apply { setOnItemChildClickListener(CourseDetailAudioItemChildClickListener(this@CourseDetailAudioListFragment)) }
        headerItems.clear()
        headerItems.addAll(audioPresenter.buildAudioSectionItems(info))
        requireView().findViewById<RecyclerView>(R.id.rv_head).adapter =
            CourseAudioListHeadRvAdapter(headerItems, info.courseVideos.toMutableList(), this)
                .apply { setOnItemChildClickListener(CourseVideoClickListener(this@CourseDetailAudioListFragment)) }
        // 第一次加载时把第一个视频交给播放器，能否观看由 iCanPlay 决定
        val first = info.courseVideos.firstOrNull()
        // On a reload the earlier choice is kept and the callback is not called again.
        if (chooseAudioId.isEmpty() && first != null) {
            chooseAudioId = first.id
            // Permission is true only when iCanPlay is the string "1".
            callback?.onVideoSelected(first.videoUrl, first.iCanPlay == "1", first.directory, first.id)
        }
    }

    /** 当前视频播完，接着播下一个能看的视频 */
    fun pause() {
        // indexOfFirst gives -1 when the selected id is not found, so next becomes 0 and the first
        // video is tried. After the last video, next is past the end and getOrNull returns null.
        val next = info.courseVideos.indexOfFirst { it.id == chooseAudioId } + 1
        val video = info.courseVideos.getOrNull(next) ?: return
        // If the next video can't be played, nothing advances and the selection stays where it is.
        if (video.iCanPlay != "1") return
        chooseAudioId = video.id
        refreshLists()
        callback?.onVideoPlay(next, video.videoUrl, video.directory, video.id)
    }

    /**
     * Does exactly what pause does: it advances to the next playable video.
     */
    fun loadDataIfReady() = pause()

    fun scrollToPosition(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
    }

    /**
     * Redraws both lists before scrolling, so the shown selection matches chooseAudioId.
     */
    fun setSelectedPosition(position: Int) {
        refreshLists()
        scrollToPosition(position)
    }

    private fun refreshLists() {
        // Uses view?, so a call after the view is gone does nothing instead of throwing.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
        view?.findViewById<RecyclerView>(R.id.rv_head)?.adapter?.notifyDataSetChanged()
    }

    /** 上报观看时长后可以自测：打开自测题，关掉后重新加载选集 */
    override fun showCanSelfTest(result: CanSelfTestInfo) {
        // The self tests come from the last loaded info, so before any load they are the default
        // info's list.
        DialogUtils.showSelfTestDialog(activity, getSelfTests(), getCourseId(), SelfTestDialog.DialogState.STATE_ANSWER)
            .setOnDismissListener(FragmentDismissListener(this))
    }

    /** 上报观看时长期间的等待框，关掉即取消上报 */
    override fun showNotAllowed() {
        DialogUtils.showProgressDialog(activity).setOnDismissListener(SelectionDismissListener(this))
    }

    override fun showSelfTestLoading() {
        // Closes the progress dialog opened by showNotAllowed.
        DialogUtils.dismissProgressDialog()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(message: String) {
        activity?.showToast(message)
    }
}
