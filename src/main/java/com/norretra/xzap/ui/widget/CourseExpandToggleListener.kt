/*
 * On click, flips a CourseExpandableTextView between collapsed and expanded, swaps its toggle
 * label, marks it changed and requests layout so it measures again.
 */
package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 收起與展開
 */

internal class CourseExpandToggleListener(private val expandTextView: CourseExpandableTextView) :
    View.OnClickListener {

    override fun onClick(view: View) {
        expandTextView.isCollapsed = !expandTextView.isCollapsed
        if (expandTextView.isCollapsed) {
            expandTextView.id_expand_textview.setText("展开更多")
        } else {
            expandTextView.id_expand_textview.setText("收起")
        }
        expandTextView.isChange = true
        expandTextView.requestLayout()
    }
}
