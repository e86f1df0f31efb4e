// Replacement for the RMSwitch library's switch view (com.rm.rmswitch), which no reachable registry
// serves. A two-state switch: a track with a thumb at its left (off) or right (on); a tap toggles it,
// and every change of state reaches the observers.
package com.rm.rmswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

public class RMSwitch extends View implements Checkable {

    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    /**
     * The colours are fixed in this stub, while the library's RMSwitch lets each switch set its
     * own track and thumb colours.
     */
    private static final int TRACK_ON = 0xFF8BC34A;
    private static final int TRACK_OFF = 0xFFBDBDBD;
    private static final int THUMB = 0xFFFFFFFF;

    private final List<RMSwitchObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        observers.add(observer);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(THUMB);
        canvas.drawCircle(cx, track.centerY(), radius * 0.8f, paint);
    }
}
