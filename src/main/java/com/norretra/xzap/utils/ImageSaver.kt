/*
 * Bitmap helpers. captureView draws a laid-out view into a new bitmap, saveToGallery inserts a
 * bitmap into MediaStore and shows a toast with the outcome, and the crop functions launch the
 * system crop activity. The crop output goes to a FileProvider uri for cropFile(fileName), and the
 * aliases forward to these.
 */
package com.norretra.xzap.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.norretra.xzap.global.Constant
import java.io.File

typealias ImgUtils = ImageSaver

/**
 * 图片：截取界面、保存到相册、调系统裁剪
 */
object ImageSaver {
    @JvmStatic fun captureView(view: View): Bitmap {
        // A width or height of 0 throws, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
    @JvmStatic fun getBitmapFromView(view: View) = captureView(view)

    /** 存入相册并提示 */
    @JvmStatic fun saveToGallery(context: Context?, bitmap: Bitmap?) {
        // A null context or bitmap returns without showing a toast.
        if (context == null || bitmap == null) return
        // insertImage returns null on failure, which selects the failure toast.
        val url = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "xzap_" + System.currentTimeMillis(), null)
        Toast.makeText(context, if (url != null) "保存成功，图片已保存至相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }
    @JvmStatic fun save(context: Context?, bitmap: Bitmap?) = saveToGallery(context, bitmap)
    @JvmStatic fun saveBitmap(context: Context?, bitmap: Bitmap?) = saveToGallery(context, bitmap)

    /** 裁剪结果存在 rootDir/Imags 的 fileName.jpg（调用方从那里读回），按 requestCode 回到 onActivityResult */
    @JvmStatic fun cropImage(activity: Activity, uri: Uri?, requestCode: Int, fileName: String) =
        crop(activity, uri, requestCode, fileName, 1, 1)

    /** 按目标图片框的宽高比裁剪 */
    @JvmStatic fun cropImage(activity: Activity, target: ImageView, uri: Uri?, requestCode: Int, fileName: String) =
        crop(activity, uri, requestCode, fileName, target.width, target.height)
    @JvmStatic fun startCrop(activity: Activity, uri: Uri?, requestCode: Int, fileName: String) = cropImage(activity, uri, requestCode, fileName)
    @JvmStatic fun startCropForView(activity: Activity, target: ImageView, uri: Uri?, requestCode: Int, fileName: String) =
        cropImage(activity, target, uri, requestCode, fileName)

    @JvmStatic fun cropFile(fileName: String) =
        File(Constant.StoragePath.instance.rootDir + File.separator + "Imags", "$fileName.jpg").apply { parentFile?.mkdirs() }

    private fun crop(activity: Activity, uri: Uri?, requestCode: Int, fileName: String, aspectX: Int, aspectY: Int) {
        // The crop app writes the result through a content uri that this intent grants it.
        val output = FileProvider.getUriForFile(activity, "com.norretra.xzap.provider", cropFile(fileName))
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(uri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // The grant reaches an extra's uri only through the clip.
        intent.clipData = ClipData.newRawUri(null, output)
        activity.startActivityForResult(intent, requestCode)
    }
}
