// Replacement for the WheelView library's wheel picker (com.wx.wheelview.widget), which no reachable
// registry serves. A ListView showing wheelSize rows with the chosen row in the middle between two
// lines; a scroll comes to rest on the row nearest the middle, a tap on a row chooses it.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    private static final int LINE_COLOR = 0xFFBDBDBD;

    private final Paint linePaint = new Paint();
    private BaseWheelAdapter<T> wheelAdapter;
    private int wheelSize = 3;
    private int itemHeight;
    private int currentPosition;
    private int pendingSelection = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setDivider(null);
        setDividerHeight(0);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
        refreshGeometry();
    }

    public void setWheelData(List<T> data) {
        wheelAdapter.setData(data);
        refreshGeometry();
    }

    /** How many rows show at once (an odd number, so one is in the middle). */
    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        refreshGeometry();
    }

    /** The row in the middle. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Brings row `position` to the middle and makes it the current one. */
    @Override
    public void setSelection(int position) {
        currentPosition = position;
        pendingSelection = position;
        requestLayout();
    }

    /** Row height from the first row; padding above and below lets the first and last rows reach the middle. */
    private void refreshGeometry() {
        int count = wheelAdapter == null ? 0 : wheelAdapter.getCount();
        if (count == 0) {
            itemHeight = 0;
            return;
        }
        if (currentPosition >= count) currentPosition = count - 1;
        View row = wheelAdapter.getView(0, null, this);
        ViewGroup.LayoutParams params = row.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
        itemHeight = row.getMeasuredHeight();
        int pad = itemHeight * (wheelSize / 2);
        setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        pendingSelection = currentPosition;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (itemHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(itemHeight * wheelSize, heightMeasureSpec));
        }
        if (pendingSelection >= 0 && wheelAdapter != null && pendingSelection < wheelAdapter.getCount()) {
            // the list padding is current only after measuring: place the row now, at the padded top (the middle)
            int position = pendingSelection;
            pendingSelection = -1;
            super.setSelectionFromTop(position, 0);
        }
    }

    /** After a scroll: the row nearest the middle becomes current and is placed exactly there. */
    private void settle() {
        if (getChildCount() == 0) return;
        int middle = getHeight() / 2;
        int nearest = 0;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        setSelection(getFirstVisiblePosition() + nearest);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight > 0) {
            float top = getPaddingTop();
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
