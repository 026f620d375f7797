/*
 * Asks whether a channel has a quiz feature. hasQuiz signs the channel id and the current time
 * with an MD5 digest, sends a GET through init and getData, and reads the JSON reply. A reply code
 * other than 200 is reported through callOnFail with the server message. Otherwise the boolean
 * data field goes to the listener's success through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatQuizListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import vendor.json.ChannelRestrictInfo;

/**
 * 直播是否有问答接口
 */
public class PolyvChatQuiz extends NetUtilApiH1 {
    private static final String APIURL = "https://api.vendor.example/live/v2/channels/has-quiz?%s";

    private static final int[] failCodes = new int[]{12001, 12002, 12003, 12004, 12005, 12006};

    /**
     * 直播是否有问答
     *
     * @param channelId 频道号
     * @param listener  回调接口
     */
    public void hasQuiz(String channelId, final PolyvChatQuizListener listener) {
        // Uses one retry by default.
        hasQuiz(channelId, 1, listener);
    }

    /**
     * 直播是否有问答
     *
     * @param channelId 频道号
     * @param maxRetry  经过尝试次数后还是失败才认为获取失败（例如：maxRetry=1：当第一次尝试失败后会接着尝试一次）
     * @param listener  回调接口
     */
    public void hasQuiz(String channelId, int maxRetry, final PolyvChatQuizListener listener) {
        long ts = System.currentTimeMillis();
        // Each parameter name is joined directly to its value with no separators. For example,
        // channelId "100" and ts 123 give "channelId100timestamp123". The same ts must appear in
        // the query built below.
        String paramsStr1 = "channelId" + channelId + "timestamp" + ts;
        // The secret is placed on both sides of the parameter string before hashing, and the hex
        // digest is uppercased.
        String sign = Md5Util.getMd5("YOUR_LIVE_API_SECRET" + paramsStr1 + "YOUR_LIVE_API_SECRET").toUpperCase();

        String url = String.format(APIURL, "channelId=" + channelId + "&timestamp=" + ts + "&sign=" + sign);
        init(url, "GET", maxRetry, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String data) throws Exception {
                // Declared final so that on() can read the data field later.
                final ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(data);
                if (jsonObject.getInt("code") != 200) {
                    String message = jsonObject.getString("message");
                    // failCodes[5] is 12006, the last entry, used here for a reply that parsed but
                    // carried a non-200 code.
                    callOnFail(listener, message, failCodes[5]);
                    return;
                }

                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(jsonObject.getBoolean("data"));
                    }
                });
            }
        }, failCodes);
    }
}
