/*
 * A RecyclerView whose touch events pass first through the ListViewTouchHelper that
 * DetailScrollView attaches after inflation.
 */
package com.norretra.xzap.ui.widget.detailview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 详情页里的列表：滑到顶部后继续下拉时交给外层 DetailScrollView。
 */
public class DetailRecyclerView extends RecyclerView {
    private ListViewTouchHelper touchHelper;

    public DetailRecyclerView(Context context) {
        super(context);
    }

    public DetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setTouchHelper(ListViewTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When the helper returns false, the event counts as consumed and the list skips it. With
        // no helper, the list behaves normally.
        if (touchHelper != null && !touchHelper.onTouchEvent(e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }
}
