/*
 * Saves a recommended poster on long press: Glide loads the poster at the captured position as a
 * bitmap, and PosterSaveTarget hands it on once it is ready.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

import com.norretra.xzap.help.GlideLoader;

class PosterLongClickListener implements View.OnLongClickListener {
  final RecommendPosterPagerAdapter adapter;
  final int position;

  PosterLongClickListener(RecommendPosterPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean onLongClick(View view) {
    GlideLoader.with(adapter.activity).asBitmap()
        .load(adapter.friends.get(position).getPosterUrl())
        .into(new PosterSaveTarget(this));
    // Returning false reports the long click as not consumed.
    return false;
  }
}
