/*
 * When the ViewPager switches lists, takes the HeartListActivity out of edit mode so that
 * selections made on one page do not carry over to another.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class HeartListPageChangeListener implements ViewPager.OnPageChangeListener {
  final HeartListActivity activity;

  HeartListPageChangeListener(HeartListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int i, float v, int offsetPixels) {
  }

  @Override
  public void onPageSelected(int i) {
    //列表切换，关闭编辑状态
    if (activity.articleAdapter != null) {
      activity.articleAdapter.checkMode = false;
      activity.tvEdit.setText("编辑");
      activity.articleAdapter.notifyDataSetChanged();
    }
    if (activity.videoAdapter != null) {
      activity.videoAdapter.editMode = false;
      activity.tvEdit.setText("编辑");
      activity.videoAdapter.notifyDataSetChanged();
    }
    if (activity.courseAdapter != null) {
      activity.courseAdapter.inEditMode = false;
      activity.tvEdit.setText("编辑");
      activity.courseAdapter.notifyDataSetChanged();
    }
    // Clearing selectedIds keeps ids chosen on the old page from being applied on the new one.
    if (activity.selectedIds != null) {
      activity.selectedIds.clear();
    }
    // The edit panel is hidden on every page change, whatever the earlier mode was; unlike the
    // adapters, editDialog is not null-checked.
    activity.editDialog.setVisibility(View.GONE);
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }
}
