/*
 * Closes the given dialog when the button is clicked and does nothing else. A null dialog is
 * tolerated, so the click then has no effect.
 */
package com.norretra.xzap.ui.activity;

import android.app.Dialog;
import android.view.View;

class HeartListDismissListener implements View.OnClickListener {
  final HeartListActivity activity;

  final Dialog dialog;

  HeartListDismissListener(HeartListActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
