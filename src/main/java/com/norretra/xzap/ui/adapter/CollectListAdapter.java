/*
 * Shows collected items in a RecyclerView, with an optional footer row and an edit mode in which
 * each row gets a checkbox. onCreateViewHolder picks the footer or item layout from
 * getItemViewType, and onBindViewHolder fills the row and then calls bindCheckBox. The selection
 * lives in two parallel lists, checkedPositions and checkedIds, which CollectCheckedChangeListener
 * updates and posts through EventBus. Setting editMode or footerVisible triggers no refresh here,
 * so rows change only when they are bound again.
 */
package com.norretra.xzap.ui.adapter;

import android.content.Context;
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
import com.norretra.xzap.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CollectListAdapter extends RecyclerView.Adapter {

  private final int TYPE_FOOTER = 0;
  private final int TYPE_ITEM = 1;
  /**
   * Read only when the footer binds, and the footer exists only once there are ten or more items.
   */
  public Boolean footerVisible = true;
  public boolean editMode;
  public List<CollectListInfos.DataBean> items;
  /**
   * Adapter positions of checked rows, kept in step with checkedIds; null until a row is bound in
   * edit mode.
   */
  List<Integer> checkedPositions;
  /**
   * collectId values of checked rows in check order; this same list object is what gets posted on
   * EventBus.
   */
  public List<String> checkedIds;
  Context context;

  public CollectListAdapter(List<CollectListInfos.DataBean> items, Context context) {
    this.items = items;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    if (items == null) {
      return 0;
    }
    // A footer row is appended only at ten or more items: 12 items give 13 rows, 9 give 9 rows and
    // no footer.
    if (items.size() >= 10) {
      return items.size() + 1;
    } else {
      return items.size();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Mirrors the threshold in getItemCount; with 12 items the count is 13, so only position 12 is
    // the footer.
    if (items.size() >= 10) {
      if (position == getItemCount() - 1) {
        return TYPE_FOOTER;
      } else {
        return TYPE_ITEM;
      }
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FooterViewHolder) {
      FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
      if (footerVisible) {
        footerViewHolder.noMoreLayout.setVisibility(View.VISIBLE);
      } else {
        footerViewHolder.noMoreLayout.setVisibility(View.GONE);
      }
    }

    if (holder instanceof MusicViewHolder) {
      // Guards item rows against an empty or null list before indexing into it.
      if (items == null || items.size() == 0) {
        return;
      }
      ((MusicViewHolder) holder).titleView.setText(items.get(position).title);
      ((MusicViewHolder) holder).organizationView.setText(items.get(position).browse.toString());
      // publishTime is parsed as milliseconds and shown as month and day.
      String date = DateUtils.formatMillis(Long.valueOf(items.get(position).publishTime), "MM月dd日");
      ((MusicViewHolder) holder).dateView.setText(date);
      // playLength is scaled from seconds to milliseconds first, e.g. 125 becomes 125000, before
      // formatting as minutes and seconds.
      String length = DateUtils.formatMillis(Long.valueOf(items.get(position).playLength * 1000L), "mm:ss");
      ((MusicViewHolder) holder).lengthView.setText(length);

      ((MusicViewHolder) holder).itemLayout.setOnClickListener(
          new CollectItemClickListener(this, position));

      ((MusicViewHolder) holder).checkBox.setTag(new Integer(position));
      // The opening click listener is set before this call so that bindCheckBox can replace it
      // with a toggle in edit mode, and the tag set just before is what
      // CollectCheckedChangeListener looks up in checkedPositions.
      bindCheckBox(position, (MusicViewHolder) holder);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    View view = null;
    // Any type other than TYPE_FOOTER gets the item layout.
    if (viewType == TYPE_FOOTER) {
      view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
      viewHolder = new FooterViewHolder(view);
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.item_music_collect, parent, false);
      viewHolder = new MusicViewHolder(view);
    }
    return viewHolder;
  }

  class FooterViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout noMoreLayout;

    public FooterViewHolder(View itemView) {
      super(itemView);
      noMoreLayout = itemView.findViewById(R.id.footer_nomore);
    }
  }

  class MusicViewHolder extends RecyclerView.ViewHolder {
    private ImageView musicIcon;
    private TextView titleView;
    private ImageView avatarView;
    private TextView organizationView;
    private TextView lengthView;
    private TextView dateView;
    private RelativeLayout itemLayout;

    private LinearLayout checkBoxLayout;
    /**
     * Package-visible so the listeners in this package can read and set it.
     */
    CheckBox checkBox;

    public MusicViewHolder(View itemView) {
      super(itemView);
      musicIcon = itemView.findViewById(R.id.iv_music);
      titleView = itemView.findViewById(R.id.tv_music_title);
      avatarView = itemView.findViewById(R.id.civ_icon);
      organizationView = itemView.findViewById(R.id.tv_organization);
      lengthView = itemView.findViewById(R.id.tv_music_time_);
      dateView = itemView.findViewById(R.id.tv_music_time);
      itemLayout = itemView.findViewById(R.id.arl_music_item);

      checkBoxLayout = itemView.findViewById(R.id.all_check_box);
      checkBox = itemView.findViewById(R.id.cb_check_box);
    }
  }

  /**
   * Shows or hides the checkbox by editMode, restores its checked state from the selection and
   * attaches a listener bound to this row.
   */
  private void bindCheckBox(int position, MusicViewHolder holder) {
    if (editMode) {
      // Both lists are created together on the first edit-mode bind, so one being null means
      // neither exists.
      if (checkedPositions == null) {
        checkedPositions = new ArrayList<>();
        checkedIds = new ArrayList<>();
      }
      holder.checkBoxLayout.setVisibility(View.VISIBLE);
      // In edit mode a row tap toggles the checkbox instead of opening the item.
      holder.itemLayout.setOnClickListener(new CollectCheckToggleListener(this, holder));
    } else {
      // Leaving edit mode drops the whole selection, and each row bound outside edit mode posts
      // the emptied list again.
      if (checkedPositions != null) {
        checkedPositions.clear();
        checkedIds.clear();
        EventBus.getDefault().post(checkedIds);
      }
      holder.checkBox.setChecked(false);
      holder.checkBoxLayout.setVisibility(View.GONE);
    }
    // Restores the checkbox from checkedPositions, because a recycled holder may still show the
    // state of the row it held before.
    if (checkedPositions != null) {
      holder.checkBox.setChecked(checkedPositions.contains(new Integer(position)));
    } else {
      holder.checkBox.setChecked(false);
    }
    // A fresh listener each bind ties the checkbox to this row's position and collectId.
    holder.checkBox.setOnCheckedChangeListener(new CollectCheckedChangeListener(this, holder, position));
  }

  /**
   * Appends to the list shared with the caller, which must be non-null; no refresh is triggered
   * here.
   */
  public void addItems(List<CollectListInfos.DataBean> items) {
    this.items.addAll(items);
  }

}
