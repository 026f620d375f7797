/*
 * Requests a channel's settings over GET and reports whether its live type is "ppt", along with
 * the parsed PolyvLiveMessageEntity. The instance path sets up inherited request state with init
 * and then calls getData. The static path builds its own NetUtil through syncInit and passes it to
 * syncGetData. Both paths build the same signed URL and parse the response with
 * PolyvLiveMessageEntity.jsonToObject.
 */
package com.easefun.polyvsdk.live.chat.ppt.api;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.live.chat.ppt.api.entity.PolyvLiveMessageEntity;
import com.easefun.polyvsdk.live.chat.ppt.api.listener.PolyvLiveMessageListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtil;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilGetListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

/**
 * description:直播间设置信息
 */
public class PolyvLiveMessage extends NetUtilApiH1 {

    /**
     * Error codes passed to the request helpers with every call; the instance path and the static
     * path share them.
     */
    private static final int[] failCodes = new int[]{3001, 3002, 3003, 3004, 3005};

    private static final String APIURL = "http://api.live.vendor.example/v1/channelSetting/%s/message?";

    /**
     * Uses version 1.
     */
    public void getLiveType(String channelId, PolyvLiveMessageListener listener) {
        getLiveType(channelId, 1, listener);
    }
    
    public void getLiveType(String channelId, int version, final PolyvLiveMessageListener listener) {
        // The channel id fills the single %s in the path, and the query string is appended after
        // the trailing "?".
        String url = String.format(APIURL, channelId);
        // The sign is the MD5 of "channelId=<id>" with a fixed string on each side, uppercased;
        // ptime adds the current time in milliseconds.
        String sign = Md5Util.getMd5("SIGN_SALT_PLACEHOLDERchannelId=" + channelId + "SIGN_SALT_PLACEHOLDER").toUpperCase();
        url += "sign=" + sign + "&ptime=" + System.currentTimeMillis();
        // Configures the inherited request state that getData then sends, so it has to run first.
        init(url, "GET", version, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                final PolyvLiveMessageEntity entity = PolyvLiveMessageEntity.jsonToObject(str);
                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        // The flag is true only when liveType equals "ppt" exactly; "alone", any
                        // other value or null gives false, since the constant is the receiver of
                        // equals.
                        listener.success("ppt".equals(entity.result.liveType), entity);
                    }
                });
            }
        }, failCodes);
    }

    /**
     * Keeps no instance state. It calls listener.success directly instead of going through
     * callOnSuccess, and it still checks listener for null.
     */
    public static void syncGetLiveType(String channelId, int version, @NonNull final PolyvLiveMessageListener listener, NetUtilGetListener getListener) {
        String url = String.format(APIURL, channelId);
        String sign = Md5Util.getMd5("SIGN_SALT_PLACEHOLDERchannelId=" + channelId + "SIGN_SALT_PLACEHOLDER").toUpperCase();
        url += "sign=" + sign + "&ptime=" + System.currentTimeMillis();
        NetUtil netUtil = NetUtilApiH1.syncInit(url, "GET", version, false, true, getListener);
        NetUtilApiH1.syncGetData(listener, new NetUtilCallListener() {
            @Override
            public void success(String str) throws Exception {
                final PolyvLiveMessageEntity entity = PolyvLiveMessageEntity.jsonToObject(str);
                if (listener != null) {
                    listener.success("ppt".equals(entity.result.liveType), entity);
                }
            }
        }, failCodes, netUtil);
    }
}
