/*
 * Implements ProgrammeAdapter's cover callback by storing each ImageView passed to loadCover on
 * the activity, so a later call replaces the earlier view.
 */
package com.norretra.xzap.ui.activity

import android.widget.ImageView
import com.norretra.xzap.ui.adapter.ProgrammeAdapter

internal class SchemePackageImageClickListener(private val activity: SchemePackageActivity): ProgrammeAdapter.CoverImageCallback {
    /**
     * The cover view becomes the activity's headImage.
     */
    override fun loadCover(imageView: ImageView) {
        activity.headImage = imageView
    }
}
