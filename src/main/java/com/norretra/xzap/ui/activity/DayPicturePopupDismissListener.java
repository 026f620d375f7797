/*
 * Dismisses the day-picture activity's popupWindow on click, reading the field at click time
 * rather than at construction.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class DayPicturePopupDismissListener implements View.OnClickListener{
  final DayPictureActivity activity;

  DayPicturePopupDismissListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
  }
}
