/*
 * Forwards a tap on the dialog's right button to its current rightCallback, passing the dialog so
 * the callback can dismiss it.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

/**通用对话框向右点击监听类
 */
class CommonDialogRightClickListener implements View.OnClickListener {
    final CommonDialog dialog;

    CommonDialogRightClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.rightCallback.onClick(dialog);
    }
}
