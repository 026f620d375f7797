/*
 * Passes RadioGroup selection changes registered by onCheckChange to a RadioCallback. It supplies
 * the registering builder, the popup content view captured at registration, the group itself and
 * the newly checked id.
 */
package com.norretra.xzap.utils;

import android.view.View;
import android.widget.RadioGroup;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final PopupWindowBuilder.RadioCallback callback;
    final PopupWindowBuilder owner;
    final View view;

    RadioCheckedListener(PopupWindowBuilder popupWindowBuilder, PopupWindowBuilder.RadioCallback radioCallback, View selfView) {
        owner = popupWindowBuilder;
        callback = radioCallback;
        view = selfView;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        callback.onChecked(owner, view, radioGroup, id);
    }
}
