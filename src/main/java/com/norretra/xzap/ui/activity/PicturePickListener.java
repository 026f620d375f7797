/*
 * A click listener that starts an ACTION_PICK intent over external images through the activity it
 * was built with.
 */
package com.norretra.xzap.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the cover picture from the gallery; onActivityResult crops it under REQUEST_COVER_PICK.
 */
class PicturePickListener implements View.OnClickListener {
    /**
     * The activity starts the picker, so the result is delivered to that activity's
     * onActivityResult, not to this listener.
     */
    final DayPictureActivity activity;

    PicturePickListener(DayPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // setDataAndType sets the URI and the MIME type together, because a separate setData or
        // setType call clears the other.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, DayPictureActivity.REQUEST_COVER_PICK);
    }
}
