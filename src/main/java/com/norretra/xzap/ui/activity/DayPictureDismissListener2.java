package com.norretra.xzap.ui.activity;

import android.view.View;

/**
 * Only closes the activity's current popup; popupWindow must be set before any click.
 */
class DayPictureDismissListener2 implements View.OnClickListener{
  final DayPictureActivity activity;

  DayPictureDismissListener2(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
  }
}
