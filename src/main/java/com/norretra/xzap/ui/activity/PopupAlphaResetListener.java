/*
 * Dismiss listener for the cover-edit popup. It sets the activity window's alpha back to 1,
 * undoing the 0.3 dimming applied when the popup was shown.
 */
package com.norretra.xzap.ui.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupAlphaResetListener implements PopupWindow.OnDismissListener {
    final DayPictureActivity activity;

    PopupAlphaResetListener(DayPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params =
                activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
