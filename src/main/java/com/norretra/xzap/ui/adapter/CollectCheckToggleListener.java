/*
 * Flips the row's checkbox when the row is tapped in edit mode, so the checkbox's own change
 * listener then records or drops the selection.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

class CollectCheckToggleListener implements View.OnClickListener {
  final CollectListAdapter adapter;
  final CollectListAdapter.MusicViewHolder holder;

  CollectCheckToggleListener(CollectListAdapter adapter,
      CollectListAdapter.MusicViewHolder holder) {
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
