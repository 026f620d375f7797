/*
 * Scroll listener for a LinearLayoutManager list that asks for the next page when the user scrolls
 * to the end. The loading flag blocks repeat requests until the item count grows past the count
 * seen at the last request. reset restores the first-page state, for example after the list is
 * reloaded from scratch.
 */
package com.norretra.xzap.ui.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
        private int previousTotal = 0;
        private boolean loading = true;
        private int currentPage = 1;
        private LinearLayoutManager layoutManager;

        protected EndlessScrollListener(final LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Callbacks with no vertical movement are skipped, such as the layout pass after data
            // changes.
            if (dy == 0) return;

            final int visibleItemCount = recyclerView.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // The flag starts as loading, so the first rise in item count, e.g. from 0 to 20, only
            // clears it and records 20 without requesting a page.
            if (loading && totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
            // Fires when the visible rows reach the last item, e.g. total 20 needs first + visible >= 20.
            // The first request is page 2.
            if (!loading && visibleItemCount > 0
                    && firstVisibleItem + visibleItemCount >= totalItemCount) {
                currentPage++;
                onLoadMore(currentPage);
                loading = true;
            }
        }

        public abstract void onLoadMore(int currentPage);

        public void reset() {
            loading = true;
            previousTotal = 0;
            currentPage = 1;
        }
    }
