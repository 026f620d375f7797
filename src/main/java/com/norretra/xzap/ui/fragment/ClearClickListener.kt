/*
 * Forwards each click on its view to the owning dialog fragment's clearCache.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

class ClearClickListener(private val owner: SchoolCourseSelfTestDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.clearCache()
    }
}
