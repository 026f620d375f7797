/*
 * Holds one weighted TextView per ViewPager page in a horizontal container. A page-change listener
 * passes the selected page to updateTabs, which records currentTab, recolors the titles and
 * invalidates. The invalidate makes onDraw paint a 2dp bar under that tab. setViewPager must run
 * before setCurrentTab, which only moves the pager and lets the listener update the tabs.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * 与 ViewPager 联动的标签栏：标签平分宽度，选中的标签变色并在下面画指示线。
 */
public class FixSlidingTabLayout extends HorizontalScrollView {

    public interface OnTabSelectListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

    LinearLayout tabContainer;
    ViewPager viewPager;
    boolean snapOnClick;
    OnTabSelectListener tabSelectListener;
    private final Paint indicatorPaint = new Paint();
    private int currentTab;

    public FixSlidingTabLayout(Context context) {
        this(context, null);
    }

    public FixSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to the scroll view's width so that weight-1 tabs
        // share it evenly. setWillNotDraw(false) keeps onDraw running.
        setFillViewport(true);
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.parseColor("#D7AB6F"));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        tabContainer.removeAllViews();
        // A pager without an adapter yields no tabs, and missing titles show as empty text.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setOnClickListener(new TabClickListener(this));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Colors the tabs for the pager's current page right away, without waiting for a page
        // change.
        updateTabs(viewPager.getCurrentItem());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // When snapOnClick is true, the pager jumps without animation.
        viewPager.setCurrentItem(currentTab, !snapOnClick);
    }

    private void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            ((TextView) tabContainer.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#D7AB6F") : Color.parseColor("#333333"));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabContainer.getChildAt(currentTab);
        // An index with no matching tab, such as 0 on an empty bar, draws nothing.
        if (tab != null) {
            // At density 3 the bar is 6 px tall, flush with the bottom edge.
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
