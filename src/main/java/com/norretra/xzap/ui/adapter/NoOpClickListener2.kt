/*
 * Shared click listener object whose onClick does nothing.
 */
package com.norretra.xzap.ui.adapter

import android.view.View

internal object NoOpClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {}
}
