/*
 * Per-row long-click listener created at each bind; with no adapter listener it returns false so
 * the long press is not consumed, otherwise it returns that listener's result for the captured
 * position.
 */
package com.norretra.xzap.ui.adapter2;

import android.view.View;

class ItemLongClickHandler implements View.OnLongClickListener {
    final BaseClickAdapter adapter;
    final BaseClickAdapter.ItemViewHolder holder;
    final int position;

    ItemLongClickHandler(BaseClickAdapter adapter, int position,
            BaseClickAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(final View v) {
        return adapter.longClickListener != null
                && adapter.longClickListener.onItemLongClick(position, holder);
    }
}
