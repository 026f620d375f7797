/*
 * Drives the guide pager's extras. The start button shows only on the last page, the point row
 * hides when scrolling onto that page, and the red point slides by pointDistance times the scroll
 * progress.
 */
package com.norretra.xzap.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
  final GuideActivity activity;

  GuidePageChangeListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // 判断页面是否到了最后一页
    if (position == activity.pointViews.size() - 1) {
      activity.startButton.setVisibility(View.VISIBLE);
    } else {
      activity.startButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /**
   * The red point's left margin is (pointDistance * positionOffset) + position * pointDistance;
   * with pointDistance 40 and position 1 at offset 0.5 it is 20 + 40 = 60.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // With four pages, position 2 past offset 0.1 hides the points; position 3 at rest matches
    // neither branch, so visibility stays as it was.
    if (position >= activity.pointViews.size() - 2 && positionOffset > 0.1) {
      activity.pointContainer.setVisibility(View.GONE);
      activity.redPoint.setVisibility(View.GONE);
    } else if (position <= activity.pointViews.size() - 2) {
      activity.pointContainer.setVisibility(View.VISIBLE);
      activity.redPoint.setVisibility(View.VISIBLE);
    }
    Log.e("距离", "onPageScrolled: " + position + "--" + positionOffset + "--" + positionOffsetPixels);
    //从左到右是0 --1 。所以positionOffset是0-1的变化
    int len = (int) (activity.pointDistance * positionOffset) + position * activity.pointDistance;
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.redPoint.getLayoutParams();// 获取当前布局的参数
    params.leftMargin = len;// 设置左边距
    activity.redPoint.setLayoutParams(params);// 重新给小红点设置布局参数

  }
}
