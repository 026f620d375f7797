/*
 * Base RecyclerView adapter that appends a footer row when the list holds ten or more items and
 * leaves content rows to subclasses. Subclasses supply getContentCount, getContentViewType and
 * bindContentViewHolder. setData, addData and setShowNoMore change state and then call
 * notifyDataSetChanged, so the footer count and visibility are re-evaluated.
 */
package com.norretra.xzap.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "LoadMoreBaseAdapter";
    /**
     * Must not equal any layout id returned by getContentViewType, because non-footer view types
     * are inflated as layout resources.
     */
    private static final int VIEW_TYPE_FOOTER = 500;

    private RecyclerView recyclerView;
    public Activity activity;
    public boolean showNoMore;
    /**
     * The constructor replaces this default with the caller's list, so addData appends into that
     * same list object.
     */
    public List<T> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private View footerView;
    private OnItemClickListener onItemClickListener = null;

    public LoadMoreBaseAdapter(@NonNull RecyclerView recyclerView, List<T> dataList, Activity activity) {
        this.recyclerView = recyclerView;
        this.dataList = dataList;
        this.activity = activity;
        inflater = LayoutInflater.from(recyclerView.getContext());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_FOOTER) {
            //是否显示“没有更多了”
            if (showNoMore) {
                holder.setVisible(R.id.footer_nomore, true);
            } else {
                holder.setVisible(R.id.footer_nomore, false);
            }
        }
        // Runs for footer rows too, so subclasses must handle the footer position or ignore it.
        bindContentViewHolder(holder, position);
    }

    abstract void bindContentViewHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // The threshold looks at dataList size while the count comes from getContentCount: with 12
        // items and a content count of 12, the result is 13 rows.
        if (dataList.size() >= 10) {
            //只有满10条才有底部提示
            return getContentCount() + 1;
        } else {
            return getContentCount();
        }
    }

    abstract int getContentCount();

    @Override
    public int getItemViewType(int position) {
        // The footer is the extra last row only when the same threshold in getItemCount added it.
        if (dataList.size() >= 10 && position == getItemCount() - 1) {     //只有满10条才有底部提示
            return VIEW_TYPE_FOOTER;
        } else {
            return getContentViewType(position);
        }
    }

    abstract int getContentViewType(int position);

    public void setData(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isFooterViewType(viewType)) { //如果是底部view
            // The footer is inflated against the RecyclerView rather than parent, and footerView
            // keeps only the most recently created footer.
            footerView = inflater.inflate(R.layout.item_footer, recyclerView, false);
            BaseViewHolder holder = new BaseViewHolder(footerView);
            return holder;
        }
        // The view type itself is used as a layout resource id, so getContentViewType must return
        // layout ids.
        View view = inflater.inflate(viewType, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    public void setShowNoMore(boolean needLoadMore) {
        this.showNoMore = needLoadMore;
        notifyDataSetChanged();
    }

    public void addData(List<T> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    private boolean isFooterViewType(int viewType) {
        return viewType == VIEW_TYPE_FOOTER;
    }

    /**
     * 点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String refer);
    }

}
