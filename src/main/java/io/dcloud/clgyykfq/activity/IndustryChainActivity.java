/*
 * Lists industry chains in three non-scrolling grids, each fed by an IndustryChainAdapter built
 * with 0, 1 or 2 as its second argument. Tapping an item reads its id and label from that
 * adapter's parallel lists. It then opens IndustryChainInfoActivity with them under the keys
 * industryId and title, which that screen reads back.
 */
package io.dcloud.clgyykfq.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.IndustryChainAdapter;
import io.dcloud.clgyykfq.view.scroll.NoScrollGridView;

public class IndustryChainActivity extends BaseActivity {
    @BindView(R.id.gridView1)
    NoScrollGridView gridView1;
    @BindView(R.id.gridView2)
    NoScrollGridView gridView2;
    @BindView(R.id.gridView3)
    NoScrollGridView gridView3;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_chain;
    }

    @Override
    public void initView() {
        setToolbar(toolbar,tvTitle,"产业链");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        // Each listener captures its own adapter, so the position always indexes the lists behind
        // the grid that was tapped. idList and textList must stay the same length and order as the
        // adapter's items.
        IndustryChainAdapter adapter1 = new IndustryChainAdapter(this,0);
        gridView1.setAdapter(adapter1);
        gridView1.setOnItemClickListener((parent, view, position, id) ->{
            int industryId = adapter1.idList.get(position);
            String text = adapter1.textList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("industryId",industryId);
            bundle.putString("title", text);
            forward(IndustryChainInfoActivity.class,bundle);
        });
        // Same wiring as the first grid; only the adapter's second argument differs.
        IndustryChainAdapter adapter2 = new IndustryChainAdapter(this,1);
        gridView2.setAdapter(adapter2);
        gridView2.setOnItemClickListener((parent, view, position, id) ->{
            int industryId = adapter2.idList.get(position);
            String text = adapter2.textList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("industryId",industryId);
            bundle.putString("title", text);
            forward(IndustryChainInfoActivity.class,bundle);
        });
        // Third grid, with argument 2. The same two keys are written here, so the detail screen
        // does not depend on which grid it came from.
        IndustryChainAdapter adapter3 = new IndustryChainAdapter(this,2);
        gridView3.setAdapter(adapter3);
        gridView3.setOnItemClickListener((parent, view, position, id) -> {
            int industryId = adapter3.idList.get(position);
            String text = adapter3.textList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("industryId",industryId);
            bundle.putString("title", text);
            forward(IndustryChainInfoActivity.class,bundle);
        });
    }

}
