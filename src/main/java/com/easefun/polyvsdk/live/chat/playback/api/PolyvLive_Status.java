/*
 * Queries a channel's live state from a JSON endpoint. When code is 200, the data field is a
 * comma-separated pair: the first part tells whether the channel is live (true), the second
 * whether it is a slide (ppt) session. Any other code is reported as a failure that carries the
 * code and the message field, with the sixth fail code. The static variant builds its own NetUtil
 * through syncInit and also reports, from the channel entity, whether playback is available. The
 * instance overloads pass only the two flags, using initS and getDataS when timeout and cd are
 * given and init and getData otherwise.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusListener;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH3;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import vendor.json.ChannelRestrictInfo;

public class PolyvLive_Status extends NetUtilApiH3 {
    private static final String APIURL = "https://api.polyv.net/live/v2/channels/%s/live-status";
    /**
     * failCodes[5], 11006, is used for any reply whose code is not 200.
     */
    private static final int[] failCodes = {11001, 11002, 11003, 11004, 11005, 11006};

	/**
	 * 该接口提供同步获取直播状态的实现
	 */
	public static void syncGetLive_Status(final PolyvLiveChannelJsonEntity channelJsonEntity, final int reconnectCount, @NonNull final PolyvLive_StatusListener listener,NetUtilGetListener netUtilGetListener) {
		// The channel id is read from the entity, so channelJsonEntity must not be null.
		final NetUtil netUtilTest= syncInit(String.format(APIURL,channelJsonEntity.channelId), "GET", reconnectCount, false, true,netUtilGetListener);
		syncGetData(listener, new NetUtilCallListener() {
			@Override
			public void success(String string) throws Exception {
				ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(string);
				int code=jsonObject.getInt("code");

				if(code==200){
					String data=jsonObject.getString("data");
					// data must hold at least two comma-separated parts, because split[1] is read
					// without a length check. For example, true,ppt gives live and slide, while
					// false,x gives neither.
					String[] split = data.split(",");
					boolean isInLive = "true".equals(split[0]);//当前是否直播进行中
					boolean isSlide = "ppt".equals(split[1]);//是否为ppt
					if(listener!=null){
						// The first flag means playback is available: not live and playbackUrl
						// non-empty. With data false,ppt and a playbackUrl set, the call gets
						// (true, false, true).
						listener.success(!isInLive&& !TextUtils.isEmpty(channelJsonEntity.playbackUrl),isInLive,isSlide);
					}
				}else {
					String msg = jsonObject.getString("message");
					if (listener != null) {
						listener.fail("code is " + code+", message is "+msg, failCodes[5]);
					}
				}
			}
		}, failCodes, netUtilTest);
	}

    public void getLive_Status(String channelId, long timeout, long cd, final PolyvLive_StatusNorListener listener) {
        // Defaults reconnectCount to 1 on the timed path.
        getLive_Status(channelId, timeout, cd, 1, listener);
    }

    public void getLive_Status(final String channelId, long timeout, long cd, final int reconnectCount, final PolyvLive_StatusNorListener listener) {
        // Timed variant: cd and timeout go to getDataS, while success is still delivered through
        // callOnSuccess.
        initS(String.format(APIURL,channelId), "GET", reconnectCount, false, true);
        getDataS(listener, new NetUtilCallListener() {
            @Override
            public void success(final String string) throws Exception {
                final ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(string);
                int code=jsonObject.getInt("code");

                if(code==200){
                    callOnSuccess(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            // data is split inside on(), so it is parsed when callOnSuccess
                            // invokes the callback rather than during success.
                            String data=jsonObject.getString("data");
                            String[] split = data.split(",");
                            boolean isInLive = "true".equals(split[0]);//当前是否直播进行中
                            boolean isSlide = "ppt".equals(split[1]);//是否为ppt
                            listener.success(isInLive,isSlide);
                        }
                    });
                }else {
                    // The message field is read only for non-200 replies and is combined with the
                    // code in the failure text.
                    String msg = jsonObject.getString("message");
                    if (listener != null) {
                        listener.fail("code is " + code+", message is "+msg, failCodes[5]);
                    }
                }
            }
        }, failCodes, cd, timeout);
    }

    public void getLive_Status(final String channelId, final PolyvLive_StatusNorListener listener) {
        // Defaults reconnectCount to 1 on the untimed path.
        getLive_Status(channelId,1,listener);
    }

    public void getLive_Status(final String channelId, final int reconnectCount, final PolyvLive_StatusNorListener listener) {
        // Untimed variant using init and getData; parsing and failure handling match the timed
        // one.
        init(String.format(APIURL,channelId), "GET", reconnectCount, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String string) throws Exception {
                final ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(string);
                int code=jsonObject.getInt("code");

                if(code==200){
                    callOnSuccess(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            String data=jsonObject.getString("data");
                            String[] split = data.split(",");
                            boolean isInLive = "true".equals(split[0]);//当前是否直播进行中
                            boolean isSlide = "ppt".equals(split[1]);//是否为ppt
                            listener.success(isInLive,isSlide);
                        }
                    });
                }else {
                    String msg = jsonObject.getString("message");
                    if (listener != null) {
                        listener.fail("code is " + code+", message is "+msg, failCodes[5]);
                    }
                }
            }
        }, failCodes);
    }
}
