// Stand-in for the StaggeredGridView library view: a small grid that lays its adapter's views out
// in columns of equal width, each view going to the column that is shortest so far. It makes
// every item's view at once and does not scroll or recycle views.
package com.selretro.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.selretro.library.R;

public class StaggeredGridView extends ViewGroup {
    private final int numColumns;
    private final int itemMargin;

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StaggeredGridView);
        numColumns = Math.max(1, a.getInt(R.styleable.StaggeredGridView_numColumns, 2));
        itemMargin = a.getDimensionPixelSize(R.styleable.StaggeredGridView_itemMargin, 0);
        a.recycle();
    }

    /**
     * Replaces the children with one view per adapter item.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(position, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(StaggeredGridView.this, v, position, StaggeredGridView.this.adapter.getItemId(position));
                    }
                }
            });
            addView(child);
        }
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth(width), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child.getLayoutParams().height;
            int childHeightSpec = childHeight >= 0
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
        }
        int contentHeight = placeChildren(width, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l, true);
    }

    private int columnWidth(int width) {
        int free = width - getPaddingLeft() - getPaddingRight() - itemMargin * (numColumns - 1);
        return Math.max(0, free / numColumns);
    }

    /**
     * Puts each child at the foot of the shortest column so far, laying it out there if asked.
     * Returns the height of the tallest column, padding left out.
     */
    private int placeChildren(int width, boolean layout) {
        int columnWidth = columnWidth(width);
        // Where the next child of each column would start, margin below the last one included.
        int[] columnTops = new int[numColumns];
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = 0;
            for (int c = 1; c < numColumns; c++) {
                if (columnTops[c] < columnTops[column]) {
                    column = c;
                }
            }
            int top = getPaddingTop() + columnTops[column];
            if (layout) {
                int left = getPaddingLeft() + column * (columnWidth + itemMargin);
                child.layout(left, top, left + columnWidth, top + child.getMeasuredHeight());
            }
            tallest = Math.max(tallest, columnTops[column] + child.getMeasuredHeight());
            columnTops[column] += child.getMeasuredHeight() + itemMargin;
        }
        return tallest;
    }

    public interface OnItemClickListener {
        void onItemClick(StaggeredGridView parent, View view, int position, long id);
    }
}
