/*
 * Builds and submits a dynamic sign-up form for one entry, fetched by the id passed in the
 * launching Intent. When the entry query returns, queryEntryInfoByIdSuccess inflates one row per
 * form field, plus a delivery-method row first for type 2 and a horizontal price-option list last.
 * Those rows go into childViewList, and onPayment later reads the field values back from it by
 * index. The other activities and the image upload feed their results back through
 * onActivityResult, which updates the shared address, delivery, freight and image fields.
 * Submitting goes through AddEntryRecordPresenter; a required payment goes through
 * GetEntryPayInfoPresenter and ends in a WeChat Open SDK PayReq.
 */
package io.dcloud.clgyykfq.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;
import butterknife.OnClick;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.base.BaseActivity;
import io.dcloud.clgyykfq.adapter.ApplyDetailAdapter;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.mvp.addEntryRecord.AddEntryRecordPresenter;
import io.dcloud.clgyykfq.mvp.addEntryRecord.AddEntryRecordView;
import io.dcloud.clgyykfq.mvp.getEntryPayInfo.GetEntryPayInfoPresenter;
import io.dcloud.clgyykfq.mvp.getEntryPayInfo.GetEntryPayInfoView;
import io.dcloud.clgyykfq.mvp.queryEntryInfoById.QueryEntryInfoByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryEntryInfoById.QueryEntryInfoByIdView;
import io.dcloud.clgyykfq.tools.ImageSelectTools;
import io.dcloud.clgyykfq.tools.xUtilsTools;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.util.DensityUtil;

/**
 * Screen for one entry's form; it acts as the view for three presenters, and each presenter
 * callback switches to the UI thread before it touches views.
 */
