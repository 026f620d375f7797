/*
 * Deletes the captured history entry when the dialog's first action fires, through the adapter of
 * the originating DeleteClickListener; the other two actions do nothing.
 */
package com.norretra.xzap.ui.adapter;

import com.norretra.xzap.utils.DialogUtils;

class DeleteConfirmCallback implements DialogUtils.OnTripleActionListener {
 final DeleteClickListener wrapper;

 DeleteConfirmCallback(DeleteClickListener arg1) {
  super();
  this.wrapper = arg1;
 }

 public void onAction1() {
  this.wrapper.host.removeHistoryItem(this.wrapper.position);
     }

 public void onAction2() {
  }

 public void onAction3() {
  }
}
