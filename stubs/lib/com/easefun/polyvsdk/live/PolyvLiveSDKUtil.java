// Stand-in for the Polyv live SDK's PolyvLiveSDKUtil (not served): network check, ids, URL kinds and the HTTP GET.
package com.easefun.polyvsdk.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.Locale;
import java.util.UUID;

public class PolyvLiveSDKUtil {
    public static boolean isOpenNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The exception with its stack trace; maxLength below 0 keeps it whole. */
    public static String getExceptionFullMessage(Throwable e, int maxLength) {
        String text = Log.getStackTraceString(e);
        return maxLength < 0 || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** A new id for one play. */
    public static String getPid() {
        return System.currentTimeMillis() + "X" + UUID.randomUUID().toString().substring(0, 8);
    }

    /** The body at the URL. The Polyv servers are a host this app does not have: there is none. */
    public static String getUrl2String(String url, boolean get, String charset, int connectTimeout, int readTimeout) {
        return null;
    }

    public static boolean isImageUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).matches(".+\\.(jpg|jpeg|png|gif|bmp|webp)(\\?.*)?");
    }

    public static boolean isVideoUrl(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).matches(".+\\.(flv|mp4|m3u8)(\\?.*)?");
    }
}
