/*
 * Runnable posted 100 ms after the cover-edit popup opens. It toggles the soft keyboard through
 * InputMethodManager, showing it when hidden and hiding it when shown.
 */
package com.norretra.xzap.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputTask implements Runnable {
    final DayPictureActivity activity;

    ShowSoftInputTask(DayPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
