/*
 * Shows a list of collected courses in a RecyclerView, adding a trailing footer row once the list
 * holds at least ten entries. getItemCount and getItemViewType decide which rows are course rows
 * and which is the footer. onBindViewHolder fills course rows from dataList. In edit mode,
 * bindCheckState swaps each row's click handling for checkbox toggling. Selection lives in
 * selectedPositions and selectedIds, which are created lazily on the first edit-mode bind; leaving
 * edit mode clears them and posts the emptied selectedIds list on the default EventBus.
 */
package com.norretra.xzap.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretra.xzap.R;
import com.norretra.xzap.bean.CollectListInfos;
import com.norretra.xzap.ui.widget.RoundCornerImageView;
import com.norretra.xzap.utils.DateUtils;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CollectCourseAdapter extends RecyclerView.Adapter {

    Context context;
    public List<CollectListInfos.DataBean> dataList;
    private static final String VALUE_ONE = "1";
    private static final String VALUE_ZERO = "0";
    /**
     * View types are small constants compared in onCreateViewHolder; the footer is 0 and any other
     * value inflates a course row.
     */
    private final int VIEW_TYPE_FOOTER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    /**
     * Decides whether the footer shows its "no more" view; onBindViewHolder forces it true
     * whenever the list size is not a multiple of ten.
     */
    public Boolean showFooter = true;

    /**
     * Read on every bind, so callers must rebind rows (for example through notifyDataSetChanged)
     * after changing it.
     */
    public boolean inEditMode;
    /**
     * Null until the first row is bound in edit mode; membership is by position, so it matches the
     * rows on screen only while dataList keeps its order.
     */
    List<Integer> selectedPositions;
    public List<String> selectedIds;

    public CollectCourseAdapter(List<CollectListInfos.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else if (dataList.size() >= 10) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        //根据Position返回相应的ViewType，底部为FOOTER，其他情况为ITEM
        if (dataList.size() >= 10 && position == getItemCount() - 1) {     //只有满10条才有底部提示
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A size that is not a multiple of ten means the last page came back short, e.g. 25
            // items, so "no more" is shown; with 20 items the current showFooter value is kept.
            if (dataList.size() % 10 != 0) {
                showFooter = true;
            }
            //是否显示“没有更多了”
            if (showFooter) {
                footerViewHolder.noMoreView.setVisibility(View.VISIBLE);
            } else {
                footerViewHolder.noMoreView.setVisibility(View.GONE);
            }
        }
        if (holder instanceof CourseViewHolder) {
            // Skips binding rather than indexing into an empty list.
            if (dataList == null || dataList.size() == 0) {
                return;
            } else {
                CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
                ImageLoader.Companion.loadDefault(context, dataList.get(position).coverimgurl, courseViewHolder.coverImage);
                courseViewHolder.titleText.setText(dataList.get(position).title);
                courseViewHolder.studyCountText.setText(NumberUtils.Companion.formatCountWan(dataList.get(position).studyNum, 1) + "人看过");
                courseViewHolder.authorText.setText(dataList.get(position).name);
                courseViewHolder.positionText.setText("  " + dataList.get(position).coverIntroduce);
                //时间转换
                String videoLengthStr = DateUtils.formatHms(Long.valueOf(dataList.get(position).videoLength));
                String[] videoArrayStr = videoLengthStr.split(":");
                String hm = videoArrayStr[0] + "小时" + videoArrayStr[1] + "分";
                String videoLength = "时长：" + hm + " /" + dataList.get(position).videoSize + "节课";
                courseViewHolder.durationText.setText(videoLength);
                // Only the exact text "0.00" counts as free; any other price string is shown with
                // the currency suffix.
                if ("0.00".equals(dataList.get(position).newPrice)) {
                    courseViewHolder.priceText.setText("免费");
                } else {
                    courseViewHolder.priceText.setText(dataList.get(position).newPrice + "元");
                }
                // Installed on every bind; in edit mode bindCheckState replaces it with a toggle
                // listener on the same layout.
                courseViewHolder.itemLayout.setOnClickListener(new CollectCourseClickListener(this, position));

                if (inEditMode) {
                    courseViewHolder.checkBoxLayout.setVisibility(View.VISIBLE);
                    courseViewHolder.itemLayout.setClickable(false);
                } else {
                    courseViewHolder.checkBox.setChecked(false);
                    courseViewHolder.checkBoxLayout.setVisibility(View.GONE);
                }
                // The checkbox tag records the adapter position this view was last bound to.
                courseViewHolder.checkBox.setTag(new Integer(position));
                // Must run after the visibility branch above, because it sets the checkbox state
                // and the edit-mode click listener last.
                bindCheckState(position, courseViewHolder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据ViewType返回相应的Layout
        if (viewType == VIEW_TYPE_FOOTER) {
            View viewFooter = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(viewFooter);
        } else {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.item_collect_course, parent, false);
            return new CourseViewHolder(viewItem);
        }
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageView coverImage;
        private ImageView newTag;
        private TextView titleText;
        private TextView authorText;
        private TextView positionText;
        private TextView durationText;
        private TextView studyCountText;
        private TextView priceText;
        CheckBox checkBox;
        private LinearLayout checkBoxLayout;
        private LinearLayout itemLayout;

        public CourseViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            newTag = itemView.findViewById(R.id.iv_new);
            titleText = itemView.findViewById(R.id.tv_title);
            authorText = itemView.findViewById(R.id.tv_author);
            positionText = itemView.findViewById(R.id.tv_position);
            durationText = itemView.findViewById(R.id.tv_duration);
            studyCountText = itemView.findViewById(R.id.tv_study_count);
            priceText = itemView.findViewById(R.id.tv_price);
            checkBoxLayout = itemView.findViewById(R.id.all_check_box);
            itemLayout = itemView.findViewById(R.id.all_item);
            checkBox = itemView.findViewById(R.id.cb_check_box);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout noMoreView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreView = itemView.findViewById(R.id.footer_nomore);
        }
    }

    /**
     * Appends without notifying the adapter, so the caller must trigger a refresh for the new rows
     * to appear.
     */
    public void addData(List<CollectListInfos.DataBean> newData) {
        dataList.addAll(newData);
    }

    /**
     * Restores checkbox state for a bound row from selectedPositions and wires its listeners.
     * Outside edit mode, every bind clears both selection lists and posts the now-empty
     * selectedIds, so subscribers see the selection reset. When no selection list exists yet, the
     * box is simply unchecked.
     */
    private void bindCheckState(final int position, final CourseViewHolder courseHolder) {
        if (inEditMode) {
            // 在编辑模式下，显示CheckBox
            if (selectedPositions == null) {
                selectedPositions = new ArrayList<>();
                selectedIds = new ArrayList<>();
            }
            courseHolder.checkBoxLayout.setVisibility(View.VISIBLE);
            courseHolder.itemLayout.setOnClickListener(new CourseCheckToggleListener(this, courseHolder));
        } else {
            // 不在编辑模式下，隐藏CheckBox
            if (selectedPositions != null) {
                selectedPositions.clear();
                selectedIds.clear();
                EventBus.getDefault().post(selectedIds);
            }
            courseHolder.checkBox.setChecked(false);
            courseHolder.checkBoxLayout.setVisibility(View.GONE);
        }

        // 判断CheckBox的状态
        if (selectedPositions != null) {
            // contains is given a boxed Integer, so the check is by value rather than by index.
            courseHolder.checkBox.setChecked(selectedPositions.contains(new Integer(position)));
        }else {
            courseHolder.checkBox.setChecked(false);
        }

        // 设置CheckBox的状态改变监听器
        courseHolder.checkBox.setOnCheckedChangeListener(new CourseCheckChangeListener(this, courseHolder, position));
    }
}
