/*
 * Each click calls markAllMsgRead on the fragment's presenter, ignoring which view was clicked.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

internal class MarkAllMsgReadClickListener(private val fragment: PrivateMsgFragment) : View.OnClickListener {
  override fun onClick(v: View?) = fragment.markAllMsgReadPresenter.markAllMsgRead()
}
