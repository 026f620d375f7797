/*
 * Asks for confirmation before deleting one search-history entry, then hands the result to
 * DeleteConfirmCallback.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

import com.norretra.xzap.utils.DialogUtils;

class DeleteClickListener implements View.OnClickListener {
 final int position;
 final SearchHistoryAdapter host;

 DeleteClickListener(SearchHistoryAdapter arg1, int arg2) {
  super();
  this.host = arg1;
  this.position = arg2;
 }

 public void onClick(View arg6) {
  // The position is captured when the listener is built, so the callback removes that index even
  // if the list changed meanwhile.
  DialogUtils.showCheckboxDialog(this.host.activity, "删除提醒", "确认需要删除该条记录吗？", "取消", "确认", false, new DeleteConfirmCallback(this));
     }
}
