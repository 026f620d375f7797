package com.norretra.xzap.ui.widget;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Glide target for the banner. When the drawable arrives it goes into the ad view.
 */
class DialogImageTarget extends com.bumptech.glide.h.a.o<Drawable> {
    final BannerAdDialog dialog;

    DialogImageTarget(BannerAdDialog bannerAdDialog) {
        this.dialog = bannerAdDialog;
    }

    @Override
    public void a(@NonNull Drawable resource,
            @Nullable com.bumptech.glide.h.b.f_2<? super Drawable> transition) {
        dialog.adView.setImageDrawable(resource);
        // The dialog is shown from here, once the image is ready, not from loadBannerImage.
        dialog.show();
    }
}
