/*
 * A single shared click listener whose onClick does nothing with the click.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
  }
}
