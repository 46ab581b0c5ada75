// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry here serves:
// hosts one content view full size; pulling it down at its top refreshes, pulling it up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float trigger = 60 * getResources().getDisplayMetrics().density;
    private boolean enableRefresh = true, enableLoadMore = true, refreshing, loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private int dragDir; // 1 = pulling down to refresh, -1 = pulling up to load more

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthSpec, heightSpec);
            w = Math.max(w, c.getMeasuredWidth());
            h = Math.max(h, c.getMeasuredHeight());
        }
        w = resolveSize(w, widthSpec);
        h = resolveSize(h, heightSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child fills the layout from its origin, where the library places a header
            // above the content and a footer below it.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragDir != 0;
    }

    private void track(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDir = 0;
        } else if (dragDir == 0 && content != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > slop && enableRefresh && !refreshing && !content.canScrollVertically(-1)) {
                dragDir = 1;
            } else if (dy < -slop && enableLoadMore && !loading && !content.canScrollVertically(1)) {
                dragDir = -1;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        View content = getChildAt(0);
        if (dragDir == 0) {
            return true;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dragDir > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0).start();
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= trigger) {
                    if (dragDir > 0) {
                        refreshing = true;
                        if (refreshListener != null) refreshListener.onRefresh(this);
                    } else {
                        loading = true;
                        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
                    }
                }
                dragDir = 0;
                break;
        }
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * Only clears the flag, unlike the library, which also animates its header closed; this stub
     * shows no header or footer.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }
}
