/*
 * Fetches a room's online user list and then its link-mic user list as two chained GET requests,
 * and merges both JSON bodies into one PolyvOnlineLinkMicUsersEntity for the listener. The second
 * request is set up and sent only inside the first request's success callback, so both bodies are
 * in hand when they are parsed together. The asynchronous path runs through the inherited
 * init_getData11, init2, getData22 and callOnSuccess. A static variant builds the same chain with
 * syncInit and syncGetData, which take a NetUtil for each request.
 */
package com.easefun.polyvsdk.live.chat.linkmic.api;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH2;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

public class PolyvOnlineLinkMicUsers extends NetUtilApiH2 {
	/**
	 * Passed with the online-list request, while failCodes2 goes with the link-mic request, so
	 * each stage is checked against its own set.
	 */
	private static final int[] failCodes1 = new int[]{5001, 5002, 5003, 5004, 5005};
	private static final int[] failCodes2 = new int[]{5011, 5022, 5033, 5044, 5005};
	
	/**
	 * Each URL takes the channel id as roomId through String.format.
	 */
	private static final String ONLINE_APIURL = "http://api.livechat.example/front/listUsers?&roomId=%s&page=1&len=0";
	private static final String LINKMIC_APIURL = "http://api.livechat.example/front/listLinkMicUsers?roomId=%s";
	
	public void getOnlineAndLinkMicUsers(String channelId, long singleTimeOut, long totalTimeout, PolyvOnlineLinkMicUsersListener listener, PolyvChatManager chatManager) {
		// Fills in a reconnect value of 1, which only the link-mic request uses.
		getOnlineAndLinkMicUsers(channelId, singleTimeOut, totalTimeout, 1, listener, chatManager);
	}
	
	public void getOnlineAndLinkMicUsers(String channelId, long singleTimeOut, long totalTimeout, int reconnect, final PolyvOnlineLinkMicUsersListener listener, final PolyvChatManager chatManager) {
		// The online-list request passes 0 where the second request passes the caller's reconnect
		// value, and both timeouts are given only here.
		init_getData11(String.format(ONLINE_APIURL, channelId), "GET", 0, false, true, listener, new NetUtilCallListener() {
			@Override
			public void success(final String data1) throws Exception {
				final String _channelId = channelId;
				final int _reconnect = reconnect;
				init2(String.format(LINKMIC_APIURL, _channelId), "GET", _reconnect, false, true);
				getData22(listener, new NetUtilCallListener() {
					@Override
					public void success(String data2) throws Exception {
						// Runs only after both bodies have arrived, and an exception from
						// jsonToObject is thrown out of this success callback.
						final PolyvOnlineLinkMicUsersEntity onlineLinkMicUsersEntity = PolyvOnlineLinkMicUsersEntity.jsonToObject(data1, data2, chatManager);
						// 调用成功回调
						callOnSuccess(listener, new NetUtilOnListener() {
							@Override
							public void on() {
								listener.success(onlineLinkMicUsersEntity);
							}
						});
					}
				}, failCodes2);
			}
		}, failCodes1, totalTimeout, singleTimeOut);
	}
	
	private static void syncGetOnlineAndLinkMicUsers(final String channelId, final int reconnect, final PolyvOnlineLinkMicUsersListener listener, final PolyvChatManager chatManager, NetUtilGetListener getListener) {
		final NetUtil onlineNet = NetUtilApiH2.syncInit(String.format(ONLINE_APIURL, channelId), "GET", 0, false, true, getListener);
		NetUtilApiH2.syncGetData(listener, new NetUtilCallListener() {
			@Override
			public void success(final String data1) throws Exception {
				final NetUtil linkMicNet = NetUtilApiH2.syncInit(String.format(LINKMIC_APIURL, channelId), "GET", reconnect, false, true, getListener);
				NetUtilApiH2.syncGetData(listener, new NetUtilCallListener() {
					@Override
					public void success(String data2) throws Exception {
						PolyvOnlineLinkMicUsersEntity onlineLinkMicUsersEntity = PolyvOnlineLinkMicUsersEntity.jsonToObject(data1, data2, chatManager);
						// Here the listener is called directly rather than through callOnSuccess,
						// and a null listener is skipped.
						if (listener != null) {
							listener.success(onlineLinkMicUsersEntity);
						}
					}
				}, failCodes2, linkMicNet);
			}
		}, failCodes1, onlineNet);
	}
}
