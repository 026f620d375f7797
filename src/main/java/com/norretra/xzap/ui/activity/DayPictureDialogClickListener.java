/*
 * Click handler that closes the activity's name-editing dialog if it exists and is showing, then
 * opens the logo edit popup on that same activity.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class DayPictureDialogClickListener implements View.OnClickListener {
    final DayPictureActivity activity;

    DayPictureDialogClickListener(DayPictureActivity dayPictureActivity) {
        activity = dayPictureActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editNameDialog != null && activity.editNameDialog.isShowing()) {
            activity.editNameDialog.dismiss();
        }
        activity.showLogoEditPopup();
    }
}
