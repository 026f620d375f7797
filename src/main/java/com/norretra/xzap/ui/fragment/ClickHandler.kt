/*
 * Forwards each click to VideoSpeedFragment.handleClick, passing the owning fragment.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

class ClickHandler(
    private val fragment: VideoSpeedFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        VideoSpeedFragment.handleClick(fragment)
    }
}
