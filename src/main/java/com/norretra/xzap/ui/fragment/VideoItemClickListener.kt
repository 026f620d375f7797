package com.norretra.xzap.ui.fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.ui.adapter.SchoolCourseChapterRvAdapter

class VideoItemClickListener(private val fragment: TeacherTrainAudioListFragment) :
    SchoolCourseChapterRvAdapter.ChildItemClickListener {

    override fun onChildItemClick(
        holder: BaseViewHolder?,
        item: SchoolCourseChapterInfo.SupportCourseVideoDto
    ) {
        // The position is always 0 and the third argument is empty. Nothing happens when
        // callback is null.
        fragment.callback?.onVideoPlay(0,item.videoUrl,"",item.id.toString())
    }
}
