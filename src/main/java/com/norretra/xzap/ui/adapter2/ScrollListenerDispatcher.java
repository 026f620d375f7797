/*
 * Single scroll listener that BaseClickAdapter registers on its RecyclerView; it forwards every
 * scroll-state change and scroll offset to each listener in the adapter's list, in the order they
 * were added.
 */
package com.norretra.xzap.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

class ScrollListenerDispatcher extends RecyclerView.OnScrollListener {
    final BaseClickAdapter adapter;

    ScrollListenerDispatcher(BaseClickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        for (RecyclerView.OnScrollListener listener : adapter.scrollListeners) listener
                .onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        for (RecyclerView.OnScrollListener listener : adapter.scrollListeners) listener
                .onScrolled(recyclerView, dx, dy);
    }
}
