/*
 * Forwards a tap on the recharge dialog's left button to its current leftCallback, passing the
 * dialog so the callback can dismiss it.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

/**
 * 充值对话框向左点击监听类
 */
class RechargeDialogLeftClickListener implements View.OnClickListener {
    final RechargeDialog dialog;

    RechargeDialogLeftClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.leftCallback.onClick(dialog);
    }
}
