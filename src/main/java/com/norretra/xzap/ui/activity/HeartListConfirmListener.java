/*
 * Runs the activity's restartAppIfNeeded step for the confirm button and then closes the dialog
 * that holds the button.
 */
package com.norretra.xzap.ui.activity;

import android.app.Dialog;
import android.view.View;

class HeartListConfirmListener implements View.OnClickListener {
  final HeartListActivity activity;

  final Dialog dialog;

  HeartListConfirmListener(HeartListActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The activity call comes before dismissal, so the dialog is still open while that work runs.
    activity.restartAppIfNeeded();
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
