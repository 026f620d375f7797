/*
 * Three-action dialog listener for the poster screen: the first action finishes the activity,
 * while the second and third do nothing.
 */
package com.norretra.xzap.ui.activity;

import com.norretra.xzap.utils.DialogUtils;

class MakePosterFinishCallback implements DialogUtils.OnTripleActionListener {
  final MakePosterDetailActivity activity;

  MakePosterFinishCallback(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction1() {
    activity.finish();
  }

  @Override
  public void onAction2() {

  }

  @Override
  public void onAction3() {

  }
}
