/*
 * Turns each pull-to-refresh into a call to the gear fragment's loadData.
 */
package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class GearSystemRefreshListener(private val fragment: GearSystemFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() = fragment.loadData()
}
