/*
 * Flips the view's collapsed state and requests layout so that the view is measured again.
 */
package com.norretra.xzap.ui.widget

import android.view.View

internal class ExpandToggleListener(private val view: FinalPracticeExpandableTextView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.isCollapsed = !view.isCollapsed
        view.requestLayout()
    }
}
