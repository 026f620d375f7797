/*
 * Parses the channel settings response into a status and a Result holding the settings as strings.
 * jsonToObject checks status first. Any value other than "success" ends parsing with an exception.
 * On success it reads every field of the result object as a string, and turns coverImg into an
 * absolute URL when it begins with a slash.
 */
package com.easefun.polyvsdk.live.chat.ppt.api.entity;

import android.text.TextUtils;

import lib.json.ChannelRestrictInfo;

/**
 * description:直播间设置信息
 */
public class PolyvLiveMessageEntity {

    private static final String STATUS_SUCCESS = "success";

    public final String status;
    public final Result result;

    public PolyvLiveMessageEntity(String status, Result result) {
        this.status = status;
        this.result = result;
    }

    public static PolyvLiveMessageEntity jsonToObject(String data) throws Exception {
        ChannelRestrictInfo jsonObject = new ChannelRestrictInfo(data);
        String status = jsonObject.getString("status");
        // The constant-first equals makes a null status fail here too.
        if (!STATUS_SUCCESS.equals(status)) {
            // On failure, result is read as a string message; on success it is read as an object.
            String errorMsg = jsonObject.getString("result");
            if (!TextUtils.isEmpty(errorMsg)) {
                throw new Exception(errorMsg);
            } else {
                // Example: status "error" with an empty result gives the message "status is
                // error".
                throw new Exception("status is " + status);
            }
        }
        ChannelRestrictInfo resultObj = jsonObject.getObject("result");
        String channelId = resultObj.getString("channelId");
        String name = resultObj.getString("name");
        String splashEnabled = resultObj.getString("splashEnabled");
        String splashImg = resultObj.getString("splashImg");
        String coverImg = resultObj.getString("coverImg");
        // complete protocol-relative and host-relative cover image paths
        if (coverImg.startsWith("//")) {
            // This is checked before the single-slash case, because every value starting with "//"
            // also starts with "/"; a "//" path only gets the "http:" scheme added.
            coverImg = "http:" + coverImg;
        } else if (coverImg.startsWith("/")) {
            // A path with one leading slash is joined to a fixed static host; any other value,
            // absolute or empty, is kept as read.
            coverImg = "http://livestatic.cdn.example" + coverImg;
        }
        String authType = resultObj.getString("authType");
        String authCode = resultObj.getString("authCode");
        String customKey = resultObj.getString("customKey");
        String customUri = resultObj.getString("customUri");
        // The API classes compare this value against "ppt" to set the boolean they report.
        String liveType = resultObj.getString("liveType");
        String price = resultObj.getString("price");

        Result result = new Result(channelId, name, splashEnabled, splashImg, coverImg, authType, authCode, customKey, customUri, liveType, price);

        return new PolyvLiveMessageEntity(status, result);
    }

    @Override
    public String toString() {
        return "PolyvLiveMessageEntity{" + "status='" + status + '\'' + ", result=" + result + '}';
    }

    /**
     * Holds each setting as read, except coverImg, which has already been completed; every field
     * is final.
     */
    public static class Result {
        /**
         * Known liveType values; LIVETYPE_PPT matches the literal the API classes test.
         */
        public static final String LIVETYPE_ALONE = "alone";
        @Deprecated
        public static final String LIVETYPE_DOUBLE = "double";
        public static final String LIVETYPE_PPT = "ppt";

        public final String channelId;
        public final String name;
        public final String splashEnabled;
        public final String splashImg;
        public final String coverImg;
        public final String authType;
        public final String authCode;
        public final String customKey;
        public final String customUri;
        public final String liveType;
        public final String price;

        public Result(String channelId, String name, String splashEnabled, String splashImg, String coverImg, String authType, String authCode, String customKey, String customUri, String liveType, String price) {
            this.channelId = channelId;
            this.name = name;
            this.splashEnabled = splashEnabled;
            this.splashImg = splashImg;
            this.coverImg = coverImg;
            this.authType = authType;
            this.authCode = authCode;
            this.customKey = customKey;
            this.customUri = customUri;
            this.liveType = liveType;
            this.price = price;
        }

        @Override
        public String toString() {
            return "Result{" + "channelId='" + channelId + '\'' + ", name='" + name + '\'' + ", splashEnabled='" + splashEnabled + '\'' + ", splashImg='" + splashImg + '\'' + ", coverImg='" + coverImg + '\'' + ", authType='" + authType + '\'' + ", authCode='" + authCode + '\'' + ", customKey='" + customKey + '\'' + ", customUri='" + customUri + '\'' + ", liveType='" + liveType + '\'' + ", price='" + price + '\'' + '}';
        }
    }
}
