/*
 * A Runnable that toggles the soft keyboard for the given activity when it runs, using the system
 * InputMethodManager.
 */
package com.norretra.xzap.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class DayPictureShowKeyboardTask implements Runnable {
  final DayPictureActivity activity;

  DayPictureShowKeyboardTask(DayPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // toggleSoftInput flips the keyboard's current state: it opens the keyboard if hidden, and
    // HIDE_NOT_ALWAYS lets a later toggle hide it again.
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
