/*
 * Per-row click listener created at each bind; it reads the adapter's listener at click time,
 * passes the position captured at bind, and does nothing when no listener is set.
 */
package com.norretra.xzap.ui.adapter2;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
    final BaseClickAdapter adapter;
    final BaseClickAdapter.ItemViewHolder holder;
    final int position;

    ItemClickHandler(BaseClickAdapter adapter, int position,
            BaseClickAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null)
            adapter.clickListener.onItemClick(position, holder);
    }
}
