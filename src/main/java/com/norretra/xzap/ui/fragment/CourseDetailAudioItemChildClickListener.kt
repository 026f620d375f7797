/*
 * Handles taps on child views in CourseDetailAudioListFragment's video list and picks the action
 * by view id. Two buttons open the self-test dialog in different states. The start button reports
 * watch time through the owner's presenter. A list item selects its video, redraws both lists and
 * passes the video to the owner's callback.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.R
import com.norretra.xzap.help.CourseVideoTimeHelp
import com.norretra.xzap.ui.widget.SelfTestDialog
import com.norretra.xzap.utils.DialogUtils

class CourseDetailAudioItemChildClickListener(
    private val owner: CourseDetailAudioListFragment
) : BaseQuickAdapter.OnItemChildClickListener {

    /**
     * i is the adapter position of the tapped row, and only item_list uses it.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.btn_my_answer -> {
                DialogUtils.showSelfTestDialog(
                    owner.activity,
                    owner.getSelfTests(),
                    owner.getCourseId(),
                    SelfTestDialog.DialogState.STATE_COMPLETE
                )
            }

            R.id.btn_share -> {
                DialogUtils.showSelfTestDialog(
                    owner.activity,
                    owner.getSelfTests(),
                    owner.getCourseId(),
                    SelfTestDialog.DialogState.STATE_CARD
                )
            }

            // A saved record reports its stored watch time and returns. With none, "0" is reported
            // for the current course.
            R.id.btn_start_answer -> {
                // Looks up stored records for the owner's course id. When any exist, only the
                // first record's course id and watch time are sent.
                val entities = CourseVideoTimeHelp(owner.requireContext()).findCourseDetails(owner.getCourseId())
                if (entities.isNotEmpty()) {
                    val courseId = entities[0].courseId
                    val watchTotalTime = entities[0].watchTotalTime.toString()
                    owner.presenter.updateCourseWatchTime(watchTotalTime, courseId)
                    return
                }
                val watchTotalTime2 = "0"
                val courseId2 = owner.getCourseId()
                owner.presenter.updateCourseWatchTime(watchTotalTime2, courseId2)
            }

            // Adapter positions are one ahead of getCourseVideos(): position 1 maps to video 0.
            R.id.item_list -> {
                // The selection is stored before both lists are redrawn, so they show the new
                // video as selected.
                owner.selectVideo(owner.getCourseVideos()[i - 1].id)
                adapter.notifyDataSetChanged()
                owner.requireView().findViewById<RecyclerView>(R.id.rv_head).adapter?.notifyDataSetChanged()
                // With i = 3 the row is video 2, and the callback receives position 2. The list is
                // read again on each line rather than held in a local.
                val videoUrl = owner.getCourseVideos()[i - 1].videoUrl
                val directory = owner.getCourseVideos()[i - 1].directory
                val id = owner.getCourseVideos()[i - 1].id
                val listener = owner.callback
                // With no callback set, the tap only changes the selection and redraws the lists.
                listener?.onVideoPlay(i - 1, videoUrl, directory, id)
            }

            else -> {
            }
        }
    }
}
