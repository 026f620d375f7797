/*
 * A PopupWindow with a chainable configuration API built around one shared static instance.
 * getInstance creates or reuses that instance per Context, and each setter applies its setting and
 * returns the instance. Content must be set with inflateLayout or useContentView before calling
 * the bind and click methods, because they look up views in it. The helper listener classes in
 * this package dismiss the shared instance. dimWindow pairs window dimming with a listener that
 * restores it. dismissAfter posts a delayed dismissal that also clears the instance.
 */
package com.norretra.xzap.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

/**
 * PopupWindow构建者类
 */
public class PopupWindowBuilder extends PopupWindow {
    /**
     * Package-visible so the listeners and DismissRunnable can read and clear it; it is replaced
     * whenever getInstance gets a different Context.
     */
    static PopupWindowBuilder instance;
    /**
     * Set only by the Context constructor. It stays null with the View constructor, which makes
     * inflateLayout throw and makes DismissRunnable skip the dismissal.
     */
    Context context;

    public PopupWindowBuilder(Context context) {
        super(context);
        this.context = context;
    }

    public PopupWindowBuilder(View contentView) {
        super(contentView);
    }

    /**
     * 供外部调用的单例获取
     */
    public static PopupWindowBuilder getInstance(@androidx.annotation.NonNull Context context) {
        // The NonNull annotation is not enforced at runtime, so null is rejected explicitly here.
        if (context == null) {
            throw new IllegalArgumentException("上下文不能为空");
        }
        // Contexts are compared by reference, so a different Activity, even of the same class,
        // gets a new popup, and the old one is dismissed first.
        if (instance == null || instance.context != context) {
            synchronized (PopupWindowBuilder.class) {
                if (instance == null || instance.context != context) {
                    dismissCurrentIfShowing();
                    instance = new PopupWindowBuilder(context);
                }
            }
        }
        // Runs on every call, so getting the instance also hides a popup that is already showing.
        dismissCurrentIfShowing();
        return instance;
    }

    /**
     * 在展示之前最好先隐藏显示中得实例
     */
    static void dismissCurrentIfShowing() {
        if (instance != null)
            if (instance.isShowing())
                instance.dismiss();
    }

    /**
     * 外部调用，隐藏弹窗
     */
    public static void dismissCurrent() {
        if (instance != null)
            instance.dismiss();
    }

    public static boolean isCurrentShowing() {
        if (instance == null)
            return false;
        if (instance.isShowing())
            return true;
        return false;
    }
    /**
     * Applies the setting to this but returns the static instance, so on a builder created with
     * new, the next chained calls go to the shared popup instead.
     */
    public PopupWindowBuilder animStyle(int style) {
        setAnimationStyle(style);
        return instance;
    }

    public PopupWindowBuilder backgroundImage(Drawable drawable) {
        setBackgroundDrawable(drawable);
        return instance;
    }

    /**
     * Nothing is bound if there is no content view yet or the id is not found in it.
     */
    public <T extends View> PopupWindowBuilder bindView(int viewId, ViewBinder<T> binder) {
        View contentView = getContentView();
        if (contentView != null) {
            T view = contentView.findViewById(viewId);
            if (view != null) {
                binder.bind(view);
            }
        }
        return instance;
    }

    public <T extends View> PopupWindowBuilder bindViews(ViewIndexBinder<T> binder, Integer... viewIds) {
        View contentView = getContentView();
        if (contentView != null) {
            for (int viewId : viewIds) {
                T view = null;
                view = contentView.findViewById(viewId);
                if (view != null) {
                    // The binder receives the view id as its position argument, not the loop
                    // index.
                    binder.bindIndexed(view, viewId);
                }
            }
        }
        return instance;
    }

