/*
 * Opens the poster detail screen for a tapped poster page. It builds an intent for
 * MakePosterDetailActivity, passes it with nine fields read from the poster at the captured
 * position to newIntent, and only then starts it from the adapter's activity.
 */
package com.norretra.xzap.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.norretra.xzap.ui.activity.MakePosterDetailActivity;

class PosterDetailClickListener implements View.OnClickListener {
  final PosterPagerAdapter pagerAdapter;
  final int position;

  PosterDetailClickListener(PosterPagerAdapter pagerAdapter, int position) {
    this.pagerAdapter = pagerAdapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The intent targets the adapter's activity so it can be started from that same activity
    // below.
    Intent starter = new Intent(pagerAdapter.activity, MakePosterDetailActivity.class);
    MakePosterDetailActivity.newIntent(starter,
        pagerAdapter.posters.get(position).getTemplateImgUrlDemo(),
        pagerAdapter.posters.get(position).getTemplateContent(),
        pagerAdapter.posters.get(position).getTemplateDescription(),
        pagerAdapter.posters.get(position).getLinkDescription(),
        pagerAdapter.posters.get(position).getOrganization(),
        pagerAdapter.posters.get(position).getType(),
        pagerAdapter.posters.get(position).getTemplateContentColor(),
        pagerAdapter.posters.get(position).getLinkDescriptionColor(),
        pagerAdapter.posters.get(position).getOrganizationColor());
    // Started after newIntent returns, so whatever newIntent set on the intent is in place at
    // launch.
    pagerAdapter.activity.startActivity(starter);
  }
}
