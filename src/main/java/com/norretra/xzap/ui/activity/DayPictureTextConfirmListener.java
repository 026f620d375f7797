/*
 * Confirms the content-text popup. It applies any pending cover picture, rejects blank text with a
 * toast, and otherwise shows the text and closes the popup.
 */
package com.norretra.xzap.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class DayPictureTextConfirmListener implements View.OnClickListener {
  final DayPictureActivity activity;
  final EditText text;

  DayPictureTextConfirmListener(DayPictureActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View v) {
    // The pending cover is applied before the text is checked, so it takes effect even when blank
    // text keeps the popup open.
    if (activity.pictureChanged) {
      activity.mIvShowPicture.setImageBitmap(activity.coverBitmap);
      activity.pictureChanged = false;
      activity.coverEnabled = true;
    }
    String str = text.getText().toString().trim();
    if (TextUtils.isEmpty(str)) {
      Toast.makeText(activity, "不能为空", Toast.LENGTH_LONG).show();
      return;
    }

    activity.tv_content.setText(str);
    activity.contentEnabled = true;
    activity.popupWindow.dismiss();
  }
}
