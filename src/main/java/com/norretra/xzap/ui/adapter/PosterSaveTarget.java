package com.norretra.xzap.ui.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norretra.xzap.utils.ImageSaver;

/**
 * Receives a bitmap and saves it through ImageSaver, using the activity of the owning pager
 * adapter.
 */
class PosterSaveTarget extends com.bumptech.glide.h.a.o<Bitmap> {
  final PosterLongClickListener parent;

  PosterSaveTarget(PosterLongClickListener parent) {
    this.parent = parent;
  }

  @Override public void a(@NonNull Bitmap resource,
      @Nullable com.bumptech.glide.h.b.f_2<? super Bitmap> transition) {
    ImageSaver.save(parent.adapter.activity, resource);
  }

}
