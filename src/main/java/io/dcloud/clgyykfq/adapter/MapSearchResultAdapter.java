/*
 * Lists map search results by enterprise name and address, and opens SingleMapActivity for the
 * tapped result. The click handler copies the id, name, customStatus and coordinates from the
 * row's map into Intent extras under the same key names.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.SingleMapActivity;

import java.util.List;

public class MapSearchResultAdapter extends BaseQuickAdapter<ExtendMap<String, Object>, BaseViewHolder> {

    private Activity mContext;

    public MapSearchResultAdapter(Activity mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_map_search_result_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {

        int adapterPosition = helper.getAdapterPosition();

        ConstraintLayout clClick = helper.getView(R.id.adapter_map_search_result_item_cl_click);
        TextView tvEntName = helper.getView(R.id.adapter_map_search_result_item_tv_ent_name);
        TextView tvEntAddress = helper.getView(R.id.adapter_map_search_result_item_tv_ent_address);
        TextView tvEntGoto = helper.getView(R.id.adapter_map_search_result_item_tv_ent_goto);

        tvEntName.setText(item.getString("entName"));
        tvEntAddress.setText(item.getString("entAddress"));

        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the result it currently shows. The values are read at tap time, not at bind time.
        clClick.setOnClickListener(v->{
            String entId = item.getString("entId");
            String entName = item.getString("entName");
            String customStatus = item.getString("customStatus");
            // getDouble is used for the coordinates so they travel as doubles in the Bundle rather
            // than as text.
            double lat = item.getDouble("lat");
            double lon = item.getDouble("lon");

            Bundle bundle = new Bundle();
            bundle.putString("entId",entId);
            bundle.putString("entName",entName);
            bundle.putString("customStatus",customStatus);
            bundle.putDouble("lat",lat);
            bundle.putDouble("lon",lon);

            // mContext is an Activity, so startActivity works without adding a new-task flag.
            Intent intent = new Intent(mContext, SingleMapActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

    }

}
