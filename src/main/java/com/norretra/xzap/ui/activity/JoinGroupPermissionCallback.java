/*
 * Callback for a three-action dialog on JoinGroupActivity. Only the first action does anything;
 * the other two are empty.
 */
package com.norretra.xzap.ui.activity;

import android.widget.Toast;

import com.norretra.xzap.utils.DialogUtils;

class JoinGroupPermissionCallback implements DialogUtils.OnTripleActionListener {
  final JoinGroupActivity activity;

  JoinGroupPermissionCallback(JoinGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction1() {
    if (activity.restartAppIfNeeded()) {
      activity.copyToClipboard();
      activity.openWeChat();
    } else {
      Toast.makeText(activity, "未检测到微信", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onAction2() {

  }

  @Override
  public void onAction3() {

  }
}
