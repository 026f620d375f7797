/*
 * Forwards clicks on the bound image view to its MediaImageAnimator's dispatchClick.
 */
package com.norretra.xzap.service.media

import android.view.View

internal class PlayButtonClickListener(
    private val owner: MediaImageAnimator
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.dispatchClick()
    }
}
