/*
 * Limits an EditText to maxLength characters, enables the confirm button when there is text or the
 * image is visible, and shows a "count/max" counter. onTextChanged records the latest text, and
 * afterTextChanged acts on it.
 */
package com.norretra.xzap.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

class LengthLimitTextWatcher implements TextWatcher {
  final DayPictureActivity activity;
  final EditText editText;
  final ImageView imageView;
  final Button confirmButton;
  final int maxLength;
  final TextView countView;
  private int selectionStart;
  private int selectionEnd;
  private CharSequence lastText;

  LengthLimitTextWatcher(DayPictureActivity activity, EditText editText, ImageView imageView, Button confirmButton, int maxLength, TextView countView) {
    this.activity = activity;
    this.editText = editText;
    this.imageView = imageView;
    this.confirmButton = confirmButton;
    this.maxLength = maxLength;
    this.countView = countView;
    selectionStart = 0;
    selectionEnd = 0;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  /**
   * lastText is what afterTextChanged measures, so this must run first, which the TextWatcher
   * callback order provides.
   */
  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    //  每次改变保存一下当前的新值
    lastText = charSequence;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    selectionStart = editText.getSelectionStart();
    selectionEnd = editText.getSelectionEnd();
    if (lastText.length() > 0 || imageView.getVisibility() == View.VISIBLE) {   //  有输入
      confirmButton.setEnabled(true);
    } else {    //  没有输入
      confirmButton.setEnabled(false);
    }

    // Over the limit, the character just before the caret is deleted and the text is reset, which
    // runs this watcher again on the shortened text.
    if (lastText.length() > maxLength) {
      editable.delete(selectionStart - 1, selectionEnd);
      int tempSelection = selectionEnd;
      editText.setText(editable);
      editText.setSelection(tempSelection);
    }

    // For example, 15 characters with maxLength 30 shows "15/30".
    countView.setText(lastText.length() + "/" + maxLength);
  }
}
