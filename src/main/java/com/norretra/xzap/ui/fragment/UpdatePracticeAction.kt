/*
 * When invoked, appends a list of practice items to the CourseCatalogFragment's adapter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.CourseNoteInfo

internal class UpdatePracticeAction(
    private val fragment: CourseCatalogFragment,
    private val items: List<CourseNoteInfo.CourseUserPracticeList>?
) : Function0<Unit> {
    override fun invoke() {
        // Null items become an empty list; adapter must be non-null here, or !! throws.
        fragment.adapter!!.mAddData(items ?: mutableListOf())
        // The same items are then added again as rows built by the note presenter.
        fragment.adapter!!.addData(fragment.courseNotePresenter.buildNoteListItems(items))
    }
}
