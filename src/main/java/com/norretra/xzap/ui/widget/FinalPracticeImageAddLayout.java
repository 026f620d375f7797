/*
 * Keeps a list of image sources and rebuilds every child on each change. Each image gets an 80dp
 * center-cropped tile with an AddImageClickListener that holds its index. An add tile with
 * ImageAddClickListener follows while fewer than nine images are held. The two listener fields are
 * only stored and exposed here, and the constructor's refresh shows the add tile alone for an
 * empty layout.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norretra.xzap.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 作业答题的图片区：已选图片排成几行，未满 maxImageSize 张时最后一格是“添加”。
 */
public class FinalPracticeImageAddLayout extends FlowLayout {
    private final ArrayList<String> imageList = new ArrayList<>();
    private final int maxImageSize = 9;
    private Function1<Integer, Unit> imageViewClickListener;
    private Function0<Unit> addviewClickListener;

    public FinalPracticeImageAddLayout(Context context) {
        this(context, null);
    }

    public FinalPracticeImageAddLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    /**
     * Returns the live list; editing it directly does not rebuild the tiles.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    public int getMaxImageSize() {
        return maxImageSize;
    }

    public int getChooseImageSize() {
        return imageList.size();
    }

    /**
     * No cap is applied: with 7 held and 5 added, all 12 tiles show and the add tile is dropped.
     */
    public void addImages(List<String> images) {
        imageList.addAll(images);
        refresh();
    }

    /**
     * Clears first, so addImages rebuilds once with only the new images.
     */
    public void replaceImages(List<String> images) {
        imageList.clear();
        addImages(images);
    }

    public Function1<Integer, Unit> getImageViewClickListener() {
        return imageViewClickListener;
    }

    public void setImageViewClickListener(Function1<Integer, Unit> listener) {
        imageViewClickListener = listener;
    }

    /**
     * Both setters write the same field, so the last call wins.
     */
    public void setOnImageViewClickListener(Function1<Integer, Unit> listener) {
        imageViewClickListener = listener;
    }

    public Function0<Unit> getAddviewClickListener() {
        return addviewClickListener;
    }

    public void setAddviewClickListener(Function0<Unit> listener) {
        addviewClickListener = listener;
    }

    public void setOnAddviewClickListener(Function0<Unit> listener) {
        addviewClickListener = listener;
    }

    /**
     * Reads the same field as getAddviewClickListener.
     */
    public Function0<Unit> getAddviewListener() {
        return addviewClickListener;
    }

    private void refresh() {
        removeAllViews();
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.Companion.loadDefault(getContext(), imageList.get(i), imageView);
            imageView.setOnClickListener(new AddImageClickListener(this, i));
            addView(imageView, new LayoutParams(size, size));
        }
        // Eight images give nine tiles, the last one being the add tile. Nine images give nine
        // tiles and no add tile.
        if (imageList.size() < maxImageSize) {
            ImageView addView = new ImageView(getContext());
            addView.setScaleType(ImageView.ScaleType.CENTER);
            addView.setImageResource(android.R.drawable.ic_input_add);
            addView.setOnClickListener(new ImageAddClickListener(this));
            addView(addView, new LayoutParams(size, size));
        }
    }
}
