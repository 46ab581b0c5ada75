/*
 * Binds the fragment's pull-to-refresh layout, list and ivQueSheng from the inflated view, and
 * nulls them on unbind. Each lookup throws IllegalStateException naming the field if its id is
 * absent or the view has another type.
 */
package io.dcloud.clgyykfq.fragment.myBaoMing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.clgyykfq.R;

public class MyBaoMingFragment_ViewBinding<T extends MyBaoMingFragment> implements Unbinder {
    protected T target;

    public MyBaoMingFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // ivQueSheng is looked up as a TextView, so the field's declared type has to accept a
        // TextView.
        target.ivQueSheng = Utils.findRequiredViewAsType(source, R.id.iv_que_sheng, "field 'ivQueSheng'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.recyclerView = null;
        target.ivQueSheng = null;

        this.target = null;
    }
}
