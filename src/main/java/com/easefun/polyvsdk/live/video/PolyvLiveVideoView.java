/*
 * Plays live channels through the base view: a play request runs on a single-thread executor,
 * loads channel data, the play restriction and the live status, then picks a stream URL, a waiting
 * image or a playback callback and starts it on the main thread. A forwarding listener set serves
 * plain URI and waiting-image play, while a live set reports load and buffer times, drives the
 * per-second statistics timer and retries errors. channelVO, currentUrl, prepared and the waiting
 * flags are shared by the executor, the listeners and the timers, and view changes are posted
 * through mainHandler. With a PPT view attached, the view becomes a draggable floating window and
 * touches drive gesture callbacks.
 */
package com.easefun.polyvsdk.live.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.ijk.widget.media.IRenderView;
import com.easefun.polyvsdk.live.PolyvLiveAdvertStats;
import com.easefun.polyvsdk.live.PolyvLivePlayerScreenSize;
import com.easefun.polyvsdk.live.PolyvLiveSDKClient;
import com.easefun.polyvsdk.live.PolyvLiveSDKUtil;
import com.easefun.polyvsdk.live.chat.IPolyvLiveInnerPPTView;
import com.easefun.polyvsdk.live.chat.IPolyvLivePPTView;
import com.easefun.polyvsdk.live.chat.PolyvLiveSurfaceView;
import com.easefun.polyvsdk.live.chat.PolyvLiveTextureView;
import com.easefun.polyvsdk.live.po.PolyvLiveViewerInfo;
import com.easefun.polyvsdk.live.util.SdkInfo;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveDefinitionVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveLinesVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.live.vo.log.PolyvLiveStatisticsVideoPlay;
import com.easefun.polyvsdk.log.PolyvLogFile;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Play requests are queued only while the executor exists, so after destroy() every later
 * setLivePlay, setPPTLivePlay, changeBitRate or restart is silently dropped.
 */
public class PolyvLiveVideoView extends BaseVideoView implements IPolyvLiveVideoView {
	// <editor-fold defaultstate="collapsed" desc="变量">
	private static final String TAG = PolyvLiveVideoView.class.getSimpleName();
	private static final int TIMEOUT_MS = 10000;
	private static final int MAX_PLAY_RETRY_CONST = 7;

	/**
	 * States of one touch gesture. onScroll only moves between states of the same family
	 * (right-side vertical, left-side vertical, horizontal swipe) until ACTION_UP resets to
	 * GESTURE_NONE. applyLayoutSize briefly uses 7, outside this set, so that neither scrolling
	 * nor dragging matches any branch.
	 */
	private static final int GESTURE_NONE = 0;
	private static final int GESTURE_RIGHT_DOWN = 1;
	private static final int GESTURE_RIGHT_UP = 2;
	private static final int GESTURE_LEFT_DOWN = 3;
	private static final int GESTURE_LEFT_UP = 4;
	private static final int GESTURE_SWIPE_LEFT = 5;
	private static final int GESTURE_SWIPE_RIGHT = 6;
	/**
	 * Compared in onScroll against |dy| / distance, which is the sine of the step angle, not the
	 * angle itself: about 0.785 means a step steeper than roughly 52 degrees from horizontal
	 * counts as vertical.
	 */
	private static final double ANGLE_THRESHOLD = Math.PI / 4;
	//播放状态
	private PlayState playState = PlayState.IDLE;
	//是否自动播放
	private boolean autoStart = true;
	//是否开启广告
	private boolean openAd = false;
	//是否提前加载
	private boolean openPreload = false;
	/**
	 * Passed with openPreload to the auxiliary view; the one-argument setOpenPreload stores 1
	 * here.
	 */
	private int preloadRemindType = 0;
	//是否请求播放限制
	private boolean requestPlayRestrict = true;

