/*
 * Frame layout that shows one of its known views at a time: either the content view declared in
 * XML or a status layout such as the empty page. Views are kept in a map keyed by view id or
 * layout resource id. Status layouts are inflated on first request, hidden and added as children.
 * Each show call hides every known view before making the chosen one visible.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import java.util.HashMap;
import java.util.Map;

/**多种状态布局
 */
public class MultipleStatusLayout extends FrameLayout {

    private LayoutInflater inflater;
    private int emptyViewResId;
    private View.OnClickListener retryClickListener;

    private int contentViewId;
    /**
     * Keys are the content view's id and the resource ids of inflated status layouts.
     */
    private Map<Integer, View> viewMap = new HashMap<Integer, View>();
    public EmptyLayoutConfig statusConfig = new EmptyLayoutConfig();

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        // Read once here, so changing statusConfig afterwards does not change the empty layout;
        // setmEmptyViewResId does.
        emptyViewResId = statusConfig.getLayoutResId();
    }

    private View getOrInflateView(int layoutId) {
        if (viewMap.containsKey(layoutId)) {
            return viewMap.get(layoutId);
        } else {
            // Inflating with this layout as parent but without attaching gives the view this
            // layout's LayoutParams before addView.
            View view = inflater.inflate(layoutId, this, false);
            view.setVisibility(GONE);
            // Only views inflated after setOnRetryClickListener get the listener; views already
            // cached keep what they had.
            if (retryClickListener != null) {
                view.setOnClickListener(retryClickListener);
            }
            addView(view);
            viewMap.put(layoutId, view);
            return view;
        }
    }

    private void setContentView(View view) {
        // A content view without an id reports View.NO_ID, and that value then serves as its key.
        contentViewId = view.getId();
        viewMap.put(contentViewId, view);
    }

    public final void showContent() {
        // When no content view is registered, for example when the XML had no children, every
        // known view is hidden and nothing is shown.
        if (!viewMap.containsKey(contentViewId)) {
            for (View v : viewMap.values()) {
                v.setVisibility(GONE);
            }
            return;
        }
        showStatusView(contentViewId);
    }
    public final void showEmpty() {
        showStatusView(emptyViewResId);
    }

    private void showStatusView(int id) {
        for (View v : viewMap.values()) {
            v.setVisibility(GONE);
        }
        View view = getOrInflateView(id);
        view.setVisibility(VISIBLE);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (getChildCount() == 0) {
            return;//这里不加内容布局了
        }
        // Only the first XML child is kept as content; any further children are removed.
        if (getChildCount() > 1) {
            removeViews(1, getChildCount() - 1);
        }
        setContentView(getChildAt(0));
    }

    public void setOnRetryClickListener(OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    public void setmEmptyViewResId(@LayoutRes int emptyViewResId) {
        this.emptyViewResId = emptyViewResId;
    }
}
