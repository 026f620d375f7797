/*
 * Wraps another RecyclerView adapter and places header views before its rows and footer views
 * after them. Positions run headers, then wrapped rows, then footers. View types encode the
 * section: headers and footers get one type per index, and wrapped types are shifted by a
 * per-class offset that onCreateViewHolder subtracts again. A WrapperDataObserver relays the
 * wrapped adapter's change notices, shifted by the header count. Adding or clearing header and
 * footer views sends no notification, so callers must refresh the list themselves.
 */
package com.norretra.xzap.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * With two headers and one footer, positions 0 and 1 get MIN_VALUE and MIN_VALUE+1, and the
     * footer gets MIN_VALUE+10.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE + 10;
    private static final int WRAPPED_TYPE_BASE = Integer.MIN_VALUE + 20;
    private static final int VIEW_TYPE_STEP = 100;

    private RecyclerView.AdapterDataObserver dataObserver = new WrapperDataObserver(this);
    // Wrapped adapter
    private RecyclerView.Adapter wrappedAdapter;
    // Header and footer views
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    // View type offsets per wrapped adapter class
    private Map<Class, Integer> viewTypeOffsets = new HashMap<>();

    public HeaderFooterAdapter(RecyclerView.Adapter wrapped) {
        attachAdapter(wrapped);
    }

    private void attachAdapter(RecyclerView.Adapter newAdapter) {
        // Unregistering first stops the old adapter's notices from reaching this wrapper after the
        // swap.
        if (wrappedAdapter != null)
            wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        wrappedAdapter = newAdapter;
        Class adapterClass = wrappedAdapter.getClass();
        if (!viewTypeOffsets.containsKey(adapterClass))
            assignTypeOffset(adapterClass);
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    private int getWrappedTypeOffset() {
        return viewTypeOffsets.get(wrappedAdapter.getClass());
    }

    final int getHeaderCount() {
        return headerViews.size();
    }

    private int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    public void addFooterView(View v) {
        footerViews.add(v);
    }

    public void addHeaderView(View v) {
        headerViews.add(v);
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public void clearFooterViews() {
        footerViews.clear();
    }

    public void clearHeaderViews() {
        headerViews.clear();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount)
            return position + HEADER_TYPE_BASE;
        int wappedCount = wrappedAdapter.getItemCount();
        if (position < headerCount + wappedCount) {
            return getWrappedTypeOffset()
                    + wrappedAdapter.getItemViewType(position - headerCount);
        }
        // With 2 headers and 5 wrapped rows, position 7 is footer index 0 and gets
        // FOOTER_TYPE_BASE.
        return position + FOOTER_TYPE_BASE - headerCount - wappedCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        // Header and footer positions are left unbound because their views are supplied
        // ready-made.
        if (position >= headerCount
                && position < wrappedAdapter.getItemCount() + headerCount) {
            wrappedAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < getHeaderCount() + HEADER_TYPE_BASE) {
            return new PlaceholderViewHolder(headerViews.get(viewType
                    - HEADER_TYPE_BASE));
        } else if (viewType < getFooterCount() + FOOTER_TYPE_BASE) {
            return new PlaceholderViewHolder(footerViews.get(viewType
                    - FOOTER_TYPE_BASE));
        }
        // Example: wrapped type 3 from the first attached class was reported as MIN_VALUE+23, and
        // subtracting the offset hands 3 back to the wrapped adapter.
        viewType -= getWrappedTypeOffset();
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Replace wrapped adapter with new one
     */
    public void replaceAdapter(RecyclerView.Adapter newAdapter) {
        // Removal is announced while the old count can still be read, then insertion is announced
        // for the new rows; both ranges start after the headers.
        if (wrappedAdapter != null && wrappedAdapter.getItemCount() > 0) {
            notifyItemRangeRemoved(getHeaderCount(), wrappedAdapter.getItemCount());
        }
        attachAdapter(newAdapter);
        notifyItemRangeInserted(getHeaderCount(), wrappedAdapter.getItemCount());
    }

    /**
     * Each new adapter class gets an offset one step higher: the first gets MIN_VALUE+20 and the
     * second MIN_VALUE+120.
     */
    private void assignTypeOffset(Class adapterClass) {
        viewTypeOffsets.put(adapterClass, viewTypeOffsets.size() * VIEW_TYPE_STEP
                + WRAPPED_TYPE_BASE);
    }

    private static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