	private Context context = null;
	/**
	 * Bound to the looper of the thread that builds the view; executor and timer threads post
	 * every view change and setVideoURI call through it.
	 */
	private Handler mainHandler = new Handler();
	private PolyvMarqueeView marqueeView;
	private PolyvMarqueeItem marqueeItem;
	/**
	 * Marquee items copied and removed in setPptEnabled; prepareLiveSource re-adds them once and
	 * clears this field, otherwise it adds the single marqueeItem.
	 */
	private Set<PolyvMarqueeItem> savedMarqueeItems;
	private boolean openMarquee;
	//媒体控制器的视图
	private PolyvLiveMediaController mediaController = null;
	//ppt的view
	private IPolyvLivePPTView pptView;
	/**
	 * Set only when pptView is a PolyvLiveSurfaceView or PolyvLiveTextureView, otherwise it keeps
	 * its previous value; it also stores the saved margins so they survive orientation and layout
	 * swaps.
	 */
	private IPolyvLiveInnerPPTView innerPptView;
	/**
	 * The clear argument of setPPTLiveDrawView, handed to pptView.destroy in destroyPpt.
	 */
	private boolean pptDestroyFlag;
	//ppt是否可绘制
	private boolean pptDrawEnabled;
	/**
	 * Turned on by setPPTLiveDrawView, then rewritten by each play request from its isPPTLive flag
	 * and turned off for non-waiting URI play; the PPT helpers check it before touching pptView.
	 */
	private boolean pptEnabled = false;
	/**
	 * Rewritten by handleTouch on every event: true when the touch came through
	 * onPPTLiveTranTouchEvent, which lets taps toggle the controller and scrolls count as gestures
	 * in PPT mode.
	 */
	private boolean pptTouchable = false;
	//缓冲的视频VIew
	private View bufferingView = null;
	//直播逻辑
	private String userId = "";
	private String channelId = "";
	/**
	 * Kept so RestartLivePlayThread reloads the channel with the same HLS choice as the last
	 * request.
	 */
	private boolean isHlsPlay = false;
	/**
	 * Created in initView; runs LivePlayThread and RestartLivePlayThread one at a time in
	 * submission order, and is null after destroy.
	 */
	private ExecutorService executor = null;
	//直播时辅助视频
	private PolyvLiveAuxiliaryVideoView auxiliaryView = null;
	//横竖屏切换时记录的位置
	private int portraitLeft = 0;
	private int portraitTop = 0;
	/**
	 * -1 means PPTLiveLayoutChange saved no margins; PPTLiveLayoutResume restores only when both
	 * are above -1 and then resets them to -1.
	 */
	private int layoutLeft = -1;
	private int layoutTop = -1;
	//竖屏判断ppt区域用的宽度
	private int pptTouchWidth = 0;
	/**
	 * Last size from onSurfaceChanged; when both are positive, canvas clears lock exactly that
	 * rectangle, otherwise the whole surface.
	 */
	private int surfaceWidth = 0;
	private int surfaceHeight = 0;
	//测量回调的状态
	private boolean awaitingMeasure;
	/**
	 * Render size measured before awaitingMeasure turns on, the baseline the second later measure
	 * is compared with.
	 */
	private int cachedWidth;
	private int cachedHeight;
	/**
	 * Counts measures after awaitingMeasure turns on; the second or third one resizes the window,
	 * see prepareRenderMeasure.
	 */
	private int measureCount;
	/**
	 * Created and registered on the render view only once, on the first setPptEnabled call.
	 */
	private IRenderView.IRenderCallback renderCallback;
	//是否在等待直播
	private boolean isWaitingImage = false;
	/**
	 * Offline with a waiting screen but no image: nothing plays and the cover image listener fires
	 * instead, whereas isWaitingImage loops the waiting image URL.
	 */
	private boolean isWaitingNoImage = false;
	//无直播视频的视图
	private View noStreamView = null;
	//是否开启非直播时的回放
	private boolean openNotLivePlayback = false;
	/**
	 * Set when the channel is offline and a playback URL went to the playback listener;
	 * prepareLiveSource then returns without playing.
	 */
	private boolean noLivePlayback = false;
	//是否开启等待
	private boolean openWait = false;
	//当前播放地址
	private String currentUrl = "";
	/**
	 * Written by loadChannelAndPlay on the executor and null after a failed load;
	 * errorRetryListener uses null to pick a channel reload over the backup or resume paths.
	 */
	private PolyvLiveChannelVO channelVO = null;
	/**
	 * From the live-status response: true when its first field is not "true" or no response came
	 * back, false after a parse error.
	 */
	private boolean liveOffline = false;
	private LiveEventListener liveEventListener = null;
	/**
	 * Forwarding set, installed by setVideoURIFromSelfUrlPlay for plain URI and waiting-image
	 * play; it only relays to the base listeners and never schedules a retry.
	 */
	private IMediaPlayer.OnCompletionListener completionForwarder = new IMediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(IMediaPlayer mp) {
			callOnCompletionListener();
		}
	};
	private IMediaPlayer.OnPreparedListener preparedForwarder = new IMediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(IMediaPlayer mp) {
			// Seek, size and buffer listeners are attached on each prepare so they sit on the
			// player the base view currently holds.
			PolyvLiveVideoView.super.getMediaPlayer().setOnSeekCompleteListener(seekCompleteForwarder);
			PolyvLiveVideoView.super.getMediaPlayer().setOnVideoSizeChangedListener(videoSizeForwarder);
			PolyvLiveVideoView.super.getMediaPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
				@Override
				public void onBufferingUpdate(IMediaPlayer mp, int percent) {
					bufferPercent = percent;
					callOnBufferingUpdateListener(percent);
				}
			});
			setPlayerBufferingViewVisibility(View.GONE);
			callOnPreparedListener();
			// Starts unless a waiting image is shown with autoStart false; ordinary URI play
			// starts right away.
			if (!isWaitingImage || autoStart) {
				start();
			}
		}
	};
	private IMediaPlayer.OnErrorListener errorForwarder = new IMediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(IMediaPlayer mp, int what, int extra) {
			// No retry for plain URI play: the indicator is hidden, the base error listener is
			// told and PPT drawing pauses.
			setPlayerBufferingViewVisibility(View.GONE);
			callOnErrorListener(what, extra);
			pausePpt();
			return true;
		}
	};
	private IMediaPlayer.OnInfoListener infoForwarder = new IMediaPlayer.OnInfoListener() {
		@Override
		public boolean onInfo(IMediaPlayer mp, int what, int extra) {
			callOnInfoListener(what, extra);
			if (PolyvLiveVideoView.super.getMediaPlayer() != null) {
				// Buffering start pauses PPT drawing and buffering end resumes it, alongside the
				// indicator and the isBuffering flag read by isPlayState.
				if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
					isBuffering = true;
					setPlayerBufferingViewVisibility(View.VISIBLE);
					pausePpt();
				} else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
					isBuffering = false;
					setPlayerBufferingViewVisibility(View.GONE);
					resumePpt();
				}
			}
			return true;
		}
	};
	private IMediaPlayer.OnSeekCompleteListener seekCompleteForwarder = new IMediaPlayer.OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(IMediaPlayer mp) {
			callOnSeekCompleteListener();
		}
	};
	private IMediaPlayer.OnVideoSizeChangedListener videoSizeForwarder = new IMediaPlayer.OnVideoSizeChangedListener() {
		@Override
		public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
			callOnVideoSizeChangedListener(width, height, sar_num, sar_den);
		}
	};
	/**
	 * In live mode a completion is treated like a dropped stream: it logs the ids and calls
	 * resume().
	 */
	private IMediaPlayer.OnCompletionListener completionRetryListener = new IMediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(IMediaPlayer mediaPlayer) {
			Log.e(TAG, userId + "/" + channelId);
			resume();
		}
	};
	private IMediaPlayer.OnPreparedListener preparedLiveListener = new IMediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(IMediaPlayer mp) {
			PolyvLiveVideoView.super.getMediaPlayer().setOnSeekCompleteListener(seekRetryListener);
			PolyvLiveVideoView.super.getMediaPlayer().setOnVideoSizeChangedListener(videoSizeLiveListener);
			// Load time is reported once per play request because only resetPlayState clears the
			// flag, so re-prepares from retries are not reported. Example: request time 1000 ms
			// set in prepareLiveSource, prepare at 3400 ms, report 2400.
			if (!firstPlayReported) {
				firstPlayReported = true;
				int loadTime = (int) (System.currentTimeMillis() - requestTimeMillis);
				String dataSource = mp == null ? "" : mp.getDataSource();
				PolyvLiveAdvertStats.reportLoadTime(playId, userId, channelId, loadTime, "",
						PolyvLiveAdvertStats.getExtraParam(), dataSource);
			}
			startStatisticsTimer();
			// A successful prepare resets the retry budget and cancels a pending retry, so a later
			// failure gets the full retry count again.
			retryCount = 0;
			if (retryTask != null) {
				retryTask.cancel();
			}
			// From here on, errors take the channel-reload path in errorRetryListener.
			prepared = true;
			setPlayerBufferingViewVisibility(View.GONE);
			setLiveNoStreamViewVisibility(View.GONE);
			callOnPreparedListener();
			// autoStart comes from prepareLiveSource; startPlayback(false) goes straight to the
			// base start because fromUser is false.
			if (autoStart) {
				startPlayback(false);
			}
		}
	};
	private IMediaPlayer.OnErrorListener errorRetryListener = new IMediaPlayer.OnErrorListener() {
		@Override
		public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
			// Before the first successful prepare, a failure means the stream never opened. When
			// the channel has the ngb flag, the source switches to the backup FLV URL: bakUrl,
			// then the stream name, then ".flv", plus the signed query when the URL is protected.
			// If the backup URL itself fails, or without the flag, it goes into the resume retry.
			// After a prepare, and when channelVO is
			// null, the whole channel is reloaded instead. If the channel is offline and nothing
			// was ever prepared, the error is swallowed.
			if (prepared) {
				handleErrorWithRestart(what, extra, iMediaPlayer.getDataSource());
			} else if (!liveOffline) {
				if (channelVO != null) {
					if (channelVO.isNgbEnabled()) {
						StringBuilder sb = new StringBuilder();
						sb.append(channelVO.getBakUrl()).append(channelVO.getStream()).append(".flv");
						if (channelVO.isUrlProtected()) {
							sb.append("?wsSecret=").append(channelVO.getStreamSign());
							sb.append("&wsTime=").append(channelVO.getCurrentTimeSecs());
						}
						String backupPrefix = channelVO.getBakUrl() + channelVO.getStream() + ".flv";
						String dataSource = iMediaPlayer.getDataSource();
						// The prefix leaves out the query, so a signed backup URL with its
						// wsSecret and wsTime still counts as already being on the backup.
						if (dataSource != null && dataSource.startsWith(backupPrefix)) {
							handleErrorWithResume(what, extra, dataSource);
						} else {
							// Switching to the backup does not use up retryCount; only the resume
							// path after the backup also fails does.
							setVideoURIFromSelf(sb.toString());
							setPlayerBufferingViewVisibility(View.VISIBLE);
						}
					} else {
						handleErrorWithResume(what, extra, iMediaPlayer.getDataSource());
					}
				} else {
					handleErrorWithRestart(what, extra, iMediaPlayer.getDataSource());
				}
			}
			return true;
		}
	};
	private IMediaPlayer.OnInfoListener infoLiveListener = new IMediaPlayer.OnInfoListener() {
		@Override
		public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
			callOnInfoListener(what, i1);
			if (PolyvLiveVideoView.super.getMediaPlayer() != null) {
				if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
					pausePpt();
					setPlayerBufferingViewVisibility(View.VISIBLE);
					isBuffering = true;
					// Start time for the buffer-time report sent at buffering end.
					bufferStartMillis = System.currentTimeMillis();
					if (bufferTimer == null) {
						bufferTimer = new Timer();
					}
					if (bufferResumeTask != null) {
						bufferResumeTask.cancel();
					}
					// If buffering lasts 5000 ms, resume() is posted to the main thread; buffering
					// end cancels it, and a new buffering start cancels the previous task so only
					// one is pending.
					bufferResumeTask = new TimerTask() {
						@Override
						public void run() {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									resume();
								}
							});
						}
					};
					bufferTimer.schedule(bufferResumeTask, 5000);
					// The long-buffering timer notifies the controller after 10000 ms and then
					// every 10000 ms until buffering end cancels it.
					startLongBufferingTimer();
				} else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
					resumePpt();
					isBuffering = false;
					// Buffering that follows a seek is not reported; the flag from
					// seekRetryListener is consumed by the first buffering end after it.
					if (seekCompleted) {
						seekCompleted = false;
					} else {
						int bufferTime = (int) (System.currentTimeMillis() - bufferStartMillis);
						String dataSource = iMediaPlayer == null ? "" : iMediaPlayer.getDataSource();
						PolyvLiveAdvertStats.reportBufferTime(playId, userId, channelId, bufferTime, "",
								PolyvLiveAdvertStats.getExtraParam(), dataSource);
					}
					bufferResumeTask.cancel();
					setPlayerBufferingViewVisibility(View.GONE);
					if (bufferingTimer != null) {
						bufferingTimer.cancel();
					}
				}
			}
			return true;
		}
	};
	private IMediaPlayer.OnSeekCompleteListener seekRetryListener = new IMediaPlayer.OnSeekCompleteListener() {
		@Override
		public void onSeekComplete(IMediaPlayer iMediaPlayer) {
			seekCompleted = true;
		}
	};
	private IMediaPlayer.OnVideoSizeChangedListener videoSizeLiveListener = new IMediaPlayer.OnVideoSizeChangedListener() {
		@Override
		public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int w, int h, int sar_num, int sar_den) {
			callOnVideoSizeChangedListener(w, h, sar_num, sar_den);
		}
	};

	/**
	 * Last non-zero music volume seen by isOpenSound or taken by closeSound; openSound restores
	 * it, or half the maximum when it is 0.
	 */
	private int savedVolume = 0;
	private boolean needGestureDetector = false;
	private GestureDetector gestureDetector = null;
	/**
	 * Last touch point; 0 doubles as unset, so onScroll takes the first event's coordinates
	 * whenever either value is 0.
	 */
	private float touchDownX = 0, touchDownY = 0;
	//当前手势状态
	private int gestureState = GESTURE_NONE;

	/**
	 * Guards registration so the receiver is added at most once and only unregistered when added.
	 */
	private boolean receiverRegistered = false;
	/**
	 * Registered after a NETWORK_DENIED error; when a network is open it goes through the restart
	 * path, which reloads the channel after 3000 ms and uses up one retry.
	 */
	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (PolyvLiveSDKUtil.isOpenNetwork(context)) {
				handleErrorWithRestart(1, 999, currentUrl);
			}
		}
	};

	/**
	 * Deprecated no-op; the controller is set through
	 * setMediaController(PolyvLiveMediaController).
	 */
	@Override
	@Deprecated
	public void setMediaController(com.easefun.polyvsdk.ijk.widget.media.IMediaController controller) {
	}

	@Override
	@Deprecated
	public void setMediaBufferingIndicator(@NonNull View view) {
		setPlayerBufferingIndicator(view);
	}

	@Override
	@Deprecated
	public void setLiveNoStreamIndicator(@NonNull View noStreamView) {
		setNoStreamIndicator(noStreamView);
	}

	/**
	 * Always null; internal code reaches the player through super.getMediaPlayer().
	 */
	@Override
	@Deprecated
	public IMediaPlayer getMediaPlayer() {
		return null;
	}


	//多码率信息
	private PolyvLiveBitrateVO bitrateValue;
	/**
	 * Long-buffering notifier; the three-argument constructor creates it, otherwise
	 * startLongBufferingTimer creates it lazily.
	 */
	private LongBufferingTimer bufferingTimer;
	//已经成功加载
	private boolean prepared = false;
	private boolean firstPlayReported = false;
	private boolean seekCompleted = false;
	/**
	 * Makes the error stat report go at most once per play request after retries run out, while
	 * the error listener fires each time the limit is hit.
	 */
	private boolean errorReported = false;
	private boolean isBuffering = false;
	private int retryCount = 0;
	/**
	 * With 4, errors one to four each schedule a retry 3000 ms later and the fifth reports
	 * LIVE_PLAY_ERROR, unless a prepare resets retryCount in between.
	 */
	private int retryLimit = 4;
	/**
	 * Shared by both retry paths; each new retry cancels the pending task so only one is
	 * scheduled.
	 */
	private Timer retryTimer = null;
	private TimerTask retryTask = null;
	private long requestTimeMillis = 0L;
	private long bufferStartMillis = 0L;
	/**
	 * Time spent loading the channel description, handed to the auxiliary view with the ad data.
	 */
	private int loadDurationMillis = 0;
	/**
	 * Seconds counted by the statistics timer: stayTimeDuration counts every tick, this one only
	 * ticks while playing and not buffering.
	 */
	private int watchTimeDuration = 0;
	private int stayTimeDuration = 0;
	private int bufferPercent = 0;
	private Timer reportTimer = null;
	/**
	 * Watch seconds between view-log reports, replaced by the channel's value on each load; with
	 * 6, reports go at 6, 12, 18 seconds.
	 */
	private int reportFreq = 6;
	private Timer bufferTimer = null;
	private TimerTask bufferResumeTask = null;
	private String viewLogParam4 = "";
	private String viewLogParam5 = "";
	/**
	 * New id per play request from LivePlayThread, included in every stat and log report of that
	 * request.
	 */
	private String playId = "";
	/**
	 * Arguments of the last setLivePlay or setPPTLivePlay call; changeBitRate replays them after
	 * setting currentUrl.
	 */
	private ChannleRequestModel pendingRequest;
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="构造、初始化">

	public PolyvLiveVideoView(Context context) {
		this(context, null);
	}

	public PolyvLiveVideoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The full constructors add a VideoRenderContainer bound to this view as a child and pass it
	 * to initView as the ijk host.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		VideoRenderContainer renderContainer = new VideoRenderContainer(context, attrs, defStyleAttr, defStyleRes);
		renderContainer.bindVideoView(this);
		addView(renderContainer);
		initView(context, renderContainer);
	}

	public PolyvLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		VideoRenderContainer renderContainer = new VideoRenderContainer(context, attrs, defStyleAttr);
		renderContainer.bindVideoView(this);
		addView(renderContainer);
		initView(context, renderContainer);
		// Only this constructor prepares the long-buffering timer up front; the four-argument one
		// leaves it to startLongBufferingTimer.
		initLongBufferingTimer();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="设置信息">

	@Override
	public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener l) {
		// Kept so setAuxiliaryVideoView can pass it to an auxiliary view attached later.
		advertisementCountDownListener = l;
		if (null != auxiliaryView) {
			auxiliaryView.setOnAdvertisementCountDownListener(l);
		}
	}

	@Override
	public boolean setBrightness(int percent) {
		// Writes the system-wide brightness: percent is clamped to 0..100, automatic mode is
		// switched to manual first, and the level is scaled to 0..255, so 50 gives 127. Any
		// failure to read or write the setting returns false.
		if (percent < 0) {
			percent = 0;
		} else if (percent > 100) {
			percent = 100;
		}

		int currentMode = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
		try {
			currentMode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Settings.SettingNotFoundException e) {
			Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
			return false;
		}
		if (currentMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
			try {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			} catch (Exception e) {
				Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
				return false;
			}
		}
		int level = (int) (percent * 255f / 100f);
		try {
			Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
			return true;
		} catch (Exception e) {
			Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
			return false;
		}
	}

	@Override
	public void setBrightness(Activity activity, int percent) {
		// -1 restores the system brightness; other values at or below 0 become 0 above API 16 and
		// 1 otherwise, above 100 become 100, and the window takes percent / 100, so 40 gives 0.4.
		if (percent <= 0 && percent != -1) {
			if (Build.VERSION.SDK_INT > 16) {
				percent = 0;
			} else {
				percent = 1;
			}
		} else if (percent > 100) {
			percent = 100;
		}
		Window window = activity.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		if (percent == -1) {
			attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		} else {
			attributes.screenBrightness = percent / 100f;
		}
		window.setAttributes(attributes);
	}

	@Override
	public int getBrightness() {
		// Scales the system level 0..255 back to a percentage, so 127 gives 49; a missing setting
		// reads -1 and yields 0.
		return (int) (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1) / 255f * 100f);
	}

	@Override
	public int getBrightness(Activity activity) {
		WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
		int currentLevel = 0;
		try {
			// Without a window override the system value is scaled (255 gives 100); otherwise the
			// window value 0..1 becomes 0..100. Any exception leaves 0.
			if (attributes.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
				currentLevel = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
			} else {
				float brightness = attributes.screenBrightness;
				currentLevel = (int) (brightness * 100);
			}
		} catch (Exception e) {
		}
		return currentLevel;
	}

	@Override
	public int getVolume() {
		AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Music stream volume as a share of its maximum, truncated: 7 of 15 gives 46.
		double percentage = (double) volume / maxVolume;
		return (int) (percentage * 100);
	}

	@Override
	public void setVolume(int percent) {
		if (percent < 0) {
			percent = 0;
		} else if (percent > 100) {
			percent = 100;
		}
		double percentage = percent / 100d;
		AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Truncates toward zero: with a maximum of 15, 50 percent sets 7.
		int mVolume = (int) (maxVolume * percentage);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolume, 0);
	}

	@Override
	public String getViewerId() {
		// The channel session id, empty before a channel has loaded; setViewerId below stores
		// nothing.
		return getChannelSessionId();
	}

	@Override
	public void setViewerId(String viewerId) {

	}

	@Override
	public void setRequestPlayRestrict(boolean requestPlayRestrict) {
		this.requestPlayRestrict = requestPlayRestrict;
	}

	@Override
	public void setNeedGestureDetector(boolean needGestureDetector) {
		this.needGestureDetector = needGestureDetector;
	}

	//竖屏的布局发生了变化，要避免这些变化影响到正常操作
	@Override
	protected void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only for a PPT floating window that the PPT view does not move itself; the work is
		// posted so it runs on a later main-loop turn.
		if (pptEnabled && !isPptMovable()) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					ViewGroup.MarginLayoutParams layoutParams = null;
					// The margins belong to the parent's layout params, cast by the grandparent's
					// container type; any other container is left alone.
					if (getParent().getParent() instanceof RelativeLayout) {
						layoutParams = (RelativeLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
					} else if (getParent().getParent() instanceof LinearLayout) {
						layoutParams = (LinearLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
					} else if (getParent().getParent() instanceof FrameLayout) {
						layoutParams = (FrameLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
					} else {
						return;
					}
					int containerH = ((View) getParent().getParent()).getMeasuredHeight();
					int containerW = ((View) getParent().getParent()).getMeasuredWidth();
					switch (newConfig.orientation) {
						//竖屏
						case Configuration.ORIENTATION_PORTRAIT:
							// Portrait first reloads the margins kept in innerPptView, then uses a
							// margin saved by PPTLiveLayoutChange (above -1) or else the portrait
							// one, clamped with the longer container side for height and the
							// shorter for width, so the result is the same whether the measured
							// sizes are old or new. Example: top 900, container 1920x1080, height
							// 300 gives min(900, 1620) = 900.
							if (innerPptView != null) {
								layoutLeft = innerPptView.getLayoutChange_left();
								layoutTop = innerPptView.getLayoutChange_top();
								portraitLeft = innerPptView.getPortrait_left();
								portraitTop = innerPptView.getPortrait_top();
							}
							//防止切换后超出容器
							layoutParams.topMargin = Math.min(layoutTop > -1 ? layoutTop : portraitTop, Math.max(containerH, containerW) - layoutParams.height);
							layoutParams.leftMargin = Math.min(layoutLeft > -1 ? layoutLeft : portraitLeft, Math.min(containerH, containerW) - layoutParams.width);
							((View) getParent()).setLayoutParams(layoutParams);
							break;
						//横屏
						case Configuration.ORIENTATION_LANDSCAPE:
							// Landscape saves the current margins as the portrait position, also
							// in innerPptView, then moves the window to the top-right: left is the
							// longer side minus width, e.g. 1920 - 480 = 1440.
							portraitLeft = layoutParams.leftMargin;
							portraitTop = layoutParams.topMargin;
							if (innerPptView != null) {
								innerPptView.setPortrait_left(portraitLeft);
								innerPptView.setPortrait_top(portraitTop);
							}
							//切换到横屏，移到右上角
							layoutParams.topMargin = 0;
							layoutParams.leftMargin = Math.max(containerH, containerW) - layoutParams.width;
							((View) getParent()).setLayoutParams(layoutParams);
							break;
						default:
							break;
					}

				}
			});
		}
	}
	//</editor-fold>

	//<editor-fold desc="监听设置">
	@Override
	public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener l) {
		advertisementOutListener = l;
		if (null != auxiliaryView) {
			auxiliaryView.setOnAdvertisementOutListener(l);
		}
	}

	@Override
    public void setAuxiliaryVideoView(PolyvLiveAuxiliaryVideoView auxiliaryVideoView) {
        // Copies the stored ad, preload, indicator and listener settings into the new view, since
        // earlier setters could only store them here.
        auxiliaryView = auxiliaryVideoView;
        if (null == auxiliaryView) {
            return;
        }

        auxiliaryView.setOpenAd(openAd);
        auxiliaryView.setOpenRemind(openPreload, preloadRemindType);
        auxiliaryView.setPlayerBufferingIndicator(bufferingView);
        auxiliaryView.setOnAdvertisementOutListener(advertisementOutListener);
        auxiliaryView.setOnAdvertisementCountDownListener(advertisementCountDownListener);
        auxiliaryView.setOnRemindCallback(new PolyvLiveVideoViewListener.OnRemindCallbackListener() {
            @Override
            public void callback() {
				// The preload remind re-prepares the live source with autoStart and its second
				// flag both false; it is skipped while waiting without an image.
				if (!isWaitingNoImage) {
					prepareLiveSource(false, false, true);
				}
            }
        });
        auxiliaryView.setOnAuxiliaryPlayEndListener(new PolyvLiveVideoViewListener.OnAuxiliaryPlayEndListener() {
            @Override
            public void onEnd(boolean isAD) {
                setPPTLiveViewVisibility(View.VISIBLE);
				if (isWaitingImage && pptEnabled && pptView != null) {
					pptView.clearCanvas(true);
					pptView.hideView(1);
				}
                // After the auxiliary clip, an ad end starts the stream if it is already playable
                // or sets autoStart so a later prepare starts it; any other end plays the live
                // stream. While waiting without an image, the cover image listener fires instead.
                if (!isWaitingNoImage) {
                    if (isAD) {
                        if (isInPlaybackStateForwarding()) {
                            startPlayback(false);
                        } else {
                            autoStart = true;
                        }
                    } else {
                        playLiveStream(true);
                    }
                } else {
                    callOnWillPlayWaittingListener(isWaitingNoImage);
                    setPPTLiveViewVisibility(View.INVISIBLE);
                    callOnCoverImageOutListener(channelVO.getCoverImage(), channelVO.getCoverHref());
                }
            }
        });
    }

	@Override
	public void setPlayerBufferingIndicator(@NonNull View bufferingView) {
		this.bufferingView = bufferingView;
	}

	@Override
	public void setNoStreamIndicator(@NonNull View noStreamView) {
		this.noStreamView = noStreamView;
	}

	@Override
	public void setMediaController(PolyvLiveMediaController mediaController) {
		// Kept here for key, tap and long-buffering handling, and also passed to the base view.
		this.mediaController = mediaController;
		super.setMediaController(mediaController);
	}

	@Override
	public void setMarqueeView(PolyvMarqueeView marqueeView, PolyvMarqueeItem marqueeItem) {
		this.marqueeView = marqueeView;
		this.marqueeItem = marqueeItem;
	}

	/**
	 * No-op: every play installs this view's own listener set on the base view, so results reach
	 * callers through the callOn* listeners instead.
	 */
	@Deprecated
	@Override
	public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {

	}

	@Deprecated
	@Override
	public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {

	}

	@Deprecated
	@Override
	public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {

	}

	@Deprecated
	@Override
	public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {

	}
	//</editor-fold>

	//<editor-fold desc="视频设置">
	@Override
	public void setVideoPath(@NonNull String path) {
		setVideoURI(Uri.parse(path));
	}

	@Override
	public void setVideoURI(@NonNull Uri uri) {
		// Plain URI play: PPT off, no looping, forwarding listeners and no retry.
		playUri(uri, false);
	}

	@Override
	public void setVisibility(int visibility) {
		// The render view's own view gets the same visibility.
		super.setVisibility(visibility);
		if (getRenderView() != null) {
			getRenderView().getView().setVisibility(visibility);
		}
	}

	@Override
	public void setPPTLiveDrawView(IPolyvLivePPTView view, boolean isLocalOpen) {
		setPPTLiveDrawView(view, isLocalOpen, true);
	}

	@Override
	public void setPPTLiveDrawView(IPolyvLivePPTView pptView, boolean isLocalOpen, boolean clear) {
		// Turns PPT mode on and keeps the view; a later play request rewrites pptEnabled from its
		// isPPTLive flag.
		pptEnabled = true;
		this.pptView = pptView;
		pptDestroyFlag = clear;
		if (this.pptView instanceof PolyvLiveSurfaceView) {
			innerPptView = (PolyvLiveSurfaceView) this.pptView;
		} else if (this.pptView instanceof PolyvLiveTextureView) {
			innerPptView = (PolyvLiveTextureView) this.pptView;
		}
		pptDrawEnabled = isLocalOpen;
	}


	@Override
	public void setViewLogParam1(String param1) {
		// Viewer data sits in the SDK client singleton: read it, change the id, write it back.
		PolyvLiveViewerInfo polyvLiveViewerInfo = PolyvLiveSDKClient.getInstance().getViewerInfo();
		polyvLiveViewerInfo.setViewerId(param1);
		PolyvLiveSDKClient.getInstance().setViewerInfo(polyvLiveViewerInfo);
	}

	@Override
	public String getViewLogParam1() {
		return PolyvLiveSDKClient.getInstance().getViewerInfo().getViewerId();
	}

	@Override
	public void setViewLogParam2(String param2) {
		PolyvLiveViewerInfo viewerInfo = PolyvLiveSDKClient.getInstance().getViewerInfo();
		viewerInfo.setViewerName(param2);
		PolyvLiveSDKClient.getInstance().setViewerInfo(viewerInfo);
	}

	@Override
	public String getViewLogParam2() {
		return PolyvLiveSDKClient.getInstance().getViewerInfo().getViewerName();
	}

	@Override
	public String getViewLogParam4() {
		return viewLogParam4;
	}

	@Override
	public void setViewLogParam4(String param4) {
		this.viewLogParam4 = param4;
	}

	@Override
	public String getViewLogParam5() {
		return viewLogParam5;
	}

	@Override
	public void setViewLogParam5(String param5) {
		this.viewLogParam5 = param5;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		// Toggles the controller when playable; returns false so the event keeps going.
		if (isInPlaybackStateForwarding() && mediaController != null) {
			toggleMediaController();
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// System keys (back, volume, menu, call) keep result false and reach super without
		// touching the controller.
		boolean result = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_MUTE:
			case KeyEvent.KEYCODE_MENU:
			case KeyEvent.KEYCODE_CALL:
			case KeyEvent.KEYCODE_ENDCALL:
				result = false;
				break;
			default:
				break;
		}
		// Media keys act and return true; any other key toggles the controller and then still
		// reaches super.
		if (isInPlaybackStateForwarding() && result && mediaController != null) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_HEADSETHOOK:
				case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
					if (isPlaying()) {
						pause();
						mediaController.show();
					} else {
						start();
						mediaController.hide();
					}
					return true;
				case KeyEvent.KEYCODE_MEDIA_PLAY:
					if (!isPlaying()) {
						start();
						mediaController.hide();
					}
					return true;
				case KeyEvent.KEYCODE_MEDIA_STOP:
				case KeyEvent.KEYCODE_MEDIA_PAUSE:
					if (isPlaying()) {
						pause();
						mediaController.show();
					}
					return true;
				default:
					break;
			}
			toggleMediaController();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return handleTouch(event, false);
	}

	@Override
	public boolean onPPTLiveTranTouchEvent(MotionEvent event, int pptWidth) {
		// PPT touches use the same handler; pptWidth becomes the width that splits left and right
		// gestures.
		pptTouchWidth = pptWidth;
		return handleTouch(event, true);
	}

	/**
	 * 把视频窗口移到右上角，并记录原来的位置
	 */
	@Override
	public void PPTLiveLayoutChange() {
		if (pptEnabled) {
			if (isPptMovable()) {
				//视图可以移动
				if (innerPptView != null) {
					innerPptView.videoViewPPTLiveLayoutChange();
				}
			} else {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						ViewGroup.MarginLayoutParams layoutParams = null;
						if (getParent().getParent() instanceof RelativeLayout) {
							layoutParams = (RelativeLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
						} else if (getParent().getParent() instanceof LinearLayout) {
							layoutParams = (LinearLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
						} else if (getParent().getParent() instanceof FrameLayout) {
							layoutParams = (FrameLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
						} else {
							return;
						}
						// The saved margins also go to innerPptView, which keeps them for
						// onConfigurationChanged and PPTLiveLayoutResume; the new left is
						// container width minus window width, e.g. 1080 - 360 = 720.
						layoutLeft = layoutParams.leftMargin;
						layoutTop = layoutParams.topMargin;
						if (innerPptView != null) {
							innerPptView.setLayoutChange_left(layoutLeft);
							innerPptView.setLayoutChange_top(layoutTop);
						}
						layoutParams.topMargin = 0;
						layoutParams.leftMargin = ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width;
						((View) getParent()).setLayoutParams(layoutParams);
					}
				});
			}
		}
	}

	@Override
	public void PPTLiveLayoutResume() {
		if (pptEnabled) {
			if (isPptMovable()) {
				//视图可以移动
				if (innerPptView != null) {
					innerPptView.videoViewPPTLiveLayoutResume();
				}
			} else {
				if (innerPptView != null) {
					layoutLeft = innerPptView.getLayoutChange_left();
					layoutTop = innerPptView.getLayoutChange_top();
				}
				// Nothing happens until a layout change has recorded margins.
				if (layoutTop > -1 && layoutLeft > -1) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							ViewGroup.MarginLayoutParams layoutParams = null;
							if (getParent().getParent() instanceof RelativeLayout) {
								layoutParams = (RelativeLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
							} else if (getParent().getParent() instanceof LinearLayout) {
								layoutParams = (LinearLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
							} else if (getParent().getParent() instanceof FrameLayout) {
								layoutParams = (FrameLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
							} else {
								return;
							}
							// Restores the saved margins clamped inside the current container,
							// then clears the saved values to -1 here and in innerPptView.
							layoutParams.topMargin = Math.min(layoutTop, ((View) getParent().getParent()).getMeasuredHeight() - layoutParams.height);
							layoutParams.leftMargin = Math.min(layoutLeft, ((View) getParent().getParent()).getMeasuredWidth() - layoutParams.width);
							((View) getParent()).setLayoutParams(layoutParams);
							layoutTop = layoutLeft = -1;
							if (innerPptView != null) {
								innerPptView.setLayoutChange_left(layoutLeft);
								innerPptView.setLayoutChange_top(layoutTop);
							}
						}
					});
				}
			}
		}
	}


	@Override
	public void clearGestureInfo() {
		if (gestureState != GESTURE_NONE) {
			touchDownX = 0;
			touchDownY = 0;
			gestureState = GESTURE_NONE;
		}
	}

	@Override
	public boolean getNeedGestureDetector() {
		return needGestureDetector;
	}

	@Override
	public GestureDetector getGestureDetector() {
		return gestureDetector;
	}
	//</editor-fold>

	// <editor-fold defaultstate="collapsed" desc="播放控制">
	private void setLiveNoStreamViewVisibility(final int visibility) {
		// Posted because callers include the executor and timer threads; the view is checked again
		// inside since destroy can null it before the post runs.
		if (noStreamView != null) {
			if (mainHandler != null) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (noStreamView != null) {
							noStreamView.setVisibility(visibility);
						}
					}
				});
			}
		}
	}

	private void setPPTLiveViewVisibility(int visibility) {
		if (!pptEnabled || pptView == null) {
			return;
		}
		if (visibility == View.VISIBLE) {
			pptView.showView(5);
		} else {
			pptView.hideView(5);
		}
	}

	private void setPlayerBufferingViewVisibility(final int visibility) {
		if (bufferingView != null) {
			if (mainHandler != null) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (bufferingView != null) {
							bufferingView.setVisibility(visibility);
						}
					}
				});
			}
		}
	}

	/**************************直播逻辑****************************/
	private void setVideoURIFromSelf(String url) {
		// Live-stream entry: installs the retry listener set and the fixed player options.
		playUriWithOptions(Uri.parse(url), null);
	}

	private void setVideoURIFromSelfUrlPlay(final Uri uri) {
		// Listeners are set on the calling thread, while the source is set on the main thread
		// through mainHandler because callers include the executor.
		super.setOnCompletionListener(completionForwarder);
		super.setOnPreparedListener(preparedForwarder);
		super.setOnErrorListener(errorForwarder);
		super.setOnInfoListener(infoForwarder);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				PolyvLiveVideoView.super.setVideoURI(uri);
			}
		});
	}

	private void playLiveUrl(String url) {
		// currentUrl is set before replaying the request so the reload keeps it; with no request
		// made yet, only currentUrl changes.
		currentUrl = url;
		if (pendingRequest != null) {
			executor.execute(new LivePlayThread(pendingRequest.lUserId, pendingRequest.lChannelId, pendingRequest.lIsTVMode, pendingRequest.lIsPlayHls, pendingRequest.lIsPPTLive));
		}
	}

	@Override
	public boolean changeBitRate(int index) {
		// False for an index outside the definitions list or before a multirate channel has
		// loaded; with 3 definitions, index 3 fails.
		if ((bitrateValue != null) && (bitrateValue.getDefinitions() != null)
				&& (bitrateValue.getDefinitions().size() > index) && (index >= 0)) {
			playLiveUrl(((PolyvLiveDefinitionVO) bitrateValue.getDefinitions().get(index)).url);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void pause() {
		// Also pauses PPT drawing and notifies the pause listener.
		super.pause();
		pausePpt();
		callOnVideoPauseListener();
	}

	@Override
	public boolean isPlayStageMain() {
		return true;
	}

	/**
	 * 释放资源
	 */
	@Override
	public void release() {
		release(true);
	}

	@Override
	public void release(boolean clearTargetState) {
		// Stops the player, the statistics, buffer, retry and long-buffering timers, the auxiliary
		// view and the controller; each play request calls this first, so a new request ends the
		// previous one's timers.
		super.release(clearTargetState);
		stopStatisticsTimer();
		if (bufferResumeTask != null) {
			bufferResumeTask.cancel();
			bufferResumeTask = null;
		}
		if (bufferTimer != null) {
			bufferTimer.cancel();
			bufferTimer = null;
		}
		if (retryTask != null) {
			retryTask.cancel();
			retryTask = null;
		}
		if (retryTimer != null) {
			retryTimer.cancel();
			retryTimer = null;
		}
		if (bufferingTimer != null) {
			bufferingTimer.cancel();
		}
		if (auxiliaryView != null) {
			auxiliaryView.release();
		}
		if (mediaController != null) {
			mediaController.release();
		}
	}

	@Override
	public void destroy() {
		// release runs first so timers stop before the executor and listeners go away;
		// native_profileEnd matches native_profileBegin in initView.
		release();

		clearListener();
		destroyPpt();
		if (context != null) {
			unregisterNetworkReceiver();
		}

		if (executor != null) {
			executor.shutdown();
			executor = null;
		}

		if (auxiliaryView != null) {
			auxiliaryView.destroy();
			auxiliaryView = null;
		}

		if (mediaController != null) {
			mediaController.destroy();
			mediaController = null;
		}

		bufferingView = null;
		noStreamView = null;
		liveEventListener = null;
		completionRetryListener = null;
		preparedLiveListener = null;
		errorRetryListener = null;
		infoLiveListener = null;
		seekRetryListener = null;
		videoSizeLiveListener = null;
		IjkMediaPlayer.native_profileEnd();
	}

	@Override
	public boolean setAspectRatio(@NonNull PolyvLivePlayerScreenSize aspectRatio) {
		// Returns false when nothing changes: a null argument, no render view yet, or the same
		// ratio flag.
		if (aspectRatio == null) {
			return false;
		}
		IRenderView renderView = getRenderView();
		if (renderView == null) {
			return false;
		} else if (getCurrentAspectRatio() == aspectRatio.getFlag()) {
			return false;
		}

		setCurrentAspectRatio(aspectRatio.getFlag());
		renderView.setAspectRatio(aspectRatio.getFlag());
		return true;
	}

	@Override
	public int getAspectRatio() {
		return getCurrentAspectRatio();
	}

	@Override
	public void setOpenAd(boolean openAd) {
		this.openAd = openAd;
		if (null != auxiliaryView) {
			auxiliaryView.setOpenAd(openAd);
		}
	}

	@Override
	public void setOpenPreload(boolean openPreload) {
		setOpenPreload(openPreload, 1);
	}

	@Override
	public void setOpenPreload(boolean openPreload, int remindType) {
		this.openPreload = openPreload;
		this.preloadRemindType = remindType;
		if (null != auxiliaryView) {
			auxiliaryView.setOpenRemind(openPreload, remindType);
		}
	}

	@Override
	public void setOpenNotLivePlayback(boolean openNotLivePlayback) {
		this.openNotLivePlayback = openNotLivePlayback;
	}

	@Override
	public void setOpenWait(boolean openWait) {
		this.openWait = openWait;
	}

	@Override
	public void setOpenMarquee(boolean openMarquee) {
		this.openMarquee = openMarquee;
	}

	@Override
	public void setLivePlay(String userId, String channelId) {
		setLivePlay(userId, channelId, true);
	}

	@Override
	public void setLivePlay(String userId, String channelId, boolean isTVMode) {
		setLivePlay(userId, channelId, isTVMode, false);
	}

	@Override
	public void setLivePlay(String userId, String channelId, boolean isTVMode, boolean isPlayHls) {
		// Stores the request for changeBitRate, then queues it; after destroy the executor is null
		// and nothing runs.
		pendingRequest = new ChannleRequestModel(userId, channelId, isTVMode, isPlayHls, false);
		if (executor != null) {
			executor.execute(new LivePlayThread(userId, channelId, isTVMode, isPlayHls, false));
		}
	}

	@Override
	public void setPPTLivePlay(String userId, String channelId) {
		setPPTLivePlay(userId, channelId, false);
	}

	@Override
	public void setPPTLivePlay(String userId, String channelId, boolean isPlayHls) {
		pendingRequest = new ChannleRequestModel(userId, channelId, false, isPlayHls, true);
		if (executor != null) {
			executor.execute(new LivePlayThread(userId, channelId, false, isPlayHls, true));
		}
	}

	@Override
	public void start() {
		// A user start in live mode re-prepares the stream from currentUrl instead of resuming the
		// old one; see startPlaybackInternal.
		startPlayback(true);
	}

	@Override
	public void onStart() {
		// Same path but without clearing the surface canvas first.
		startPlaybackInternal(true, false);
	}

	/***
	 * 有两种播放模式，普通直播模式和hls模式，请注意设置{@link PolyvLiveVideoView#setLivePlay(String, String, boolean, boolean)}的isPlayHls参数来决定
	 */
	private class LivePlayThread implements Runnable {
		private final String lUserId;
		private final String lChannelId;
		private final boolean lIsTVMode;
		private final boolean lIsPlayHls;
		private final boolean lIsPPTLive;

		LivePlayThread(String userId, String channelId, boolean isTVMode, boolean isPlayHls, boolean isPPTLive) {
			this.lUserId = userId;
			this.lChannelId = channelId;
			this.lIsTVMode = isTVMode;
			this.lIsPlayHls = isPlayHls;
			this.lIsPPTLive = isPPTLive;
		}

		/**
		 * Runs on the single-thread executor, so play requests run one at a time in order. It
		 * releases the player and takes a new playId before reset. userId and channelId are stored
		 * before the channel loads, so a restart after a failed load reuses them.
		 */
		@Override
		public void run() {
			release();
			playId = PolyvLiveSDKUtil.getPid();
			resetPlayState();
			setPptEnabled(lIsPPTLive);
			userId = lUserId;
			channelId = lChannelId;
			isHlsPlay = lIsPlayHls;
			if (!loadChannelAndPlay(lUserId, lChannelId, lIsTVMode, lIsPlayHls)) {
				//加载失败时隐藏auxiliaryVideoView
				if (auxiliaryView != null) {
					auxiliaryView.hide();
				}
				return;
			}

			// Without an auxiliary view, or with no opening ad, the live stream plays at once;
			// otherwise the PPT view is hidden, the ad plays first and the auxiliary end listener
			// decides what follows.
			if (auxiliaryView == null) {
				setPPTLiveViewVisibility(View.VISIBLE);
				playLiveStream(true);
			} else {
				if (openAd && channelVO.isHaveAdvertFirst()) {
					setPPTLiveViewVisibility(View.INVISIBLE);
					auxiliaryView.setData(channelVO, loadDurationMillis);
					auxiliaryView.setPlayId(playId);
					auxiliaryView.playNext();
				} else {
					auxiliaryView.hide();
					setPPTLiveViewVisibility(View.VISIBLE);
					playLiveStream(true);
				}
			}
		}
	}

	private class RestartLivePlayThread implements Runnable {
		RestartLivePlayThread() {
		}

		@Override
		public void run() {
			// Reloads with the ids of the last request and TV mode false; the load clears
			// prepared, so errors before the next prepare take the backup or resume path.
			if (!loadChannelAndPlay(userId, channelId, false, isHlsPlay)) {
				//如果重试获取数据没有拿到
				if (auxiliaryView != null) {
					auxiliaryView.hide();
				}
				return;
			}
			if (auxiliaryView != null) {
				auxiliaryView.hide();
			}
			playLiveStream(true);
		}
	}

	/**
	 * Immutable copy of one play request's arguments.
	 */
	private static class ChannleRequestModel {
		public final String lUserId;
		public final String lChannelId;
		public final boolean lIsTVMode;
		public final boolean lIsPlayHls;
		public final boolean lIsPPTLive;

		public ChannleRequestModel(String userId, String channelId, boolean isTVMode, boolean isPlayHls, boolean isPPTLive) {
			this.lUserId = userId;
			this.lChannelId = channelId;
			this.lIsTVMode = isTVMode;
			this.lIsPlayHls = isPlayHls;
			this.lIsPPTLive = isPPTLive;
		}
	}

	@Override
	public boolean isPlayState() {
		return isPlayState(false);
	}

	@Override
	public boolean isPlayState(boolean ignoreBuffering) {
		// Prepared and playing; by default buffering counts as not playing.
		return ignoreBuffering ?
				isInPlaybackStateForwarding() && isPlaying() :
				isInPlaybackStateForwarding() && isPlaying() && !isBuffering;
	}

	@Override
	@Deprecated
	public boolean isPausState() {
		return isPauseState();
	}

	@Override
	public boolean isPauseState() {
		return isInPlaybackStateForwarding() && getCurrentState() == getStatePauseCode();
	}

	@Override
	public boolean isBufferState() {
		return isInPlaybackStateForwarding() && isBuffering;
	}

	@Override
	public boolean canStart() {
		return isInPlaybackStateForwarding();
	}

	@Override
	public boolean onActivityStop() {
		// A running auxiliary clip is paused instead of the stream; true means something was
		// paused, and onActivityResume restarts the same one.
		boolean isAdPlaying = auxiliaryView != null && auxiliaryView.isRunning();
		if (isAdPlaying) {
			auxiliaryView.pause();
			return true;
		} else {
			if (isPlayState(true)) {
				pause();
				return true;
			}
		}
		return false;
	}

	@Override
	public void onActivityResume() {
		boolean isAdPlaying = auxiliaryView != null && auxiliaryView.isRunning();
		if (isAdPlaying) {
			auxiliaryView.start();
		} else if (isPauseState()) {
			start();
		}
	}

	@Override
	public boolean isOpenSound() {
		// Also records a non-zero volume for openSound.
		AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if (streamVolume != 0) {
			savedVolume = streamVolume;
		}
		return streamVolume != 0;
	}

	@Override
	public void closeSound() {
		AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
	}

	@Override
	public void openSound() {
		AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		if (savedVolume == 0) {
			// Nothing saved: half the maximum, so 15 gives 7.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
		} else {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
		}
	}

	@Override
	public int getBufferPercentage() {
		// Only the forwarding listener set updates bufferPercent, so live play keeps the last
		// value; 0 when no player exists.
		if (super.getMediaPlayer() != null) {
			return bufferPercent;
		}
		return 0;
	}

	@Override
	public int getStayTimeDuration() {
		return stayTimeDuration;
	}

	@Override
	public int getWatchTimeDuration() {
		return watchTimeDuration;
	}

	@Override
	public boolean isOpenPreload() {
		return openPreload;
	}

	@Override
	public String getChannelSessionId() {
		if (channelVO == null) {
			return "";
		} else {
			return channelVO.getChannelSessionId();
		}
	}

	@Override
	public PolyvPlaybackParam getPlaybackParam() {
		return PolyvPlaybackParam.with(userId, channelId, 0L, channelId, reportFreq, PolyvLiveSDKClient.getSdkName(), PolyvLiveSDKClient.getSdkVersion(), PolyvLiveSDKClient.getSdkNameVersion());
	}

	@Override
	public PolyvLiveAuxiliaryVideoView getAuxiliaryVideoView() {
		return auxiliaryView;
	}

	@Override
	public PolyvLiveBitrateVO getBitValue() {
		return bitrateValue;
	}

	@Override
	public PolyvLiveMediaController getMediaController() {
		return mediaController;
	}

	/**************************直播逻辑****************************/
	// <editor-fold defaultstate="collapsed" desc="PPT与画面测量">

	private boolean isPptMovable() {
		// When the PPT view moves itself, this view skips its own margin handling and dragging.
		if (!pptEnabled || pptView == null) {
			return false;
		}

		return pptView.isPPTViewCanMove();
	}

	/**
	 * Arms a measure callback that fits the floating window to the video: before awaitingMeasure
	 * (set in resumePpt) it only caches sizes, after it the second measure applies unless it grew
	 * and the third applies in any case. Example: cached 400x300, second 400x225 applies; second
	 * 480x360 waits for the third.
	 */
	private void prepareRenderMeasure() {
		measureCount = 0;
		awaitingMeasure = false;
		//清除画布的画面
		clearCanvasInStart(true);
		if (getRenderView() != null) {
			getRenderView().setMeasureCallback(new IRenderView.IMeasureCallback() {
				@Override
				public void onMeasure(int currentWidth, int currentHeight) {
					if (!awaitingMeasure) {
						cachedWidth = currentWidth;
						cachedHeight = currentHeight;
					}else {
						measureCount++;
						if (measureCount == 2) {
							if (currentWidth > cachedWidth || currentHeight > cachedHeight) {
								// enlarge
								return;
							}
							if (getRenderView() != null) {
								getRenderView().setMeasureCallback(null);
							}
							applyLayoutSize(currentWidth, currentHeight);
						} else if (measureCount == 3) {
							if (getRenderView() != null) {
								getRenderView().setMeasureCallback(null);
							}
							applyLayoutSize(currentWidth, currentHeight);
						}
					}
				}
			});
		}
		// Clears the surface; a saved positive size limits the lock to that rectangle.
		if (getSurfaceHolder() != null) {
			Canvas canvas = null;
			if (surfaceHeight > 0 && surfaceWidth > 0) {
				canvas = getSurfaceHolder().lockCanvas(new Rect(0, 0, surfaceWidth, surfaceHeight));
			} else {
				canvas = getSurfaceHolder().lockCanvas();
			}
			if (canvas != null) {
				canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				getSurfaceHolder().unlockCanvasAndPost(canvas);
			}
		}
	}

	/**************************直播逻辑****************************/

	/**************************PPT逻辑****************************/

	private void destroyPpt() {
		// A PPT view is destroyed only when this view was allowed to draw it, with the clear flag
		// from setPPTLiveDrawView.
		if (pptEnabled && pptView != null && pptDrawEnabled) {
			pptView.destroy(pptDestroyFlag);
		}
	}
	// </editor-fold>

	private void initView(Context context, IjkVideoHost videoHost) {
		this.context = context;
		// Single-thread executor so queued play requests run in order and one at a time.
		executor = Executors.newSingleThreadExecutor();
		videoHost.setIjkLogLevel(IjkMediaPlayer.IJK_LOG_INFO);
		initIPolyvIjkVideoView(videoHost);

		// Native libraries load before the profiler starts; destroy ends the profile.
		IjkMediaPlayer.loadLibrariesOnce(null);
		IjkMediaPlayer.native_profileBegin("libijkplayer.so");

		gestureDetector = new GestureDetector(this.context, new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent motionEvent) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent motionEvent) {

			}

			@Override
			public boolean onSingleTapUp(MotionEvent motionEvent) {
				// A tap toggles the controller in plain mode, for a PPT touch or a self-moving
				// PPT, and never over a waiting image; the click listener fires either way.
				if (isInPlaybackStateForwarding() && mediaController != null && (!pptEnabled || pptTouchable || isPptMovable()) && !isWaitingImage) {
					toggleMediaController();
				}
				callOnGestureClickListener(true, true);
				gestureState = GESTURE_NONE;
				return false;
			}

			//点击之后滑动的过程中，会持续的调用自己，结束调用up
			@Override
			public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
				if (motionEvent == null || motionEvent1 == null) {
					return false;
				}
				// In PPT mode, scrolls on a floating video that does not move itself are drags
				// handled in handleTouch, not gestures.
				if (pptEnabled && !pptTouchable && !isPptMovable()) {
					return false;
				}
				if (touchDownX == 0 || touchDownY == 0) {
					touchDownX = motionEvent.getX();
					touchDownY = motionEvent.getY();
				}
				int minSwipeLength = 0;
				int measuredWidth = 0;
				// Width for the left/right split and the minimum step: the parent for a
				// self-moving PPT, the passed PPT width for PPT touches, this view otherwise. The
				// minimum step is 0.5 percent, so 1080 gives 5 pixels per scroll event.
				if (pptEnabled) {
					//只要属于ppt触摸事件，那么搜索路径都用该路径
					if (isPptMovable()) {
						measuredWidth = ((View) getParent()).getMeasuredWidth();
					} else {
						measuredWidth = pptTouchWidth;
					}
				} else {
					measuredWidth = getMeasuredWidth();
				}
				//路程
				double distance = Math.sqrt(Math.pow(v, 2) + Math.pow(v1, 2));
				//最小有效距离：宽度的0.5%
				minSwipeLength = (int) (measuredWidth * 0.5 / 100);

				// Steep steps are vertical gestures on the side where the step began; the state
				// can flip between up and down but not to the other side or to a swipe until the
				// touch ends. Shallower steps are horizontal swipes.
				if (distance >= minSwipeLength && Math.abs(v1 / distance) > ANGLE_THRESHOLD) {
					if (touchDownX > measuredWidth / 2) {
						if (gestureState == GESTURE_NONE || gestureState == GESTURE_RIGHT_UP || gestureState == GESTURE_RIGHT_DOWN) {
							if (touchDownY > motionEvent1.getY()) {
								gestureState = GESTURE_RIGHT_UP;
								callOnGestureRightUpListener(true, false);
							} else {
								gestureState = GESTURE_RIGHT_DOWN;
								callOnGestureRightDownListener(true, false);
							}
						}
					} else {
						if (gestureState == GESTURE_NONE || gestureState == GESTURE_LEFT_UP || gestureState == GESTURE_LEFT_DOWN) {
							if (touchDownY > motionEvent1.getY()) {
								gestureState = GESTURE_LEFT_UP;
								callOnGestureLeftUpListener(true, false);
							} else {
								gestureState = GESTURE_LEFT_DOWN;
								callOnGestureLeftDownListener(true, false);
							}
						}
					}
				} else if (distance >= minSwipeLength) {
					if (gestureState == GESTURE_NONE || gestureState == GESTURE_SWIPE_LEFT || gestureState == GESTURE_SWIPE_RIGHT) {
						if (touchDownX > motionEvent1.getX()) {
							gestureState = GESTURE_SWIPE_LEFT;
							callOnGestureSwipeLeftListener(true, false);
						} else {
							gestureState = GESTURE_SWIPE_RIGHT;
							callOnGestureSwipeRightListener(true, false);
						}
					}
				} else {
					return false;
				}
				// Each step starts where the last ended, so direction follows the latest movement,
				// not the first touch.
				touchDownX = motionEvent1.getX();
				touchDownY = motionEvent1.getY();
				return false;
			}

			@Override
			public void onLongPress(MotionEvent motionEvent) {

			}

			@Override
			public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
				return false;
			}
		});
	}

	@Override
    protected void callOnPreparedListener() {
        // A successful prepare drops the network receiver and resumes PPT drawing, which also arms
        // the pending render measure.
        unregisterNetworkReceiver();
        resumePpt();
        super.callOnPreparedListener();
    }

    @Override
    protected void callOnVideoPlayErrorListener(@NonNull PolyvLivePlayErrorReason reason) {
        // Only a network error keeps the receiver, so a restored connection restarts play; any
        // other error removes it.
        if (reason.getType() == PolyvLivePlayErrorReason.ErrorType.NETWORK_DENIED) {
            registerNetworkReceiver();
        } else {
            unregisterNetworkReceiver();
        }
        pausePpt();
        super.callOnVideoPlayErrorListener(reason);
    }

    private void resumePpt() {
        awaitingMeasure = true;
        // awaitingMeasure is set even outside PPT mode; PPT drawing stays paused over a waiting
        // image.
        if (pptEnabled && pptView != null && pptDrawEnabled && !isWaitingImage) {
            pptView.resume();
        }
    }

    private void pausePpt() {
        if (pptEnabled && pptView != null && pptDrawEnabled) {
            pptView.pause();
        }
    }

    private void registerNetworkReceiver() {
        if (!receiverRegistered) {
            // The connectivity broadcast is sticky, so onReceive can run right after registering;
            // it restarts only when a network is open.
            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }

    private void unregisterNetworkReceiver() {
        if (receiverRegistered) {
            try {
                // A receiver already gone throws IllegalArgumentException, which is ignored; the
                // flag is cleared either way.
                context.unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException e) {
            }
            receiverRegistered = false;
        }
    }

    private void initLongBufferingTimer() {
        bufferingTimer = new LongBufferingTimer();
        bufferingTimer.setDelay(10000L).setPeriod(10000L).setOnFinishListener(new LongBufferingTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                if (mediaController != null) {
                    mediaController.onLongBuffering("");
                }
            }
        });
    }

    private void startLongBufferingTimer() {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bufferingTimer == null) {
                        initLongBufferingTimer();
                    }
                    bufferingTimer.start();
                }
            });
        }
    }

    private void notifyAsyncBitrate() {
        // Hands the loaded multirate data to the async callback.
        callOnAsyncCallback(bitrateValue, 53);
    }

    private void applyLayoutSize(final int currentWidth, final int currentHeight) {
        // Replaces the parent's layout params with the measured video size, keeping the old
        // margins but pulling the window back inside: left 800 with width 400 in a 1080 container
        // becomes 680.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = null;
                ViewGroup.MarginLayoutParams layoutParams2 = null;
                if (getParent().getParent() instanceof RelativeLayout) {
                    layoutParams = new RelativeLayout.LayoutParams(currentWidth, currentHeight);
                    layoutParams2 = (RelativeLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
                } else if (getParent().getParent() instanceof LinearLayout) {
                    layoutParams = new LinearLayout.LayoutParams(currentWidth, currentHeight);
                    layoutParams2 = (LinearLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
                } else if (getParent().getParent() instanceof FrameLayout) {
                    layoutParams = new FrameLayout.LayoutParams(currentWidth, currentHeight);
                    layoutParams2 = (FrameLayout.LayoutParams) ((View) PolyvLiveVideoView.this.getParent()).getLayoutParams();
                } else {
                    return;
                }
                int containerW = ((View) getParent().getParent()).getMeasuredWidth();
                int containerH = ((View) getParent().getParent()).getMeasuredHeight();
                //保持原来的位置，如果超出屏幕，紧贴屏幕外边框
                int leftMargin = layoutParams2.leftMargin;
                int topMargin = layoutParams2.topMargin;
                if (leftMargin + currentWidth > containerW) {
                    leftMargin = containerW - currentWidth;
                }
                if (topMargin + currentHeight > containerH) {
                    topMargin = containerH - currentHeight;
                }
                layoutParams.leftMargin = leftMargin;
                layoutParams.topMargin = topMargin;

                //布局变化期间的状态，布局完成后恢复
                gestureState = 7;
                ((View) getParent()).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    // The gesture state set just above blocks scrolling gestures and dragging
                    // until this one-shot listener sees the next layout, resets it to GESTURE_NONE
                    // and removes itself.
                    @Override
                    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                        gestureState = GESTURE_NONE;
                        ((View) getParent()).removeOnLayoutChangeListener(this);
                    }
                });
                ((View) getParent()).setLayoutParams(layoutParams);
                // The PPT view is told the resize is done, and over a waiting image it also swaps
                // positions.
                if (innerPptView != null) {
                    innerPptView.videoViewMeasureFinish();
                    if (isWaitingImage) {
                        innerPptView.waittingSwapLocationSur();
                    }
                }
            }
        });
    }

    private void restartLive() {
        if (executor != null) {
            executor.execute(new RestartLivePlayThread());
        }
    }

    private void resetPlayState() {
        // Clears per-request state before a channel load; currentUrl is kept so a chosen
        // definition can survive, and playState is LIVE_PLAY until a URI play switches it.
        setPlayerBufferingViewVisibility(View.VISIBLE);
        userId = "";
        channelId = "";
        isHlsPlay = false;
        isWaitingImage = false;
        isWaitingNoImage = false;
        noLivePlayback = false;
        liveOffline = false;
        watchTimeDuration = 0;
        stayTimeDuration = 0;
        firstPlayReported = false;
        seekCompleted = false;
        errorReported = false;
        isBuffering = false;
        retryCount = 0;
        playState = PlayState.LIVE_PLAY;
        super.clearOptionParameters();
        super.setLooping(false);
    }

    private void startStatisticsTimer() {
        stopStatisticsTimer();
        // No statistics while a waiting image loops.
        if (isWaitingImage) {
            return;
        }
        reportTimer = new Timer();
        reportTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs every 1000 ms on the timer thread: stay counts each tick, watch only while
                // playing and not buffering, and every reportFreq-th watch second sends a view log
                // on a new thread.
                stayTimeDuration++;
                if (!isBuffering && isPlaying()) {
                    watchTimeDuration++;
                    if (watchTimeDuration % reportFreq == 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PolyvLiveApi.reportViewLog(playId, userId, channelId, watchTimeDuration, stayTimeDuration, channelVO == null ? "" : channelVO.getChannelSessionId(), getViewLogParam4(), getViewLogParam5());
                            }
                        }).start();
                    }
                }
            }
        }, 0, 1000);
    }

    private void stopStatisticsTimer() {
        if (reportTimer != null) {
            reportTimer.cancel();
            reportTimer = null;
        }
    }

    private void clearSurfaceCanvas() {
        if (getSurfaceHolder() == null) {
            return;
        }

        Canvas canvas = null;
        try {
            // Same clear as in prepareRenderMeasure, but a failed lock is logged and skipped.
            if (surfaceHeight > 0 && surfaceWidth > 0) {
                canvas = getSurfaceHolder().lockCanvas(new Rect(0, 0, surfaceWidth, surfaceHeight));
            } else {
                canvas = getSurfaceHolder().lockCanvas();
            }
        } catch (Exception e) {
            Log.e(TAG, PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
        }
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        getSurfaceHolder().unlockCanvasAndPost(canvas);
    }

    private void playLiveStream(boolean autoStart) {
        prepareLiveSource(autoStart, true, true);
    }

    private void startPlayback(boolean fromUser) {
        startPlaybackInternal(fromUser, true);
    }

    private void handleErrorWithResume(int what, int extra, String dataSource) {
        // Resume path: without a network it reports NETWORK_DENIED, which registers the receiver,
        // and schedules nothing; otherwise it shares the retry budget with the restart path.
        if (!PolyvLiveSDKUtil.isOpenNetwork(context)) {
            Log.e(TAG, "无法连接网络");
            callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.NETWORK_DENIED));
            setPlayerBufferingViewVisibility(View.GONE);
            return;
        }
        if (retryTimer == null) {
            retryTimer = new Timer();
        }
        if (retryTask != null) {
            retryTask.cancel();
        }
        // Budget spent: the stat report goes once per request, the error listener and log upload
        // every time.
        if (retryCount >= retryLimit) {
            if (!errorReported) {
                errorReported = true;
                PolyvLiveAdvertStats.reportError(playId, userId, channelId, "video_type_on_error_listener",
                        String.format(Locale.getDefault(), "framework_err:%d impl_err:%d", what, extra), "",
                        dataSource, "", PolyvLiveAdvertStats.getExtraParam());
            }
            ArrayList<String> errorList = new ArrayList<>();
            errorList.add(dataSource);
            errorList.add(String.valueOf(what));
            errorList.add(String.valueOf(extra));
            PolyvLivePlayErrorReason reason = new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR);
            reportPlayError(userId, channelId, reason, null, errorList);
            setPlayerBufferingViewVisibility(View.GONE);
            return;
        }
        // The retry calls resume() on the main thread 3000 ms later.
        retryCount++;
        retryTask = new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resume();
                    }
                });
            }
        };
        retryTimer.schedule(retryTask, 3000L);
    }

    private void handleErrorWithRestart(int what, int extra, String dataSource) {
        // Restart path: same budget and delay, but the timer thread queues RestartLivePlayThread,
        // which reloads channel data and picks the URL again.
        if (retryTimer == null) {
            retryTimer = new Timer();
        }
        if (retryTask != null) {
            retryTask.cancel();
        }
        if (retryCount >= retryLimit) {
            if (!errorReported) {
                errorReported = true;
                PolyvLiveAdvertStats.reportError(playId, userId, channelId, "video_type_on_error_listener",
                        String.format(Locale.getDefault(), "framework_err:%d impl_err:%d", what, extra), "",
                        dataSource, "", PolyvLiveAdvertStats.getExtraParam());
            }
            ArrayList<String> errorList = new ArrayList<>();
            errorList.add(dataSource);
            errorList.add(String.valueOf(what));
            errorList.add(String.valueOf(extra));
            PolyvLivePlayErrorReason reason = new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR);
            reportPlayError(userId, channelId, reason, null, errorList);
            setPlayerBufferingViewVisibility(View.GONE);
            return;
        }
        retryCount++;
        retryTask = new TimerTask() {
            @Override
            public void run() {
                restartLive();
            }
        };
        retryTimer.schedule(retryTask, 3000L);
    }

    private void startPlaybackInternal(boolean fromUser, boolean showSurface) {
        if (isInPlaybackStateForwarding()) {
            // User starts in live mode re-prepare from currentUrl; other starts call the base
            // start, and a throw there is reported as START_ERROR without the play listener.
            if (playState == PlayState.LIVE_PLAY && fromUser) {
                prepareLiveSource(true, true, showSurface);
            } else {
                try {
                    super.start();
                } catch (Exception e) {
                    ArrayList<String> tagList = new ArrayList<>();
                    tagList.add(PolyvLiveSDKUtil.getExceptionFullMessage(e, -1));
                    PolyvLivePlayErrorReason reason = new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.START_ERROR);
                    reportPlayError(userId, channelId, reason, tagList, null);
					return;
				}
			}
			callOnVideoPlayListener();
			setPlayerBufferingViewVisibility(View.GONE);
		}
	}

	/**
	 * autoStart and the request time are set first because the prepare listeners read them; a
	 * playback callback ends here, and offline without a prior prepare or waiting screen shows the
	 * no-stream view.
	 */
	private void prepareLiveSource(boolean autoStart, boolean clearPptCanvas, boolean isLivePlay) {
		this.autoStart = autoStart;
		requestTimeMillis = System.currentTimeMillis();
		if (isLivePlay) {
			clearSurfaceCanvas();
		}
		if (noLivePlayback) {
			return;
		}
		if (liveOffline) {
			if (!prepared && !isWaitingImage && !isWaitingNoImage) {
                setLiveNoStreamViewVisibility(View.VISIBLE);
                setPlayerBufferingViewVisibility(View.GONE);
                callOnNoLiveAtPresentListener();
                return;
            } else {
                setLiveNoStreamViewVisibility(View.GONE);
                setPlayerBufferingViewVisibility(View.VISIBLE);
            }
        } else {
            setLiveNoStreamViewVisibility(View.GONE);
            setPlayerBufferingViewVisibility(View.VISIBLE);
        }
        // Waiting image loops the image URL as a plain URI, waiting without an image only fires
        // the cover listener, otherwise the live stream plays and the marquee is re-added on the
        // main thread.
        if (isWaitingImage) {
            callOnWillPlayWaittingListener(isWaitingNoImage);
            playUriWithFlags(Uri.parse(currentUrl), isWaitingImage, clearPptCanvas);
        } else if (isWaitingNoImage) {
            callOnWillPlayWaittingListener(isWaitingNoImage);
            setPPTLiveViewVisibility(View.INVISIBLE);
            callOnCoverImageOutListener(channelVO.getCoverImage(), channelVO.getCoverHref());
        } else {
            setVideoURIFromSelf(currentUrl);
            if (openMarquee) {
                callOnGetMarqueeVoListener(channelVO.generateMarqueeVo());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (openMarquee && marqueeView != null) {
                        if (savedMarqueeItems != null) {
                            for (PolyvMarqueeItem item : savedMarqueeItems) {
                                marqueeView.addItem(item);
                            }
                            savedMarqueeItems = null;
                        } else {
                            marqueeView.addItem(marqueeItem);
                        }
                    }
                }
            });
        }
    }

    private void setPptEnabled(boolean pptEnabled) {
        // Also clears the base canvas-start flag, moves existing marquee items into
        // savedMarqueeItems, registers the surface-size callback once, and in PPT mode arms the
        // render measure.
        this.pptEnabled = pptEnabled;
        super.clearCanvasInStart(false);
        if (marqueeView != null && marqueeView.getAllItem() != null && marqueeView.getAllItem().size() > 0) {
            savedMarqueeItems = marqueeView.copyAllItem();
            marqueeView.runOnUiRemoveAllItem();
        }
        if (null == renderCallback) {
            renderCallback = new IRenderView.IRenderCallback() {
				@Override
				public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {
					surfaceWidth = width;
					surfaceHeight = height;
				}

                @Override
                public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {

                }

				@Override
				public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {

				}
            };
            if (getRenderView() != null) {
                getRenderView().addRenderCallback(renderCallback);
            }
        }
        if (pptEnabled) {
            prepareRenderMeasure();
        }
    }
	
	private boolean handleTouch(MotionEvent event, boolean isPPTEvent) {
		pptTouchable = isPPTEvent;
		// With gesture detection on, every event goes to the detector and is consumed; without it,
		// a touch toggles the controller and the event passes on.
		if (needGestureDetector) {
			if (gestureDetector != null) {
				gestureDetector.onTouchEvent(event);
			}
			// Drag: the floating video moves by the finger's offset from the down point, clamped
			// to the container, and only while no gesture is active. Example: parent right 1000 in
			// a 1080 container with offset +120 moves left by only 80.
			if (pptEnabled && !isPPTEvent && !isPptMovable()) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchDownX = event.getX();
					touchDownY = event.getY();
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE && gestureState == GESTURE_NONE) {
					float moveX = event.getX();
					float moveY = event.getY();
					int offsetX = (int) (moveX - touchDownX);
					int offsetY = (int) (moveY - touchDownY);
					View view = (View) this.getParent();
					int targetX = view.getLeft() + offsetX;
					int targetY = view.getTop() + offsetY;
					int containerW = ((View) getParent().getParent()).getMeasuredWidth();
					int containerH = ((View) getParent().getParent()).getMeasuredHeight();
					//向左、上滑动，并且超出左边、上边框
					if (offsetX < 0 && targetX < 0) {
						targetX = 0;
					}
					if (offsetY < 0 && targetY < 0) {
						targetY = 0;
					}
					//向右、下滑动，并且超出右边、下边框
					if (offsetX > 0 && view.getRight() + offsetX > containerW) {
						targetX = view.getLeft() + containerW - view.getRight();
					}
					if (offsetY > 0 && view.getBottom() + offsetY > containerH) {
						targetY = view.getTop() + containerH - view.getBottom();
					}
					RelativeLayout.LayoutParams layoutParams_relative = null;
					LinearLayout.LayoutParams layoutParams_linear = null;
					FrameLayout.LayoutParams layoutParams_frame = null;
					if (getParent().getParent() instanceof RelativeLayout) {
						layoutParams_relative = (RelativeLayout.LayoutParams) view.getLayoutParams();
						layoutParams_relative.leftMargin = targetX;
						layoutParams_relative.topMargin = targetY;
						view.setLayoutParams(layoutParams_relative);
					} else if (getParent().getParent() instanceof LinearLayout) {
						layoutParams_linear = (LinearLayout.LayoutParams) view.getLayoutParams();
						layoutParams_linear.leftMargin = targetX;
						layoutParams_linear.topMargin = targetY;
						view.setLayoutParams(layoutParams_linear);
					} else if (getParent().getParent() instanceof FrameLayout) {
						layoutParams_frame = (FrameLayout.LayoutParams) view.getLayoutParams();
						layoutParams_frame.leftMargin = targetX;
						layoutParams_frame.topMargin = targetY;
						view.setLayoutParams(layoutParams_frame);
					}
				}
			}
			// Touch end sends the final callback of the current gesture with (false, true), then
			// clears the state and the down point.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				switch (gestureState) {
					case GESTURE_RIGHT_UP:
						callOnGestureRightUpListener(false, true);
						break;
					case GESTURE_RIGHT_DOWN:
						callOnGestureRightDownListener(false, true);
						break;
					case GESTURE_LEFT_UP:
						callOnGestureLeftUpListener(false, true);
						break;
					case GESTURE_LEFT_DOWN:
						callOnGestureLeftDownListener(false, true);
						break;
					case GESTURE_SWIPE_LEFT:
						callOnGestureSwipeLeftListener(false, true);
						break;
					case GESTURE_SWIPE_RIGHT:
						callOnGestureSwipeRightListener(false, true);
						break;
					default:
						break;
				}
				touchDownX = 0;
				touchDownY = 0;
				gestureState = GESTURE_NONE;
			}
			return true;
		} else {
			if (isInPlaybackStateForwarding() && mediaController != null && (!pptEnabled || isPPTEvent) && !isWaitingImage) {
				toggleMediaController();
			}
			return false;
		}
	}

	private void playUri(@NonNull Uri uri, boolean hasLandingPPTs) {
		playUriWithFlags(uri, hasLandingPPTs, true);
	}

	private void playUriWithFlags(@NonNull Uri uri, boolean isWaitingImage, boolean showPptView) {
		// A waiting image keeps PPT mode and loops; other URIs turn PPT off, hide the auxiliary
		// view and play once. playState becomes URI_PLAY, so a user start calls the base start
		// rather than re-preparing.
		this.isWaitingImage = isWaitingImage;
		clearOptionParameters();
		if (!isWaitingImage) {
			setPptEnabled(false);
		}
		setLooping(isWaitingImage);
		playState = PlayState.URI_PLAY;
		if (null != auxiliaryView && !isWaitingImage) {
			auxiliaryView.hide();
		}
		if (showPptView) {
			setPPTLiveViewVisibility(View.VISIBLE);
			if (isWaitingImage && pptEnabled && pptView != null) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						pptView.clearCanvas(true);
						pptView.hideView(1);
					}
				});
			}
		}
		// 直播播放
		setVideoURIFromSelfUrlPlay(uri);
	}

	private void playUriWithOptions(@NonNull final Uri uri, @Nullable ArrayList<PlayerOption> list) {
		super.setOnCompletionListener(completionRetryListener);
		super.setOnPreparedListener(preparedLiveListener);
		super.setOnErrorListener(errorRetryListener);
		super.setOnInfoListener(infoLiveListener);
		if (list == null) {
			list = new ArrayList<>();
		}
		// Three fixed options are appended to any given list and turned into rows of category,
		// name and value; a null list gives 3 rows.
		list.add(new PlayerOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", SdkInfo.getSdkUserAgent()));
		list.add(new PlayerOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", "1"));
		list.add(new PlayerOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", "8"));
		int listCount = list.size();
		Object[][] parameters = new Object[listCount][3];
		int i = 0;
		for (PlayerOption option : list) {
			parameters[i][0] = option.getCategory();
			parameters[i][1] = option.getName();
			parameters[i][2] = option.getValue();
			i++;
		}
		setOptionParameters(parameters);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				PolyvLiveVideoView.super.setVideoURI(uri);
			}
		});
	}

	private boolean loadChannelAndPlay(String userId, String channelId, boolean isTVMode, boolean isPlayHls) {
		// Cleared first so errors until the next prepare use the backup or resume path.
		prepared = false;
		if (TextUtils.isEmpty(PolyvLiveSDKClient.getInstance().getAppId())) {
			Log.e(TAG, "请设置appId");
			callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.APP_ID_EMPTY));
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}
		if (TextUtils.isEmpty(PolyvLiveSDKClient.getInstance().getAppSecret())) {
			Log.e(TAG, "请设置appSecret");
			callOnVideoPlayErrorListener(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.APP_SECRET_EMPTY));
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}
		if (!PolyvLiveSDKUtil.isOpenNetwork(context)) {
			Log.e(TAG, "无法连接网络");
			callOnVideoPlayErrorListener(
					new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.NETWORK_DENIED));
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}

		ArrayList<String> diagnosisTagList = new ArrayList<>();
		ArrayList<String> errorList = new ArrayList<>();
		long startTime = System.currentTimeMillis();
		// Up to 3 tries at the first endpoint, then 3 at a second; each try clears the diagnosis
		// lists so they describe only the last try.
		for (int i = 3; i > 0; i--) {
			diagnosisTagList.clear();
			errorList.clear();
			channelVO = PolyvLiveApi.loadChannel(
					String.format("https://player.example-live.example/service/lts3/enc_%s_%s.json", userId, channelId),
					diagnosisTagList, errorList);
			if (channelVO != null) {
				break;
			}
		}
		if (channelVO == null) {
			for (int i = 3; i > 0; i--) {
				diagnosisTagList.clear();
				errorList.clear();
				channelVO = PolyvLiveApi.loadChannel(
						String.format("https://live.example-live.example/service/lts3/enc_%s_%s.json", userId, channelId),
						diagnosisTagList, errorList);
				if (channelVO != null) {
					break;
				}
			}
		}

		PolyvLiveMarqueeVo marqueeVo = null;
		if (channelVO != null) {
			marqueeVo = channelVO.generateMarqueeVo();
		}
		loadDurationMillis = (int) (System.currentTimeMillis() - startTime);
		// The load also fails when the marquee is on but the channel yields no marquee data.
		if (channelVO == null || (openMarquee && marqueeVo == null)) {
			String tag = "直播信息加载错误";
			errorList.add(tag);
			Log.e(TAG, tag);
			PolyvLiveAdvertStats.reportError(playId, userId, channelId, "video_type_live_json_error", tag, "",
					"", "", PolyvLiveAdvertStats.getExtraParam());
			reportPlayError(userId, channelId,
					new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL),
					diagnosisTagList, errorList);
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}

		// The loaded channel must name the same user and channel as the request.
		if (!userId.equals(channelVO.getUserId())) {
			String tag = "uid与请求地址的uid不一致，请设置正确的uid";
			errorList.add(tag);
			errorList.add(channelVO.getUserId());
			Log.e(TAG, tag);
			reportPlayError(userId, channelId,
					new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_UID_NOT_EQUAL),
					diagnosisTagList, errorList);
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}
		if (!channelId.equals(String.valueOf(channelVO.getChannelId()))) {
			String tag = "cid与请求地址的cid不一致，请设置正确的cid";
			errorList.add(tag);
			errorList.add(String.valueOf(channelVO.getChannelId()));
			Log.e(TAG, tag);
			reportPlayError(userId, channelId,
					new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.LIVE_CID_NOT_EQUAL),
					diagnosisTagList, errorList);
			setPlayerBufferingViewVisibility(View.GONE);
			return false;
		}
		// Up to 3 tries, only when requestPlayRestrict is on; a null result and a denied watch are
		// reported as separate errors.
		if (requestPlayRestrict) {
			PolyvLiveRestrictInfo restrictVO = null;
			for (int i = 3; i > 0; i--) {
				diagnosisTagList.clear();
				errorList.clear();
				restrictVO = PolyvLiveApi.loadRestrictInfo(channelVO.getUserId(), channelVO.getChannelId(), diagnosisTagList, errorList);
				if (restrictVO != null) {
					break;
				}
			}
			if (restrictVO == null) {
				String tag = "限制信息加载错误";
				Log.e(TAG, tag);
				errorList.add(tag);
				PolyvLiveAdvertStats.reportError(playId, userId, channelId, "video_type_restrict_json_error", tag,
						"", "", "", PolyvLiveAdvertStats.getExtraParam());
				reportPlayError(userId, channelId,
						new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.RESTRICT_NULL),
						diagnosisTagList, errorList);
				setPlayerBufferingViewVisibility(View.GONE);
				return false;
			}
			if (!restrictVO.isAllowWatch()) {
				String tag = "限制观看" + restrictVO.getRestrictMessage();
				errorList.add(tag);
				Log.e(TAG, tag);
				PolyvLivePlayErrorReason reason = new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.RESTRICT_ERROR);
				reason.setErrorMsg(restrictVO.getRestrictMessage());
				reportPlayError(userId, channelId, reason, diagnosisTagList, errorList);
				setPlayerBufferingViewVisibility(View.GONE);
				return false;
			}
		}
		String livedata = "";
		// Up to 3 tries with 6000 ms timeouts; still empty afterwards counts as offline.
		for (int i = 3; i > 0; i--) {
			livedata = PolyvLiveSDKUtil.getUrl2String(
					String.format("https://api.example-live.example/live/v2/channels/%s/live-status", channelVO.getChannelId()),
					true, "UTF-8", 6000, 6000);
			if (!TextUtils.isEmpty(livedata)) {
				break;
			}
		}

		reportFreq = channelVO.getReportFreq();
		boolean alone = false;
		String originalID = "";
		isWaitingNoImage = false;
		isWaitingImage = false;
		noLivePlayback = false;
		if (!TextUtils.isEmpty(livedata)) {
			try {
				// data is a comma list: a first field of "true" means live and a second of "alone"
				// selects alone mode. Any parse error, including a missing second field, leaves
				// liveOffline false.
				String[] split = new org.json.JSONObject(livedata).optString("data").split(",");
				liveOffline = !("true".equals(split[0]));
				alone = "alone".equals(split[1]);
			} catch (Exception e) {
				liveOffline = false;
			}
			if (pptEnabled && innerPptView != null) {
				innerPptView.setLiveType(alone);
			}
			String playback = channelVO.getPlaybackUrl();
			// Offline choices in order: a playback URL when enabled, else a waiting screen when
			// enabled and configured; the waiting branch returns before any stream URL is chosen,
			// and in alone mode the playback listener gets an empty id.
			if (openNotLivePlayback && liveOffline && !TextUtils.isEmpty(playback)) {
				noLivePlayback = true;
				callOnNoLivePlaybackListener(playback,
						alone ? originalID : channelVO.getRecordFileSessionId(),
						channelVO.getName(), channelVO.isList());
			} else if (openWait && liveOffline && channelVO.isHaveWaiting()) {
				if (mediaController != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (mediaController != null && mediaController.isShowing()) {
								mediaController.hide();
							}
						}
					});
				}
				if (pptEnabled && innerPptView != null) {
					innerPptView.waittingSwapLocationSur();
				}
				if (channelVO.isHaveWaitImage()) {
					isWaitingImage = true;
					currentUrl = channelVO.getWaitImage();
				} else {
					isWaitingNoImage = true;
				}
				return true;
			}
		} else {
			liveOffline = true;
		}
		if (channelVO.isMutilrateEnable()
				&& channelVO.getMultirateModel() != null
				&& !TextUtils.isEmpty(channelVO.getMultirateModel().getDefaultDefinitionUrl())) {
			// currentUrl is kept only when it is one of this channel's definitions. A definition
			// already chosen through changeBitRate, which sets currentUrl and replays the request,
			// therefore survives the reload.
			if (!isDefinitionUrl(channelVO.getMultirateModel(), currentUrl)) {
				currentUrl = PolyvLiveApi.buildPlayUrl(
						isPlayHls ? channelVO.getMultirateModel().getDefaultDefinitionM3u8Url()
								: channelVO.getMultirateModel().getDefaultDefinitionUrl());
			}
			// bitrateValue is replaced only for multirate channels and otherwise keeps its last
			// value.
			bitrateValue = channelVO.getMultirateModel();
			notifyAsyncBitrate();
		} else {
			selectLineUrl(isPlayHls);
		}
		return true;
	}

	private void selectLineUrl(boolean isPlayHls) {
		// Uses the first line's M3U8 or FLV name; with no lines the URL is built from an empty
		// name.
		String lineName = "";
		List<PolyvLiveLinesVO> lines = channelVO.getLines();
		if (lines != null && !lines.isEmpty()) {
			PolyvLiveLinesVO vo = lines.get(0);
			if (isPlayHls) {
				lineName = vo.getM3u8();
			} else {
				lineName = vo.getFlv();
			}
		}
		currentUrl = PolyvLiveApi.buildPlayUrl(lineName);
	}

	private boolean isDefinitionUrl(PolyvLiveBitrateVO bitrate, String url) {
		// Exact string match against each definition's url; an empty url never matches.
		if (bitrate == null || bitrate.getDefinitions() == null || TextUtils.isEmpty(url)) {
			return false;
		}
		for (Object definition : bitrate.getDefinitions()) {
			if (url.equals(((PolyvLiveDefinitionVO) definition).url)) {
				return true;
			}
		}
		return false;
	}
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="其它">
	private void toggleMediaController() {
		// Callers check mediaController for null before calling.
		if (mediaController.isShowing()) {
			mediaController.hide();
		} else {
			mediaController.show();
		}
	}

	private void reportPlayError(@NonNull String userId, @NonNull String channelId, @NonNull PolyvLivePlayErrorReason reason, ArrayList<String> diagnosisTagList, ArrayList<String> errorList) {
		// Notifies the error listener, then uploads a playError log; LIVE_PLAY_ERROR also extracts
		// logcat.
		callOnVideoPlayErrorListener(reason);
		PolyvLiveStatisticsVideoPlay statistics = new PolyvLiveStatisticsVideoPlay(playId, userId, channelId, "playError", String.valueOf(reason.getType().getCode()));
		if (reason.getType() == PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR) {
			PolyvLogFile.liveExtractLogcatAndLauncher(PolyvLiveSDKClient.getInstance().getAppId(), PolyvLiveSDKClient.getInstance().getAppSecret(), statistics, diagnosisTagList, errorList);
		} else {
			PolyvLogFile.liveLauncher(PolyvLiveSDKClient.getInstance().getAppId(), PolyvLiveSDKClient.getInstance().getAppSecret(), statistics, diagnosisTagList, errorList);
		}
	}
	// </editor-fold>
	
}
