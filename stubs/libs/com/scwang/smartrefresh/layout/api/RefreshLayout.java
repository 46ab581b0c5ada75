// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout finishLoadMore();
}
