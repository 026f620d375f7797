/*
 * Copies the activity's tv_content text to the clipboard through ClipboardUtils and then shows a
 * short toast confirming the text was copied.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.norretra.xzap.utils.ClipboardUtils;

class DayPictureCopyListener implements View.OnClickListener {
  final DayPictureActivity activity;

  DayPictureCopyListener(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.editNameDialog != null && activity.editNameDialog.isShowing()) {
      activity.editNameDialog.dismiss();
    }
    ClipboardUtils.INSTANCE.copyText(activity, activity.tv_content.getText().toString());
    Toast.makeText(activity, "已复制文字到剪贴板", Toast.LENGTH_SHORT).show();
  }
}
