/*
 * Restores the activity window to full opacity when a PopupWindow closes. The window is presumably
 * dimmed while the popup is open.
 */
package com.norretra.xzap.ui.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class DayPictureWindowDismissListener implements PopupWindow.OnDismissListener {
  final DayPictureActivity activity;

  DayPictureWindowDismissListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    // The attributes object has to be written back with setAttributes, because changing alpha on
    // the copy alone does not update the window.
    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
    lp.alpha = 1f;
    activity.getWindow().setAttributes(lp);
  }
}
