package com.norretra.xzap.live2.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 播放出错: the layer shown when the live play fails; a tap hides it and asks the listener to try again.
 */
public class PolyvPlayerPlayErrorView extends FrameLayout {
    OnRetryListener listener;

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new PlayErrorClickListener(this));
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
