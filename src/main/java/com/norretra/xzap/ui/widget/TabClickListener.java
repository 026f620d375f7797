/*
 * Finds the clicked tab's index among the tab container's children and, if it differs from the
 * view pager's current page, switches to it and reports the selection to the optional listener;
 * clicking the current tab reports a reselect instead.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final FixSlidingTabLayout tabLayout;

    TabClickListener(FixSlidingTabLayout layout) {
        this.tabLayout = layout;
    }

    @Override
    public void onClick(View v) {
        int i = this.tabLayout.tabContainer.indexOfChild(v);
        // A view not in the container gives -1 and the click is ignored.
        if (i != -1) {
            if (this.tabLayout.viewPager.getCurrentItem() != i) {
                // snapOnClick jumps to the page without the smooth scroll.
                if (this.tabLayout.snapOnClick) {
                    this.tabLayout.viewPager.setCurrentItem(i, false);
                } else {
                    this.tabLayout.viewPager.setCurrentItem(i);
                }
                if (this.tabLayout.tabSelectListener != null) {
                    this.tabLayout.tabSelectListener.onTabSelected(i);
                }
            } else if (this.tabLayout.tabSelectListener != null) {
                this.tabLayout.tabSelectListener.onTabReselected(i);
            }
        }
    }
}
