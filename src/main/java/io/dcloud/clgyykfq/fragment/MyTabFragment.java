/*
 * Runs the account tab. It shows the signed-in user's name, account type, avatar and app version,
 * and routes taps to sign-in, settings, collections, reports and other screens, checking the
 * current user's JWT token first wherever an account is needed. initData attaches the presenters,
 * fetches the avatar, checks for a newer version, reads the remote feature switches and registers
 * the push registration ID with the server. Presenter callbacks post their work back with
 * runOnUiThread. Changing the avatar runs from a popup to a PictureSelector camera or gallery
 * screen, then onActivityResult, a file upload and Update_headImgPresenter. onResume redraws the
 * header from the current user, so sign-out and account deletion call it to refresh.
 */
package io.dcloud.clgyykfq.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.AboutMyActivity;
import io.dcloud.clgyykfq.activity.AlterPasswordActivity;
import io.dcloud.clgyykfq.activity.AppSettingActivity;
import io.dcloud.clgyykfq.activity.FeedBackActivity;
import io.dcloud.clgyykfq.activity.LinkClientActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MyBaoMingActivity;
import io.dcloud.clgyykfq.activity.MyCollectActivity;
import io.dcloud.clgyykfq.activity.MyNotificationActivity;
import io.dcloud.clgyykfq.activity.MyProjectReportActivity;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity;
import io.dcloud.clgyykfq.activity.UserAndPrivateActivity2;
import io.dcloud.clgyykfq.bean.HeadUploadVo;
import io.dcloud.clgyykfq.bean.T_User;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.addRegId.AddRegIdPresenter;
import io.dcloud.clgyykfq.mvp.addRegId.AddRegIdView;
import io.dcloud.clgyykfq.mvp.getHeadImg.GetHeadImgPresenter;
import io.dcloud.clgyykfq.mvp.getHeadImg.GetHeadImgView;
import io.dcloud.clgyykfq.mvp.queryAppOnOff.QueryAppOnOffPresenter;
import io.dcloud.clgyykfq.mvp.queryAppOnOff.QueryAppOnOffView;
import io.dcloud.clgyykfq.mvp.queryVersin.QueryVersionPresenter;
import io.dcloud.clgyykfq.mvp.queryVersin.QueryVersionView;
import io.dcloud.clgyykfq.mvp.update_headImg.Update_headImgPresenter;
import io.dcloud.clgyykfq.mvp.update_headImg.Update_headImgView;
import io.dcloud.clgyykfq.mvp.userLogout.UserLogoutPresenter;
import io.dcloud.clgyykfq.mvp.userLogout.UserLogoutView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.system.DbUserData;
import io.dcloud.clgyykfq.tools.VersionUpdateUtil;
import io.dcloud.clgyykfq.tools.xUtilsTools;
import io.dcloud.clgyykfq.view.CircleImageView;
import io.dcloud.clgyykfq.view.dialog.ShareDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class MyTabFragment extends BaseFragment implements
        UserLogoutView, Update_headImgView, GetHeadImgView, QueryVersionView, AddRegIdView, QueryAppOnOffView {

    /**
     * ButterKnife binds these views from the ids in their annotations. onResume shows or hides
     * most of them according to whether a JWT token is present.
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.cl_project_report)
    ConstraintLayout clProjectReport;
    @BindView(R.id.ll_logout)
    LinearLayoutCompat llLogout;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    /**
     * Mirrors the "isPush" flag in the "csgx_sp" preferences. Toggling it only rewrites that flag
     * and shows a toast; no push API is called here.
     */
    @BindView(R.id.switch_push)
    Switch switchPush;
    /**
     * initData creates and attaches these presenters, so they are null until then. That is why
     * onResume null-checks getHeadImgPresenter. The account-deletion presenter is not kept here;
     * cancelled builds a new one for each confirmation.
     */
    Update_headImgPresenter update_headImgPresenter;
    GetHeadImgPresenter getHeadImgPresenter;
    QueryVersionPresenter queryVersionPresenter;
    AddRegIdPresenter addRegIdPresenter;
    QueryAppOnOffPresenter queryAppOnOffPresenter;
    /**
     * Layout for this tab. Every id bound above must exist in it.
     */
    @Override
    public int getRootLayout() {
        return R.layout.fragment_my_tab;
    }
    /**
     * Left empty, so requests from this tab show no progress indicator.
     */
    @Override
    public void showLoading(String msg) {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void showError(String msg) {
        // Errors are shown to the user as a toast.
        getActivity().runOnUiThread(() -> {
            showToast(msg);
        });
    }

    /**
     * Restores the push switch before the listener is attached, so setting the stored state does
     * not fire the listener and show a toast. A missing "isPush" key counts as false.
     */
    @Override
    protected void initView(View view) {
        SharedPreferences pres = getActivity().getSharedPreferences("csgx_sp", Activity.MODE_PRIVATE);
        boolean isPush = pres.getBoolean("isPush", false);
        switchPush.setChecked(isPush);
        switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences pres1 = getActivity().getSharedPreferences("csgx_sp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = pres1.edit();
            edit.putBoolean("isPush", isChecked);
            // commit writes synchronously, so the flag is on disk before the toast appears and is
            // read back the next time the view is built.
            edit.commit();
            if(isChecked){
                showToast("已开启推送");
            }else{
                showToast("已关闭推送");
            }
        });
        // getAppVersionName returns null when the package lookup fails, and string concatenation
        // then shows "V null".
        tvVersionName.setText("V "+getAppVersionName(getActivity()));
        // The registrations entry is visible only when CSGXApplication.show_wdbm equals "0"; any
        // other value hides it. The value is read only here, when the view is built.
        view.findViewById(R.id.fragment_my_tab_cl_my_baoming).setVisibility(CSGXApplication.show_wdbm.equals("0") ? View.VISIBLE : View.GONE);
    }

    /**
     * Each presenter is attached before its first request so its callbacks reach this fragment.
     * The avatar is fetched only when a token exists, while the version check and the
     * feature-switch query run whether or not the user is signed in.
     */
    @Override
    public void initData() {
        super.initData();
        getHeadImgPresenter = new GetHeadImgPresenter();
        getHeadImgPresenter.attachView(this);
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            getHeadImgPresenter.getHeadImg();
        }
        update_headImgPresenter = new Update_headImgPresenter();
        update_headImgPresenter.attachView(this);
        queryVersionPresenter = new QueryVersionPresenter();
        queryVersionPresenter.attachView(this);
        // The reply is handled in queryVersionSuccess, which compares it with the installed
        // version code.
        queryVersionPresenter.queryVersion();
        addRegIdPresenter = new AddRegIdPresenter();
        addRegIdPresenter.attachView(this);
        // Must run after addRegIdPresenter is attached, because initJGRegId may call it straight
        // away.
        initJGRegId();//初始化
        queryAppOnOffPresenter = new QueryAppOnOffPresenter();
        queryAppOnOffPresenter.attachView(this);
        // Asks for the remote display and shutdown switches for the fixed area name passed here.
        // queryAppOnOffSuccess handles the reply.
        queryAppOnOffPresenter.queryAppOnOff("慈利开发区");
    }
    /**
     * Compares the current push registration ID with the one stored under "regId" in "csgx_sp". An
     * empty current ID stops the upload. With no stored ID it sends an empty old ID and the new
     * one. A different stored ID is sent as the old value, and an equal one sends nothing.
     * Example: stored "A", current "B" gives addRegId("A", "B"). After success "regId" becomes
     * "B", so the next launch skips the upload.
     */
    private void initJGRegId() {
        String rid = JPushInterface.getRegistrationID(getActivity());
        Log.e("JGPUSH", "registrationId：" + rid);
        if (TextUtils.isEmpty(rid)) {
            Log.e("JGPUSH", "极光推送未初始化，取消本次上传");
            return;
        }
        SharedPreferences pres = getActivity().getSharedPreferences("csgx_sp", Activity.MODE_PRIVATE);
        String localId = pres.getString("regId", "");
        // Normalises a null from the preferences to "", so the equals call below always has a
        // non-null receiver.
        if (localId == null) {
            localId = "";
        }
        if (TextUtils.isEmpty(localId)) {
            addRegIdPresenter.addRegId("", rid);
            Log.e("JGPUSH", "本地无记录，登记上传："+rid);
        } else {
            if(localId.equals(rid)){
                Log.e("JGPUSH", "本地有记录，无需更新："+rid);
            }else{
                addRegIdPresenter.addRegId(localId, rid);
                Log.e("JGPUSH", "本地有记录，登记上传："+rid);
            }
        }
    }

    /**
     * Reads the registration ID again at callback time and stores that value, not the one passed
     * to addRegId. The next initJGRegId compares against it.
     */
    @Override
    public void addRegIdSuccess(String result) {
        getActivity().runOnUiThread(() -> {
            String rid = JPushInterface.getRegistrationID(getActivity());
            SharedPreferences pres = getActivity().getSharedPreferences("csgx_sp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = pres.edit();
            edit.putString("regId", rid);
            edit.commit();
            Log.e("JGPUSH", "登记上传服务器成功："+rid);
        });
    }

    /**
     * Any sign error reported by a presenter drops the local session. Passing null is fine because
     * logout does not use its view argument.
     */
    @Override
    public void signError() {
        getActivity().runOnUiThread(() -> logout(null));
    }

    /**
     * Builds the image URL from a fixed host prefix plus the relative path the server returns, and
     * circle-crops it. Placeholder, fallback and error all use def_qiye, so a null path or a
     * failed load both show that default.
     */
    @Override
    public void getHeadImgSuccess(String gethead_url) {
        getActivity().runOnUiThread(() -> {
            // Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
            // fragment is destroyed.
            RequestBuilder<Drawable> ivHeadRequests = Glide.with(this).load("https://static.images.example/" + gethead_url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()));
            RequestOptions ivHeadRequestsOptions = new RequestOptions()
                    .placeholder(R.mipmap.def_qiye)
                    .fallback(R.mipmap.def_qiye)
                    .error(R.mipmap.def_qiye)
                    .dontAnimate();
            ivHeadRequests.apply(ivHeadRequestsOptions).into(ivHead);
        });
    }

    /**
     * Only confirms the server update. The new image was already set in the upload callback in
     * onActivityResult.
     */
    @Override
    public void update_headImgSuccess(String result) {
        getActivity().runOnUiThread(() -> centerToast("修改头像成功"));
    }

    /**
     * After the server deletes the account, the local session is cleared exactly as in a normal
     * sign-out.
     */
    @Override
    public void userLogoutSuccess(String result) {
        getActivity().runOnUiThread(() -> {
            centerToast("注销成功");
            logout(null);
        });
    }

    /**
     * Signed in: types "1" and "2" show the real name over the enterprise name with a yellow
     * badge, and type "3" shows the real name over the mobile number with a white badge. Any other
     * type leaves the texts as they were. Signed out: the login prompt and default avatar show and
     * the account-only entries are hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        T_User userData = ConfigData.getCurrentUser();
        if (!TextUtils.isEmpty(userData.getJwtToken())) {
            tvLogin.setVisibility(View.GONE);
            tvUsername.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            // getAccountType must be non-null whenever a token is present, because a switch on a
            // null String throws NullPointerException.
            switch (userData.getAccountType()) {
                case "1":
                    tvUsername.setText(userData.getRealName());
                    tvPhone.setText(userData.getEntName());
                    tvType.setText("企业");
                    tvType.setBackgroundResource(R.drawable.shape_bg_yellow_4dp);
                    break;
                case "2":
                    tvUsername.setText(userData.getRealName());
                    tvPhone.setText(userData.getEntName());
                    tvType.setText("服务商企业");
                    tvType.setBackgroundResource(R.drawable.shape_bg_yellow_4dp);
                    break;
                case "3":
                    tvUsername.setText(userData.getRealName());
                    tvPhone.setText(userData.getMobile());
                    tvType.setText("个人");
                    tvType.setBackgroundResource(R.drawable.shape_bg_white_4dp);
                    break;
            }
            //头像
            if (userData.getUserLogo() == null || userData.getUserLogo().equals("")) {
                ivHead.setImageResource(R.drawable.touxiang);
            } else if (getHeadImgPresenter != null) {
                getHeadImgPresenter.getHeadImg();
            }
            tvType.setVisibility(View.VISIBLE);
            clProjectReport.setVisibility(View.VISIBLE);
            llLogout.setVisibility(View.VISIBLE);
        } else {
            clProjectReport.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            tvUsername.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            ivHead.setImageResource(R.drawable.touxiang);
            llLogout.setVisibility(View.GONE);
        }
    }

    //登录
    public void toLogin(View view) {
        // Uses request code 302. onActivityResult handles only PictureConfig.CHOOSE_REQUEST, so
        // the login result is not read; the header refreshes through onResume when this tab
        // returns.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 302);
    }

    //清除缓存
    public void clearCache(View view) {
        // The dialog is built with create() and then setButton, so both handlers can refer to ad
        // to dismiss it.
        AlertDialog ad = new AlertDialog.Builder(getActivity()).create();
        ad.setTitle("提示");
        ad.setMessage("是否要清除应用缓存？");
        ad.setButton(AlertDialog.BUTTON_POSITIVE, "清除", (dialog, which) -> {
            showToast("已清除应用缓存");
            ad.dismiss();
        });
        ad.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            ad.dismiss();
        });
        ad.show();
    }

    //服务协议
    public void onService(View view) {
        forward(UserAndPrivateActivity.class);
    }

    //隐私政策
    public void onPrivate(View view) {
        forward(UserAndPrivateActivity2.class);
    }

    //撤回同意
    public void onRevocation(View view) {
        // Confirming resets "isFirstRun" to true in "csgx_sp" and finishes the hosting activity.
        // Cancel has an empty handler because AlertDialog buttons dismiss the dialog on their own.
        AlertDialog ad = new AlertDialog.Builder(getActivity()).create();
        ad.setTitle("提示");
        ad.setMessage("是否撤回同意隐私协议，撤回后，青禾园区App将停止服务并关闭");
        ad.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
        ad.setButton(AlertDialog.BUTTON_POSITIVE, "撤回同意", (dialog, which) -> {
            SharedPreferences pres = getActivity().getSharedPreferences("csgx_sp", Activity.MODE_PRIVATE);
            SharedPreferences.Editor edit = pres.edit();
            edit.putBoolean("isFirstRun", true);
            // commit runs before finish, so the flag is written synchronously before the activity
            // ends.
            edit.commit();
            getActivity().finish();
        });
        ad.show();
    }

    //项目申报
    public void projectReport(View view) {
        // Enterprise types "1" and "2" open the reports screen and type "3" gets a toast. Any
        // other type does nothing. The entry is hidden when signed out, but the token check still
        // covers a direct call.
        T_User userData = ConfigData.getCurrentUser();
        if (!TextUtils.isEmpty(userData.getJwtToken())) {
            switch (userData.getAccountType()) {
                case "1":
                    forward(MyProjectReportActivity.class);
                    break;
                case "2":
                    forward(MyProjectReportActivity.class);
                    break;
                case "3":
                    showToast("个人用户不能查看");
                    break;
            }
        } else {
            centerToast("请先登录");
        }
    }

    //我的报名
    public void onBaoMing(View view) {
        // Same token gate as the other account-only entries: no token means a centred "please log
        // in" toast instead of navigation.
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            forward(MyBaoMingActivity.class);
        } else {
            centerToast("请先登录");
        }
    }

    //意见反馈
    public void onFeedback(View view) {
        forward(FeedBackActivity.class);
    }

    //关于我们
    public void aboutMy(View view) {
        forward(AboutMyActivity.class);
    }

    //联系我们
    public void linkClient(View view) {
        forward(LinkClientActivity.class);
    }

    //分享app
    public void shareApp(View view) {
        // Builds the share dialog with a fixed title, description and download page, then calls
        // hintCollect on the shown dialog.
        ShareDialog dialog = new ShareDialog(getActivity(), null, 1, "青禾企业必备APP", "青禾园区”APP是青禾园区智慧园区平台的移动端，是青禾园区管委会进行招商引资、园区管理和企业服务的重要平台。", "https://www.app.example/share/download.html", -1, null, null);
        dialog.show();
        dialog.hintCollect();
    }

    //设置
    public void setting(View view) {
        forward(AppSettingActivity.class);
    }

    //我的收藏
    public void myCollect(View view) {
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            forward(MyCollectActivity.class);
        } else {
            centerToast("请先登录");
        }
    }

    //我要注销
    public void cancelled(View view) {
        // Returns early without a token, so the confirmation dialog appears only for a signed-in
        // user.
        if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            centerToast("请先登录");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("注销后，该帐号的信息将会被清除!");
        // The positive slot holds the no-op cancel label and the negative slot holds the
        // destructive action, so the button constants do not match the meaning of the labels.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("注销帐号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new presenter is made and attached for each confirmation. Its result arrives
                // in userLogoutSuccess, or in signError on an authentication failure.
                UserLogoutPresenter userLogoutPresenter = new UserLogoutPresenter();
                userLogoutPresenter.attachView(MyTabFragment.this);
                userLogoutPresenter.userLogout();
            }
        });
        builder.show();
    }

    //退出登录
    public void logout(View view) {
        // Replaces the stored user with a blank T_User, then empties the activity's own
        // preferences file. Editor.clear() is applied before any puts in the same commit, so the
        // "Authorization" entry is removed too. The "csgx_sp" file is left untouched. onResume
        // then redraws the header in its signed-out state.
        DbUserData.setT_user(new T_User());
        SharedPreferences prs = getActivity().getPreferences(getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit = prs.edit();
        edit.putString("Authorization", "");
        edit.clear();
        edit.commit();
        onResume();
    }

    //修改密码
    public void alterPass(View view) {
        T_User userData = ConfigData.getCurrentUser();
        if (!TextUtils.isEmpty(userData.getJwtToken())) {
            Bundle bundle = new Bundle();
            // Passes "" rather than null when the user has no mobile number, so the password
            // screen always receives a string.
            bundle.putString("phone", TextUtils.isEmpty(userData.getMobile()) ? "" : userData.getMobile());
            forward(AlterPasswordActivity.class, bundle);
        } else {
            centerToast("请先登录");
        }
    }

    //消息通知
    public void toNotification(View view) {
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            forward(MyNotificationActivity.class);
        } else {
            centerToast("请先登录");
        }
    }

    /**
     * 点击修改头像
     */
    public void uploadHead(View v) {
        // Same token gate: signed-out users get a toast and the picker popup never opens.
        if (!TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
            showPopueWindow();
        } else {
            centerToast("请先登录");
        }
    }

    /**
     * Shows a bottom popup for album, camera or cancel, at full screen width and a third of the
     * screen height. It is focusable and touchable outside, so a tap outside dismisses it. The
     * window is dimmed to alpha 0.5 while it shows, and the dismiss listener restores 1.0 however
     * the popup closes. It appears at the bottom with a 50-pixel y offset.
     */
    private void showPopueWindow() {
        View popupWindowView = View.inflate(getActivity(), R.layout.popupwindow_camera_need, null);
        Button btnAlbum = ((Button) popupWindowView.findViewById(R.id.btn_pop_album));
        Button btnCamera = ((Button) popupWindowView.findViewById(R.id.btn_pop_camera));
        Button btnCancel = ((Button) popupWindowView.findViewById(R.id.btn_pop_cancel));
        int width = getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic truncates: a 1920-pixel screen gives 640 and a 2000-pixel screen
        // gives 666.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popupWindowView, width, height);
        popupWindow.setAnimationStyle(R.style.pop_animation);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        btnAlbum.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The picker is launched before the popup is dismissed, and the dismiss listener
                // then restores full window opacity.
                showAlbum();
                popupWindow.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showCamera();
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The dim is applied just before showing, and the dismiss listener above undoes it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popupWindowView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Acts only on RESULT_OK for PictureConfig.CHOOSE_REQUEST, which both picker entry points use.
     * The first selected file is uploaded if it exists on disk. The JSON reply is parsed into
     * HeadUploadVo; on success the returned relative path is sent to the server through
     * update_headImgPresenter and shown at once with the same host prefix used by
     * getHeadImgSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(result);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty result does nothing. Only the first item is used, and the album is
                    // limited to one image.
                    if (result.size() > 0) {
                        String path = result.get(0).getPath();
                        System.out.println(path);
                        File file = new File(path);
                        // A path that no longer exists on disk is skipped silently, with no upload
                        // and no toast.
                        if (file.exists()) {
                            xUtilsTools.getInstance().uploadHeadImg(path, new xUtilsTools.FileUploadCallback() {
                                @Override
                                public void uploadSucceed(final String map) {
                                    System.out.println(map);
                                    Gson gson = new Gson();
                                    HeadUploadVo headUploadVo = gson.fromJson(map, new TypeToken<HeadUploadVo>() {
                                    }.getType());
                                    // Only status 1 counts as success; any other status shows the
                                    // change-failed toast.
                                    if (headUploadVo.status == 1) {
                                        IMG_PATH = headUploadVo.result;
                                        System.out.println(IMG_PATH);
                                        update_headImgPresenter.update_headImg(IMG_PATH);

                                        //设置头像
                                        imageLoader.getInstance().displayImage("https://static.images.example/" + IMG_PATH, ivHead, ImageLoaderUtil.image_cycle_none);
                                    } else {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                centerToast("更换头像失败");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void uploadFailure(String result) {
                                    System.out.println(result);
                                    // A transport-level upload failure gets its own toast,
                                    // separate from a reply whose status is not 1.
                                    getActivity().runOnUiThread(() -> centerToast("上传头像失败"));
                                }
                            });
                        }
                    }
                    break;
            }
        }
    }

    /**
     * selectList keeps the most recent picker result. IMG_PATH keeps the last relative avatar path
     * returned by the upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    // 图片路径
    private String IMG_PATH = "";

    /**
     * 相机拍照
     */
    private void showCamera() {
        // Camera capture with cropping and compression, but without the fixed 1:1 ratio the album
        // path sets. It returns to the same CHOOSE_REQUEST handler as the album.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)// 是否可预览图片
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 从图库中选择
     */
    private void showAlbum() {
        // Forces exactly one image in single-selection mode, with a square crop that matches the
        // circle-cropped display, and compresses it before it reaches onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(140, 140)// int glude加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Prompts for an update only when the server's integer version is strictly greater than the
     * installed version code. For example, server 12 against installed 11 prompts, while 11
     * against 11 does nothing.
     */
    @Override
    public void queryVersionSuccess(ExtendMap<String, Object> result) {
        getActivity().runOnUiThread(() -> {
            String downloadLink = result.getString("downloadLink");
            int version = result.getInt("version");
            String content = result.getString("content");
            if (version > AboutMyActivity.getAppVersionCode(getActivity())) {
                VersionUpdateUtil.checkAppUpdate(getActivity(), downloadLink, content);
            }
        });
    }

    /**
     * 获取应用当前版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * Reads only the first element of the reply and copies five display switches into the "csgx"
     * preferences, a different file from "csgx_sp". A null or empty list only logs. An is_close
     * value other than "0" ends the process with System.exit(0).
     */
    @Override
    public void queryAppOnOffSuccess(List<ExtendMap<String, Object>> result) {
        getActivity().runOnUiThread(() -> {
            if (result != null && result.size() > 0) {
                String showGray = result.get(0).getString("show_gray");
                String showYxjc = result.get(0).getString("show_yxjc");
                String showSbjdcx = result.get(0).getString("show_sbjdcx");
                String showWdbm = result.get(0).getString("show_wdbm");
                String showQzzp = result.get(0).getString("show_qzzp");
                String is_close = result.get(0).getString("is_close");
                SharedPreferences pres = getActivity().getSharedPreferences("csgx", Activity.MODE_PRIVATE);
                SharedPreferences.Editor edit = pres.edit();
                edit.putString("show_gray", showGray);
                edit.putString("show_yxjc", showYxjc);
                edit.putString("show_sbjdcx", showSbjdcx);//申报进度查询是否显示
                edit.putString("show_wdbm", showWdbm);//我的报名是否显示
                edit.putString("show_qzzp", showQzzp);//企招招聘是否显示
                // apply writes asynchronously. The display switches are not used by this fragment
                // after they are saved.
                edit.apply();
                if(!is_close.equals("0")){//服务端要求关闭时退出应用
                    System.exit(0);
                }
            } else {
                Log.i("AppOnOff", "暂无APP开关信息");
            }
        });
    }
}
