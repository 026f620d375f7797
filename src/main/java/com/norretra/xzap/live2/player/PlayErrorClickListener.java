/*
 * On click, hides the play error view first and then asks its listener, when one is set, to retry
 * playback.
 */
package com.norretra.xzap.live2.player;

import android.view.View;

class PlayErrorClickListener implements View.OnClickListener {

	final PolyvPlayerPlayErrorView playErrorView;
	
	PlayErrorClickListener(PolyvPlayerPlayErrorView playErrorView) {
		this.playErrorView=playErrorView;
	}
	
	@Override
	public void onClick(View view) {
		playErrorView.hide();
		if (playErrorView.listener != null) {
			playErrorView.listener.onRetry();
		}
	}

}
