/*
 * Appends the given courses to the search fragment's list adapter when invoked as a no-argument
 * function.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.SearchCourseRvAdapter

internal class AddCoursesAction(
    val owner: SearchCourseFragment,
    val courses: List<*>  // 泛型列表
) : () -> Unit {
    override fun invoke() {
        addCourseData()
    }

    fun addCourseData() {
        val recyclerView = owner.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Throws when the fragment has no view yet, or the list's adapter is missing or of another
        // type.
        val adapter = recyclerView?.adapter as SearchCourseRvAdapter
        // 向适配器添加数据
        @Suppress("UNCHECKED_CAST")
        adapter.addData(courses as Collection<Nothing>)
    }
}
