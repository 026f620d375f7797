/*
 * Finishes the poster list activity when the bound view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PosterListCloseListener(private val activity: MakePosterListActivity) :View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
