/*
 * Forwards a tap on a chapter's video row to the fragment's audio list listener, passing index 0,
 * the video URL, an empty directory and the video id as text, and does nothing when no listener is
 * set.
 */
package com.norretra.xzap.ui.fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.ui.adapter.SchoolCourseChapterRvAdapter

class ChapterVideoClickListener(
    private val fragment: SchoolCourseChapterFragment
) : SchoolCourseChapterRvAdapter.ChildItemClickListener {

    override fun onChildItemClick(helper: BaseViewHolder?, item: SchoolCourseChapterInfo.SupportCourseVideoDto) {
        val listener = fragment.audioListListener
        listener?.onAudioSelected(0, item.videoUrl, "", item.id.toString())
    }
}
