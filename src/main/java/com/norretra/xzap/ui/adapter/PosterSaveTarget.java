/*
 * Receives a bitmap Glide has finished loading for a long-pressed poster and passes it, with the
 * adapter's activity reached through the parent listener, to ImageSaver.save.
 */
package com.norretra.xzap.ui.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norretra.xzap.utils.ImageSaver;

class PosterSaveTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
  final PosterLongClickListener parent;

  PosterSaveTarget(PosterLongClickListener parent) {
    this.parent = parent;
  }

  @Override public void onResourceReady(@NonNull Bitmap resource,
      @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
    ImageSaver.save(parent.adapter.activity, resource);
  }

}
