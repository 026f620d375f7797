/*
 * On click, starts the auxiliary view's player and then hides the auxiliary view.
 */
package com.norretra.xzap.live2.player;

import android.view.View;

class StartPlayClickListener implements View.OnClickListener {

	final PolyvPlayerAuxiliaryView auxiliaryView;
	
	StartPlayClickListener(PolyvPlayerAuxiliaryView auxiliaryView) {
		this.auxiliaryView=auxiliaryView;
	}
	
	@Override
	public void onClick(View v) {
		auxiliaryView.player.start();
		auxiliaryView.hide();
	}

}
