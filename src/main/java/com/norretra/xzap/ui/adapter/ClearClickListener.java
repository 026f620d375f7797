/*
 * Forwards a click to the adapter's showClearDialog, so a view can open the clear-history
 * confirmation dialog.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
 final SearchHistoryAdapter host;

 ClearClickListener(SearchHistoryAdapter arg1) {
  super();
  this.host = arg1;
 }

 public void onClick(View arg2) {
  this.host.showClearDialog();
     }
}
