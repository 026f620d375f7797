/*
 * Passes clicks that get through ButterKnife's debouncing to JoinGroupActivity.onViewClicked with
 * the tapped view. Rapid repeat taps on the same control are discarded first.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinGroupClickListenerOne extends DebouncingOnClickListener {
  final JoinGroupActivity$$ViewBinder binder;
  final JoinGroupActivity activity;

  JoinGroupClickListenerOne(JoinGroupActivity$$ViewBinder binder, JoinGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
