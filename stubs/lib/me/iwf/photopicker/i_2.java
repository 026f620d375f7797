// Stand-in for PhotoPicker's PhotoPreview under its minified name i_2 (not served): opens the current photo in the system viewer.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class i_2 {
    private final Intent intent = new Intent(Intent.ACTION_VIEW);
    private ArrayList<String> photos = new ArrayList<>();
    private int current;

    /** builder */
    public static i_2 a() {
        return new i_2();
    }

    /** setPhotos */
    public i_2 a(ArrayList<String> photos) {
        this.photos = photos;
        return this;
    }

    /** setCurrentItem */
    public i_2 a(int current) {
        this.current = current;
        return this;
    }

    /** setShowDeleteButton */
    public i_2 a(boolean show) {
        intent.putExtra("SHOW_DELETE", show);
        return this;
    }

    /** start */
    public void a(Activity activity, int requestCode) {
        if (current < photos.size()) intent.setDataAndType(Uri.parse(photos.get(current)), "image/*");
        intent.putStringArrayListExtra("SELECTED_PHOTOS", photos).putExtra("CURRENT_ITEM", current);
        activity.startActivityForResult(intent, requestCode);
    }
}
