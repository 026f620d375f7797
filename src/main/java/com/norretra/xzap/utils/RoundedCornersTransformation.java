/*
 * Glide bitmap transformation that redraws each image with rounded corners of a fixed radius given
 * in dp, defaulting to 4. transform ignores the requested output size and returns a bitmap the
 * same size as the input. That bitmap is taken from Glide's pool when one is available.
 */
package com.norretra.xzap.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角
 */
public class RoundedCornersTransformation extends BitmapTransformation {
   /**
    * Corner radius in pixels, computed once in the constructor from dp and the system display
    * density.
    */
   private float radius;

   public RoundedCornersTransformation() {
      this(null, 4);
   }

   @Override
   protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return roundCorners(pool, toTransform);
   }

   public RoundedCornersTransformation(Context context) {
      this(context, 4);
   }

   private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
      if (bitmap == null) {
         return null;
      }
      // Reusing a pooled ARGB_8888 bitmap of the same size avoids an allocation; createBitmap is
      // the fallback when the pool returns null.
      Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      if (result == null) {
         result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      }
      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      // Painting the rounded rectangle with a shader of the source draws the image only inside the
      // rectangle. The rectangle matches the source bounds, so the CLAMP edge mode never shows.
      BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      paint.setShader(shader);
      paint.setAntiAlias(true);
      RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
      canvas.drawRoundRect(rectF, radius, radius, paint);
      return result;
   }

   public RoundedCornersTransformation(Context context, int dp) {
      // Example: 4 dp at a density of 2.75 gives an 11 px radius.
      radius = dp * Resources.getSystem().getDisplayMetrics().density;
   }

   @Override
   public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {

   }
}
