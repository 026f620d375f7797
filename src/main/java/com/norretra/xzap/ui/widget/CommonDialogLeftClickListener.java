/*
 * Forwards a tap on the dialog's left button to its current leftCallback, passing the dialog so
 * the callback can dismiss it.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;

/**通用对话框向左点击监听类
 */
class CommonDialogLeftClickListener implements View.OnClickListener {
    final CommonDialog dialog;

    CommonDialogLeftClickListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.leftCallback.onClick(dialog);
    }
}
