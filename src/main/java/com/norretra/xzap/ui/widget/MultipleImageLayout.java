/*
 * Copies the given sources into its own list, then replaces all children with one 80dp
 * center-cropped ImageView per entry. Each view gets an ImageClickListener that holds its index.
 * The click listener field is only stored and exposed here.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norretra.xzap.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 多张图片排成几行显示，点击某张回调它的序号。
 */
public class MultipleImageLayout extends FlowLayout {
    private final List<String> data = new ArrayList<>();
    private Function1<Integer, Unit> imageViewClickListener;

    public MultipleImageLayout(Context context) {
        super(context);
    }

    public MultipleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the live list; editing it does not rebuild the views.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> urls) {
        data.clear();
        // Copied, so later changes to the caller's list have no effect. An empty list leaves no
        // children.
        data.addAll(urls);
        removeAllViews();
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.Companion.loadDefault(getContext(), data.get(i), imageView);
            imageView.setOnClickListener(new ImageClickListener(this, i));
            addView(imageView, new LayoutParams(size, size));
        }
    }

    public Function1<Integer, Unit> getImageViewClickListener() {
        return imageViewClickListener;
    }

    public void setImageViewClickListener(Function1<Integer, Unit> listener) {
        imageViewClickListener = listener;
    }

    /**
     * Writes the same field as setImageViewClickListener.
     */
    public void setOnImageViewClickListener(Function1<Integer, Unit> listener) {
        imageViewClickListener = listener;
    }
}
