/*
 * Confirms the organization-name popup. Blank input is rejected with a toast and leaves everything
 * unchanged; otherwise any pending logo is applied, the name is shown and persisted, and the popup
 * is dismissed.
 */
package com.norretra.xzap.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norretra.xzap.utils.SharedPrefsUtils;

class OrganizationNameConfirmListener implements View.OnClickListener {
  final DayPictureActivity activity;
  final EditText text;

  OrganizationNameConfirmListener(DayPictureActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View v) {
    String str = text.getText().toString().trim();
    if (TextUtils.isEmpty(str)) {
      Toast.makeText(this.activity, "不能为空", Toast.LENGTH_LONG).show();
      return;
    }
    //加载已选择的图片
    if (activity.pictureChanged) {
      activity.mImageViewUp.setImageBitmap(activity.logoBitmap);
      activity.pictureChanged = false;
      activity.logoEnabled = true;
    }
    // The name is saved under the key LOGO_NAME through SharedPrefsUtils, and companyEnabled is
    // set alongside the displayed name.
    activity.mTvOrganizationName.setText(str);
    activity.companyEnabled = true;
    //将name持久化
    SharedPrefsUtils.putString2(activity, "LOGO_NAME", str);
    activity.popupWindow.dismiss();
  }
}
