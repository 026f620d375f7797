/*
 * Each click calls the search activity's showSearchResult with false. The listener holds only the
 * activity reference.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class HomeSearchClickListener(
        private val activity: HomeSearchActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showSearchResult(false)
    }
}
