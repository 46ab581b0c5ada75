/*
 * Shows a single contact card fetched through FindZsContactPresenter. initData creates and
 * attaches a presenter and requests the contact, and findZsContactSuccess fills the logo and the
 * five text fields on the UI thread. Tapping either phone field calls onCall, which asks for
 * confirmation before opening the system dialer with that field's text. Request errors are shown
 * as a toast.
 */
package io.dcloud.clgyykfq.fragment.zhihuizhaoshang;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.findZsContact.FindZsContactPresenter;
import io.dcloud.clgyykfq.mvp.findZsContact.FindZsContactView;

public class ZhiHuiZhaoShang2Fragment extends BaseFragment implements FindZsContactView {
    ImageView ivLogo;
    TextView tvPerson;
    TextView tvPhone;
    TextView tvWorkPhone;
    TextView tvEmail;
    TextView tvAddress;

    @Override
    protected void initView(View view) {

    }

    @Override
    public void initData() {
        super.initData();
        // A new presenter is created on every initData call and is held only in this local
        // variable.
        FindZsContactPresenter findZsContactPresenter = new FindZsContactPresenter();
        findZsContactPresenter.attachView(this);
        findZsContactPresenter.findZsContact();

    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_zhi_hui_zhao_shang2;
    }

    @Override
    public void findZsContactSuccess(ExtendMap<String, Object> map) {
        getActivity().runOnUiThread(() -> {
            // With no "qrCode" value the bundled logo is shown; otherwise the value is appended to
            // a fixed base URL and loaded with Glide.
            if (TextUtils.isEmpty(map.getString("qrCode"))) {
                ivLogo.setImageResource(R.mipmap.cl_logo);
            } else {
                // The corner radius is 15 pixels. cl_logo is also used as the placeholder, the
                // fallback for a null model and the image shown on error; dontAnimate turns off
                // the crossfade.
                RoundedCorners roundedCorners = new RoundedCorners(15);
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(this).load("https://static.assets.example/" + map.getString("qrCode"));
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.cl_logo).fallback(R.mipmap.cl_logo)
                        .error(R.mipmap.cl_logo).dontAnimate();
                requestBuilder.apply(options).apply(RequestOptions.bitmapTransform(roundedCorners)).into(ivLogo);
            }


            tvPerson.setText(map.getString("name"));
            tvPhone.setText(map.getString("phone"));
            tvWorkPhone.setText(map.getString("linkNumber"));
            tvEmail.setText(map.getString("email"));
            tvAddress.setText(map.getString("address"));


        });
    }

    /**
     * Both phone views are bound to this method, and the number dialled is whatever text the
     * tapped view shows; an empty field returns without showing a dialog.
     */
    public void onCall(View view) {
        TextView textView = (TextView) view;
        String phoneNumber = textView.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("是否打电话给该联系人");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨号", (dialog, which) -> {
            Intent intent = new Intent();

            //设置拨打电话的动作
            intent.setAction(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //设置拨打电话的号码
            intent.setData(Uri.parse("tel:" + phoneNumber));

            //开启系统拨号器
            startActivity(intent);
        });
        builder.show();
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String s) {
        // The error text from the presenter is shown unchanged.
        getActivity().runOnUiThread(() -> {
            showToast(s);
        });

    }
}
