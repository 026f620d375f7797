/*
 * Opens DailyBroadcastActivity for the tapped row, passing the contentId of the item at the
 * position captured when the row was bound.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

import com.norretra.xzap.ui.activity.DailyBroadcastActivity;

class CollectItemClickListener implements View.OnClickListener {
  final CollectListAdapter adapter;
  final int position;

  CollectItemClickListener(CollectListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    DailyBroadcastActivity.Companion.start(adapter.context,
        adapter.items.get(position).contentId);
  }
}
