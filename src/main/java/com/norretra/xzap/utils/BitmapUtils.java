/*
 * Converts images between Bitmap objects, JPEG bytes, Base64 text, files and MediaStore paths. The
 * methods share no state. compressToLimit re-encodes at falling JPEG quality, and the Base64 and
 * save helpers encode at full quality. Failures in the file and Base64 helpers are printed and
 * returned as null or false rather than thrown.
 */
package com.norretra.xzap.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Returns a newly decoded Bitmap built from the last JPEG encoding; the origin bitmap itself
     * is only read.
     */
    public static Bitmap compressToLimit(Bitmap origin) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            baos.reset(); //重置baos即清空baos
            origin.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
    }

    /**
     * A null or empty path, or a missing file, is ignored, and the result of delete is discarded,
     * so a failed delete is silent.
     */
    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * A null or empty path, or a file BitmapFactory cannot decode, ends up in the catch block, and
     * the method returns null instead of throwing.
     */
    public static String fileToBase64(String filePath) {
        String base64Data = null;
        Bitmap bitmap = null;
        ByteArrayOutputStream baos = null;
        try {
            if (filePath != null && filePath.length() > 0) {
                bitmap = BitmapFactory.decodeFile(filePath);
            }
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // encoded bytes afterwards.
            baos.close();

            byte[] bitmapBytes = baos.toByteArray();
            // Base64.DEFAULT wraps the output with line breaks, and base64ToBitmap decodes that
            // same format.
            base64Data = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64Data;
    }

    /**
     * Same encoding as fileToBase64 but starting from a Bitmap in memory; any failure returns
     * null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String base64Data = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            baos.close();

            byte[] byteArray = baos.toByteArray();
            base64Data = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64Data;
    }


    /**
     * 保存方法
     */
    public static boolean saveBitmap(Bitmap bm, String path) {
        // Opened with append set to false, so an existing file at path is overwritten. The
        // try-with-resources block closes the stream on both the success and the failure path.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path, false))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        // Asks the resolver only for the MediaStore DATA column. It returns null when the query
        // gives no cursor, when there are no rows, or when the column is absent. The cursor is
        // closed in the finally block in every case.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            return null;
        }
        String imgPath;
        try {
            if (actualimagecursor.moveToFirst()) {
                int actual_image_column_index = actualimagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                imgPath = actual_image_column_index >= 0 ? actualimagecursor.getString(actual_image_column_index) : null;
            } else {
                imgPath = null;
            }
        } finally {
            actualimagecursor.close();
        }
        return imgPath;
    }

    /**
     * decodeByteArray returns null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
