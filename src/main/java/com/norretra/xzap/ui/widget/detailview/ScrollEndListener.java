/*
 * Single-method callback interface whose onScrollEnd takes no arguments.
 */
package com.norretra.xzap.ui.widget.detailview;

public interface ScrollEndListener {
    void onScrollEnd();
}
