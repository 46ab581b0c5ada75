/*
 * Binds the user's shipping addresses to list rows, each with edit and delete actions. Edit copies
 * every field of the row into a Bundle and opens ApplyAddAddressActivity for a result, so the
 * hosting Activity gets the outcome under request code 301. Delete is passed on to the
 * MyAddressCallback given at construction.
 */
package io.dcloud.clgyykfq.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ApplyAddAddressActivity;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    /**
     * An Activity rather than a plain Context, because startActivityForResult is only on Activity.
     */
    private Activity mContext;
    private MyAddressCallback mCallback;

    public MyAddressAdapter(Activity context, List<ExtendMap<String, Object>> data, MyAddressCallback callback) {
        super(R.layout.adapter_my_address_item, data);
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView nameTelTV = helper.getView(R.id.adapter_my_address_item_tv_name_tel);
        TextView addressTV = helper.getView(R.id.adapter_my_address_item_tv_address);
        TextView defTV = helper.getView(R.id.adapter_my_address_item_tv_def);
        TextView editTV = helper.getView(R.id.adapter_my_address_item_tv_edit);
        TextView delTV = helper.getView(R.id.adapter_my_address_item_tv_del);
        nameTelTV.setText(item.getString("consignee") + "  " + item.getString("mobile"));
        addressTV.setText(item.getString("address"));
        // The default label shows only when isDefault reads as 1. Any other value hides it, which
        // also resets a recycled row.
        if (item.getInt("isDefault")==1) {
            defTV.setVisibility(View.VISIBLE);
        }else{
            defTV.setVisibility(View.GONE);
        }
        // The lambda captures this row's item, so each click edits the address that is currently
        // bound.
        editTV.setOnClickListener((view)->{
            Bundle bundle = new Bundle();
            bundle.putString("title","编辑地址");
            bundle.putString("id",item.getString("id"));
            bundle.putString("provinceCode",item.getString("provinceCode"));
            bundle.putString("provinceName",item.getString("provinceName"));
            bundle.putString("cityCode",item.getString("cityCode"));
            bundle.putString("cityName",item.getString("cityName"));
            bundle.putString("areaCode",item.getString("areaCode"));
            bundle.putString("areaName",item.getString("areaName"));
            bundle.putString("address",item.getString("address"));
            bundle.putString("consignee",item.getString("consignee"));
            bundle.putString("mobile",item.getString("mobile"));
            // isDefault is read here as a string, while the visibility check above reads it as an
            // int.
            bundle.putString("isDefault",item.getString("isDefault"));
            Intent intent = new Intent(mContext,ApplyAddAddressActivity.class);
            intent.putExtras(bundle);
            // The result comes back to mContext's onActivityResult with code 301, where the host
            // can tell it apart from other requests.
            mContext.startActivityForResult(intent,301);
        });
        delTV.setOnClickListener((view)->{
            // With no callback, tapping delete does nothing.
            if (mCallback!=null) {
                mCallback.delAddress(item.getString("id"));
            }
        });
    }

    /**
     * Implemented by the host, which removes the address for the given id and refreshes the list.
     */
    public interface MyAddressCallback{
        void delAddress(String addressId);
    }


}
