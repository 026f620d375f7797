/*
 * Fetches the banned-word list for one chat room. getBadwordList builds a GET address from the
 * room and account ids, passes it with a retry count to init, then calls getData with a callback
 * and this class's failure codes. The response body is parsed as a LiveEventListener, and its
 * elements are copied in order into a List of String. That list is delivered to the listener's
 * success through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.ArrayList;
import java.util.List;

import vendor.json.LiveEventListener;

/**
 * 获取屏蔽关键词接口
 */
public class PolyvChatBadword extends NetUtilApiH1 {
    /**
     * The first placeholder takes roomId and the second takes the account id, so the format
     * arguments must keep that order.
     */
    private static final String APIURL = "https://apichat.vendor.example/admin/listBanned?roomId=%s&accountId=%s&type=badword";

    private static final int[] failCodes = new int[]{13001, 13002, 13003, 13004, 13005};

    /**
     * 获取屏蔽关键词列表
     *
     * @param userId   聊天室userId
     * @param roomId   频道id
     * @param listener 回调接口
     */
    public void getBadwordList(String userId, String roomId, final PolyvChatBadwordListener listener) {
        // Uses one retry by default.
        getBadwordList(userId, roomId, 1, listener);
    }

    /**
     * 获取屏蔽关键词列表
     *
     * @param userId   聊天室userId
     * @param roomId   频道id
     * @param maxRetry 失败重试次数
     * @param listener 回调接口
     */
    public void getBadwordList(String userId, String roomId, int maxRetry, final PolyvChatBadwordListener listener) {
        // userId fills the accountId query parameter.
        String url = String.format(APIURL, roomId, userId);
        init(url, "GET", maxRetry, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String data) throws Exception {
                // Declared final so the anonymous NetUtilOnListener below can capture it; an empty
                // array yields an empty list, which is still passed to success.
                final List<String> list = new ArrayList<>();
                LiveEventListener rootObject = new LiveEventListener(data);
                for (int i = 0; i < rootObject.length(); i++) {
                    // Each element is cast to String. A non-string element throws
                    // ClassCastException, which leaves success before the listener is called.
                    String word = (String) rootObject.get(i);
                    list.add(word);
                }

                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(list);
                    }
                });
            }
        }, failCodes);
    }
}
