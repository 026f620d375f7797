/*
 * Plays audio from a shared playlist through one IjkMediaPlayer and reports state, progress and
 * buffering to a single MediaServiceCallbacks object. Track changes go through the playlist: pick
 * an index, make it current, hand its URL to playUrl, then post a sticky track-info event. The
 * player is prepared asynchronously, and onPrepared then decides whether to start or stay paused,
 * based on imageState. A handler loop polls the position every 300 ms while playState is not
 * NORMAL. setCallback must be called before any method that reaches the callback.
 */
package com.norretra.xzap.service.media;

import android.os.Handler;
import android.os.Message;

import com.norretra.xzap.bean.MusicTipDataModel;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放管理器
 */

public class AudioPlayerManager implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnPreparedListener{


    /**
     * Created lazily on the first getInstance call, so the player and handler are built at that
     * moment.
     */
    private static AudioPlayerManager instance = null;
    private IjkMediaPlayer player;

    /**
     * Records the user's play/pause intent: when it is IMAGE_PLAY, onPrepared leaves the freshly
     * prepared track paused; when it is IMAGE_PAUSE, onPrepared starts playback.
     */
    private ButtonState imageState = ButtonState.IMAGE_PAUSE;

    /** 当前状态 */
    private PlayState playState = PlayState.NORMAL;

    /**
     * Never null-checked, so it has to be set through setCallback before any playback, seek or
     * player event reaches this class.
     */
    private MediaServiceCallbacks callback;

    /** 用于进度定时器更新当前进度 */
    private PlayerHandler handler;

    /**
     * The same PlaybackQueue singleton that other code fills; every index and URL lookup here
     * reads its current queueType.
     */
    private PlaybackQueue playlist;

