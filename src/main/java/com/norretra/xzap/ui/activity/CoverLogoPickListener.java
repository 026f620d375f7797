/*
 * Opens the gallery to pick an image, and the result returns to DayPictureActivity under
 * REQUEST_LOGO_PICK.
 */
package com.norretra.xzap.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the organization logo from the gallery; onActivityResult crops it under REQUEST_LOGO_PICK.
 */
class CoverLogoPickListener implements View.OnClickListener {
    final DayPictureActivity activity;

    CoverLogoPickListener(DayPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // setDataAndType sets both at once; calling setData and setType separately would clear
        // whichever was set first.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, DayPictureActivity.REQUEST_LOGO_PICK);
    }
}
