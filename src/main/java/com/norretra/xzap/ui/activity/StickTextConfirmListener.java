/*
 * Confirm handler for the text-edit dialog. It copies the EditText's current text into the chosen
 * StickTextView and then closes the dialog.
 */
package com.norretra.xzap.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norretra.xzap.ui.widget.StickTextView;

class StickTextConfirmListener implements View.OnClickListener {
  final TextEditPopupListener outer;

  final StickTextView view;

  final EditText text;

  final Dialog dialog;

  StickTextConfirmListener(TextEditPopupListener outer, StickTextView view, EditText text,
      Dialog dialog) {
    this.outer = outer;
    this.view = view;
    this.text = text;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The text is read before dismissal, while the dialog is still open. Whatever the field holds,
    // including an empty string, replaces the sticker's text without any check.
    view.setText(text.getText().toString());
    dialog.dismiss();
  }
}
