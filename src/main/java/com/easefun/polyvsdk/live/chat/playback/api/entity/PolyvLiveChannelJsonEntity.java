/*
 * Parses a channel-info JSON string into a value object that holds the channel's identifiers,
 * recorded-file addresses and display settings. jsonToObject reads each key through
 * ChannelRestrictInfo, clears an empty session id, and picks one playback address and one cover
 * image before passing everything to the constructor. title, vid and bitrate are mutable and are
 * never read by the parser, so they stay at their defaults until a caller assigns them. toString
 * prints every field, including the two private record addresses.
 */
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import android.text.TextUtils;

import util.json.ChannelRestrictInfo;

/**
 * 用于获取直播频道信息的接口实体
 */
public class PolyvLiveChannelJsonEntity {
    /**
     * 频道id
     */
    public final String channelId;
    /**
     * 直播码
     */
    public final String stream;
    /**
     * 频道名
     */
    public final String name;
    /**
     * 直播录制的 Mp4 文件播放地址
     */
    private final String recordFileUrl;
    /**
     * 直播录制的 M3U8 文件播放地址
     */
    private final String recordFileM3u8Url;

    /**
     * Null when the JSON value is empty or the text "null". This field is not final, so it can
     * change after parsing.
     */
    public String recordFileSessionId;
    /**
     * 频道的直播类型
     */
    public final String liveType;
    /**
     * 播放地址，优先使用 M3U8 地址，否则为 Mp4 地址，可能为 null
     */
    public final String playbackUrl;

    /**
     * jsonToObject never reads this; it stays null until a caller sets it.
     */
    public String title;

    /**
     * jsonToObject never reads this; it stays null until a caller sets it.
     */
    public String vid;

    /**
     * jsonToObject never reads a bitrate, so this stays 0 until a caller assigns it.
     */
    public int bitrate;
    /**
     * 封面图片URL，为空时取等待图片URL
     */
    public final String waittingUrl;
    /**
     * 直播账号对应的用户id
     */
    public final String userId;
    /**
     * ppt直播状态上报频率
     */
    public final int reportFreq;

    /**
     * Copied straight from the "channelSessionId" key. Unlike recordFileSessionId, it gets no
     * empty or "null" check.
     */
    public final String channelSessionId;

    /**
     * Stores the values exactly as given. All defaulting and fallback choices happen in
     * jsonToObject before this call.
     */
    public PolyvLiveChannelJsonEntity(String channelId, String stream, String name, String recordFileUrl, String recordFileM3u8Url, String recordFileSessionId, String liveType, String playbackUrl, String waittingUrl, String userId, int reportFreq, String channelSessionId) {
        this.channelId = channelId;
        this.stream = stream;
        this.name = name;
        this.recordFileUrl = recordFileUrl;
        this.recordFileM3u8Url = recordFileM3u8Url;
        this.recordFileSessionId = recordFileSessionId;
        this.liveType = liveType;
        this.playbackUrl = playbackUrl;
        this.waittingUrl = waittingUrl;
        this.userId = userId;
        this.reportFreq = reportFreq;
        this.channelSessionId = channelSessionId;
    }

    /**
     * json格式的字符串转成对象
     */
    public static PolyvLiveChannelJsonEntity jsonToObject(String json) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(json);
        // The id is read as a long and then turned into text, so a numeric 1234 becomes "1234".
        String channelId = jsonObject.optLong("channelId") + "";
        String stream = jsonObject.optString("stream");
        String name = jsonObject.optString("name");
        String recordFileUrl = jsonObject.optString("recordFileUrl");
        String recordFileM3u8Url = jsonObject.optString("recordFileM3u8Url");
        String recordFileSessionId = jsonObject.optString("recordFileSessionId");
        // Both the empty string and the literal text "null" mean no session, so callers only need
        // a null check.
        if ("null".equals(recordFileSessionId) || recordFileSessionId.equals("")) {
            recordFileSessionId = null;
        }
        String liveType = jsonObject.optString("liveType");

        // The M3U8 address wins whenever it is non-empty. For example, m3u8 "" with mp4 "a.mp4"
        // gives "a.mp4". If both are empty, the check below then sets the result to null.
        String playbackUrl = TextUtils.isEmpty(recordFileM3u8Url) ? recordFileUrl : recordFileM3u8Url;
        if ("null".equals(playbackUrl) || playbackUrl.equals("")) {
            playbackUrl = null;
        }

        String waittingUrl = jsonObject.optString("coverImage");
        String waitImage = jsonObject.optString("waitImage");
        // coverImage takes priority; waitImage is used only when the cover is empty.
        waittingUrl = TextUtils.isEmpty(waittingUrl) ? waitImage : waittingUrl;

        String userId = jsonObject.optString("userId");
        // Falls back to 6 when the key is absent.
        int reportFreq = jsonObject.optInt("reportFreq", 6);//默认6
        String channelSessionId = jsonObject.optString("channelSessionId");
        return new PolyvLiveChannelJsonEntity(channelId, stream, name, recordFileUrl, recordFileM3u8Url, recordFileSessionId, liveType, playbackUrl, waittingUrl, userId, reportFreq, channelSessionId);
    }

    @Override
    public String toString() {
        return "PolyvLiveChannelJsonEntity{" +
                "channelId='" + channelId + '\'' +
                ", stream='" + stream + '\'' +
                ", name='" + name + '\'' +
                ", recordFileUrl='" + recordFileUrl + '\'' +
                ", recordFileM3u8Url='" + recordFileM3u8Url + '\'' +
                ", recordFileSessionId='" + recordFileSessionId + '\'' +
                ", liveType='" + liveType + '\'' +
                ", playbackUrl='" + playbackUrl + '\'' +
                ", title='" + title + '\'' +
                ", vid='" + vid + '\'' +
                ", bitrate=" + bitrate +
                ", waittingUrl='" + waittingUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", reportFreq=" + reportFreq +
                ", channelSessionId='" + channelSessionId + '\'' +
                '}';
    }
}
