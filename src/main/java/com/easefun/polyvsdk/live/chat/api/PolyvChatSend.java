/*
 * Posts a custom broadcast message to a channel's chat. sendCustomMessage collects the non-empty
 * parameters, sorts their names, and builds an MD5 signature over the name-value pairs wrapped in
 * appSecret. It then sends a form-style POST body carrying the same values, with one retry. The
 * reply counts as successful only when its status field equals "success", after which the
 * listener's success is called through callOnSuccess.
 */
package com.easefun.polyvsdk.live.chat.api;

import android.text.TextUtils;
import android.util.Base64;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatSendListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import vendor.json.ChannelRestrictInfo;

/**
 * 发送自定义广播
 */
public class PolyvChatSend extends NetUtilApiH1 {
    private static final String APIURL = "https://api.vendor.example/live/v1/channelSetting/%s/send-chat";

    private static final int[] failCodes = new int[]{15001, 15002, 15003, 15004, 15005};

    /**
     * 发送自定义广播
     *
     * @param channelId 频道号
     * @param userId    聊天室userId
     * @param appId     用户id
     * @param appSecret 用户密钥
     * @param content   广播的文本内容
     * @param imgUrl    广播的图片链接地址
     * @param listener  回调接口
     */
    public void sendCustomMessage(String channelId, String userId, String appId,
                                  String appSecret, String content, String imgUrl, final PolyvChatSendListener listener) {
        long timestamp = System.currentTimeMillis();

        // 非空的需要签名的参数
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("userId", userId);
        // Empty or null content and imgUrl are left out of both the signature and the body. The
        // two must list the same fields.
        if (!TextUtils.isEmpty(content)) {
            // Content is Base64-encoded in URL-safe form without line breaks, so the signed value
            // is the encoded text, not the raw text; getBytes uses the platform default charset.
            params.put("content", Base64.encodeToString(content.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE));
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            params.put("imgUrl", imgUrl);
        }
        params.put("timestamp", Long.toString(timestamp));

        // 对参数名进行排序
        String[] array = params.keySet().toArray(new String[0]);
        // Sorting fixes the order as appId, content, imgUrl, timestamp, userId, so the signature
        // does not depend on HashMap iteration order.
        Arrays.sort(array);

        // 拼接有序的参数名-值串
        StringBuilder paramsStr = new StringBuilder();
        // Example: secret S, appId a, userId u, timestamp 5 and no content or image give
        // "SappIdatimestamp5userIduS" before hashing.
        paramsStr.append(appSecret);
        for (String key : array) {
            paramsStr.append(key).append(params.get(key));
        }
        paramsStr.append(appSecret);
        String sign = Md5Util.getMd5(paramsStr.toString()).toUpperCase();

        String url = String.format(APIURL, channelId);
        // The retry count is fixed at 1 here; this method has no maxRetry overload.
        init(url, "POST", 1, false, true);

        // POST的内容
        StringBuilder content1 = new StringBuilder();
        content1.append("userId=").append(userId).append("&appId=").append(appId).
                append("&sign=").append(sign).append("&timestamp=").append(timestamp);
        if (!TextUtils.isEmpty(content)) {
            // Encodes again with the same flags so the posted content equals the value that was
            // signed.
            content1.append("&content=").append(Base64.encodeToString(content.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE));
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            content1.append("&imgUrl=").append(imgUrl);
        }

        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String data) throws Exception {
                ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(data);
                if (!"success".equals(jsonObject.getString("status"))) {
                    // A non-success status is raised as an exception instead of reaching
                    // callOnSuccess, so the listener's success is never called for it.
                    throw new Exception("status error");
                }

                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success();
                    }
                });
            }
        }, failCodes, content1.toString());
    }
}
