/*
 * On a double touch of a StickTextView, opens a bottom dialog whose editor is prefilled with the
 * current text. The done button's StickTextConfirmListener receives this listener, the
 * StickTextView, the editor and the dialog.
 */
package com.norretra.xzap.ui.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.norretra.xzap.R;
import com.norretra.xzap.ui.widget.StickTextView;

class TextEditPopupListener implements StickTextView.OnDoubleTouchListener {
  final MakePosterDetailActivity activity;

  TextEditPopupListener(MakePosterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDoubleTouch(StickTextView stickTextView, String str) {
    View inflate = LayoutInflater.from(activity).inflate(R.layout.item_make_poster_text_pop, null);
    final EditText editText = (EditText) inflate.findViewById(R.id.et_content);
    final Button btn_done = (Button) inflate.findViewById(R.id.done);
    editText.setText(str);

    // The dialog window spans the full width at the bottom of the screen and is only as tall as
    // its content.
    final Dialog dialog = new Dialog(activity, R.style.MakePosterTextEditDialogStyle);
    dialog.setContentView(inflate);
    Window window = dialog.getWindow();
    window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    dialog.show();
    // Focus is requested after show, so the editor is focused inside the dialog once it is
    // visible.
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.requestFocus();

    //  确认按钮
    btn_done.setOnClickListener(new StickTextConfirmListener(this, stickTextView,  editText, dialog));
  }
}
