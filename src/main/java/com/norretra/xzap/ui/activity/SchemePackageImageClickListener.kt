package com.norretra.xzap.ui.activity

import android.widget.ImageView
import com.norretra.xzap.ui.adapter.ProgrammeAdapter

internal class SchemePackageImageClickListener(private val activity: SchemePackageActivity): ProgrammeAdapter.CoverImageCallback {
    /**
     * Cover loading is handed to the activity's setHeadImage.
     */
    override fun loadCover(imageView: ImageView) {
        activity.setHeadImage(imageView)
    }
}
