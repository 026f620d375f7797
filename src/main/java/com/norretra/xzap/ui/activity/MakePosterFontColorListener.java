/*
 * Keeps the poster screen's font-colour control in step with the visibility reported by
 * HelpManager.
 */
package com.norretra.xzap.ui.activity;

import android.graphics.Color;

import com.norretra.xzap.R;
import com.norretra.xzap.help.HelpManager;

class MakePosterFontColorListener implements HelpManager.VisibilityListener {
  final MakePosterDetailActivity activity;

  MakePosterFontColorListener(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVisibilityChanged(boolean shown) {
    // When shown is true the control is clickable and drawn in dark grey #4D4D4D with the ic_text
    // icon. When shown is false it is not clickable and drawn in light grey #DDDDDD with
    // ic_text_h, so it looks disabled.
    activity.llFontcolor.setClickable(shown);
    if (shown) {
      activity.tvColor.setTextColor(Color.parseColor("#4D4D4D"));
      activity.ivColor.setImageResource(R.drawable.ic_text);
    } else {
      activity.tvColor.setTextColor(Color.parseColor("#DDDDDD"));
      activity.ivColor.setImageResource(R.drawable.ic_text_h);
    }
  }
}
