/*
 * Shows a banner image with a close icon in a 280 dp wide dialog that opens itself once the image
 * has loaded. loadBannerImage stores the BannerAdListener and starts a Glide request with memory
 * and disk caching switched off, so each call fetches the URL again. The request's target,
 * DialogImageTarget, puts the drawable into adView and calls show(). Taps on the close icon and
 * the image go to DialogClickForwarderB and DialogClickForwarderA.
 */
package com.norretra.xzap.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.norretra.xzap.R;
import com.norretra.xzap.help.GlideLoader;
import com.norretra.xzap.utils.DisplayUtils;

public class BannerAdDialog extends Dialog {
    private Context context;
    /**
     * Package-visible so DialogImageTarget can set the loaded drawable on it.
     */
    ImageView adView;
    private ImageView closeView;
    /**
     * Stays null until loadBannerImage assigns it.
     */
    BannerAdListener listener;

    public BannerAdDialog(@NonNull Context context) {
        super(context, R.style.CommontDialogStyle);
        this.context = context;
        // Views are built here, so adView exists before any load can deliver an image to it.
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view inflated in the constructor, which already holds the loaded drawable
        // when DialogImageTarget calls show().
        setContentView(contentView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        context = null;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() so the window exists. Width is 280 dp in pixels, and height
        // wraps the image.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DisplayUtils.INSTANCE.dpToPx(280.0F, getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private View contentView;

    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.banner_ad, null);
        closeView = contentView.findViewById(R.id.iv_banner_close);
        adView = contentView.findViewById(R.id.iv_banner_ad);
        closeView.setOnClickListener(new DialogClickForwarderB(this));
        adView.setOnClickListener(new DialogClickForwarderA(this));
    }


    public interface BannerAdListener {

        void onAdClose(BannerAdDialog dialog);

        void onAdClick(BannerAdDialog dialog);
    }

    /**
     * Created once with the dialog and passed to every load. Only its onResourceReady calls
     * show(), so nothing in this class opens the dialog on a failed load.
     */
    com.bumptech.glide.request.target.SimpleTarget<Drawable> glideTarget = new DialogImageTarget(this);

    /**
     * Stores the listener that the click forwarders read, then starts the load. This uses the
     * dialog's own context, so it does not depend on the field that onStop clears.
     */
    public void loadBannerImage(String url, BannerAdListener listener) {
        // Assigned before the request starts, so the listener is in place before onResourceReady
        // can show the dialog and make its views tappable.
        this.listener = listener;
        // The same light grey drawable goes to both placeholder() and error(). The request runs at immediate
        // priority.
        GlideLoader.getRequestManager(getContext()).load(url).placeholder(new ColorDrawable
                (Color.parseColor("#E6E6E6")))
                .error(new ColorDrawable(Color.parseColor("#E6E6E6"))).skipMemoryCache(true).diskCacheStrategy
                (com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE).into(glideTarget);
    }
}
