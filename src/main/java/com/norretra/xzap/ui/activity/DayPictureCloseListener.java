/*
 * Click handler that dismisses whatever popup the day-picture activity's popupWindow field holds
 * at click time.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class DayPictureCloseListener implements View.OnClickListener {
  final DayPictureActivity activity;

  DayPictureCloseListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
  }
}
