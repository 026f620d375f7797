package com.norretra.xzap.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 弹幕: the layer over the live video that chat messages fly across, shown or hidden by the player's danmu switch. The
 * chat room is a host this app does not have, so no message arrives to fly.
 */
public class DanmuFragment extends Fragment {
    private boolean showing = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layer = new FrameLayout(inflater.getContext());
        layer.setVisibility(showing ? View.VISIBLE : View.GONE);
        return layer;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        if (getView() != null) getView().setVisibility(showing ? View.VISIBLE : View.GONE);
    }
}