public class ApplyActivity extends BaseActivity implements QueryEntryInfoByIdView, AddEntryRecordView, GetEntryPayInfoView {
    /**
     * Static handle to the live screen, set in initView and cleared in onDestroy; the image-upload
     * callback passes it to Glide.with.
     */
    public static ApplyActivity instance = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_bottom_play)
    LinearLayout llBottomPlay;
    @BindView(R.id.tv_no_payment_price)
    TextView tvNoPaymentPrice;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    AddEntryRecordPresenter addEntryRecordPresenter;
    GetEntryPayInfoPresenter getEntryPayInfoPresenter;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Used only for the submitted totalAmount. The pattern always gives two decimals, e.g. 42.5 ->
     * "42.50", and with the '#' integer part a zero total formats as ".00".
     */
    DecimalFormat df = new DecimalFormat("#.00");
    private String id = "";
    /**
     * Type of the entry from the server. Type 2 adds the delivery row and uses the fixed bottom
     * pay bar; types 1, 3 and 4 use an inline commit button. It is also read by every index lookup
     * into childViewList.
     */
    private int applyType = 1;
    /**
     * Field descriptors from the server's formList; index i here matches form row i in
     * childViewList, shifted by one when applyType is 2.
     */
    private List<ExtendMap<String, Object>> formList;
    /**
     * Price options (price, stock, id) shown by initDetail; the first one is selected by default.
     */
    private List<ExtendMap<String, Object>> detailList;
    /**
     * Rows that hold input, in build order: the delivery row at index 0 for type 2, then one per
     * formList entry. The detail list and the bottom button are not added, so the form-row offset
     * is exactly 0 or 1.
     */
    private List<View> childViewList = new ArrayList<>();//所有可见信息的view
    private ExtendMap<String, Object> resultData;
    /**
     * Quantity that goes into the price; only count fields that carry a non-empty code update it.
     */
    private int totalNum = 1;
    /**
     * Running total, recomputed as singlePrice * totalNum + freight wherever one of these changes,
     * e.g. 12.5 * 3 + 5 = 42.50.
     */
    private float totalPrice = 0;
    private ApplyDetailAdapter applyDetailAdapter;
    /**
     * Id of the chosen price option, sent as entryDetailId. initDetail sets it to the first
     * option, and tapping an option with stock replaces it.
     */
    private String entryId = "";//报名详情的id
    private float singlePrice = 0;
    /**
     * Set only by the address picker's result (resultCode 2002). onPayment requires it to be
     * non-empty for type 2.
     */
    private String addressId = "";//收货地址id
    private String userName = "";//收货人姓名
    private String mobile = "";//收货人电话号码
    /**
     * Kept as a string and parsed with Float.parseFloat on each recompute. It starts at "0", and
     * self-pickup or merchant delivery set it back to "0".
     */
    String freight = "0";
    /**
     * Chosen delivery method ("1", "2" or "3" as handled in onActivityResult). While it is empty,
     * onPayment asks the user to pick a delivery method.
     */
    String deliverType = "";
    String deliverTime = "";
    private IWXAPI api;


    /**
     * Reads the entry id and title extras, so the Intent must carry a non-null extras Bundle. It
     * styles the status bar and creates the WeChat API object, whose registerApp call is posted to
     * run two seconds later on this thread's Handler.
     */
    @Override
    public void initView() {
        instance = this;
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        String title = extras.getString("title");
        setToolbar(toolbar, tvTitle, title);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        new Handler().postDelayed(() -> {
            // app注册到微信
            api.registerApp("YOUR_WECHAT_APP_ID");
        }, 2000);
    }

    /**
     * The query is issued here and its result arrives in queryEntryInfoByIdSuccess. The submit and
     * pay-info presenters are created and attached here as well, because onPayment and noPayment
     * call them later.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        QueryEntryInfoByIdPresenter queryEntryInfoByIdPresenter = new QueryEntryInfoByIdPresenter();
        queryEntryInfoByIdPresenter.attachView(this);
        queryEntryInfoByIdPresenter.queryEntryInfoById(id);
        addEntryRecordPresenter = new AddEntryRecordPresenter();
        addEntryRecordPresenter.attachView(this);
        getEntryPayInfoPresenter = new GetEntryPayInfoPresenter();
        getEntryPayInfoPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    /**
     * Builds the whole form on the UI thread. The order matters: the delivery row (type 2) goes
     * first, then the form rows, then the price options, then the commit control. onPayment and
     * onActivityResult depend on this order when they index childViewList.
     */
    @Override
    public void queryEntryInfoByIdSuccess(ExtendMap<String, Object> data) {
        runOnUiThread(() -> {
            tvLoading.setVisibility(View.GONE);
            resultData = data;
            applyType = data.getInt("type");
            // The delivery row is numbered "01", which is why form rows in type 2 start their
            // numbering at "02".
            if (applyType == 2) {
                View initTheGoods = initTheGoods(data.getString("freight"), data.getString("userTake"), data.getString("shopSend"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtil.dip2px(20);
                initTheGoods.setLayoutParams(layoutParams);
                childViewList.add(initTheGoods);
                llContent.addView(initTheGoods);
            }
            // Each descriptor's type chooses the row layout in initForm. Any type outside 1 to 8
            // throws IllegalStateException, which stops the build.
            formList = ResponseParse.parseMapListData(data.getString("formList"));
            //动态生成可变表单
            for (int i = 0; i < formList.size(); i++) {
                ExtendMap<String, Object> baseInfo = formList.get(i);
                View view = initForm(baseInfo.getInt("type"), i, baseInfo);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtil.dip2px(20);
                view.setLayoutParams(layoutParams);
                childViewList.add(view);
                llContent.addView(view);
            }
            detailList = ResponseParse.parseMapListData(data.getString("detailList"));
            // The price-option block is shown only when the server sends at least one option.
            // Without options, singlePrice stays 0 and entryId stays empty.
            if (detailList != null && detailList.size() > 0) {
                View initDetail = initDetail();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtil.dip2px(60);
                initDetail.setLayoutParams(layoutParams);
                llContent.addView(initDetail);
            }
            // Types 1, 3 and 4 hide the fixed bottom bar and describe text and add an inline
            // commit button that calls onPayment directly. Type 2 shows the fixed bar, whose
            // tv_commit is bound to onPayment through @OnClick. Other type values take neither
            // branch.
            switch (applyType) {
                case 1:
                case 3:
                case 4:
                    llBottomPlay.setVisibility(View.GONE);
                    tvDescribe.setVisibility(View.GONE);
                    View view = LayoutInflater.from(this).inflate(R.layout.view_apply_bottom_btn, null, false);
                    TextView tvBottomDescribe = view.findViewById(R.id.view_apply_bottom_btn_tv_describe);
                    TextView tvCommit = view.findViewById(R.id.view_apply_bottom_btn_tv_commit);
                    // A non-empty describe text is shown with a leading "*" and is hidden
                    // otherwise.
                    if (!TextUtils.isEmpty(data.getString("describe"))) {
                        tvBottomDescribe.setText("*" + data.getString("describe"));
                        tvBottomDescribe.setVisibility(View.VISIBLE);
                    } else {
                        tvBottomDescribe.setVisibility(View.GONE);
                    }
                    tvCommit.setOnClickListener(this::onPayment);
                    llContent.addView(view);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(data.getString("describe"))) {
                        tvDescribe.setVisibility(View.VISIBLE);
                        tvDescribe.setText("*" + data.getString("describe"));
                    }
                    llBottomPlay.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Inflates one row for a field descriptor. Every case sets the two-digit row number and the
     * title, and marks the title with an asterisk icon when isRequired is "1". Worked numbering:
     * pos 0 gives "01", pos 9 gives "10"; with applyType 2 the number is shifted up by one, so pos
     * 0 gives "02". Values are not stored here: onPayment reads them back from the row's views by
     * id.
     */
    private View initForm(int type, int pos, ExtendMap<String, Object> baseInfo) {
        View childView = null;
        switch (type) {
            // Type 1: free text entry, read back from view_apply_item3_et_content.
            case 1:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item3, null, false);
                TextView tvNumber = childView.findViewById(R.id.view_apply_item3_tv_number);
                TextView tvTitle = childView.findViewById(R.id.view_apply_item3_tv_title);
                EditText etContent = childView.findViewById(R.id.view_apply_item3_et_content);
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                // isRequired must be present, because calling equals on a null value would throw.
                // Setting bounds is needed because setCompoundDrawables draws nothing for a
                // drawable without bounds.
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Type 2: another text-entry layout (item2), read back from
            // view_apply_item2_et_content.
            case 2:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item2, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item2_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item2_tv_title);
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Type 3: address picker. A tap starts ApplySelAddressActivity with request code 2001,
            // and onActivityResult handles its answer by resultCode 2002. This row contributes
            // only addressId to the submission.
            case 3:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item6, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item6_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item6_tv_title);
                View clSelAddress = childView.findViewById(R.id.view_apply_item6_cl_sel_address);
                clSelAddress.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", baseInfo.getString("name"));
                    Intent intent = new Intent(this, ApplySelAddressActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2001);
                });
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Type 4: quantity counter that starts at 1. Minus stops at 1 and plus has no upper
            // limit. Only a field with a non-empty code drives totalNum and the displayed total,
            // e.g. price 10, count 2 -> 3, freight 0 shows ¥30.00.
            case 4:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item5, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item5_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item5_tv_title);
                TextView tvNum = childView.findViewById(R.id.view_apply_item5_tv_num);
                View ivMinus = childView.findViewById(R.id.view_apply_item5_iv_minus);
                View ivAdd = childView.findViewById(R.id.view_apply_item5_iv_add);
                ivMinus.setOnClickListener(v -> {
                    int num = Integer.parseInt(tvNum.getText().toString());
                    if (num > 1) {
                        num--;
                    }
                    tvNum.setText("" + num);
                    if (!TextUtils.isEmpty(baseInfo.getString("code"))) {
                        totalNum = num;
                        totalPrice = singlePrice * totalNum + Float.parseFloat(freight);
                        tvNoPaymentPrice.setText("¥" + String.format("%.2f", totalPrice));
                    }
                });
                ivAdd.setOnClickListener(v -> {
                    int num = Integer.parseInt(tvNum.getText().toString()) + 1;
                    tvNum.setText("" + num);
                    if (!TextUtils.isEmpty(baseInfo.getString("code"))) {
                        totalNum = num;
                        totalPrice = singlePrice * totalNum + Float.parseFloat(freight);
                        tvNoPaymentPrice.setText("¥" + String.format("%.2f", totalPrice));
                    }
                });
                tvNum.setText("1");
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Types 5 and 7: single choice. Options come from the "option" string split on '|',
            // which is escaped because split takes a regex. Each button gets a generated id so the
            // RadioGroup can track which one is checked, and the first option is pre-checked so
            // onPayment always finds a checked id.
            case 5:
            case 7:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item1, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item1_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item1_tv_title);
                RadioGroup rgGroup = childView.findViewById(R.id.view_apply_item1_rg_group);
                String[] split = baseInfo.getString("option").split("\\|");
                for (int i = 0; i < split.length; i++) {
                    RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_apply_radio_button, null, false);
                    button.setId(View.generateViewId());
                    button.setText(split[i]);
                    if (i == 0) {
                        button.setChecked(true);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = DensityUtil.dip2px(15);
                    button.setLayoutParams(layoutParams);
                    rgGroup.addView(button);
                }
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Type 6: multiple choice with one CheckBox per '|'-separated option, added in option
            // order. onPayment relies on that order when it maps child j back to option j.
            case 6:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item4, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item4_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item4_tv_title);
                LinearLayout llCB = childView.findViewById(R.id.view_apply_item4_ll_cb);
                String[] split2 = baseInfo.getString("option").split("\\|");
                for (int i = 0; i < split2.length; i++) {
                    CheckBox button = (CheckBox) LayoutInflater.from(this).inflate(R.layout.view_apply_check_box, null, false);
                    button.setId(View.generateViewId());
                    button.setText(split2[i]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = DensityUtil.dip2px(15);
                    button.setLayoutParams(layoutParams);
                    llCB.addView(button);
                }
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            // Type 8: image field. A tap checks the camera permission: if it is missing, the
            // camera and storage permissions are requested and a toast is shown; once granted,
            // curImageText records which field asked and the picker opens. The 88 passed here is
            // the same value onActivityResult checks as the picker request code.
            case 8:
                childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item9, null, false);
                tvNumber = childView.findViewById(R.id.view_apply_item9_tv_number);
                tvTitle = childView.findViewById(R.id.view_apply_item9_tv_title);
                ImageView ivImage = childView.findViewById(R.id.view_apply_item9_iv_image);
                if (applyType == 2) {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 2));
                    } else {
                        tvNumber.setText((pos + 2) + "");
                    }
                } else {
                    if (pos < 9) {
                        tvNumber.setText("0" + (pos + 1));
                    } else {
                        tvNumber.setText((pos + 1) + "");
                    }
                }
                tvTitle.setText(baseInfo.getString("name"));
                ivImage.setOnClickListener(view -> {
                    // 判断是否获得权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                        showToast("需要拍照权限");
                    } else {
                        curImageText = baseInfo.getString("name");
                        //打开
                        ImageSelectTools imageSelectTools = new ImageSelectTools(this, null);
                        imageSelectTools.showPopueWindow(false, 88);
                    }

                });
                if (baseInfo.getString("isRequired").equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.mipmap.asterisk);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        return childView;
    }

    /**
     * Builds the horizontal list of price options and selects option 0 without running the click
     * handler. A tapped option with stock <= 0 only shows the out-of-stock toast and leaves the
     * current selection as it is. A valid tap updates singlePrice, the unit-price label (hidden
     * when 0), the total and entryId.
     */
    private View initDetail() {
        View childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item7, null, false);
        TextView tvTitle = childView.findViewById(R.id.view_apply_item7_tv_title);
        TextView tvTotalPrice = childView.findViewById(R.id.view_apply_item7_tv_total_price);
        RecyclerView rvList = childView.findViewById(R.id.view_apply_item7_rvList);
        tvTitle.setText(resultData.getString("title"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        applyDetailAdapter = new ApplyDetailAdapter(this, detailList);
        applyDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExtendMap<String, Object> extendMap = detailList.get(position);
            if (extendMap.getInt("stock") <= 0) {
                showToast("库存不足");
                return;
            }
            applyDetailAdapter.setCurSelIndex(position);
            applyDetailAdapter.notifyDataSetChanged();
            singlePrice = extendMap.getFloat("price");
            tvTotalPrice.setText("¥" + String.format("%.2f", singlePrice));
            if (singlePrice == 0) {
                tvTotalPrice.setVisibility(View.GONE);
            } else {
                tvTotalPrice.setVisibility(View.VISIBLE);
            }
            // The recompute uses the current quantity and freight. For example, picking a 9.9
            // option with totalNum 2 and freight "6" shows ¥25.80.
            totalPrice = singlePrice * totalNum + Float.parseFloat(freight);
            tvNoPaymentPrice.setText("¥" + String.format("%.2f", totalPrice));
            entryId = extendMap.getString("id");
        });
        rvList.setAdapter(applyDetailAdapter);
        ExtendMap<String, Object> dataInfo = detailList.get(0);
        singlePrice = dataInfo.getFloat("price");
        // The initial total ignores freight and quantity; at this point freight is still "0" and
        // totalNum is still 1 unless a counter has already changed it.
        totalPrice = singlePrice * 1;
        tvTotalPrice.setText("¥" + String.format("%.2f", singlePrice));
        if (singlePrice == 0) {
            tvTotalPrice.setVisibility(View.GONE);
        } else {
            tvTotalPrice.setVisibility(View.VISIBLE);
        }
        tvNoPaymentPrice.setText("¥" + String.format("%.2f", totalPrice));
        entryId = dataInfo.getString("id");
        // For types 1 and 3, a single free option is not a real choice, so the block is hidden.
        // Its values (entryId, a zero price) still apply to the submission.
        if (applyType == 1) {
            if (detailList.size() == 1) {
                if (totalPrice == 0) {
                    childView.setVisibility(View.GONE);
                }
            }
        }
        if (applyType == 3) {
            if (detailList.size() == 1) {
                if (totalPrice == 0) {
                    childView.setVisibility(View.GONE);
                }
            }
        }
        return childView;
    }

    /**
     * Delivery-method row used only for type 2. It passes the server's freight and the pickup and
     * merchant-delivery settings to ApplySelTheGoodsActivity (request code 3001), whose result
     * returns with resultCode 3002.
     */
    private View initTheGoods(String freight, String userTake, String shopSend) {
        View childView = LayoutInflater.from(this).inflate(R.layout.view_apply_item8, null, false);
        TextView tvNumber = childView.findViewById(R.id.view_apply_item8_tv_number);
        TextView tvTitle = childView.findViewById(R.id.view_apply_item8_tv_title);
        View clSelAddress = childView.findViewById(R.id.view_apply_item8_cl_sel_address);
        clSelAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "选择收货方式");
            bundle.putString("freight", freight);
            bundle.putString("userTake", userTake);
            bundle.putString("shopSend", shopSend);
            Intent intent = new Intent(this, ApplySelTheGoodsActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 3001);
        });
        tvNumber.setText("01");
        tvTitle.setText("选择收货方式");
        return childView;
    }

    /**
     * 收集表单内容并提交报名
     */
    @OnClick(R.id.tv_commit)
    public void onPayment(View view) {
        // For type 2, every method except express ("1") needs a delivery time, and any method
        // needs a chosen address. Because deliverType starts empty, an untouched delivery row
        // fails the first check.
        if (applyType == 2) {
            if (!deliverType.equals("1")) {
                if (TextUtils.isEmpty(deliverTime)) {
                    showToast("请选择收货方式");
                    return;
                }
            }
            if (TextUtils.isEmpty(addressId)) {
                showToast("请选择收货地址");
                return;
            }
        }
        // An empty or missing formList only shows a generic error toast and sends nothing.
        if (formList != null && formList.size() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            Map<String, Object> infoObject = new HashMap<>();
            // Walks the descriptors in order and fetches each row by the same index offset that
            // queryEntryInfoByIdSuccess used to build it. A field without a code goes into
            // infoObject under its display name; a field with a code goes into the top-level
            // params under that code.
            for (int i = 0; i < formList.size(); i++) {
                ExtendMap<String, Object> info = formList.get(i);
                View baseInfo;
                if (applyType == 2) {
                    baseInfo = childViewList.get(i + 1);
                } else {
                    baseInfo = childViewList.get(i);
                }
                int type = info.getInt("type");
                switch (type) {
                    case 1:
                        TextView tvTitle2 = baseInfo.findViewById(R.id.view_apply_item3_tv_title);
                        EditText etText = baseInfo.findViewById(R.id.view_apply_item3_et_content);
                        if (TextUtils.isEmpty(info.getString("code"))) {
                            infoObject.put(info.getString("name"), etText.getText().toString());
                        } else {
                            params.put(info.getString("code"), etText.getText().toString());
                        }
                        break;
                    case 2:
                        TextView tvTitle1 = baseInfo.findViewById(R.id.view_apply_item2_tv_title);
                        EditText etNumber = baseInfo.findViewById(R.id.view_apply_item2_et_content);
                        if (TextUtils.isEmpty(info.getString("code"))) {
                            infoObject.put(info.getString("name"), etNumber.getText().toString());
                        } else {
                            params.put(info.getString("code"), etNumber.getText().toString());
                        }
                        break;
                    case 3:
                        TextView tvTitle6 = baseInfo.findViewById(R.id.view_apply_item6_tv_title);
                        break;
                    case 4:
                        TextView tvTitle5 = baseInfo.findViewById(R.id.view_apply_item5_tv_title);
                        TextView tvNum = baseInfo.findViewById(R.id.view_apply_item5_tv_num);
                        if (TextUtils.isEmpty(info.getString("code"))) {
                            infoObject.put(info.getString("name"), tvNum.getText().toString());
                        } else {
                            // A coded counter is sent as an int; the uncoded form stays a string
                            // inside infoObject.
                            params.put(info.getString("code"), Integer.parseInt(tvNum.getText().toString()));
                        }
                        break;
                    case 5:
                    case 7:
                        TextView tvTitle7 = baseInfo.findViewById(R.id.view_apply_item1_tv_title);
                        RadioGroup rgGroup = baseInfo.findViewById(R.id.view_apply_item1_rg_group);
                        // The lookup works because initForm pre-checks the first option; if the
                        // group had no checked button the id would be -1 and checkedButton would
                        // be null.
                        RadioButton checkedButton = baseInfo.findViewById(rgGroup.getCheckedRadioButtonId());
                        if (TextUtils.isEmpty(info.getString("code"))) {
                            infoObject.put(info.getString("name"), checkedButton.getText().toString());
                        } else {
                            params.put(info.getString("code"), checkedButton.getText().toString());
                        }
                        break;
                    case 6:
                        TextView tvTitle4 = baseInfo.findViewById(R.id.view_apply_item4_tv_title);
                        LinearLayout llCB = baseInfo.findViewById(R.id.view_apply_item4_ll_cb);
                        // Checked options are joined with '|' and the trailing separator is
                        // dropped, e.g. A and C checked gives "A|C". When nothing is checked the
                        // field is left out entirely.
                        StringBuffer stringBuffer = new StringBuffer();
                        String[] split = info.getString("option").split("\\|");
                        for (int j = 0; j < split.length; j++) {
                            CheckBox checkBox = (CheckBox) llCB.getChildAt(j);
                            if (checkBox.isChecked()) {
                                stringBuffer.append(split[j]);
                                stringBuffer.append("|");
                            }
                        }
                        if (!TextUtils.isEmpty(stringBuffer.toString())) {
                            if (TextUtils.isEmpty(info.getString("code"))) {
                                infoObject.put(info.getString("name"), stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                            } else {
                                params.put(info.getString("code"), stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
                            }
                        }
                        break;
                    case 8:
                        // An image field counts as filled only once its upload succeeded and
                        // stored a path in nameUrlMap under the field name. Otherwise the whole
                        // submission stops with a toast naming the field.
                        if (nameUrlMap.size() == 0 || TextUtils.isEmpty(nameUrlMap.get(info.getString("name")))) {
                            showToast("请选择" + info.getString("name") + "图片");
                            return;
                        } else {
                            infoObject.put(info.getString("name"), nameUrlMap.get(info.getString("name")));
                        }
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
            // Fixed keys are added after the loop, so a form code equal to one of them is
            // overwritten by these values.
            params.put("entryId", resultData.getString("id"));
            params.put("entryDetailId", entryId);
            params.put("addressId", addressId);
            params.put("totalAmount", df.format(totalPrice));
            params.put("deliverType", deliverType);
            params.put("deliverTime", deliverTime);
            params.put("infoObject", infoObject);
            Log.i("里层-配参结束", infoObject.toString());
            Log.i("外层-配参结束", params.toString());
            addEntryRecordPresenter.addEntryRecord(params);
            // The tapped control stays unclickable for three seconds to block repeated submissions
            // while the request runs.
            view.setClickable(false);
            new Handler().postDelayed(() -> view.setClickable(true), 3000);
        } else {
            showToast("异常");
        }
    }

    /**
     * 选择图片、地址和收货方式的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK) && (requestCode == 88)) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            selectList.addAll(list);
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked file is uploaded, and only if it exists on disk.
            if (list.size() > 0) {
                String path = list.get(0).getPath();
                System.out.println(path);
                if (new File(path).exists()) {
                    xUtilsTools.getInstance().uploadHeadImg(path, new xUtilsTools.FileUploadCallback() {
                        @Override
                        public void uploadSucceed(String s) {
                            System.out.println(s);
                            Gson gson = new Gson();
                            HeadUploadVo headUploadVo = gson.fromJson(s, new TypeToken<HeadUploadVo>() {
                            }.getType());
                            // status 1 means success, and result holds the stored path. The path
                            // is matched to the type 8 field whose name equals curImageText,
                            // recorded in nameUrlMap for onPayment, and shown in that row. Two
                            // image fields with the same name would resolve to the first one.
                            if (headUploadVo.status == 1) {
                                String imgPath = headUploadVo.result;
                                IMG_PATH = imgPath;
                                System.out.println(imgPath);
                                for (int i = 0; i < formList.size(); i++) {
                                    ExtendMap<String, Object> info = formList.get(i);
                                    if (info.getInt("type") == 8) {
                                        if (curImageText.equals(info.getString("name"))) {
                                            View rootView;
                                            if (applyType == 2) {
                                                rootView = childViewList.get(i + 1);
                                            } else {
                                                rootView = childViewList.get(i);
                                            }
                                            TextView tvNumber = rootView.findViewById(R.id.view_apply_item9_tv_number);
                                            TextView tvTitle = rootView.findViewById(R.id.view_apply_item9_tv_title);
                                            ImageView ivImage = rootView.findViewById(R.id.view_apply_item9_iv_image);
                                            nameUrlMap.put(info.getString("name"), IMG_PATH);
                                            Glide.with(instance)
                                                    .load("https://static.example/" + IMG_PATH)
                                                    .into(ivImage);

                                            break;
                                        }
                                    }
                                }
                            } else {
                                runOnUiThread(() -> {
                                    centerToast("图片上传失败");
                                });
                            }
                        }

                        @Override
                        public void uploadFailure(String e) {
                            System.out.println(e);
                            runOnUiThread(() -> {
                                centerToast("图片上传失败");
                            });
                        }
                    });
                }
            }

        }
        // Only the first type 3 row is updated, because of the break. It hides the empty hint and
        // shows the name, phone and address, while addressId keeps the id that onPayment submits.
        if (resultCode == 2002) {
            Bundle extras = data.getExtras();
            addressId = extras.getString("addressId");
            userName = extras.getString("name");
            mobile = extras.getString("tel");
            String address = extras.getString("address");
            for (int i = 0; i < formList.size(); i++) {
                ExtendMap<String, Object> info = formList.get(i);
                if (info.getInt("type") == 3) {
                    View baseInfo;
                    if (applyType == 2) {
                        baseInfo = childViewList.get(1 + i);
                    } else {
                        baseInfo = childViewList.get(i);
                    }
                    TextView tvNoAddress = baseInfo.findViewById(R.id.view_apply_item6_tv_no_address);
                    tvNoAddress.setVisibility(View.GONE);
                    LinearLayout llSelAddress = baseInfo.findViewById(R.id.view_apply_item6_ll_sel_address);
                    llSelAddress.setVisibility(View.VISIBLE);
                    TextView tvNameTel = baseInfo.findViewById(R.id.view_apply_item6_tv_name_tel);
                    tvNameTel.setText(userName + "  " + mobile);
                    TextView tvSelAddress = baseInfo.findViewById(R.id.view_apply_item6_tv_sel_address);
                    tvSelAddress.setText(address);
                    break;
                }
            }
        }
        // The delivery row is childViewList index 0, which exists only in the type 2 build.
        // Express keeps the returned freight and shows it, or the "seller pays" text when it is 0.
        // Self-pickup ("2") and merchant delivery ("3") show the chosen time and force freight to
        // "0". Any other value leaves freight as returned.
        if (resultCode == 3002) {
            //freight 运费
            Bundle extras = data.getExtras();
            freight = extras.getString("freight");
            deliverType = extras.getString("deliverType");
            deliverTime = extras.getString("deliverTime");
            View baseInfo = childViewList.get(0);
            TextView tvNoAddress = baseInfo.findViewById(R.id.view_apply_item8_tv_no_address);
            tvNoAddress.setVisibility(View.GONE);
            LinearLayout llSelAddress = baseInfo.findViewById(R.id.view_apply_item8_ll_sel_address);
            llSelAddress.setVisibility(View.VISIBLE);
            TextView tvNameTel = baseInfo.findViewById(R.id.view_apply_item8_tv_name_tel);
            TextView tvSelAddress = baseInfo.findViewById(R.id.view_apply_item8_tv_sel_address);
            switch (deliverType) {
                case "1":
                    tvNameTel.setText("快递配送");
                    if (Float.parseFloat(freight) == 0) {
                        tvSelAddress.setText("运费由商家承担");
                    } else {
                        tvSelAddress.setText("运费：" + freight + "元");
                    }
                    break;
                case "2":
                    tvNameTel.setText("用户自取");
                    tvSelAddress.setText(deliverTime);
                    freight = "0";
                    break;
                case "3":
                    tvNameTel.setText("商家配送");
                    tvSelAddress.setText(deliverTime);
                    freight = "0";
                    break;
            }
            // Recomputes with the new freight, e.g. unit 20, quantity 2 and express freight "8"
            // gives ¥48.00.
            totalPrice = singlePrice * totalNum + Float.parseFloat(freight);
            tvNoPaymentPrice.setText("¥" + String.format("%.2f", totalPrice));
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The instance is cleared only when it still points to this screen, so a newer screen that
     * already replaced it keeps its reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void showError(String e) {
        runOnUiThread(() -> {
            showToast(e);
        });
    }

    /**
     * After a successful submission, the info and notification screens are closed if they are
     * open, so going back skips past them, and then this screen finishes.
     */
    @Override
    public void addEntryRecordSuccess(String data) {
        runOnUiThread(() -> {
            showToast("报名成功");
            if (ActivityInfoActivity.instance != null) {
                ActivityInfoActivity.instance.finish();
            }
            if (NotificationInfoActivity.instance != null) {
                NotificationInfoActivity.instance.finish();
            }
            finish();
        });
    }

    /**
     * Callback for a submission that still needs payment. It requests pay parameters for the new
     * record with the returned key; "1" is passed as the presenter's third argument.
     */
    @Override
    public void noPayment(String entryRecordId, String key) {
        runOnUiThread(() -> {
            getEntryPayInfoPresenter.getEntryPayInfo(key, entryRecordId, "1");
        });
    }

    /**
     * Copies the server's pay fields into a PayReq one to one, including the server-computed sign,
     * and hands it to the WeChat app with sendReq. The TreeMap orders the same fields by key but
     * is only printed, and the app is registered again right before sending.
     */
    @Override
    public void getEntryPayInfoSuccess(ExtendMap<String, Object> data) {
        runOnUiThread(() -> {
            PayReq req = new PayReq();
            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.packageValue = data.getString("package");
            req.sign = data.getString("sign");

            SortedMap<String, String> signMap = new TreeMap<>();
            signMap.put("appid", req.appId);
            signMap.put("noncestr", req.nonceStr);
            signMap.put("package", req.packageValue);
            signMap.put("partnerid", req.partnerId);
            signMap.put("prepayid", req.prepayId);
            signMap.put("timestamp", req.timeStamp);
            System.out.println(signMap);
            boolean result = api.registerApp("YOUR_WECHAT_APP_ID");
            System.out.println("注册结果：" + result);
            Log.d("jim", "check args " + req.checkArgs());
            boolean b = api.sendReq(req);
            System.out.println(b);
        });

    }
    /**
     * Path returned by the most recent successful upload; it is only a temporary store before the
     * value is written into nameUrlMap.
     */
    private String IMG_PATH = "";
    /**
     * Name of the image field whose picker was opened last. The upload result is matched to a row
     * by this name.
     */
    private String curImageText = "";
    List<String> selectImgList = new ArrayList<>();
    /**
     * Maps an image field's display name to its uploaded path. onPayment reads it to check that
     * each image field is filled and to put the path into infoObject.
     */
    Map<String, String> nameUrlMap = new HashMap<>();
    private List<LocalMedia> selectList = new ArrayList<>();

}
