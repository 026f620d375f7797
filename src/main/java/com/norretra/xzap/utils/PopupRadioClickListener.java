/*
 * Forwards a click on a view registered by onClickItem to a RadioCallback. It passes the
 * registering builder and the content view captured at registration, with a null radio group and
 * -1 as the checked id, because a plain click has no selection.
 */
package com.norretra.xzap.utils;

import android.view.View;

class PopupRadioClickListener implements View.OnClickListener {
    final PopupWindowBuilder.RadioCallback callback;
    final PopupWindowBuilder owner;
    final View view;

    PopupRadioClickListener(PopupWindowBuilder popupWindowBuilder,
                            PopupWindowBuilder.RadioCallback radioCallback,
                            View view) {
        owner = popupWindowBuilder;
        callback = radioCallback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        callback.onChecked(owner, view, null, -1);
    }
}
