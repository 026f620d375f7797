/*
 * Reports on the active network from ConnectivityManager: whether it is connected, its raw type,
 * whether it is Wi-Fi, and a short text label. The label splits mobile links by whether a default
 * proxy is set and by radio technology. Each method queries the system services again and keeps no
 * state.
 */
package com.norretra.xzap.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class NetworkUtils {
    /**
     * These string constants are the labels getNetworkName can return.
     */
    public static final String NETWORK_DISCONNECT = "disconnect";

    public static final String NETWORK_WIFI = "wifi";

    public static final String NETWORK_EDGE = "eg";

    public static final String NETWORK_2G = "2g";

    public static final String NETWORK_WAP = "wap";

    public static final String NETWORK_UNKNOWN = "unknown";

    /**
     * A missing ConnectivityManager or no active network both give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr == null ? null : connMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * 获取网络类型.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr == null ? null : connMgr.getActiveNetworkInfo();
        // Returns -1 when there is no active network; the ConnectivityManager type constants it
        // otherwise returns are zero or above.
        return networkInfo == null ? -1 : networkInfo.getType();
    }

    /**
     * 获取网络类型名称.
     */
    public static String getNetworkName(Context context) {
        String netSubType = NETWORK_DISCONNECT;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr == null ? null : connMgr.getActiveNetworkInfo();
        // Both no active network and a network that is not yet connected give NETWORK_DISCONNECT.
        if (networkInfo == null || !networkInfo.isConnected()) {
            netSubType = NETWORK_DISCONNECT;
        } else {
            String typeName = networkInfo.getTypeName();
            if ("WIFI".equalsIgnoreCase(typeName)) {
                netSubType = NETWORK_WIFI;
            } else if ("MOBILE".equalsIgnoreCase(typeName)) {
                // check if wap
                if (TextUtils.isEmpty(Proxy.getDefaultHost())) {
                    netSubType = isFastMobileNetwork(context) ? NETWORK_EDGE : NETWORK_2G;
                } else {
                    netSubType = NETWORK_WAP;
                }
            } else {
                // Any type name other than WIFI or MOBILE gives NETWORK_UNKNOWN.
                netSubType = NETWORK_UNKNOWN;
            }
        }
        return netSubType;
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = manager.getActiveNetworkInfo();
        // Checks only the type and not isConnected, so an active Wi-Fi network counts even before
        // it finishes connecting.
        return netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static boolean isFastMobileNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A device without a telephony service is treated as having a slow network.
        if (telephonyManager == null) {
            return false;
        }

        // Only the listed 3G and 4G radio types return true; every other value, including GPRS,
        // EDGE, CDMA, 1xRTT and unknown, returns false.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            default:
                return false;
        }
    }
}
