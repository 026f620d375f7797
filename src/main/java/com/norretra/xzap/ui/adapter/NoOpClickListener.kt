/*
 * Shared click listener whose onClick ignores every click it receives.
 */
package com.norretra.xzap.ui.adapter

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
