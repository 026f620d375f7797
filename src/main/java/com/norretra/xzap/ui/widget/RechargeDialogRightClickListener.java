/*
 * Forwards a tap on the recharge dialog's right button to its current rightCallback, passing the
 * dialog so the callback can dismiss it.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

/**充值对话框向右点击监听类
 */
class RechargeDialogRightClickListener implements View.OnClickListener {
    final RechargeDialog dialog;

    RechargeDialogRightClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.rightCallback.onClick(dialog);
    }
}
