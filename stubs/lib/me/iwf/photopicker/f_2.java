// Stand-in for PhotoPicker's PhotoPicker under its minified name f_2 (not served): opens the system image picker for a result.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class f_2 {
    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");

    /** builder */
    public static f_2 a() {
        return new f_2();
    }

    /** setPhotoCount */
    public f_2 b(int count) {
        intent.putExtra("MAX_COUNT", count).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        return this;
    }

    /** setShowCamera */
    public f_2 b(boolean show) {
        intent.putExtra("SHOW_CAMERA", show);
        return this;
    }

    /** setShowGif */
    public f_2 c(boolean show) {
        intent.putExtra("SHOW_GIF", show);
        return this;
    }

    /** setPreviewEnabled */
    public f_2 a(boolean enabled) {
        intent.putExtra("PREVIEW_ENABLED", enabled);
        return this;
    }

    /** start */
    public void a(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
