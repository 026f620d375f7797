/*
 * Builds a new chapter adapter with an empty item list on the fragment's activity; activity!!
 * throws if the fragment has no activity when invoke runs.
 */
package com.norretra.xzap.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.ui.adapter.SchoolCourseChapterRvAdapter

internal class ChapterAdapterFactory(private val fragment: TeacherTrainAudioListFragment) :
    () -> SchoolCourseChapterRvAdapter {
    override fun invoke(): SchoolCourseChapterRvAdapter {
        return SchoolCourseChapterRvAdapter(
            fragment.activity!!,
            ArrayList<MultiItemEntity>()
        )
    }
}
