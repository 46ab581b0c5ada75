/*
 * Shows one shipping order's details and lets the user cancel it. initView reads taskId and
 * orderId from the intent extras, and initData queries the order with them and prepares the cancel
 * presenter. queryOrderInfoSuccess fills the text views, turning the courier code into a name
 * through getKDName. The cancel button opens a confirmation dialog; on confirm the cancel request
 * goes out with the same ids, and cancelJiJianSuccess shows a toast and closes the screen.
 */
package io.dcloud.clgyykfq.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;

import butterknife.BindView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.mvp.cancelJiJian.CancelJiJianPresenter;
import io.dcloud.clgyykfq.mvp.cancelJiJian.CancelJiJianView;
import io.dcloud.clgyykfq.mvp.queryOrderInfo.QueryOrderInfoPresenter;
import io.dcloud.clgyykfq.mvp.queryOrderInfo.QueryOrderInfoView;

public class WisdomLogisticsInfoActivity extends BaseActivity implements QueryOrderInfoView, CancelJiJianView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.activity_wisdom_logistics_info_tv_kd_type)
    TextView tvKdType;
    @BindView(R.id.activity_wisdom_logistics_info_tv_kd_status)
    TextView tvKdStatus;
    @BindView(R.id.activity_wisdom_logistics_info_tv_number)
    TextView tvKdNumber;
    @BindView(R.id.activity_wisdom_logistics_info_tv_send_name)
    TextView tvSendName;
    @BindView(R.id.activity_wisdom_logistics_info_tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.activity_wisdom_logistics_info_tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.activity_wisdom_logistics_info_tv_rec_name)
    TextView tvRecName;
    @BindView(R.id.activity_wisdom_logistics_info_tv_rec_phone)
    TextView tvRecPhone;
    @BindView(R.id.activity_wisdom_logistics_info_tv_rec_address)
    TextView tvRecAddress;
    @BindView(R.id.activity_wisdom_logistics_info_tv_courierName)
    TextView tvCourierName;
    @BindView(R.id.activity_wisdom_logistics_info_tv_courierPhone)
    TextView tvCourierPhone;
    @BindView(R.id.activity_wisdom_logistics_info_tv_weight)
    TextView tvWeight;
    @BindView(R.id.activity_wisdom_logistics_info_tv_price)
    TextView tvPrice;
    @BindView(R.id.activity_wisdom_logistics_info_tv_cancel)
    TextView tvCancel;


    /**
     * Created in initData and used only when the user confirms a cancel.
     */
    CancelJiJianPresenter cancelJiJianPresenter;
    /**
     * Order identifiers from the starting intent; they stay empty strings until initView reads the
     * extras.
     */
    private String taskId = "";
    private String orderId = "";

    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "物流详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The activity must be started with extras, since getString is called on the bundle
        // directly; the keys match those set by the order list.
        Bundle bundle = this.getIntent().getExtras();
        taskId = bundle.getString("taskId");
        orderId = bundle.getString("orderId");

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //查询寄件详情
        QueryOrderInfoPresenter queryOrderInfoPresenter = new QueryOrderInfoPresenter();
        queryOrderInfoPresenter.attachView(this);
        // The query uses the ids read in initView, so those must be set before this call, or the
        // request carries the empty defaults.
        queryOrderInfoPresenter.queryOrderInfo(taskId, orderId);

        cancelJiJianPresenter = new CancelJiJianPresenter();
        cancelJiJianPresenter.attachView(this);
    }


    @Override
    public void queryOrderInfoSuccess(ExtendMap<String, Object> orderInfo) {

        runOnUiThread(() -> {

            // getKDName switches on the "com" value, so a missing value would throw; unknown codes
            // show a fallback name.
            tvKdType.setText(getKDName(orderInfo.getString("com")));
            tvKdNumber.setText(orderInfo.getString("kuaidinum"));
            // The "status" value must be present because equals is called on it. Status "99" marks
            // the order cancelled and hides the cancel button with INVISIBLE, which keeps its space
            // so the layout does not shift.
            if (orderInfo.getString("status").equals("99")) {
                tvKdStatus.setText("已取消");
                tvCancel.setVisibility(View.INVISIBLE);
            }
            // Statuses other than 99 leave the status text and cancel button as the layout defines
            // them; the remaining fields are copied as plain strings.
            tvSendName.setText(orderInfo.getString("sendName"));
            tvSendPhone.setText(orderInfo.getString("sendMobile"));
            tvSendAddress.setText(orderInfo.getString("sendAddr"));

            tvRecName.setText(orderInfo.getString("recName"));
            tvRecPhone.setText(orderInfo.getString("recMobile"));
            tvRecAddress.setText(orderInfo.getString("recAddr"));

            tvCourierName.setText(orderInfo.getString("courierName"));
            tvCourierPhone.setText(orderInfo.getString("courierMobile"));
            tvWeight.setText(orderInfo.getString("weight"));
            tvPrice.setText(orderInfo.getString("freight"));
        });
    }


    /**
     * Click handler bound to tvCancel. It asks for confirmation first, and only the positive
     * button sends the cancel request with the current taskId and orderId.
     */
    public void cancelJiJianBtn(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否取消寄件");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确认取消",
                (dialog, which) -> cancelJiJianPresenter.cancelJiJian(taskId, orderId));
        // The negative button only closes the dialog and leaves the order untouched.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "不取消",
                (dialog, which) -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void cancelJiJianSuccess(String message) {
        // On success a toast confirms the cancel and finish closes this screen.
        runOnUiThread(() -> {
            showToast("寄件已取消");
            finish();
        });
    }

    /**
     * Maps a courier company code to its display name.
     */
    private String getKDName(String s) {
        // Starts empty, but every path, including default, assigns it before the return.
        String result = "";
        // Switching on a String throws if s is null; any code not listed falls to default, which
        // gives the unknown-courier name.
        switch (s) {
            case "zhongtong":
                result = "中通快递";
                break;
            case "shentong":
                result = "申通快递";
                break;
            case "yuantong":
                result = "圆通快递";
                break;
            case "yunda":
                result = "韵达快递";
                break;
            // Two codes map to the same display name, so "shunfeng" and "shunfengkuaiyun" show
            // identical text.
            case "shunfeng":
            case "shunfengkuaiyun":
                result = "顺丰速运";
                break;
            case "jd":
                result = "京东物流";
                break;
            case "youshuwuliu":
                result = "优速快递";
                break;
            case "debangkuaidi":
                result = "德邦快递";
                break;
            case "huitongkuaidi":
                result = "百世汇通";
                break;
            case "tiantian":
                result = "天天快递";
                break;
            case "zhaijisong":
                result = "宅急送";
                break;
            default:
                result = "未知快递";
                break;
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wisdom_logistics_info;
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorCode) {

    }


}
