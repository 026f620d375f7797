// Stand-in for ijkplayer's IjkMediaPlayer (not served): a player with a clock and no media.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;

/**
 * The media stream is a host: this player decodes nothing and plays no sound or picture. It keeps the clock the app
 * reads: every source counts as DURATION_MS long (a stand-in has no media to measure), prepareAsync reports
 * onPrepared on the main looper, start() advances the position with SystemClock.uptimeMillis(), pause()/stop() hold
 * it, seekTo() moves it and reports onSeekComplete, and at the end it reports onCompletion (or starts over when
 * looping; start() after the end starts over too).
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_INFO = 4;
    /** The length every source is taken to have, in milliseconds. */
    public static final long DURATION_MS = 60_000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable end = this::reachEnd;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private long position;
    private long startedAt;

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setOption(int category, String name, long value) {
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        main.post(() -> {
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (playing) return;
        if (position >= DURATION_MS) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        main.postDelayed(end, DURATION_MS - position);
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
        main.removeCallbacks(end);
    }

    public void stop() {
        pause();
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(msec, DURATION_MS));
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            main.removeCallbacks(end);
            main.postDelayed(end, DURATION_MS - position);
        }
        main.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(DURATION_MS, position + SystemClock.uptimeMillis() - startedAt);
    }

    public long getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    private void reachEnd() {
        playing = false;
        position = DURATION_MS;
        if (looping) {
            start();
        } else if (onCompletion != null) {
            onCompletion.onCompletion(this);
        }
    }

    public void reset() {
        main.removeCallbacksAndMessages(null);
        dataSource = null;
        prepared = false;
        playing = false;
        position = 0;
    }

    public void release() {
        reset();
        onPrepared = null;
        onCompletion = null;
        onSeekComplete = null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void setVolume(float left, float right) {
    }

    public void setSurface(Surface surface) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    // The stand-in never buffers, changes size, fails, has info to give or timed text: these listeners are not called.
    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
    }
}
