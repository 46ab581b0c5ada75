/*
 * Binds each parcel record, a string-keyed map, to one row showing the carrier name and the sender
 * and receiver details. The library calls convert for each bound row, which reads the fields by
 * key. getKDName turns the carrier code from the com key into a display name.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class KDListAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Context mContext;

    public KDListAdapter(Context mContext, List<ExtendMap<String, Object>> data) {
        super(R.layout.adapter_kd_list_item,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String,Object> item) {

        int position = helper.getAdapterPosition();

        TextView tvKDType = helper.getView(R.id.adapter_kd_list_item_tv_kd_type);
        TextView tvSendName = helper.getView(R.id.adapter_kd_list_item_tv_send_name);
        TextView tvSendPhone = helper.getView(R.id.adapter_kd_list_item_tv_send_phone);
        TextView tvSendAddress = helper.getView(R.id.adapter_kd_list_item_tv_send_address);
        TextView tvRecName = helper.getView(R.id.adapter_kd_list_item_tv_rec_name);
        TextView tvRecPhone = helper.getView(R.id.adapter_kd_list_item_tv_rec_phone);
        TextView tvRecAddress = helper.getView(R.id.adapter_kd_list_item_tv_rec_address);

        // The carrier code is translated to a readable name rather than shown raw.
        tvKDType.setText(getKDName(item.getString("com")));
        // Name and mobile are joined into one line with two spaces between them, and the same
        // pattern is used for the receiver below.
        tvSendPhone.setText(item.getString("send_man_name")+"  "+item.getString("send_man_mobile"));
        // Addresses get a fixed Chinese prefix, so an empty address still shows the label.
        tvSendAddress.setText("寄件地址:"+item.getString("send_man_addr"));
        tvRecPhone.setText(item.getString("rec_man_name")+"  "+item.getString("rec_man_mobile"));
        tvRecAddress.setText("收件地址:"+item.getString("rec_man_addr"));

    }


    /**
     * Maps a carrier code to its Chinese display name. Both shunfeng and shunfengkuaiyun give
     * 顺丰速运, and any unlisted code gives 未知快递. A null code makes the string switch throw
     * NullPointerException, so the default branch does not cover that case.
     */
    private String getKDName(String kdCode){
        String kdname = "未知快递";
        switch (kdCode){
            case "jd":kdname = "京东物流";break;
            case "yuantong":kdname = "圆通快递";break;
            case "shunfeng":
            case "shunfengkuaiyun":kdname = "顺丰速运";break;
            case "yunda":kdname = "韵达快递";break;
            case "zhongtong":kdname = "中通快递";break;
            case "huitongkuaidi":kdname = "百世汇通";break;
            case "shentong":kdname = "申通快递";break;
            case "zhaijisong":kdname = "宅急送";break;
            case "tiantian":kdname = "天天快递";break;
            case "youshuwuliu":kdname = "优速快递";break;
            case "debangkuaidi":kdname = "德邦快递";break;
            default:kdname = "未知快递";break;
        }
        return kdname;
    }


}
