/*
 * Stores the id of the course note's practice on CourseCatalogFragment, empty when info or its
 * practice is null, then loads notes for that id at the fragment's current page, 10 per page.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.CourseNoteInfo

internal class NotePracticeAction(private val fragment: CourseCatalogFragment, private val info: CourseNoteInfo?) :
    () -> Unit {
    override fun invoke() {
        invokeNotePractice()
    }

    fun invokeNotePractice() {
        fragment.noteId = info?.coursePractice?.id ?: ""
        fragment.courseNotePresenter.loadCourseNotes(
            fragment.noteId,
            fragment.paging.pageNumber,
            "10".toInt()
        )
    }
}
