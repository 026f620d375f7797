/*
 * Loads a class detail page. getClassDetail signs the channel id and time, issues a GET, and turns
 * the JSON reply into a PolyvClassDetailEntity. The reply's data object supplies the name,
 * publisher, counters, cover image, status, start time, description and a list of channel menus.
 * Along the way, protocol-relative image addresses in the HTML text and in the cover image get an
 * http: scheme, and the literal text "null" in some fields becomes a Java null. Any code other
 * than 200 ends in callOnFail instead.
 */
package com.easefun.polyvsdk.live.chat.api;

import com.easefun.polyvsdk.live.chat.api.entity.PolyvClassDetailEntity;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvClassDetailListener;
import com.easefun.polyvsdk.live.chat.util.Md5Util;
import com.easefun.polyvsdk.live.chat.util.NetUtilApiH1;
import com.easefun.polyvsdk.live.chat.util.NetUtilCallListener;
import com.easefun.polyvsdk.live.chat.util.NetUtilOnListener;

import java.util.ArrayList;
import java.util.List;

import vendor.json.LiveEventListener;
import vendor.json.ChannelRestrictInfo;

/**
 * 获取班级详情接口
 */
public class PolyvClassDetail extends NetUtilApiH1 {
    private static final String APIURL = "https://api.vendor.example/live/inner/v3/applet/get-class-detail?channelId=%s&timestamp=%s&sign=%s";

    private static final int[] failCodes = new int[]{16001, 16002, 16003, 16004, 16005, 16006};

    /**
     * 获取班级详情
     *
     * @param channelId 频道号
     * @param listener  回调接口
     */
    public void getClassDetail(String channelId, final PolyvClassDetailListener listener) {
        // Uses one retry by default.
        getClassDetail(channelId, 1, listener);
    }

    /**
     * 获取班级详情
     *
     * @param channelId 频道号
     * @param maxRetry  经过尝试次数后还是失败才认为获取失败（例如：maxRetry=1：当第一次尝试失败后会接着尝试一次）
     * @param listener  回调接口
     */
    public void getClassDetail(String channelId, int maxRetry, final PolyvClassDetailListener listener) {
        long ts = System.currentTimeMillis();
        // Uses the same signing scheme as the quiz check: names and values joined without
        // separators, wrapped in the secret on both sides, hashed with MD5 and uppercased. For
        // example, channelId "7" and ts 42 give "channelId7timestamp42".
        String paramsStr = "channelId" + channelId + "timestamp" + ts;
        String sign = Md5Util.getMd5("YOUR_APPLET_API_SECRET" + paramsStr + "YOUR_APPLET_API_SECRET").toUpperCase();
        // Arguments follow the placeholder order in APIURL: channelId, timestamp, sign.
        String url = String.format(APIURL, channelId, ts, sign);
        init(url, "GET", maxRetry, false, true);
        getData(listener, new NetUtilCallListener() {
            @Override
            public void success(String data) throws Exception {
                final ChannelRestrictInfo rootObject = new ChannelRestrictInfo(data);
                if (rootObject.getInt("code") != 200) {
                    // On a non-200 code the error text is read from the data field rather than a
                    // message field, and is reported with failCodes[5], which is 16006.
                    String dataStr = rootObject.getString("data");
                    callOnFail(listener, dataStr, failCodes[5]);
                    return;
                }

                ChannelRestrictInfo jsonObject = rootObject.getObject("data");

                LiveEventListener channelMenuArray = jsonObject.getArray("channelMenus");
                final List<PolyvClassDetailEntity.ChannelMenu> channelMenus = new ArrayList<>();
                for (int i = 0; i < channelMenuArray.length(); i++) {
                    ChannelRestrictInfo channelMenuJson = channelMenuArray.getObject(i);

                    String menuType = channelMenuJson.getString("menuType");
                    String name = channelMenuJson.getString("name");
                    String content = channelMenuJson.getString("content").replaceAll("img src=\"//", "img src=\\\"http://");
                    // Runs after the rewrite, which leaves the text "null" unchanged, so an absent
                    // content still becomes null.
                    if ("null".equals(content)) {
                        content = null;
                    }
                    int ordered = channelMenuJson.getInt("ordered");

                    PolyvClassDetailEntity.ChannelMenu channelMenuEntity = new PolyvClassDetailEntity.ChannelMenu(menuType, name, ordered, content);

                    channelMenus.add(channelMenuEntity);
                }

                final String name = jsonObject.getString("name");
                final String publisher = jsonObject.getString("publisher");
                final long likes = jsonObject.getLong("likes");
                final long pageView = jsonObject.getLong("pageView");

                String coverImageUrl = jsonObject.getString("coverImage");
                if (!coverImageUrl.startsWith("http:") && coverImageUrl.startsWith("//")) {
                    coverImageUrl = "http:" + coverImageUrl;
                }
                // Final copies are needed because the anonymous NetUtilOnListener captures them.
                final String coverImage = coverImageUrl;

                final String status = jsonObject.getString("status");

                String startTime = jsonObject.getString("startTime");
                if ("null".equals(startTime)) {
                    startTime = null;
                }
                final String start = startTime;

                // desc gets the same image rewrite as menu content but no "null" check, so it can
                // reach the entity as the text "null".
                final String desc = jsonObject.getString("desc").replaceAll("img src=\"//", "img src=\\\"http://");

                callOnSuccess(listener, new NetUtilOnListener() {
                    @Override
                    public void on() {
                        listener.success(new PolyvClassDetailEntity(coverImage, publisher,
                                likes, pageView, name, start, status, desc, channelMenus));
                    }
                });
            }
        }, failCodes);
    }
}
