/*
 * Started service that fetches an app update APK. onStartCommand checks the url, version and
 * filemd5 extras and builds the download notification. It then either installs a cached file whose
 * MD5 matches or starts a DownloadRunnable on a new thread. That runnable works directly on the
 * package-visible connection, stream, progress, downloading, builder and notificationManager
 * fields, and calls installApk when done.
 */
package com.norretra.xzap.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.norretra.xzap.R;
import com.norretra.xzap.utils.Md5Utils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.jetbrains.annotations.Nullable;

public class UploadApkService extends Service {
    /**
     * DownloadRunnable posts its notifications under the same value, 18.
     */
    private static final int NOTIFICATION_ID = 18;
    NotificationManager notificationManager = null;
    NotificationCompat.Builder builder;
    HttpURLConnection connection;
    InputStream inputStream;
    OutputStream outputStream;
    int progress = 0;
    /**
     * Set by DownloadRunnable while a transfer runs; startDownload reads it so that it neither
     * deletes nor restarts a file in progress.
     */
    boolean downloading = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only through start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can restart a service with a null intent; there is nothing to download then,
        // so the service stops.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent.hasExtra("url")) {
            String url = intent.getStringExtra("url");
            String version = intent.getStringExtra("version");
            String fileMd5 = intent.getStringExtra("filemd5");
            // All three extras are required; isEmptyOrNull also rejects blank values and the
            // literal text null.
            if (isEmptyOrNull(url) || isEmptyOrNull(version) || isEmptyOrNull(fileMd5)) {
                stopSelf();
            } else {
                // The notification must be built before startDownload, since DownloadRunnable uses
                // builder and notificationManager without null checks.
                initNotification();
                startDownload(url, version, fileMd5);
            }
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = "exampleapp";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // NotificationChannel exists only from API 26, where a notification needs a channel to be
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "exampleapp", importance);
            mChannel.enableVibration(false); //设置是否震动
            notificationManager.createNotificationChannel(mChannel);
        }
        builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle("示例应用")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker("正在下载...");
    }

    private void startDownload(String url, String version, String fileMd5) {
        File file;
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ExampleApp" + File.separator + "Downloads";
        // For example, version 2.1.0 saves to the external storage root under
        // ExampleApp/Downloads/ExampleApp_V2.1.0.apk.
        String saveName = savePath + File.separator + "ExampleApp_V" + version + ".apk";
        File folder = new File(savePath);
        // If the folder is missing and cannot be created, the request is dropped with no
        // notification and without stopping the service.
        if (!new File(savePath).exists() && !folder.mkdirs()) return;//创建文件夹
        file = new File(saveName);//初始化一个apkfile
        if (file.exists() && fileMd5.equals(Md5Utils.fileToMd5(file))) {//文件存在并且md5一致说明已经下载完成，直接开始安装
            installApk(getApplication(), file);
            return;
        } else if (!downloading && file.exists() && !fileMd5.equals(Md5Utils.fileToMd5(file))) {//文件存在但是MD5不一致，删除文件重新下载
            file.delete();
        }
        // While downloading is set, a new request starts no second thread.
        if (downloading) return;
        new Thread(new DownloadRunnable(this, url, saveName, file, fileMd5)).start();//启动新线程下载软件
    }

    public boolean isEmptyOrNull(String str) {
        // For example, null, an empty string, spaces only, and the text null all count as empty.
        if (str == null || str.trim().length() == 0 || str.equals("null"))
            return true;
        else
            return false;
    }

    public void installApk(Context context, File file) {
        // NEW_TASK is needed because the installer activity is started from a service rather than
        // from an activity.
        Intent intent = new Intent();
        //执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24, a file URI handed to another app throws FileUriExposedException, so the
            // APK is shared through a FileProvider content URI and the installer is granted read
            // access to it.
            Uri apkUri = FileProvider.getUriForFile(context, "com.norretra.xzap.provider", file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept the plain file URI.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // The service stops once the installer has been launched, whether the call came from
        // startDownload or from DownloadRunnable's thread.
        stopSelf();
    }
}
