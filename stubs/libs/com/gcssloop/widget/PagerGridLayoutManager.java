// Stand-in for gcssloop pager-layoutmanager 1.3 (com.gcssloop.widget), which no registry here serves: lays items
// out in pages of rows x columns (HORIZONTAL: pages side by side) and reports the page count and current page.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 1;
    private final int rows, columns;
    final boolean horizontal;
    private int offset, pageCount = -1, page = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        horizontal = orientation == HORIZONTAL;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    int perPage() {
        return rows * columns;
    }

    int pageSize() {
        return horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int pages() {
        return (getItemCount() + perPage() - 1) / perPage();
    }

    int offset() {
        return offset;
    }

    /** Pixels from the current scroll position to the start of the page holding position. */
    int distanceToPage(int position) {
        return position / perPage() * pageSize() - offset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int w = View.MeasureSpec.getSize(widthSpec), h = View.MeasureSpec.getSize(heightSpec);
        int mode = View.MeasureSpec.getMode(heightSpec);
        if (mode != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            View v = recycler.getViewForPosition(0);
            v.measure(View.MeasureSpec.makeMeasureSpec((w - getPaddingLeft() - getPaddingRight()) / columns, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int want = rows * v.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            recycler.recycleView(v);
            h = mode == View.MeasureSpec.AT_MOST ? Math.min(h, want) : want;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pages() != pageCount) {
            pageCount = pages();
            if (pageListener != null) pageListener.onPageSizeChanged(pageCount);
        }
        offset = Math.max(0, Math.min(offset, (pageCount - 1) * pageSize()));
        fill(recycler);
        if (page < 0) {
            notifyPage();
        }
    }

    /** Lays out every item of the (at most two) pages in view. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int size = pageSize();
        if (size > 0 && getItemCount() > 0) {
            int cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / columns;
            int cellH = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
            int first = offset / size * perPage(), last = Math.min(getItemCount(), ((offset + size - 1) / size + 1) * perPage());
            for (int i = first; i < last; i++) {
                View v = recycler.getViewForPosition(i);
                addView(v);
                v.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY));
                int pageStart = i / perPage() * size - offset, cell = i % perPage();
                int left = getPaddingLeft() + cell % columns * cellW + (horizontal ? pageStart : 0);
                int top = getPaddingTop() + cell / columns * cellH + (horizontal ? 0 : pageStart);
                layoutDecorated(v, left, top, left + cellW, top + cellH);
            }
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(offset + delta, (pages() - 1) * pageSize()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        float d = Math.signum(distanceToPage(targetPosition));
        return horizontal ? new PointF(d, 0) : new PointF(0, d);
    }

    /**
     * Page selection is reported only once scrolling comes to rest, so a listener hears nothing
     * during a drag or fling; the real manager, by default, reports a new page while the scroll is
     * still moving.
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPage();
        }
    }

    private void notifyPage() {
        int size = pageSize();
        int current = size > 0 ? (offset + size / 2) / size : 0;
        if (current != page) {
            page = current;
            if (pageListener != null) pageListener.onPageSelect(page);
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
