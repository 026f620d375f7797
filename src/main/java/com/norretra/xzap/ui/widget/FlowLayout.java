/*
 * Lays out children left to right and wraps to a new row when the next child would not fit the
 * width inside the padding. onMeasure packs the visible children into Row objects and sums the row
 * heights. onLayout then places each row below the previous one using those same rows, so layout
 * depends on the measure pass before it. setTexts fills the layout with styled TextViews made from
 * a string list, using the spacing and text size set beforehand.
 */
package com.norretra.xzap.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norretra.xzap.R;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表流布局
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels between neighbors in a row, while verticalSpacing is the gap between rows.
     * Both are read only during measure and layout, so changes appear after the next layout pass.
     */
    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;
    private Context context;
    /**
     * Rebuilt from scratch on every onMeasure and read by onLayout.
     */
    private List<Row> rows = new ArrayList<>();
    private Row currentRow;
    /**
     * The TextViews from the last setTexts call, in input order; getTextViewList hands out this
     * same list object.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Zero means keep the 14sp default that setTexts applies.
     */
    private float textSize = 0;
    OnTextClickListener onTextClickListener;

    public FlowLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public List<TextView> getTextViewList() {
        return textViews;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingL = getPaddingLeft();

        int childLeft = paddingL;
        int childTop = getPaddingTop();

        // Each row starts at the left padding. The next row's top is this row's height plus
        // verticalSpacing.
        for (int j = 0; j < rows.size(); j++) {
            Row row = rows.get(j);
            row.layoutChildren(childLeft, childTop);
            childTop += row.rowHeight + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rows.clear();
        currentRow = null;

        // The spec's size is used whatever its mode and is reported as the measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();

        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // Gone children are neither measured nor put in a row, so they take no space.
            if (child.getVisibility() == GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            if (currentRow == null) {
                currentRow = new Row(contentWidth, horizontalSpacing);
                rows.add(currentRow);
                currentRow.addChild(child);
            } else {
                // Example with content width 300, spacing 10 and children 120, 100 and 90 wide:
                // the first row takes 120; 120+10+100 = 230 fits; 230+10+90 = 330 does not, so the
                // 90 starts a second row.
                if (currentRow.canFit(child)) {
                    currentRow.addChild(child);
                } else {
                    currentRow = new Row(contentWidth, horizontalSpacing);
                    rows.add(currentRow);
                    currentRow.addChild(child);
                }
            }
        }

        // Row heights plus one verticalSpacing between each pair of rows: two rows of 40 with
        // spacing 10 give 90 before padding.
        float contentHeight = 0;
        for (int j = 0; j < rows.size(); j++) {
            contentHeight += rows.get(j).rowHeight;
            if (j != 0) {
                contentHeight += verticalSpacing;
            }
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel.
        int childHeight = (int) (contentHeight + getPaddingTop() + getPaddingBottom() + 0.5f);

        setMeasuredDimension(width, childHeight);
    }

    /**
     * One line of children; the available width and the horizontal gap are fixed when the row is
     * created.
     */
    private class Row {
        private List<View> children = new ArrayList<>();
        private float reservedFloat1;
        private float reservedFloat2;
        private float reservedFloat3;
        private float reservedFloat4;


        private float maxWidth;
        private float spacing;
        private float rowHeight;
        private float usedWidth;

        private Row(int maxWidth, int spacing) {
            this.maxWidth = maxWidth;
            this.spacing = spacing;
        }

        /**
         * An empty row accepts any child, so a child wider than the whole width is still placed,
         * alone on its own row.
         */
        private boolean canFit(View childView) {
            if (children.size() == 0) {
                return true;
            }

            int childW = childView.getMeasuredWidth();
            if (usedWidth + spacing + childW > maxWidth) {
                return false;
            }

            return true;
        }

        public void addChild(View childView) {
            int childCount = children.size();
            int childW = childView.getMeasuredWidth();
            int childH = childView.getMeasuredHeight();
            if (childCount == 0) {
                // The first child's width counts as at most maxWidth, so an oversized first child
                // does not push usedWidth past the row.
                usedWidth = childW > maxWidth ? maxWidth : childW;
                rowHeight = childH;

            } else {
                usedWidth += childW + spacing;
                // The row is as tall as its tallest child so far.
                rowHeight = rowHeight < childH ? childH : rowHeight;
            }

            children.add(childView);
        }

        public void layoutChildren(int childLeft, int childTop) {
            int childCount = children.size();

            float totalW = maxWidth > usedWidth ? maxWidth : usedWidth;

            for (int i = 0; i < childCount; i++) {
                View childView = children.get(i);
                int childW = childView.getMeasuredWidth();
                int childH = childView.getMeasuredHeight();

                // Each child is centered vertically in its row: in a row 40 high, a child 30 high
                // moves down by 5.
                float emptyHeight = rowHeight - childH;
                float topOffset = emptyHeight / 2;
                int top = (int) (childTop + topOffset + 0.5f);

                childView.layout(childLeft, top, childLeft + childW, top + childH);
                // The position advances by the measured width plus spacing; children are not
                // stretched to fill leftover width.
                childLeft += childW + spacing;
            }
        }
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    /**
     * 设置文字大小
     *
     * @param textSize 单位:sp
     */
    public void setTextSize(float textSize) {
        // Only affects TextViews created by later setTexts calls.
        this.textSize = textSize;
    }

    /**
     * 标签间距
     *
     * @param horizontalSpacing px
     * @param verticalSpacing   px
     */
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        // No relayout is requested here; the new gaps apply the next time the view is measured and
        // laid out.
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setTexts(List<String> texts) {
        // Clears the old children and the tracking list, so only the new texts are shown and
        // returned by getTextViewList.
        removeAllViews();
        textViews.clear();
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);

            TextView textView = new TextView(context);
            textViews.add(textView);
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            final int TEXT_VIEW_VERTICAL_PADDING = DisplayUtils.INSTANCE.dpToPx(4, context);
            final int TEXT_VIEW_HORIZONTAL_PADDING = DisplayUtils.INSTANCE.dpToPx(17, context);
            textView.setPadding(TEXT_VIEW_HORIZONTAL_PADDING, TEXT_VIEW_VERTICAL_PADDING
                    , TEXT_VIEW_HORIZONTAL_PADDING, TEXT_VIEW_VERTICAL_PADDING);
            // The setOnClickListener call below makes the view clickable again, because Android's
            // setOnClickListener does that.
            textView.setClickable(false);
            final int TEXT_VIEW_RADIUS = DisplayUtils.INSTANCE.dpToPx(4, context);
            textView.setBackgroundDrawable(DrawableUtils.createRoundRectDrawable(0, TEXT_VIEW_RADIUS, 0
                    , ContextCompat.getColor(context, R.color.search_hot_text)
                    , ContextCompat.getColor(context, R.color.search_hot_background)));

            textView.setTextColor(DrawableUtils.createColorStateList(
                    ContextCompat.getColor(context, R.color.search_hot_text),
                    ContextCompat.getColor(context, R.color.search_hot_text)));
            // A size from setTextSize replaces the 14sp default; TextView.setTextSize(float) also
            // reads the value in sp.
            if (textSize != 0) {
                textView.setTextSize(textSize);
            }

            // Each tag gets its own listener that holds this layout and the tag view.
            textView.setOnClickListener(new FlowTagClickListener(FlowLayout.this, textView));
            addView(textView);
        }
    }

    /**
     * Stored in the package-private onTextClickListener field, so code in this package can reach
     * it.
     */
    public interface OnTextClickListener {
        void onTextClick(TextView textView, String text);
    }
}
