/*
 * Hands the view it receives from PopupWindowBuilder to the day-picture activity's fadeIn, and
 * does nothing else.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import com.norretra.xzap.utils.PopupWindowBuilder;

class DayPictureClickForwarder implements PopupWindowBuilder.ViewBinder<View> {
  final DayPictureActivity activity;

  DayPictureClickForwarder(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void bind(View view) {
    activity.fadeIn(view);
  }
}
