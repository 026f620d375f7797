/*
 * Calls the activity's stickManager.hideUnfinished on every click. It implements
 * View.OnClickListener directly, so it has no debouncing.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class MakePosterDetailClickListenerNine implements View.OnClickListener {
  final MakePosterDetailActivity activity;

  MakePosterDetailClickListenerNine(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.stickManager.hideUnfinished();
  }
}
