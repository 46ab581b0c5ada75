/*
 * Shows the outcome of a WeChat payment. initView sets up the toolbar and status bar, creates the
 * SDK API and passes it the launching intent. onNewIntent does the same for later intents, so the
 * SDK calls back onReq or onResp. onResp maps the payment error code to an image, a message and a
 * text color, and the back-home button closes the screen. The api field is the shared state, and
 * initView must set it before onNewIntent uses it.
 */
package io.dcloud.clgyykfq.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private String TAG = "RechargeAmountActivity";

    /**
     * Created once in initView and reused by onNewIntent. handleIntent reads the SDK message in an
     * intent and dispatches it to this activity's onReq or onResp.
     */
    private IWXAPI api;

    @BindView(R.id.iv_pay_result)
    ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_w_x_pay_entry;
    }


    @Override
    public void initView() {
        setToolbar(toolbar, tvTitle, "支付结果");
        ImmersionBar.with(this) //初始化，必须调用
                .fitsSystemWindows(true) //是否需要进行沉浸式状态栏设置
                .statusBarColor(R.color.white)  //状态栏颜色, 注意是状态栏背景颜色,不是字体颜色
                .statusBarDarkFont(true) //状态栏字体为深色
                .init();  //初始化，必须调用，否则ImmersionBar没有任何作用。
        api = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, "YOUR_WECHAT_APP_ID");
        // The launching intent is handled here, not in initData, because the result views bound
        // above must exist before onResp writes to them.
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see the newest payment
        // response instead of the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.i(TAG, "onReq: " + req.toString());
    }


    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses change the screen. Any other response type is ignored apart from what
        // the SDK itself does.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d(TAG, "onPayFinish,errCode=" + resp.errCode);
            // Any other code leaves the result image and text as the layout defines them.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://支付成功
                    ivPayResult.setImageResource(R.mipmap.zhifuchenggong);
                    tvPayResult.setText("支付成功！");
                    tvPayResult.setTextColor(Color.parseColor("#1AA946"));
                    break;
                // Failure and cancel share the same image and red text color and differ only in
                // their message. Only success gets its own image and green color.
                case BaseResp.ErrCode.ERR_COMM://支付失败
                    ivPayResult.setImageResource(R.mipmap.quxiaozhifu);
                    tvPayResult.setText("支付失败！");
                    tvPayResult.setTextColor(Color.parseColor("#FF464E"));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消支付
                    ivPayResult.setImageResource(R.mipmap.quxiaozhifu);
                    tvPayResult.setText("取消支付！");
                    tvPayResult.setTextColor(Color.parseColor("#FF464E"));
                    break;
            }
        }
    }


    @OnClick(R.id.activity_w_x_pay_entry_tv_back_home)
    public void onBtn(View view) {

        // There is a single case. finish returns to whichever screen opened the payment result.
        switch (view.getId()) {
            case R.id.activity_w_x_pay_entry_tv_back_home:
                finish();
                break;
        }
    }
}
