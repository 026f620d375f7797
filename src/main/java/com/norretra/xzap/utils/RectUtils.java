/*
 * Edits a RectF in place. One helper grows or shrinks it about its own center; the other moves it
 * so that its center turns around a pivot while its size and axis alignment stay the same.
 */
package com.norretra.xzap.utils;

import android.graphics.RectF;

public class RectUtils {
    public static void scaleRect(RectF rectF, float scale) {
        float w = rectF.width();
        float h = rectF.height();
        float w_scale = w * scale;
        float h_scale = h * scale;
        // Half of the size change goes on each side: a 10-wide rectangle scaled by 2 moves each
        // side out by 5.
        float offsetX = (w_scale - w) / 2;
        float offsetY = (h_scale - h) / 2;
        rectF.left -= offsetX;
        rectF.top -= offsetY;
        rectF.right += offsetX;
        rectF.bottom += offsetY;
    }

    public static void rotateRect(RectF rectF, float px, float py, float angle) {

        float centerX=rectF.centerX();
        float centerY=rectF.centerY();

        float sin = (float) Math.sin(Math.toRadians(angle));
        float cos = (float) Math.cos(Math.toRadians(angle));

        float tranX = centerX - px;
        float tranY = centerY - py;
        // Standard 2D rotation of the center's offset from the pivot, with the angle converted
        // from degrees to radians.
        float rorateX = tranX * cos - tranY * sin + px;
        float rorateY = tranX * sin + tranY * cos + py;

        rectF.offset(rorateX-centerX, rorateY - centerY);
    }

}
