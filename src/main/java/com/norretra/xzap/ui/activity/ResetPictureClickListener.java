/*
 * Undoes a picked picture: it hides the delete control, restores the default drawable and clears
 * pictureChanged, so a later confirm will not apply the pending bitmap.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import com.norretra.xzap.R;

class ResetPictureClickListener implements View.OnClickListener {
  final DayPictureActivity activity;

  ResetPictureClickListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.pictureDeleteView.setVisibility(View.GONE);
    activity.pictureLogoView.setImageResource(R.drawable.qiandao_bj_cimage);
    activity.pictureChanged = false;
  }
}
