/*
 * Queries a stream's live status, which the service returns as plain text. The reply must be
 * exactly end or live followed by a newline; any other text is reported as a failure with the
 * sixth fail code. The public overloads pass only a boolean that is true for live. They use init
 * and getData with callOnSuccess and callOnFail, or initS and getDataS with their S counterparts
 * when a timeout and cd are supplied. The two private static variants build a standalone NetUtil
 * through syncInit, and one of them also combines the status with a channel entity's playback and
 * waiting URLs.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveStatusListener;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveStatusNorListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH3;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

public class PolyvLiveStatus extends NetUtilApiH3 {
    private static final String APIURL = "https://api.polyv.net/live_status/query?stream=%s";
    /**
     * failCodes[5], 9006, marks a reply that is neither end nor live; the whole array goes with
     * every request.
     */
    private static final int[] failCodes = {9001, 9002, 9003, 9004, 9005, 9006};

	/**
	 * 该接口提供同步获取直播状态的实现
	 */
	private static void syncGetLiveEndStatus(final PolyvLiveChannelJsonEntity channelJsonEntity, final int reconnectCount, @NonNull final PolyvLiveStatusListener listener, NetUtilGetListener netUtilGetListener) {
		// The stream name is read from the channel entity, so channelJsonEntity must not be null.
		final NetUtil netUtilTest= syncInit(String.format(APIURL, channelJsonEntity.stream), "GET", reconnectCount, false, true,netUtilGetListener);
		syncGetData(listener, new NetUtilCallListener() {
			@Override
			public void success(String string) throws Exception {
				// The newline is part of the match, so end without it, or with other trailing
				// whitespace, takes the failure branch.
				if ("end\n".equals(string) || "live\n".equals(string)) {
					if (listener != null) {
						// Three flags: ended with no playback URL but with a waiting URL; ended
						// with a playback URL; live. For example, end with an empty playbackUrl
						// and a non-empty waittingUrl gives (true, false, false), while live gives
						// (false, false, true) whatever the URLs are.
						listener.success("end\n".equals(string) && TextUtils.isEmpty(channelJsonEntity.playbackUrl) && !TextUtils.isEmpty(channelJsonEntity.waittingUrl), "end\n".equals(string) && !TextUtils.isEmpty(channelJsonEntity.playbackUrl), "live\n".equals(string));
					}
				} else if (listener != null) {
					listener.fail("data is " + string, failCodes[5]);
				}
			}
		}, failCodes, netUtilTest);
	}

    private static void syncGetLiveStatus(final String stream, final int reconnectCount, final PolyvLiveStatusNorListener listener,NetUtilGetListener netUtilGetListener) {
        final NetUtil netUtilTest = syncInit(String.format(APIURL, stream), "GET", reconnectCount, false, true,netUtilGetListener);
        syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String string) throws Exception {
                if ("end\n".equals(string) || "live\n".equals(string)) {
                    if (listener != null) {
                        // Only live maps to true, so end gives false.
                        listener.success("live\n".equals(string));
                    }
                } else if (listener != null) {
                    listener.fail("data is " + string, failCodes[5]);
                }
            }
        }, failCodes, netUtilTest);
    }

    /**
     * Defaults reconnectCount to 1 and keeps the timeout and cd path.
     */
    public void getLiveStatus(String stream, long timeout, long cd, final PolyvLiveStatusNorListener listener) {
        getLiveStatus(stream, timeout, cd, 1, listener);
    }

    /**
     * Defaults reconnectCount to 1 on the path without timeout or cd.
     */
    public void getLiveStatus(String stream, final PolyvLiveStatusNorListener listener) {
        getLiveStatus(stream, 1, listener);
    }

    public void getLiveStatus(final String stream, long timeout, long cd, final int reconnectCount, final PolyvLiveStatusNorListener listener) {
        // initS and getDataS keep this request's setup apart from the init and getData pair, and
        // cd and timeout are passed to getDataS unchanged.
        initS(String.format(APIURL, stream), "GET", reconnectCount, false, true);
        getDataS(listener, new NetUtilCallListener() {
            @Override
            public void success(final String string) throws Exception {
                if ("end\n".equals(string) || "live\n".equals(string)) {
                    callOnSuccessS(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            listener.success("live\n".equals(string));
                        }
                    });

                } else {
                    // The failure message carries the raw reply text, newline included if present.
                    callOnFailS(listener, "data is " + string, failCodes[5]);
                }
            }
        }, failCodes, cd, timeout);
    }

    public void getLiveStatus(final String stream, final int reconnectCount, final PolyvLiveStatusNorListener listener) {
        // Untimed path: the same end/live check as above, with results reported through
        // callOnSuccess and callOnFail.
        init(String.format(APIURL, stream), "GET", reconnectCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String string) throws Exception {
                if ("end\n".equals(string) || "live\n".equals(string)) {
                    callOnSuccess(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            listener.success("live\n".equals(string));
                        }
                    });

                } else {
                    callOnFail(listener, "data is " + string, failCodes[5]);
                }
            }
        }, failCodes);
    }
}
