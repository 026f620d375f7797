/*
 * Clears all search history when the confirmation dialog's first action fires; the other two
 * actions do nothing.
 */
package com.norretra.xzap.ui.adapter;

import com.norretra.xzap.utils.DialogUtils;

class RefreshCallback implements DialogUtils.OnTripleActionListener {
 final SearchHistoryAdapter host;

 RefreshCallback(SearchHistoryAdapter arg1) {
  super();
  this.host = arg1;
 }

 public void onAction1() {
  this.host.clearHistory();
 }

 public void onAction2() {
 }

 public void onAction3() {
 }
}
