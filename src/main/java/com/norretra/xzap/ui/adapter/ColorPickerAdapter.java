/*
 * Builds a grid of colour swatches from ColorPicker.COLORS, one per entry. The entry whose
 * resolved colour equals selectedColor gets a highlight background. Taps go through
 * ColorItemClickListener, which updates selectedColor, notifies onColorSelectedListener with the
 * colour resource id, and refreshes all rows.
 */
package com.norretra.xzap.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;
import com.norretra.xzap.ui.widget.ColorPicker;

public class ColorPickerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * This layout id is reused as the single view type; getItemViewType always returns it, so the
     * bind check below always passes.
     */
    private static final int COLOR_LAYOUT = R.layout.make_poster_color_pop_win;

    Activity activity;
    /**
     * Holds a resolved colour value, so setSelectedColor must be given a colour int, not a
     * resource id; it defaults to 0 until one is set or picked.
     */
    int selectedColor;
    OnColorSelectedListener onColorSelectedListener;

    public ColorPickerAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public int getItemCount() {
        return ColorPicker.COLORS.length;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_make_poster_color_choose, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        int type = holder.getItemViewType();
        if (type == COLOR_LAYOUT) {
            ImageView imageView = holder.getView(R.id.iv_color);
            imageView.setImageResource(ColorPicker.COLORS[position]);
            // Each bind resolves the swatch's resource through ContextCompat.getColor so it can be
            // compared with the stored colour value.
            if (selectedColor == ContextCompat.getColor(activity, ColorPicker.COLORS[position])) {
                imageView.setBackgroundResource(R.drawable.shape_make_poster_color_bg);
            } else {
                // The background is cleared explicitly so a recycled holder does not keep an
                // earlier highlight.
                imageView.setBackground(null);
            }
            imageView.setOnClickListener(new ColorItemClickListener(this, position));
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public int getItemViewType(int position) {
        return COLOR_LAYOUT;
    }
}
