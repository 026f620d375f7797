/*
 * Resets the media controller's popup state when its popup window is dismissed.
 */
package com.norretra.xzap.live2.player;

import android.widget.PopupWindow;

class ControllerDismissListener implements PopupWindow.OnDismissListener {

	final PolyvPlayerMediaController mediaController;
	
	ControllerDismissListener(PolyvPlayerMediaController mediaController) {
		this.mediaController=mediaController;
	}
	
    @Override
    public void onDismiss() {
    	mediaController.popupWindow = null;
    	// Message 14 makes MediaControllerHandler call showPopup, so dropping queued ones stops a
    	// pending message from reopening the popup.
    	mediaController.handler.removeMessages(14);
    }

}
