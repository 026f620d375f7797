/*
 * Observer registered on the wrapped adapter that re-emits each change notice from the wrapping
 * HeaderFooterAdapter, shifting positions by the current header count. For example, with 2
 * headers, an insertion of 3 items at wrapped position 4 becomes an insertion at position 6.
 */
package com.norretra.xzap.ui.adapter2;

import androidx.recyclerview.widget.RecyclerView;

class WrapperDataObserver extends RecyclerView.AdapterDataObserver {
    final HeaderFooterAdapter wrapper;

    WrapperDataObserver(HeaderFooterAdapter wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // A full refresh is passed on unshifted because it covers headers and footers too.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(final int positionStart, final int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        wrapper.notifyItemRangeInserted(positionStart + wrapper.getHeaderCount(),
                itemCount);
    }

    @Override
    public void onItemRangeRemoved(final int positionStart, final int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        wrapper.notifyItemRangeRemoved(positionStart + wrapper.getHeaderCount(),
                itemCount);
    }

    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        wrapper.notifyItemRangeChanged(positionStart + wrapper.getHeaderCount(),
                itemCount);
    }

    @Override
    public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        final int headersCount = wrapper.getHeaderCount();
        // notifyItemMoved moves a single item, so only the two shifted positions are forwarded.
        wrapper.notifyItemMoved(fromPosition + headersCount, toPosition + headersCount);
    }
}
