/*
 * Forwards clicks filtered by ButterKnife's DebouncingOnClickListener to HeartListActivity.onClick
 * with the tapped view. Closely spaced repeat clicks are dropped before they reach the activity.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeartListClickListenerOne extends DebouncingOnClickListener {
  final HeartListActivity$$ViewBinder binder;
  final HeartListActivity activity;

  HeartListClickListenerOne(HeartListActivity$$ViewBinder binder, HeartListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
