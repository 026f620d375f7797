// Stand-in for FlycoTabLayout's SlidingTabLayout (not served): tab titles joined to a ViewPager, with unread badges.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateSelection();
        }
    };
    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Tab titles come from the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        // FlycoTabLayout throws IllegalStateException when the ViewPager or its adapter is null;
        // here a null pager fails with a NullPointerException in a, and a null adapter just gives
        // no tabs.
        a(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // None of the library's title checks are made here. FlycoTabLayout throws
        // IllegalStateException for null or empty titles, or for a title count that differs from
        // the adapter's page count. Here null titles fall back to the page titles, and a mismatch
        // shows titles.length tabs.
        a(vp, titles);
    }

    /** setViewPager with explicit tab titles. */
    public void a(ViewPager vp, String[] titles) {
        viewPager = vp;
        this.titles = titles;
        currentTab = vp.getCurrentItem();
        vp.removeOnPageChangeListener(pageListener);
        vp.addOnPageChangeListener(pageListener);
        c();
    }

    /** notifyDataSetChanged: rebuilds the tabs. */
    public void c() {
        tabsContainer.removeAllViews();
        int count = titles != null ? titles.length
                : viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles != null ? titles[i] : viewPager.getAdapter().getPageTitle(i));
            tab.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            TextView msg = new TextView(getContext());
            msg.setBackgroundColor(Color.RED);
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(10);
            msg.setGravity(Gravity.CENTER);
            msg.setMinWidth(dp(8));
            msg.setMinHeight(dp(8));
            msg.setVisibility(View.GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            final int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
        updateSelection();
    }

    /**
     * Only toggles each title's selected state. The library also recolours the titles and draws
     * the sliding indicator, and this stub does neither.
     */
    private void updateSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0).setSelected(i == currentTab);
        }
    }

    private TextView msgView(int position) {
        return position < tabsContainer.getChildCount()
                ? (TextView) ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1) : null;
    }

    /** showMsg: a count badge on the tab; 0 shows a plain dot. */
    public void a(int position, int num) {
        // A position past the last tab is ignored here, where FlycoTabLayout clamps it to the last
        // tab.
        TextView msg = msgView(position);
        if (msg == null) return;
        msg.setText(num > 0 ? String.valueOf(num) : "");
        msg.setVisibility(View.VISIBLE);
    }

    /** setMsgMargin: moves the tab's badge right by leftPadding dp and up by bottomPadding dp. */
    public void a(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgView(position);
        if (msg == null) return;
        msg.setTranslationX(dp(leftPadding));
        msg.setTranslationY(-dp(bottomPadding));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
