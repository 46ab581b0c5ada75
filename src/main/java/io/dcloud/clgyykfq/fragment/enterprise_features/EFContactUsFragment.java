/*
 * Shows an enterprise's contact card: logo, contact person, mobile and work phone, address and
 * email. entId comes from the arguments, initData asks a QueryCorporateNewsByIdPresenter for the
 * record, and queryCorporateNewsByIdSuccess fills the views on the UI thread. onCall is reached
 * through click listeners set up in EFContactUsFragment_ViewBinding on the two phone views. It
 * asks for confirmation and then starts a call to the number shown.
 */
package io.dcloud.clgyykfq.fragment.enterprise_features;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdPresenter;
import io.dcloud.clgyykfq.mvp.queryCorporateNewsById.QueryCorporateNewsByIdView;

/**
 * 功    能：联系我们
 */
public class EFContactUsFragment extends BaseFragment implements QueryCorporateNewsByIdView {
    ImageView ivItem4Logo;
    TextView tvItem4Person;
    TextView tvItem4Phone;
    TextView tvItem4WorkPhone;
    TextView tvItem4Address;
    TextView tvItem4Email;

    private String entId;
    QueryCorporateNewsByIdPresenter queryCorporateNewsByIdPresenter;

    @Override
    protected void initView(View view) {
        // getArguments() must not be null; the fragment needs a Bundle with "entId".
        entId = getArguments().getString("entId");
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_e_f_contact_us;
    }

    @Override
    public void initData() {
        super.initData();
        queryCorporateNewsByIdPresenter = new QueryCorporateNewsByIdPresenter();
        queryCorporateNewsByIdPresenter.attachView(this);
        // The result arrives in queryCorporateNewsByIdSuccess; the loading and error callbacks are
        // empty.
        queryCorporateNewsByIdPresenter.queryCorporateNewsById(entId);
    }

    @Override
    public void queryCorporateNewsByIdSuccess(ExtendMap<String, Object> map) {
        // Drops a result that comes back after the fragment has lost its activity, since
        // runOnUiThread needs it.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The fragment may have been detached while this waited for the UI thread.
            if (getActivity() == null) return;
            //设置图片的角度
            RoundedCorners roundedCorners = new RoundedCorners(10);
            //通过RequestOptions扩展功能
            RequestOptions options = new RequestOptions()
                    //占位Drawable
                    .placeholder(R.drawable.default_icon)
                    //地址为空时的占位图
                    .fallback(R.drawable.default_icon)
                    //错误占位图
                    .error(R.mipmap.def_qiye)
                    //不使用动画
                    .dontAnimate();
            // The base URL is concatenated with "logo", so the model passed to Glide is never
            // null; a missing logo shows the error image def_qiye, not the default_icon fallback.
            Glide.with(this)
                    .load("https://static.enterprise-assets.example/" + map.getString("logo"))
                    .apply(options)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(ivItem4Logo);

            // The phone numbers written here are what onCall later reads back from the TextViews.
            tvItem4Person.setText(map.getString("contactor"));
            tvItem4Phone.setText(map.getString("contactMobile"));
            tvItem4WorkPhone.setText(map.getString("telePhone"));
            tvItem4Address.setText(map.getString("entAddress"));
            tvItem4Email.setText(map.getString("email"));
        });
    }

    /**
     * The tapped view's id chooses which number to read; any other id leaves the number empty and
     * nothing happens.
     */
    public void onCall(View v) {
        String phoneNumber = "";
        switch (v.getId()) {
            case R.id.fragment_e_f_content_us_tv_phone:
                phoneNumber = tvItem4Phone.getText().toString();
                break;
            case R.id.fragment_e_f_content_us_tv_work_phone:
                phoneNumber = tvItem4WorkPhone.getText().toString();
                break;
        }

        String msg = "是否打电话给该联系人";
        // An empty phone field shows no dialog.
        if (!TextUtils.isEmpty(phoneNumber)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage(msg);
            builder.setNegativeButton("取消", null);
            // Copied into a local that is never reassigned so the lambda can capture it.
            String finalPhoneNumber = phoneNumber;
            builder.setPositiveButton("拨号", (dialog, which) -> {
                Intent intent = new Intent();
                // ACTION_CALL dials directly without opening the dialer, which requires the
                // CALL_PHONE permission; without it the dialer opens with the number instead.
                intent.setAction(Intent.ACTION_CALL);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + finalPhoneNumber));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // setAction returns the same Intent, so the tel: data and NEW_TASK flag carry
                    // over to the dial request.
                    startActivity(intent.setAction(Intent.ACTION_DIAL));
                }
            });
            builder.show();
        }
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showLoading(String s) {}
}