    public void showAt(View locationView, int gravity, int xOffset, int yOffset) {
        if (locationView.getContext() != null) {
            // Does nothing when the anchor view is not shown; exceptions from showAtLocation are
            // printed, not thrown.
            if (locationView.isShown()) {
                try {
                    showAtLocation(locationView, gravity, xOffset, yOffset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * dim becomes the activity window's alpha. The dismiss listener set on the shared instance
     * replaces any earlier one and resets alpha to 1.0 when the popup closes.
     */
    public PopupWindowBuilder dimWindow(Activity activity, Float dim) {
        WindowManager.LayoutParams windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = dim;
        activity.getWindow().setAttributes(windowParams);
        instance.setOnDismissListener(new DimDismissListener(this, activity));
        return instance;
    }

    public PopupWindowBuilder dismissAfter(long time) {
        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one; time is in milliseconds.
        new Handler().postDelayed(new DismissRunnable(this), time);
        return instance;
    }

    /**
     * 点击指定View时隐藏弹窗
     *
     * @param view onClickView
     */
    public PopupWindowBuilder dismissOnClick(View view) {
        if (view != null) {
            view.setOnClickListener(new PopupCloseClickListener(this));
        }
        return instance;
    }

    /**
     * 点击弹窗中指定ID的View时隐藏弹窗
     *
     * @param viewId onClick view
     */
    public PopupWindowBuilder dismissOnClickId(int viewId) {
        View contentView = getContentView();
        if (contentView != null) {
            View view = contentView.findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(new PopupDismissClickListener(this));
            }
        }
        return instance;
    }

    public PopupWindowBuilder focus(boolean focus) {
        setFocusable(focus);
        return instance;
    }

    /**
     * 点击弹窗中指定ID的View时回调
     */
    public PopupWindowBuilder onClickItem(int viewId, RadioCallback callback) {
        View contentView = getContentView();
        if (contentView != null) {
            View view = contentView.findViewById(viewId);
            if (view != null) {
                // The callback gets the whole content view as its self argument, not the clicked
                // view.
                view.setOnClickListener(new PopupRadioClickListener(this, callback, contentView));
            }
        }
        return instance;
    }

    /**
     * 为弹窗中多个ID的View设置点击回调
     */
    public PopupWindowBuilder onClickViews(ItemClickCallback callback, @org.jetbrains.annotations.NotNull Integer... viewIds) {
        View contentView = getContentView();
        // Requires a content view and requires every id to resolve in it, since the results are
        // used without null checks.
        for (int i = 0; i < viewIds.length; i++) {
            View view = contentView.findViewById(viewIds[i]);
            view.setOnClickListener(new PopupItemClickListener(this, callback, view));
        }
        return instance;
    }

    public PopupWindowBuilder onCheckChange(int viewId, RadioCallback callback) {
        View contentView = getContentView();
        if (contentView != null) {
            View view = contentView.findViewById(viewId);
            // Only a RadioGroup gets a listener; a view of any other type is skipped silently.
            if (view != null && view instanceof RadioGroup) {
                ((RadioGroup) view).setOnCheckedChangeListener(new RadioCheckedListener(this, callback, contentView));
            }
        }
        return instance;
    }

    public PopupWindowBuilder inflateLayout(int layoutId) {
        // 0 is never a valid resource id, so it is rejected before inflating.
        if (layoutId == 0)
            throw new IllegalArgumentException("资源id找不到");
        View inflateView;
        // With a null context, as after the View constructor, inflateView stays null and the
        // method throws.
        if (context != null)
            inflateView = View.inflate(context, layoutId, null);
        else
            inflateView = null;
        if (inflateView == null)
            throw new IllegalArgumentException("资源不存在");
        setContentView(inflateView);
        return instance;
    }

    public PopupWindowBuilder inputMethod(int mode) {
        setInputMethodMode(mode);
        return instance;
    }

    public PopupWindowBuilder outsideTouch(boolean touchable) {
        this.setOutsideTouchable(touchable);
        return instance;
    }

    /**
     * Takes pixel sizes or LayoutParams constants such as WRAP_CONTENT.
     */
    public PopupWindowBuilder size(int width, int hight) {
        this.setWidth(width);
        this.setHeight(hight);
        return instance;
    }

    public PopupWindowBuilder softInput(int mode) {
        this.setSoftInputMode(mode);
        return instance;
    }

    public PopupWindowBuilder useContentView(View contentView) {
        if (contentView == null)
            throw new IllegalArgumentException("view找不到");
        this.setContentView(contentView);
        return instance;
    }

    public interface ItemClickCallback {
        void onClick(PopupWindow popup, @androidx.annotation.Nullable View self);
    }

    /**
     * Used for both plain clicks and check changes; for plain clicks, radioGroup is null and
     * checkedId is -1.
     */
    public interface RadioCallback {
        void onChecked(PopupWindow popup, @androidx.annotation.Nullable View self, @androidx.annotation.Nullable RadioGroup radioGroup, int checkedId);
    }

    public interface ViewBinder<T extends View> {
        void bind(T view);
    }

    /**
     * position receives the view id passed to bindViews.
     */
    public interface ViewIndexBinder<T extends View> {
        void bindIndexed(T view, int position);
    }
}
