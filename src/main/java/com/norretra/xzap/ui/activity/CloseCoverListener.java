/*
 * Click handler that clears the logo chosen in the cover-edit popup: it hides the delete icon,
 * puts back the default drawable and resets pictureChanged to false.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import com.norretra.xzap.R;

class CloseCoverListener implements View.OnClickListener {
    final DayPictureActivity activity;

    CloseCoverListener(DayPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteView.setVisibility(View.GONE);
        activity.logoView.setImageResource(R.drawable.qiandao_bj_cimage);
        activity.pictureChanged = false;
    }
}
