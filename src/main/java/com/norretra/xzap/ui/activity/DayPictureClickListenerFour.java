/*
 * Passes debounced clicks to DayPictureActivity.onClick along with the tapped view. The
 * DebouncingOnClickListener base drops repeat taps that arrive too quickly.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DayPictureClickListenerFour extends DebouncingOnClickListener {
  final DayPictureActivity$$ViewBinder binder;
  final DayPictureActivity activity;

  DayPictureClickListenerFour(DayPictureActivity$$ViewBinder binder, DayPictureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
