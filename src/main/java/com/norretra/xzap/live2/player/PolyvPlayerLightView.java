package com.norretra.xzap.live2.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 亮度提示: the brightness overlay of the live player. Only a left-side swipe shows it, and the player screen sets no
 * listener for that swipe, so the screen only ever hides it.
 */
public class PolyvPlayerLightView extends FrameLayout {

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
