/*
 * Opens EssDetailActivity for the tapped row, passing the contentId and url of the CollectAdapter
 * entry at the position captured at bind time.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

import com.norretra.xzap.ui.activity.EssDetailActivity;

class EssDetailClickListener implements View.OnClickListener {
  final CollectAdapter adapter;
  final int position;

  EssDetailClickListener(CollectAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    EssDetailActivity.Companion
        .start(adapter.context, adapter.dataList.get(position).contentId,
            adapter.dataList.get(position).url);
  }
}
