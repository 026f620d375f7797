/*
 * Second link in the poster guide chain. When callback a fires, it builds the "GUIDE_POSTER_ONE"
 * showcase, drawn as a circle over the activity's tvColor view.
 */
package com.norretra.xzap.ui.activity;

import com.norretra.xzap.R;

import me.toptas.fancyshowcase.d_2;
import me.toptas.fancyshowcase.q.a_2;
import me.toptas.fancyshowcase.r;

class PosterGuideStepListener implements d_2 {
  final PosterGuideListener outer;

  PosterGuideStepListener(PosterGuideListener outer) {
    this.outer = outer;
  }

  @Override
  public void a(String id) {
    // It reaches the activity through the outer PosterGuideListener. No further listener is
    // attached, so the chain ends here.
    new a_2(outer.activity)
        .a(R.layout.item_guide_poster_one,null)
        .c(true)
        .b(100)
        .a(outer.activity.tvColor)
        .a("GUIDE_POSTER_ONE")
        .a(r.CIRCLE)
        .a()
        .d();
  }

  @Override
  public void b(String id) {

  }
}
