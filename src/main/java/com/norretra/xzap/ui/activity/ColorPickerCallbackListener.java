/*
 * Forwards color picker events to the poster activity's stickManager. A chosen color resource is
 * first resolved to a color int before it is applied, a preview passes the raw resource id, and a
 * reset calls refresh.
 */
package com.norretra.xzap.ui.activity;

import androidx.core.content.ContextCompat;

import com.norretra.xzap.ui.widget.ColorPicker;

class ColorPickerCallbackListener implements ColorPicker.ColorPickerCallback {
  final MakePosterDetailActivity activity;

  ColorPickerCallbackListener(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onColorSelected(int colorId) {
    int myColor = ContextCompat.getColor(activity, colorId);
    activity.stickManager.applyStyle(myColor);
  }

  @Override
  public void onColorPreview(int colorId) {
    activity.stickManager.setPreviewColor(colorId);
  }

  @Override
  public void onColorReset() {
    activity.stickManager.refresh();
  }
}
