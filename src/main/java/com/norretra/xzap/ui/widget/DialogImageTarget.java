/*
 * Glide target for BannerAdDialog. When the image arrives, it sets the image in the dialog's
 * adView and then shows the dialog, so the dialog appears only after a successful load.
 */
package com.norretra.xzap.ui.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class DialogImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    final BannerAdDialog dialog;

    DialogImageTarget(BannerAdDialog bannerAdDialog) {
        this.dialog = bannerAdDialog;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource,
            @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        dialog.adView.setImageDrawable(resource);
        dialog.show();
    }
}