    /**
     * 使用单例的方式访问，保证每次都操作的是同一个对象
     */
    public static AudioPlayerManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (instance == null) {
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 声明是一个枚举，代表了播放器的状态
     */
    public enum PlayState {START, PAUSE, BUFFERING, NORMAL}

    public enum ButtonState {IMAGE_PLAY, IMAGE_PAUSE}


    public PlayState getPlayState() {
        return playState;
    }

    public IjkMediaPlayer getPlayer(){
        return player;
    }

    private class PlayerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // What 0 means: it is the only message the timer sends. Each one reports progress once
            // and then queues the next one 300 ms later, so the loop stops by itself once
            // playState returns to NORMAL.
            if (msg.what == 0) {
                reportProgress();

                if (playState != PlayState.NORMAL)
                    handler.sendEmptyMessageDelayed(0, 300);
            }
        }
    }


    /**
     * 初始化
     */
    private AudioPlayerManager() {
        // The handler is created on the constructing thread's looper, so progress callbacks arrive
        // on that thread.
        initPlayer();
        handler = new PlayerHandler();
        playlist = PlaybackQueue.getInstance();
    }

    private void initPlayer(){
        if (player == null) {
            //准备播放器
            player = new IjkMediaPlayer();
            // Only the prepared, completion and buffering listeners are registered here.
            player.setLooping(false);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnBufferingUpdateListener(this);
        }
    }

    /**
     * 播放前一首
     */
    private void playPrevious() {
        // Wraps around the list, so from index 0 it moves to the last item. A course item whose
        // play flag is false makes the method return before any state changes.
        int nextIndex = playlist.getPreviousIndex();
        if (!playlist.isPlayable(nextIndex)) return;

        playlist.setCurrentIndex(nextIndex);
        String url = playlist.getAudioUrlAt(nextIndex);
        playUrl(url);
        //发送当前播放信息
        postMusicTip();
        callback.onPlayPrevious();
        imageState = ButtonState.IMAGE_PAUSE;
        callback.onPlayPause();
    }

    private void postMusicTip(){
        // The tip type is "1" for a course queue, "2" for a daily queue and empty for NORMAL.
        String type = "";
        PlaybackQueue.QueueType queueType = playlist.queueType;
        if (queueType == PlaybackQueue.QueueType.COURSE){
            type = "1";
        }else if (queueType == PlaybackQueue.QueueType.DAILY){
            type = "2";
        }
        MusicTipDataModel model = new MusicTipDataModel(playlist.getCover(),
                                                        playlist.getCurrentTitle(),
                                                        playlist.getCurrentSubtitle(),
                                                        playlist.getCourseImageUrl(),
                                                        type);
        // Posted sticky, so a subscriber that registers later still receives the latest track
        // info.
        EventBus.getDefault().postSticky(model);
    }

    private void startProgressTimer() {
        // Pending messages are cleared first so that repeated starts never run two polling loops
        // side by side.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(0, 0);
    }

    private void stopProgressTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 向外汇报进度
     */
    private void reportProgress() {
        // Position is reported only in START or PAUSE. During BUFFERING or NORMAL the player may
        // not have a prepared source.
        if (playState != PlayState.BUFFERING && playState != PlayState.NORMAL) {
            long time = player.getCurrentPosition(); ///< 毫秒
            long duration = player.getDuration();
            callback.onProgressUpdate(time, duration);
        }
    }

    /**
     * 处理外部需要播放下一首的请求
     */
    public void playNext() {
        int nextIndex = playlist.getNextIndex();
        if (!playlist.isPlayable(nextIndex)) return;

        playlist.setCurrentIndex(nextIndex);
        String url = playlist.getAudioUrlAt(nextIndex);
        playUrl(url);
        //发送当前播放信息
        postMusicTip();
        callback.onPlayResume();
        imageState = ButtonState.IMAGE_PAUSE;
        callback.onPlayPause();
    }

    /**
     * 若音频列表中音频个数多于1个，则播放下一首
     */
    public void playNextIfMultiple(){
        if(playlist.isSingleItem()) return;
        playNext();
    }

    /**
     * 处理播放/暂停
     */
    public void togglePlayPause() {
        // The callbacks fire twice in this method: once here to flip the button right away, and
        // again in the branches below, which overwrite imageState with the value that matches the
        // player's real state.
        if (imageState == ButtonState.IMAGE_PAUSE){
            imageState = ButtonState.IMAGE_PLAY;
            callback.onPlayNext();
        }else if (imageState == ButtonState.IMAGE_PLAY){
            imageState = ButtonState.IMAGE_PAUSE;
            callback.onPlayPause();
        }
        // A playing track is paused. A paused one is resumed. In BUFFERING only the imageState
        // flip above takes effect, and onPrepared acts on it later.
        if (player.isPlaying() && playState != PlayState.PAUSE) {
            player.pause();
            callback.onAnimStop();
            playState = PlayState.PAUSE;
            stopProgressTimer();
            imageState = ButtonState.IMAGE_PLAY;
            callback.onPlayNext();
        } else if ( playState == PlayState.PAUSE) {
            player.start();
            callback.onAnimStart();
            playState = PlayState.START;
            startProgressTimer();
            imageState = ButtonState.IMAGE_PAUSE;
            callback.onPlayPause();
        }
        //发送当前播放信息
        postMusicTip();
    }

    /**
     * 若音频列表中音频个数多于1个，则播放前一首
     */
    public void playPreviousIfMultiple() {
        if (playlist.isSingleItem()) return;
        playPrevious();
    }

    public void syncPlaybackUi() {
        startProgressTimer();
        // Restarts polling and re-sends the button callback that matches playState, so a newly
        // attached UI catches up with the current state.
        if (playState != PlayState.PAUSE) {
            callback.onPlayPause();
        } else {
            callback.onPlayNext();
        }
    }

    /**
     * 快退
     */
    public void seekBackward() {
        long time = player.getCurrentPosition(); ///< 当前位置, 毫秒
        long duration = player.getDuration(); ///< 总时长, 毫秒

        //指定快退后的位置
        time -= 15 * 1000;

        // Example: at 10,000 ms the target is -5,000, which is clamped to 0.
        if (time < 0)
            time = 0;
        player.seekTo(time);

        callback.onProgressUpdate(time, duration);
    }

    /**
     * 快进
     */
    public void seekForward() {
        long time = player.getCurrentPosition(); ///< 当前位置, 毫秒
        long duration = player.getDuration(); ///< 总时长, 毫秒

        //指定快进后的位置
        time += 15 * 1000;

        // Example: at 50,000 ms of a 60,000 ms track the target is 65,000, which is clamped to
        // 60,000.
        if (time > duration)
            time = duration;

        player.seekTo(time);

        callback.onProgressUpdate(time, duration);
    }

    /**
     * 处理外部需要暂停的请求
     */
    public void onPauseRequested() {
        // During BUFFERING the player cannot pause yet, so only imageState is set, and onPrepared
        // then keeps the track paused. In NORMAL or PAUSE nothing happens.
        switch (playState) {
            case BUFFERING:
                imageState = ButtonState.IMAGE_PLAY;
                callback.onPlayNext();
                break;

            case START:
                player.pause();
                callback.onAnimStop();
                playState = PlayState.PAUSE;

                stopProgressTimer();

                imageState = ButtonState.IMAGE_PLAY;
                callback.onPlayNext();
                break;
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // The UI is reset to zero progress and zero buffering before the player is stopped and
        // reset. playState ends as NORMAL, which also ends any polling loop.
        stopProgressTimer();

        imageState = ButtonState.IMAGE_PAUSE;
        callback.onPlayPause();

        callback.onProgressUpdate(0, 0);
        callback.onBufferingUpdate(0);

        //重置播放位置
        player.seekTo(0);
        player.stop();
        player.reset();
        playState = PlayState.NORMAL;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int bufferingProgress) {
        callback.onBufferingUpdate(bufferingProgress);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Completion is ignored when the active queue has no tracks, which covers a NORMAL queue
        // type.
        if (playlist.getTrackCount() == 0) return;
        callback.onCompletion();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Acts on the intent stored in imageState: IMAGE_PLAY leaves the track paused in PAUSE,
        // and anything else starts playback and polling. onPrepared on the callback fires in both
        // cases.
        if (imageState == ButtonState.IMAGE_PLAY){
            playState = PlayState.PAUSE;
            callback.onPlayNext();
            mp.pause();
        }else{
            mp.start();
            playState = PlayState.START;
            callback.onPlayPause();
            callback.onAnimStart();
            startProgressTimer();
        }
        callback.onPrepared();
    }

    public void setCallback(MediaServiceCallbacks callback){
        this.callback = callback;
    }

    /** 播放指定位置的音频 */
    public void playFromIndex(int index , PlaybackQueue.QueueType queueType) {
        // startPlaying is true, so loadQueue never takes its early return here. onPlayStop is sent
        // after the onPlayStart that playUrl already sent.
        loadQueue(index, true, queueType);
        callback.onPlayStop();
    }

    public void playUrl(String url){
        try {
            // reset is needed before setDataSource on a player that already holds a source. On
            // IOException the state returns to NORMAL and progress reporting stops.
            player.reset();
            player.setDataSource(url);
            playState = PlayState.BUFFERING;
            // Returns at once. onPrepared runs once the source is ready, and until then playState
            // stays BUFFERING.
            player.prepareAsync();
            callback.onPlayStart();
        } catch (IOException e) {
            e.printStackTrace();
            playState = PlayState.NORMAL;
            stopProgressTimer();
        }

    }

    /**
     * 加载播放列表
     *
     */
    public void loadQueue(int playIndex, boolean startPlaying, PlaybackQueue.QueueType queueType) {

        PlaybackQueue playlist = this.playlist;
        // Skips reloading when the same queue type already has a track loaded and the caller did
        // not ask to play, so an ongoing playback is left as it is.
        if(playlist.queueType == queueType && (playState != PlayState.NORMAL) && !startPlaying) return;
        playlist.queueType = queueType;
        // In a NORMAL queue no index is set, and setCurrentIndex would not change anything for
        // NORMAL either.
        if (queueType == PlaybackQueue.QueueType.COURSE){
            playlist.setCurrentIndex(playIndex);
        }else if (queueType == PlaybackQueue.QueueType.DAILY){
            playlist.setCurrentIndex(playIndex);
        }

        if (startPlaying) {
            imageState = ButtonState.IMAGE_PAUSE;
            callback.onPlayPause();
        }

        // stopPlayback runs before the new URL is loaded, so the previous track's progress and
        // buffering are cleared in the UI first.
        stopPlayback();

        //更新UI
        postMusicTip();

        //连接网络和播放音频
        String url = playlist.getAudioUrlAt(playIndex);
        playUrl(url);
    }

}
