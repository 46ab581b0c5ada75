// Stand-in for gcssloop pager-layoutmanager 1.3 (com.gcssloop.widget), which no registry here serves:
// snaps a PagerGridLayoutManager page by page.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager m = (PagerGridLayoutManager) layoutManager;
        int d = m.distanceToPage(m.getPosition(targetView));
        return m.horizontal ? new int[]{d, 0} : new int[]{0, d};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager m = (PagerGridLayoutManager) layoutManager;
        int size = m.pageSize();
        return size > 0 ? m.findViewByPosition((m.offset() + size / 2) / size * m.perPage()) : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager m = (PagerGridLayoutManager) layoutManager;
        int v = m.horizontal ? velocityX : velocityY, size = m.pageSize();
        // Here any fling speed other than zero turns a page; the real helper turns one only when
        // the speed passes its fling threshold.
        if (v == 0 || size <= 0 || m.pages() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = v > 0 ? m.offset() / size + 1 : (m.offset() + size - 1) / size - 1;
        return Math.max(0, Math.min(page, m.pages() - 1)) * m.perPage();
    }
}
