/*
 * Forwards a click on a view registered by onClickViews to an ItemClickCallback. It passes the
 * shared instance and the view captured at registration, and ignores the onClick argument. The
 * instance is read at click time, so it is null if DismissRunnable has already cleared it.
 */
package com.norretra.xzap.utils;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
    final PopupWindowBuilder.ItemClickCallback callback;
    final PopupWindowBuilder owner;
    final View view;

    PopupItemClickListener(PopupWindowBuilder popupWindowBuilder, PopupWindowBuilder.ItemClickCallback itemClickCallback, View clickedView) {
        this.owner = popupWindowBuilder;
        this.callback = itemClickCallback;
        this.view = clickedView;
    }

    @Override
    public void onClick(View v) {
        this.callback.onClick(PopupWindowBuilder.instance, this.view);
    }
}
