/*
 * Builds square QR code bitmaps with ZXing. The short entry point supplies UTF-8, error correction
 * level H, margin 0 and black on white, then calls the full builder. The builder encodes the text
 * into a BitMatrix of the requested width and paints set modules with a flat color or the matching
 * pixel of a scaled image. If a logo is given, overlayLogo draws it centered and scaled on top.
 * Encoding failures come back as null.
 */
package com.norretra.xzap.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {
    @Nullable
    public static Bitmap createQrCode(final String url, int widthPix, @Nullable final Bitmap bitmap, float ratio){
        return createQrCodeWithOptions(url,widthPix,"UTF-8","H","0",Color.BLACK,Color.WHITE,null,bitmap,ratio);
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param logoBitmap 缩放到二维码大小后用作码点颜色的图片
     * @param bitmap logo图片
     * @param ratio logo宽高相对整个二维码宽高的缩放比例
     */
    @Nullable
    public static Bitmap createQrCodeWithOptions(@Nullable final String url, int widthPix, @Nullable final String charset, @Nullable final String errorCorrectionLevel,@Nullable final String margin,@ColorInt final int pointColor,@ColorInt final int bgColor, @Nullable final Bitmap logoBitmap, @Nullable final Bitmap bitmap, float ratio){
        //判断URL合法性
        if (TextUtils.isEmpty(url)){
            return null;
        }
        if (widthPix<=0)
            return null;
        // Empty text or a size of zero or less has already returned null, so encoding only runs
        // with usable input.
        try {
            Hashtable<EncodeHintType, String> hst =new Hashtable<>();
            if (!TextUtils.isEmpty(charset)){
                hst.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)){
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)){
                hst.put(EncodeHintType.MARGIN, margin);
            }
            // The writer fills the full widthPix square, so the loops below can index the matrix
            // over every pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, widthPix, widthPix, hst);

            // The color image is stretched to the code size so that getPixel(x, y) lines up with
            // each code pixel.
            Bitmap logoBm = logoBitmap!=null? Bitmap.createScaledBitmap(logoBitmap,widthPix, widthPix,false):null;
            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index y * widthPix + x, the layout that setPixels reads with a
                        // stride of widthPix.
                        pixels[y * widthPix + x] = logoBm != null ? logoBm.getPixel(x, y) : pointColor;
                    } else {
                        pixels[y * widthPix + x] = bgColor;
                    }

                }
            }

            Bitmap bm = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bm.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);

            if (bitmap !=null){
                return overlayLogo(bm,bitmap,ratio);
            }
            return bm;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the code first and then the logo on a fresh bitmap; a ratio outside 0 to 1 falls back
     * to 0.2.
     */
    @Nullable
    private static Bitmap overlayLogo(@Nullable Bitmap codeBt, @Nullable Bitmap logoBt, float ratio) {
        if (codeBt == null){
            return null;
        }
        if (logoBt == null){
            return codeBt;
        }
        if (ratio<0||ratio>1){
            ratio = 0.2f;
        }

        int codeSize = codeBt.getWidth();
        int codeHeight = codeBt.getHeight();
        int logoSize = logoBt.getWidth();
        int logoHeight = logoBt.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(codeSize, codeHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(codeBt, 0, 0, null);

        // With a 400-pixel code, ratio 0.2 and a 100-pixel logo, the scale is 0.8. The logo is
        // drawn at 150 to 250 and scaled about the center 200, which gives 160 to 240, an 80-pixel
        // logo that stays centered.
        float sx = codeSize * ratio / logoSize;
        float sy = codeHeight * ratio / logoHeight;
        canvas.scale(sx,sy,codeSize/2,codeHeight/2);
        canvas.drawBitmap(logoBt, codeSize / 2- logoSize / 2, codeHeight / 2 - logoHeight / 2, null);

        return bitmap;
    }

}
