/*
 * Click handler that closes the home search screen by finishing it.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class HomeSearchBackListener(private val activity: HomeSearchActivity) : View.OnClickListener {
    public override fun onClick(view: View) {
        activity.finish()
    }
}
