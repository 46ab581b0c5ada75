package io.dcloud.clgyykfq.view;

import android.widget.PopupWindow;

/**
 * Its share role moved to ShareDialog; only the collect callback type remains in use.
 */
public class RewritePopwindow extends PopupWindow {

    public interface CollectCallback {
        void onCollect(int isCollect);
    }
}
