/*
 * Binds the user's sign-up orders to list rows, with number, title, item type, price, quantity and
 * status text. The numeric status decides which button group shows. "0" shows pay and cancel,
 * while "2", and "4" when returnStatus is also "0", show delete. Every button forwards to the
 * OrderBtnCallback, so this adapter only reports the tap and the host does the work.
 */
package io.dcloud.clgyykfq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;

import java.util.List;

public class MyBaoMingAdapter extends BaseQuickAdapter<ExtendMap<String,Object>, BaseViewHolder> {

    private Context mContext;
    /**
     * May be null, and each click checks it before forwarding.
     */
    private OrderBtnCallback mCallBack;

    public MyBaoMingAdapter(Context context, List<ExtendMap<String, Object>> data, OrderBtnCallback callback) {
        super(R.layout.adapter_my_order_item, data);
        this.mContext = context;
        this.mCallBack = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtendMap<String, Object> item) {
        helper.getAdapterPosition();
        TextView orderNoTV = helper.getView(R.id.adapter_my_order_item_tv_order_no);
        TextView nameTV = helper.getView(R.id.adapter_my_order_item_tv_name);
        TextView typeTV = helper.getView(R.id.adapter_my_order_item_tv_type);
        TextView priceTV = helper.getView(R.id.adapter_my_order_item_tv_price);
        TextView numTV = helper.getView(R.id.adapter_my_order_item_tv_num);
        TextView statusTV = helper.getView(R.id.adapter_my_order_item_tv_status);
        LinearLayout noPayLL = helper.getView(R.id.adapter_my_order_item_ll_no_pay);
        LinearLayout cancelLL = helper.getView(R.id.adapter_my_order_item_ll_cancel);
        TextView cancelTV = helper.getView(R.id.adapter_my_order_item_tv_cancel);
        TextView toPayTV = helper.getView(R.id.adapter_my_order_item_tv_to_pay);
        TextView delTV = helper.getView(R.id.adapter_my_order_item_tv_del_order);
        // The "订单" prefix is prepended to the serial number; price gets a yuan sign and quantity
        // an "x", so num "2" shows as "x2".
        orderNoTV.setText("订单"+item.getString("serialNo"));
        nameTV.setText(item.getString("title"));
        typeTV.setText(item.getString("detailName"));
        priceTV.setText("￥"+item.getString("totalAmount"));
        numTV.setText("x"+item.getString("num"));
        statusTV.setText(item.getString("statusDesc"));
        // Each case sets both groups' visibility, because rows are recycled and a view may still
        // show another order's buttons. A listener left from earlier binding stays attached, but
        // its group is hidden.
        switch (item.getString("status")) {
            case "0":
                //待支付
                noPayLL.setVisibility(View.VISIBLE);
                cancelLL.setVisibility(View.GONE);
                toPayTV.setOnClickListener((view)->{
                    if (mCallBack!=null) {
                        // Payment needs the serial number and total amount, not the id, while
                        // cancel and delete send the order id.
                        mCallBack.orderToPay(item.getString("serialNo"),item.getString("totalAmount"));
                    }
                });
                cancelTV.setOnClickListener((view)->{
                    if (mCallBack!=null) {
                        mCallBack.orderCancel(item.getString("id"));
                    }
                });
                break;
            // Statuses "1" and "3" hide both button groups, so no action is offered.
            case "1":
                noPayLL.setVisibility(View.GONE);
                cancelLL.setVisibility(View.GONE);
                break;
            case "2":
                //可删除
                noPayLL.setVisibility(View.GONE);
                cancelLL.setVisibility(View.VISIBLE);
                delTV.setOnClickListener((view)->{
                    if (mCallBack!=null) {
                        mCallBack.orderDel(item.getString("id"));
                    }
                });
                break;
            case "3":
                noPayLL.setVisibility(View.GONE);
                cancelLL.setVisibility(View.GONE);
                break;
            // For status "4" the button shown depends on returnStatus: only "0" allows delete, and
            // "1" to "3" show nothing.
            case "4":
                switch (item.getString("returnStatus")) {
                    case "0":
                        noPayLL.setVisibility(View.GONE);
                        cancelLL.setVisibility(View.VISIBLE);
                        delTV.setOnClickListener((view)->{
                            if (mCallBack!=null) {
                                mCallBack.orderDel(item.getString("id"));
                            }
                        });
                        break;
                    case "1":
                        noPayLL.setVisibility(View.GONE);
                        cancelLL.setVisibility(View.GONE);
                        break;
                    case "2":
                        noPayLL.setVisibility(View.GONE);
                        cancelLL.setVisibility(View.GONE);
                        break;
                    case "3":
                        noPayLL.setVisibility(View.GONE);
                        cancelLL.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    /**
     * Implemented by the host screen, which carries out the order actions requested by taps.
     */
    public interface OrderBtnCallback{
        void orderToPay(String serialNo,String amount);
        void orderCancel(String orderId);
        void orderDel(String orderId);
    }
}
