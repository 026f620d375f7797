/*
 * Click handler that restarts playback on the auxiliary view. When playInfo is set, it records the
 * play with value 1 and plays that item's address URL; otherwise it plays a non-null playUrl, and
 * with neither it does nothing.
 */
package com.norretra.xzap.live2.player;

import android.view.View;

import com.norretra.xzap.common.helper.PlayRecordHelper;

class AuxiliaryClickListener implements View.OnClickListener {

	final PolyvPlayerAuxiliaryView auxiliaryView;
	
	AuxiliaryClickListener(PolyvPlayerAuxiliaryView auxiliaryView) {
		this.auxiliaryView=auxiliaryView;
	}
	@Override
	public void onClick(View v) {
		if(auxiliaryView.playInfo!=null){
			PlayRecordHelper.recordPlay(auxiliaryView.playInfo, 1);
			auxiliaryView.play(auxiliaryView.playInfo.getAddrUrl());
		}else if(auxiliaryView.playUrl!=null){
			auxiliaryView.play(auxiliaryView.playUrl);
		}
	}

}
