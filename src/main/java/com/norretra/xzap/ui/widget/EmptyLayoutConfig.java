/*
 * Holds the layout resource used for the empty state, page_empty by default; the setter returns
 * the same object so calls can be chained.
 */
package com.norretra.xzap.ui.widget;

import androidx.annotation.LayoutRes;

import com.norretra.xzap.R;

/**空布局配置类
 */
public class EmptyLayoutConfig {
    private int layoutResId = R.layout.page_empty;
    public int getLayoutResId() {
        return layoutResId;
    }
    public EmptyLayoutConfig setLayoutResId(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }
}
