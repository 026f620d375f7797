/*
 * Delegates taps to HeartListActivity.onClick once DebouncingOnClickListener has screened out
 * quick successive clicks. The view is passed along so the activity can branch on it.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeartListClickListenerTwo extends DebouncingOnClickListener {
  final HeartListActivity$$ViewBinder binder;
  final HeartListActivity activity;

  HeartListClickListenerTwo(HeartListActivity$$ViewBinder binder, HeartListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
