/*
 * Measures, once after the first layout, the horizontal gap between the guide's first two
 * indicator points; GuidePageChangeListener uses that gap to move the red point.
 */
package com.norretra.xzap.ui.activity;

import android.view.ViewTreeObserver;

class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final GuideActivity activity;

  GuideLayoutListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // 移除视图树的监听器
    activity.redPoint.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // 获取两个点的距离
    activity.pointDistance = activity.pointContainer.getChildAt(1).getLeft() - activity.pointContainer.getChildAt(0).getLeft();

  }
}
