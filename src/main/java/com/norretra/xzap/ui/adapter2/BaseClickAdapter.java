/*
 * Abstract RecyclerView adapter base that wires item click and long-click callbacks and fans
 * scroll events out to registered listeners. Each bind attaches new ItemClickHandler and
 * ItemLongClickHandler objects that read the adapter's listener fields at click time, so a
 * listener set after binding still takes effect. The constructor registers one
 * ScrollListenerDispatcher on the given RecyclerView, and that dispatcher forwards to the
 * listeners added through addScrollListener. Subclasses supply view creation, item counts and
 * their own binding, and the context field is only filled through setContext.
 */
package com.norretra.xzap.ui.adapter2;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseClickAdapter extends
        RecyclerView.Adapter<BaseClickAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Package-visible so ItemClickHandler can read it on each click; while it is null, clicks do
     * nothing.
     */
    OnItemClickListener clickListener;
    OnItemLongClickListener longClickListener;
    protected RecyclerView recyclerView;
    /**
     * Package-visible so ScrollListenerDispatcher can iterate it on every scroll callback.
     */
    List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();

    public BaseClickAdapter(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(new ScrollListenerDispatcher(this));
    }

    public void addScrollListener(RecyclerView.OnScrollListener scrollListener) {
        scrollListeners.add(scrollListener);
    }

    public Context getContext() {
        return context;
    }

    public void setOnItemClickListener(final OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(
            final OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Replaces both listeners on every bind and captures the bound position, so a subclass that
     * overrides this must call super to keep clicks and long clicks working.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder,
            final int position) {
        holder.getItemView().setOnClickListener(
                new ItemClickHandler(this, position, holder));
        holder.getItemView().setOnLongClickListener(
                new ItemLongClickHandler(this, position, holder));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        View getItemView() {
            return itemView;
        }

        public <T extends View> T findView(@IdRes final int viewId) {
            return itemView.findViewById(viewId);
        }
    }

    public static interface OnItemClickListener {
        public void onItemClick(int position, ItemViewHolder holder);
    }

    interface OnItemLongClickListener {
        boolean onItemLongClick(int position, ItemViewHolder holder);
    }
}
