/*
 * Downloads APK files through the system DownloadManager into the public Downloads folder and
 * opens the package installer when one finishes. getInstance must be called first. It creates the
 * singleton, caches the DownloadManager and registers the static completion receiver with the
 * given context. download enqueues a request and records its id in a shared static list. onReceive
 * acts only on ids in that list: it removes the id, queries the saved file and starts an
 * ACTION_VIEW intent for it.
 */
package com.norretra.xzap.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class APKDownloader {
   private static APKDownloader instance = null;
   private static DownloadManager downloadManager;
   protected static DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();

   private static long downloadId;
   private static String fileName;
   private static List<Long> downloadIds = new ArrayList<Long>();

   private APKDownloader() {
   }

   /**
    * Only the first call registers the receiver and caches the DownloadManager; later calls ignore
    * their context.
    */
   public static APKDownloader getInstance( Context context) {
      if (instance == null) {
         instance = new APKDownloader();
         downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
         IntentFilter intentFilter = new IntentFilter();
         intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
         context.registerReceiver(receiver, intentFilter);
      }
      return instance;
   }

   public long download(String url, String outputFileName) {
      fileName = outputFileName;
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

      // 设置下载的APK存放文件夹，这里存放到Download文件夹中了
      request.setMimeType("application/vnd.android.package-archive");
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, outputFileName);

      // 获取downloadId，并把downloadId加入集合
      long downloadId = downloadManager.enqueue(request);
      // Recording the id lets the receiver ignore completion broadcasts for downloads not started
      // through this method.
      downloadIds.add(downloadId);
      return downloadId;
   }

   public static class DownloadCompleteReceiver extends BroadcastReceiver {

      private static final String logTag = "DownloadCompleteReceiver";

      /**
       * Returns null for id -1, when the query yields no cursor, or when no successful download
       * with that id exists. Otherwise it builds the file from the path of the stored local URI.
       */
      public static File getDownloadedFile(long downloadId) {
         File file = null;
         if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Filtering on STATUS_SUCCESSFUL means failed or still-running downloads produce no
            // row, so the result stays null.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
               if (cursor.moveToFirst()) {
                  int columnIndex = cursor
                          .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                  String uri = cursor.getString(columnIndex);
                  file = new File(Uri.parse(uri).getPath());
               }
               cursor.close();
            }
         }
         return file;
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         // 这里可以取得下载的id，这样就可以知道哪个文件下载完成了。适用与多个下载任务的监听
         downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

         // The id is removed before any other work, so a repeated broadcast for the same download
         // is ignored.
         if(downloadIds.contains(downloadId)) {
            downloadIds.remove(Long.valueOf(downloadId));

            Intent i = new Intent(Intent.ACTION_VIEW);

            File apk = getDownloadedFile(downloadId);

            if (apk == null)
               return;

            if (apk.exists()) {
               // From Android N a file URI cannot be handed to another app, so the APK is shared
               // through a FileProvider content URI with a read grant; older versions pass the
               // plain file URI. NEW_TASK is set in both branches because a receiver's context is
               // not an activity.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  Uri fileUri = FileProvider.getUriForFile(context, "com.norretra.xzap.provider", apk);
                  i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  i.setDataAndType(fileUri, "application/vnd.android.package-archive");
               } else {
                  i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                  i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               }
               context.startActivity(i);
            }
         }



      }
   }
}
