// Stand-in for zyyoona7 WheelView 1.0 (com.zyyoona7.wheel), which no registry here serves: a vertical wheel
// of items (their toString) with the selected one centred; dragging or flinging changes the selection.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight, minFling;
    private Typeface selectedTypeface = Typeface.DEFAULT, typeface = Typeface.DEFAULT;
    private List<T> data = new ArrayList<>();
    private int selected, scroll;
    private float lastY;
    private VelocityTracker tracker;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // Text size, item height and colours are fixed in this stub, which reads none of the
        // library's wv_ XML attributes.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = Math.round(paint.getTextSize() * 2.5f);
        minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        scroller.forceFinished(true);
        selected = 0;
        scroll = 0;
        invalidate();
    }

    /** With isBoldForSelectedItem only the selected item uses the typeface; the others use its normal style. */
    public void setTypeface(Typeface tf, boolean isBoldForSelectedItem) {
        selectedTypeface = tf;
        typeface = isBoldForSelectedItem ? Typeface.create(tf, Typeface.NORMAL) : tf;
        invalidate();
    }

    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        if (isSmoothScroll) {
            scroller.startScroll(0, scroll, 0, position * itemHeight - scroll);
        } else {
            scroll = position * itemHeight;
            select(position);
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position != selected && position < data.size()) {
            selected = position;
            if (listener != null) listener.onItemSelected(this, data.get(position), position);
        }
    }

    private int maxScroll() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f, x = getWidth() / 2f;
        int center = Math.round(scroll / (float) itemHeight);
        for (int i = Math.max(0, center - VISIBLE_ITEMS / 2 - 1); i <= Math.min(data.size() - 1, center + VISIBLE_ITEMS / 2 + 1); i++) {
            float y = centerY + i * itemHeight - scroll;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
            paint.setTypeface(i == center ? selectedTypeface : typeface);
            paint.setColor(i == center ? Color.BLACK : Color.GRAY);
            paint.setAlpha(Math.round(255 * (1 - distance)));
            canvas.drawText(String.valueOf(data.get(i)), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scroll = Math.max(0, Math.min(maxScroll(), Math.round(scroll + lastY - e.getY())));
                lastY = e.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int velocity = Math.round(-tracker.getYVelocity());
                tracker.recycle();
                tracker = null;
                int target = scroll;
                if (Math.abs(velocity) >= minFling) {
                    scroller.fling(0, scroll, 0, velocity, 0, 0, 0, maxScroll());
                    target = scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                target = Math.round(target / (float) itemHeight) * itemHeight;
                scroller.startScroll(0, scroll, 0, target - scroll);
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scroll = scroller.getCurrY();
            if (scroller.isFinished()) {
                select(Math.round(scroll / (float) itemHeight));
            }
            invalidate();
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
