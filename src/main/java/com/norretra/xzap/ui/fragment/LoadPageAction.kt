/*
 * A no-argument function object that loads the catalog fragment's notes for its noteId and current
 * page, ten per page.
 */
package com.norretra.xzap.ui.fragment

internal class LoadPageAction(
    private val fragment: CourseCatalogFragment,
) : () -> Unit {
    override fun invoke() {
        loadPage()
    }

    fun loadPage() {
        fragment.courseNotePresenter.loadCourseNotes(fragment.noteId, fragment.paging.pageNumber, "10".toInt())
    }
}
