/*
 * Sends debounced taps to MakePosterDetailActivity.onViewClicked along with the view. The
 * debouncing base drops rapid repeat clicks so one burst of taps triggers the handler only once.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MakePosterDetailClickListenerOne extends DebouncingOnClickListener {
  final MakePosterDetailActivity$$ViewBinder binder;
  final MakePosterDetailActivity activity;

  MakePosterDetailClickListenerOne(MakePosterDetailActivity$$ViewBinder binder,
      MakePosterDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
