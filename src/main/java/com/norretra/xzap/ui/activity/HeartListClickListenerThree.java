/*
 * Sends each debounced click to HeartListActivity.onClick, passing the view. The debouncing base
 * ignores rapid repeat taps so the shared handler runs at most once per burst.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeartListClickListenerThree extends DebouncingOnClickListener {
  final HeartListActivity$$ViewBinder binder;
  final HeartListActivity activity;

  HeartListClickListenerThree(HeartListActivity$$ViewBinder binder, HeartListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
