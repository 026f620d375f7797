/*
 * Shows a course's chapters as an expandable list with each chapter's videos nested under it, and
 * passes video choices to a listener set by the host. initView takes the host
 * SchoolCourseActivity, attaches the presenter and asks for that course's chapters. The presenter
 * answers through showSchoolCourseChapters, which flattens the data into datalist, fills and
 * expands the adapter and requests play of the first video. Loading state goes to the activity,
 * and cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.mvp.contract.SchoolCourseChapterContract
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import com.norretra.xzap.ui.base.BaseFragment
import java.io.Serializable

class SchoolCourseChapterFragment : BaseFragment(), SchoolCourseChapterContract.SchoolCourseChapterView {
    /**
     * Built by SchoolCoursePresenterFactory on first access, which is in initView.
     */
    private val presenter by lazy(SchoolCoursePresenterFactory)
    var myAtivity: SchoolCourseActivity? = null

    // Each chapter receives its videos as sub items, and every video inherits the chapter's unlock state
    private fun getSubDataList(data: List<SchoolCourseChapterInfo>): MutableList<MultiItemEntity> {
        // A load again (its view made anew) starts from an empty list.
        datalist.clear()
        for (i in data.indices) {
            val isUnlock = data[i].isUnlock
            val group = data[i]
            // Example: a chapter with three videos and isUnlock false gets all three added as
            // locked sub items before the chapter itself joins datalist.
            for (j in data[i].supportCourseVideoDto.indices) {
                val children = data[i].supportCourseVideoDto[j]
                children.isUnlock = isUnlock
                group.addSubItem(children)
            }
            datalist.add(group)
        }
        return datalist
    }

    override fun setLayoutId() = R.layout.fragment_school_course_preview
    override fun initCache() {

    }
    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun request() {

    }

    override fun initView() {
        // A host of another activity type makes this cast throw, while a detached fragment yields
        // null and so a null courseId is sent.
        myAtivity = (activity as SchoolCourseActivity?)
        presenter.attachView(this)
        presenter.loadSchoolCourseChapters(myAtivity?.courseId)

    }

    override fun showLoading() {
        myAtivity?.setLoadingVisible(false)
    }

    override fun hideLoading() {
        myAtivity?.setLoadingVisible(true)
    }

    override fun showToast(errorMsg: String) {

    }



    /**
     * Created on first use in showSchoolCourseChapters, which needs the fragment attached to an
     * activity.
     */
    private val adapter by lazy(SchoolCourseAdapterFactory(this))
    var datalist = mutableListOf<MultiItemEntity>()
    override fun showSchoolCourseChapters(data: List<SchoolCourseChapterInfo>) {
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerview).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_recyclerview).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(activity)
        val dataList1 = getSubDataList(data)
        adapter.replaceData(dataList1)
        // Expands every chapter so all its videos show without a tap.
        adapter.expandAll()
        // Requests playback of the first video of the first chapter, when there is one.
        data.firstOrNull()?.supportCourseVideoDto?.firstOrNull()?.let {
            audioListListener?.onAudioPlayRequested(it.videoUrl, true, "", it.id.toString())
        }
        // Video taps reach onAudioSelected through ChapterVideoClickListener.
        adapter.setChildItemClickListener(ChapterVideoClickListener(this))

    }

    /**
     * Read at the moment of each autoplay or tap, so while it is null both are skipped.
     */
    var audioListListener: AudioListListener? = null

    fun addAudioListListener(audioListListener: AudioListListener) {
        this.audioListListener = audioListListener

    }

    interface AudioListListener : Serializable {
        fun onAudioSelected(
            index: Int,
            videoUrl: String?,
            directory: String?,
            id: String?
        )

        fun onAudioPlayRequested(
            videoUrl: String?,
            isplay: Boolean,
            directory: String?,
            id: String?
        )
    }

}
