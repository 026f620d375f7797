/*
 * Forwards touches on the media view to the controller's pptTouchListener together with the
 * container's measured width, and returns that listener's result; with no listener it returns
 * false, so the touch is not consumed.
 */
package com.norretra.xzap.live2.player;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

class MediaTouchListener implements View.OnTouchListener {

	final PolyvPlayerMediaController mediaController;
	final ViewGroup container;
	
	MediaTouchListener(PolyvPlayerMediaController mediaController, ViewGroup container) {
		this.mediaController=mediaController;
		this.container=container;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// The width is read on every touch, so it reflects the latest layout pass.
		if(mediaController.pptTouchListener!=null)
			return mediaController.pptTouchListener.onPPTLiveTranTouchEvent(motionEvent, container.getMeasuredWidth());
		else
			return false;
	}

}
