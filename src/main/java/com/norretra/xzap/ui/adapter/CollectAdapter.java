package com.norretra.xzap.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretra.xzap.R;
import com.norretra.xzap.bean.CollectListInfos;
import com.norretra.xzap.ui.widget.RoundCornerImageView;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are the data items, plus one footer row once the list holds at least 10 items.
 */
public class CollectAdapter extends RecyclerView.Adapter {

    /**
     * These are the values getItemViewType returns; onCreateViewHolder checks only footerType, so
     * any other value gets an item row.
     */
    private final int footerType = 0;
    private final int itemType = 1;

    public Boolean footerVisible = true;

    public List<CollectListInfos.DataBean> dataList;
    Context context;

    public boolean checkMode;
    /**
     * selectedPositions and selectedIds stay null until a row is bound in check mode. They are
     * created together, so one is null exactly when the other is.
     */
    List<Integer> selectedPositions; // 选中的位置数组
    public List<String> selectedIds; // 选中的id

    public CollectAdapter(List<CollectListInfos.DataBean> mDatas, Context context) {
        this.dataList = mDatas;
        this.context = context;
        Log.e("2222", "showCheckBox: " + this.toString());
    }


    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Example: 9 items give 9 rows and no footer; 10 items give 11 rows, the last one being
        // the footer.
        if (dataList.size() >= 10) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra last row is the footer; every other position maps straight to dataList.
        if (dataList.size() >= 10 && position == getItemCount() - 1) {
            return footerType;
        } else {
            return itemType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A size that is not a multiple of 10, such as 23, forces the footer visible. For 20
            // or 30, the current footerVisible value decides.
            if (dataList.size() % 10 != 0) {
                footerVisible = true;
            }
            if (footerVisible) {
                footerViewHolder.footerLayout.setVisibility(View.VISIBLE);
            } else {
                footerViewHolder.footerLayout.setVisibility(View.GONE);
            }
        }
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            ImageLoader.Companion.loadDefault(context, dataList.get(position).coverimgurl, itemViewHolder.coverImage );
            itemViewHolder.titleText.setText(dataList.get(position).title);
            // publishTime must be a decimal string; Long.valueOf throws NumberFormatException on
            // anything else, including null.
            String milliseconds = TimeUtil.formatDateLabel(Long.valueOf(dataList.get(position).publishTime));
            itemViewHolder.timeText.setText(milliseconds);
            itemViewHolder.organizationText.setText(dataList.get(position).browse + "人看过");
            itemViewHolder.typeText.setText(dataList.get(position).typeName);

            Log.e("11", "onBindViewHolder: " + dataList.get(position).typeName);

            itemViewHolder.itemLayout.setOnClickListener(new EssDetailClickListener(this, position));

            // The checkbox listeners compare this tag with selectedPositions, so it must be boxed
            // the same way as the stored positions.
            itemViewHolder.checkBox.setTag(new Integer(position));

            // This runs after the detail click listener is set, so in check mode the row click
            // listener is replaced.
            showCheckBox(position,itemViewHolder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemViewHolder itemViewHolder;
        if (viewType == footerType) {
            View footerItem = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(footerItem);
        } else {

            View layout = LayoutInflater.from(context).inflate(R.layout.item_paper_collect, parent, false);
            itemViewHolder = new ItemViewHolder(layout);
            return itemViewHolder;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView coverImage;
        private ImageView icon;
        private TextView titleText;
        private TextView organizationText;
        private TextView timeText;
        private RelativeLayout itemLayout;
        private LinearLayout checkBoxLayout;
        CheckBox checkBox;

        private TextView typeText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverImage = (RoundCornerImageView) itemView.findViewById(R.id.course_coverimgurl);
            icon = (ImageView) itemView.findViewById(R.id.civ_icon);
            titleText = (TextView) itemView.findViewById(R.id.tv_music_title);
            organizationText = (TextView) itemView.findViewById(R.id.tv_organization);
            timeText = (TextView) itemView.findViewById(R.id.tv_music_time);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.arl_item);
            checkBoxLayout=(LinearLayout) itemView.findViewById(R.id.all_check_box);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_check_box);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.footer_nomore);
        }
    }

    /**
     * This only appends; no notify call is made here.
     */
    public void addData(List<CollectListInfos.DataBean> newData) {
        dataList.addAll(newData);
    }

    private void showCheckBox(int position,ItemViewHolder itemViewHolder){
        if (checkMode) {
            if (selectedPositions == null) {
                selectedPositions = new ArrayList<Integer>();
                selectedIds = new ArrayList<String>();
            }
            itemViewHolder.checkBoxLayout.setVisibility(View.VISIBLE);
            itemViewHolder.itemLayout.setOnClickListener(new EssCheckToggleListener(this,itemViewHolder));
        } else {
            // Leaving check mode empties both selections on every bind of every row, not just
            // once.
            if (selectedPositions != null) {
                selectedPositions.clear();
                selectedIds.clear();
                EventBus.getDefault().post(selectedIds);
            }
            itemViewHolder.checkBox.setChecked(false);
            itemViewHolder.checkBoxLayout.setVisibility(View.GONE);
        }
        if (selectedPositions != null) {
            // Restores the state for this position, since a recycled holder may still show the
            // check of an earlier row.
            itemViewHolder.checkBox.setChecked(selectedPositions.contains(new Integer(position)));
            EventBus.getDefault().post(selectedIds);
        } else {
            itemViewHolder.checkBox.setChecked(false);
        }

        // The listener is replaced on each bind so that it carries the position currently shown.
        itemViewHolder.checkBox.setOnCheckedChangeListener(new CollectCheckListener(this,itemViewHolder, position));
    }

}
