/*
 * Closes the activity's editNameDialog when clicked. A null or already hidden dialog is left
 * alone, so repeated clicks are harmless.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class DayPictureDismissListener implements View.OnClickListener {
  final DayPictureActivity activity;

  DayPictureDismissListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.editNameDialog != null && activity.editNameDialog.isShowing()) {
      activity.editNameDialog.dismiss();
    }
  }
}
