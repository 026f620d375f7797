/*
 * Keeps the adapter's selection lists in step with a row's checkbox and posts the updated
 * collectId list on the default EventBus after each real change.
 */
package com.norretra.xzap.ui.adapter;

import android.widget.CompoundButton;

import org.greenrobot.eventbus.EventBus;

class CollectCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final CollectListAdapter adapter;
  final CollectListAdapter.MusicViewHolder holder;
  final int position;

  CollectCheckedChangeListener(CollectListAdapter adapter,
      CollectListAdapter.MusicViewHolder holder,
      int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  /**
   * The tag holds this row's position, set at bind time, so checking contains against it keeps a
   * position from being added twice or removed when it is absent; checkedPositions must already
   * exist, as it does after an edit-mode bind.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      if (!adapter.checkedPositions.contains(holder.checkBox.getTag())) {
        adapter.checkedPositions.add(new Integer(position));
        adapter.checkedIds.add(adapter.items.get(position).collectId);
        EventBus.getDefault().post(adapter.checkedIds);
      }
    } else {
      if (adapter.checkedPositions.contains(holder.checkBox.getTag())) {
        // Boxed so that remove matches by value; remove(int) would instead drop whatever sits at
        // that index.
        adapter.checkedPositions.remove(new Integer(position));
        adapter.checkedIds.remove(adapter.items.get(position).collectId);
        EventBus.getDefault().post(adapter.checkedIds);
      }
    }
  }
}
