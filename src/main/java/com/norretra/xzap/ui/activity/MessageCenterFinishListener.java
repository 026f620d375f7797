/*
 * Click handler that closes the message-center screen by calling finish on its activity.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

class MessageCenterFinishListener implements View.OnClickListener {
  final MessageCenterActivity activity;

  MessageCenterFinishListener(MessageCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
