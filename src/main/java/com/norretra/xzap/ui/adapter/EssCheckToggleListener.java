/*
 * Flips the checkbox of a CollectAdapter row when that row is tapped, leaving any checkbox change
 * listener to react to the new state.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

class EssCheckToggleListener implements View.OnClickListener {
  final CollectAdapter adapter;
  final CollectAdapter.ItemViewHolder holder;

  EssCheckToggleListener(CollectAdapter adapter, CollectAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (holder.checkBox.isChecked()) {
      holder.checkBox.setChecked(false);
    } else {
      holder.checkBox.setChecked(true);
    }
  }
}
