// Stand-in for the Polyv live SDK's LongBufferingTimer (not served): reports a buffering that lasts, after a delay and
// then every period, until cancelled.
package com.easefun.polyvsdk.live.video;

import android.os.Handler;
import android.os.Looper;

public class LongBufferingTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long delay, period;
    private OnFinishListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onFinish();
            if (period > 0) handler.postDelayed(this, period);
        }
    };

    public LongBufferingTimer setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public LongBufferingTimer setPeriod(long period) {
        this.period = period;
        return this;
    }

    public LongBufferingTimer setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        cancel();
        handler.postDelayed(tick, delay);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
