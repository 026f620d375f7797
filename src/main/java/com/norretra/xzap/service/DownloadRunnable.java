/*
 * Downloads an APK over HTTP into a local file on a worker thread. It reports percent progress
 * through the owning service's notification, checks the file's MD5 when one is given, and hands
 * the file to the service's installer on success. The connection, streams, progress and
 * downloading flag live in the service's fields, so each run first tears down any connection left
 * by an earlier one. The service's builder and notificationManager must be set before run starts.
 * Any exception ends in a failure notification, and the finally block always clears downloading
 * and closes the streams.
 */
package com.norretra.xzap.service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.norretra.xzap.utils.Md5Utils;

class DownloadRunnable implements Runnable {

    final UploadApkService service;
    final String url;
    final String savePath;
    final File file;
    final String fileMd5;

    /**
     * Without an MD5, the integrity check after the download is skipped.
     */
    DownloadRunnable(UploadApkService service, String url, String savePath, File file) {
        this(service, url, savePath, file, null);
    }

    DownloadRunnable(UploadApkService service, String url, String savePath, File file, String fileMd5) {
        this.service = service;
        this.url = url;
        this.savePath = savePath;
        this.file = file;
        this.fileMd5 = fileMd5;
    }

    public void run() {
        try {
            URL pathUrl = new URL(url);//网址
            if (service.connection != null) {//如果已经连接过则关闭
                service.connection.disconnect();
                try {
                    if(service.outputStream!=null)service.outputStream.close();
                    if(service.inputStream!=null)service.inputStream.close();
                } catch (IOException e) {
                    //关闭旧的流失败时忽略，继续下载
                }
            }
            service.connection = (HttpURLConnection) pathUrl.openConnection();
            // Both timeouts are 15 seconds; one that expires throws and lands in the failure
            // branch.
            service.connection.setConnectTimeout(15000);
            service.connection.setReadTimeout(15000);
            service.connection.connect();
            // Any status other than 200 skips the download and shows no failure notice; only the
            // finally block runs.
            if (service.connection.getResponseCode() == 200) {
                // downloading is raised only once the server answers 200, and progress restarts at
                // 0 so that the first percent above it is reported.
                service.downloading = true;
                service.progress = 0;
                long length = service.connection.getContentLength();//获取文件大小
                if (length <= 0) {//服务器未返回文件大小时显示不确定进度
                    service.builder.setProgress(100, 0, true);
                    // 18 equals the service's NOTIFICATION_ID, so every update here replaces the
                    // same notification.
                    service.notificationManager.notify(18, service.builder.build());
                }
                service.inputStream = service.connection.getInputStream();//网络中的输入流
                service.outputStream = new FileOutputStream(savePath);//创建本地文件输出流
                byte[] buffer = new byte[4096];
                int len;
                int progress0;//下载进度最大100
                long count = 0;//当前数据总长度
                // read returns -1 at end of stream; each chunk of up to 4096 bytes is written
                // before the percent is recomputed.
                while ((len = service.inputStream.read(buffer)) != -1) {
                    count += len;//更新进度
                    service.outputStream.write(buffer, 0, len);//写入文件
                    //下载百分比 = 当前下载 count / 总长度 length
                    progress0 = length > 0 ? (int) (100L * count / length) : 0;
                    // For example, length 2,000,000 and count 500,000 give 100 * 500000 / 2000000
                    // = 25. The notification is refreshed only when this percent rises, so at most
                    // about 100 updates are sent; with an unknown length the percent stays 0 and
                    // the indeterminate bar remains.
                    if (progress0 > service.progress) {
                        service.progress = progress0;
                        service.builder.setProgress(100, progress0, false);
                        service.builder.setContentText("更新进度：" + progress0 + "%");
                        service.notificationManager.notify(18, service.builder.build());
                    }
                }
                // The file is flushed and closed before hashing so the digest covers every written
                // byte.
                service.outputStream.flush();
                service.outputStream.close();
                if (fileMd5 != null && !fileMd5.equals(Md5Utils.fileToMd5(file))) {//下载完成后MD5不一致，删除文件不安装
                    file.delete();
                    // Throwing routes the mismatch into the catch below, which shows the failure
                    // notification.
                    throw new IOException("md5 mismatch");
                }
                service.builder.setContentText("下载更新完成");
                service.notificationManager.notify(18, service.builder.build());
                service.notificationManager.cancel(18);
                service.installApk(service.getApplication(), file);//安装下载完成的apk
            }
        } catch (Exception e) {
            e.printStackTrace();
            //发送通知提示重试
            service.builder.setContentText("更新失败，请稍候重试");
            // A zero maximum and progress remove the bar, and clearing ongoing lets the user
            // dismiss the failure notice.
            service.builder.setProgress(0, 0, false);
            service.builder.setOngoing(false);
            service.notificationManager.notify(18, service.builder.build());
        } finally {
            service.downloading = false;
            try {
                if(service.outputStream!=null)service.outputStream.close();
                if(service.inputStream!=null)service.inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                if(service.connection!=null)service.connection.disconnect();
            }
        }
    }

}
