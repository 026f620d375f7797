/*
 * Chains the poster screen's help showcases, using FancyShowCase builders. When callback a fires,
 * it builds the "GUIDE_POSTER_THR" showcase with a rounded-rectangle shape and attaches
 * PosterGuideStepListener. That listener builds the next showcase in turn when its own a callback
 * fires.
 */
package com.norretra.xzap.ui.activity;

import com.norretra.xzap.R;

import me.toptas.fancyshowcase.d_2;
import me.toptas.fancyshowcase.q.a_2;
import me.toptas.fancyshowcase.r;

class PosterGuideListener implements d_2 {
  final MakePosterDetailActivity activity;

  PosterGuideListener(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(String id) {
    new a_2(activity)
        .a(R.layout.item_guide_poster_thr,null)
        .c(true)
        .b(100)
        .a("GUIDE_POSTER_THR")
        .a(r.ROUNDED_RECTANGLE)
        .a(new PosterGuideStepListener(this))
        .a()
        .d();
  }

  @Override
  public void b(String id) {

  }
}
