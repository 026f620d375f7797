/*
 * Runs messages on the handler's thread against the media controller: what 12 hides it, 13 shows
 * the controller, 14 shows the popup, and any other code is ignored.
 */
package com.norretra.xzap.live2.player;

import android.os.Handler;
import android.os.Message;

class MediaControllerHandler extends Handler {

	final PolyvPlayerMediaController mediaController;
	
	MediaControllerHandler(PolyvPlayerMediaController mediaController) {
		this.mediaController=mediaController;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 12:
			mediaController.hide();
			break;
		case 13:
			mediaController.showController();
			break;
		case 14:
			mediaController.showPopup();
			break;
		default:
			break;
		}
	}

}
