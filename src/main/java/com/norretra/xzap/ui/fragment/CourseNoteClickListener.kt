package com.norretra.xzap.ui.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.CourseNoteInfo

/**
 * Click handler for a note row in [CourseCatalogFragment]: opens the captured note.
 */
internal class CourseNoteClickListener(
    private val fragment: CourseCatalogFragment,
    private val note: CourseNoteInfo?,
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, unused: View, position: Int) {
        // Opens the note captured when the listener was built, not the row at position; a null
        // note throws on click.
        fragment.openNote(note!!)
    }
}
