/*
 * Glide target that shows a loaded bitmap scaled to the screen width, setting the image view's
 * height so the bitmap keeps its aspect ratio.
 */
package com.norretra.xzap.ui.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class PictureBitmapTarget extends SimpleTarget<Bitmap> {
  final DayPictureActivity activity;

  PictureBitmapTarget(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap,
    @Nullable Transition<? super Bitmap> glideAnimation) {
    //重新设置mIvShowPicture的高度，使其等比例缩放
    float width = activity.getResources().getDisplayMetrics().widthPixels;
    // scaleRate is the bitmap width over the screen width; a 2160x1440 bitmap on a 1080-pixel
    // screen gives 2, so the height becomes 720.
    float scaleRate = bitmap.getWidth() / width;
    activity.mIvShowPicture.getLayoutParams().height = (int) (bitmap.getHeight() / scaleRate);
    activity.mIvShowPicture.setImageBitmap(bitmap);
  }
}
