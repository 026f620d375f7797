// Stand-in for com.zzh.loading.LoadingView (not served): a progress overlay that show puts over a parent view and hide removes.
package com.zzh.loading;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView {
    private final ViewGroup parent;
    private final FrameLayout overlay;
    private final ProgressBar progress;

    public LoadingView(Activity activity) {
        this((ViewGroup) activity.findViewById(android.R.id.content));
    }

    protected LoadingView(ViewGroup parent) {
        this.parent = parent;
        overlay = new FrameLayout(parent.getContext());
        overlay.setBackgroundColor(Color.TRANSPARENT);
        overlay.setClickable(true);
        progress = new ProgressBar(parent.getContext());
        overlay.addView(progress, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    public void show() {
        if (overlay.getParent() == null) {
            parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    public void dismiss() {
        hide();
    }

    /** hide */
    public void a() {
        hide();
    }

    /** show */
    public void b() {
        show();
    }

    public static class Builder {
        private final Activity activity;
        private int loadingColorRes, backgroundColorRes, contentViewId = android.R.id.content;
        private boolean cancelable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder loadingColorRes(int colorRes) {
            loadingColorRes = colorRes;
            return this;
        }

        public Builder isCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder contentViewId(int id) {
            contentViewId = id;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        public LoadingView build() {
            LoadingView view = new LoadingView((ViewGroup) activity.findViewById(contentViewId));
            if (loadingColorRes != 0) {
                view.progress.setIndeterminateTintList(ColorStateList.valueOf(activity.getResources().getColor(loadingColorRes)));
            }
            if (backgroundColorRes != 0) view.overlay.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
            if (cancelable) view.overlay.setOnClickListener(v -> view.hide());
            return view;
        }
    }
}
