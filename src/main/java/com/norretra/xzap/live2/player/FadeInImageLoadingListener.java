/*
 * Image-loading callback that fades an image in for 500 ms only the first time its URI finishes
 * loading, so later loads of the same URI appear without animation. The record of shown URIs is a
 * static synchronized list, shared by every listener instance for the life of the process.
 */
package com.norretra.xzap.live2.player;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FadeInImageLoadingListener extends SimpleImageLoadingListener {

    static public List<String> shownUrls = Collections.synchronizedList(new LinkedList<String>());
    boolean pending;

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap skips both the animation and recording the URI, so a later successful load
        // still fades in.
        if (loadedImage != null) {
            // The view must be an ImageView; any other view type makes this cast throw
            // ClassCastException.
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !shownUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                shownUrls.add(imageUri);
            }
        }
    }
}
