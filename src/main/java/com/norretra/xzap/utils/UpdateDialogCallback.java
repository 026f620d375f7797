/*
 * Handles the confirm dialog shown on mobile data by ApkUpdater. Confirming starts the update
 * service with the stored APK path and URL, while cancelling does nothing, so no download starts.
 */
package com.norretra.xzap.utils;

import android.app.Activity;

final class UpdateDialogCallback implements DialogUtils.OnConfirmListener {
    final Activity activity;
    final String apkPath;
    final String updateUrl;

    UpdateDialogCallback(Activity activity,
                         String apkPath,
                         String updateUrl) {
        this.activity = activity;
        this.apkPath = apkPath;
        this.updateUrl = updateUrl;
    }

    @Override
    public void onConfirm() {
        ApkUpdater.startUpdateService(activity, apkPath, updateUrl);
    }

    @Override
    public void onCancel() {
    }
}
