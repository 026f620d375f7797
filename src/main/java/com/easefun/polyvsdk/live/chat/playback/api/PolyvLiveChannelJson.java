/*
 * Loads a channel's configuration and parses it into a PolyvLiveChannelJsonEntity. It asks the
 * plain channel endpoint first, and it turns to the encrypted endpoint only when that reply cannot
 * be parsed. The encrypted reply is a JSON object: its body field is turned into plain text by
 * PolyvLiveSDKClient.getChannelData2String, and then the same parser runs on it. The static
 * variant builds its own NetUtil for each request through syncInit and the supplied
 * NetUtilGetListener. The instance variants instead set up the inherited request state with init
 * or init2 and report results through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.playback.api;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.PolyvLiveSDKClient;
import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLiveChannelJsonEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveChannelJsonListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import vendor.json.ChannelRestrictInfo;

/*
 * 直播观看频道具体信息
 */
public class PolyvLiveChannelJson extends NetUtilApiH1 {
    private static final String APIURL1 = "https://player.polyv.net/liveservice/v1/encrypted_%s_%s.json";
    private static final String APIURL2 = "https://player.polyv.net/service/v1/channel_%s_%s.json";
    /**
     * Fail codes handed to every request of this class, the plain one and the encrypted fallback
     * alike.
     */
    private static final int []failCodes = {8001, 8002, 8003, 8004, 8005};

	/**
	 * 该接口提供同步获取channel_Json操作
	 * @param netUtilGetListener 连接listener
	 */
	public static void syncGetChannelJson(final String userId,final String channelId,final int reconnectCount,@NonNull final PolyvLiveChannelJsonListener listener,NetUtilGetListener netUtilGetListener){
		// The plain endpoint is tried with a reconnect count of 0; the caller's reconnectCount is
		// given only to the encrypted fallback.
		final NetUtil netUtilTest=syncInit(String.format(APIURL2, userId, channelId),"GET",0,false,true,netUtilGetListener);
		syncGetData1(listener,new NetUtilCallListener() {
			@Override
			public void success(String string) throws Exception {
				// Any exception inside this try sends control to the encrypted fallback, including
				// one thrown by the listener's own success.
				try {
					PolyvLiveChannelJsonEntity channelJsonEntity=PolyvLiveChannelJsonEntity.jsonToObject(string);
					if(listener!=null){
						listener.success(channelJsonEntity);
					}
				} catch (Exception e) {
					// The fallback request is built only inside the first reply's handler, so the
					// two requests run one after the other.
					NetUtil netUtilTest=syncInit(String.format(APIURL1, userId, channelId),"GET",reconnectCount,false,true,netUtilGetListener);
					syncGetData(listener, new NetUtilCallListener() {
						@Override
						public void success(String string) throws Exception {
							// Decoding chain: read body from the reply, turn it into plain text
							// with getChannelData2String, then parse it as in the plain path; an
							// exception here is not caught in this method.
							PolyvLiveChannelJsonEntity channelJsonEntity = PolyvLiveChannelJsonEntity.jsonToObject(PolyvLiveSDKClient.getInstance().getChannelData2String(new ChannelRestrictInfo(string).getString("body")));
							if(listener!=null){
								listener.success(channelJsonEntity);
							}
						}
					}, failCodes, netUtilTest);
				}
			}
		},failCodes,netUtilTest);
	}
	
	/**
	 * Convenience overload that gives the encrypted fallback a reconnect count of 1.
	 */
	public void getChannelJson(String userId,String channelId,final PolyvLiveChannelJsonListener listener){
		//先请求channel_json，解析失败时改用encrypted加密的数据
		getChannelJson(userId, channelId, 1, listener);
	}

	/**
	 * @param userId 用户号
	 * @param channelId 频道号
	 * @param reconnectCount 重连次数
	 */
    public void getChannelJson(final String userId, final String channelId, final int reconnectCount, final PolyvLiveChannelJsonListener listener) {
        // Same order as the static variant: the plain endpoint with 0 reconnects, then the
        // encrypted one with reconnectCount.
        init(String.format(APIURL2, userId, channelId), "GET", 0, false, true);
        getData1(listener, new NetUtilCallListener() {
            @Override
            public void success(String string) throws Exception {
                try {
                    // Parsing happens before callOnSuccess, so a malformed reply throws before any
                    // listener call and lands in the catch below.
                    final PolyvLiveChannelJsonEntity channelJsonEntity = PolyvLiveChannelJsonEntity.jsonToObject(string);
                    callOnSuccess(listener, new NetUtilOnListener() {
                        @Override
                        public void on() {
                            listener.success(channelJsonEntity);
                        }
                    });
                } catch (Exception e) {
                    final String apiUrl = String.format(APIURL1, userId, channelId);
                    // The fallback is set up with init2 and fetched with getData22, separately
                    // from the init and getData1 pair used for the first request.
                    init2(apiUrl, "GET", reconnectCount, false, true);
                    getData22(listener, new NetUtilCallListener() {
                        @Override
                        public void success(String string) throws Exception {
                            final PolyvLiveChannelJsonEntity channelJsonEntity2 = PolyvLiveChannelJsonEntity.jsonToObject(PolyvLiveSDKClient.getInstance().getChannelData2String(new ChannelRestrictInfo(string).getString("body")));
                            callOnSuccess(listener, new NetUtilOnListener() {
                                @Override
                                public void on() {
                                    listener.success(channelJsonEntity2);
                                }
                            });
                        }
                    }, failCodes);
                }
            }
        }, failCodes);
    }
}
