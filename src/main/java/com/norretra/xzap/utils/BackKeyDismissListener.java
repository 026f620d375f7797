/*
 * Dismisses a dialog whenever a back-key event reaches it, on press and release alike, and returns
 * false so normal key handling continues.
 */
package com.norretra.xzap.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
        }
        return false;
    }
}
