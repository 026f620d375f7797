/*
 * A click listener that steps the given self-test dialog fragment forward by calling its advance
 * method.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

internal class NextClickListener(
    private val fragment: SchoolCourseSelfTestDialogFragment,
) : View.OnClickListener {
    override fun onClick(unused: View) {
        fragment.advance()
    }
}
