/*
 * Starts an app self-update from a version string and a download URL. startUpdate builds a
 * versioned APK path under a fixed external-storage folder. On Wi-Fi it starts
 * ApkUpdateIntentService straight away. On any other connection it first shows a confirm dialog,
 * and that dialog's UpdateDialogCallback starts the same service only when the user confirms.
 * startUpdateService is package-visible so that callback can call it.
 */
package com.norretra.xzap.utils;

import android.app.Activity;
import android.os.Environment;

import com.norretra.xzap.service.apkUpdate.ApkUpdateIntentService;

import java.io.File;

public class ApkUpdater {
    private static final String UPDATE_VERSION_URL = "version/updateVersionForApp.do";
    private static final String UPDATE_TAG = "update";
    /**
     * Built once when the class loads, from the external storage root plus a fixed folder and a
     * Downloads subfolder.
     */
    private static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "QYxueyuan" + File.separator + "Downloads";

    /**
     * 开始升级，非WiFi时先提示
     */
    public static void startUpdate(Activity activity, String newVersion, String downloadUrl) {
        // For example, newVersion "2.1" gives "QYAP_V2.1.apk", which is then placed under
        // DOWNLOAD_DIR.
        String apkName = "QYAP_V" + newVersion + ".apk";
        String apkPath = DOWNLOAD_DIR + File.separator + apkName;
        updateWithNetworkCheck(activity, apkPath, downloadUrl);
    }

    private static void updateWithNetworkCheck(Activity activity,
                                               String apkPath,
                                               String updateUrl) {
        // isWifi is also false when there is no active network, so being offline shows the warning
        // too rather than starting the service.
        if (!NetworkUtils.isWifi(activity)) {
            showMobileWarning(activity, apkPath, updateUrl);
            return;
        }
        startUpdateService(activity, apkPath, updateUrl);
    }

    private static void showMobileWarning(Activity activity,
                                          String apkPath,
                                          String updateUrl) {
        DialogUtils.showAlertDialog(
                activity,
                null,
                "您当前正在使用移动网络，继续更新将消耗流量",
                "取消更新",
                "继续更新",
                new UpdateDialogCallback(activity, apkPath, updateUrl));
    }
    
    static void startUpdateService(Activity activity,
                                           String apkPath,
                                           String updateUrl) {
        // The service gets the fixed version path along with the target APK path and the download
        // URL.
        ApkUpdateIntentService.Companion.start(activity, UPDATE_VERSION_URL, apkPath, updateUrl);
    }
}
