/*
 * Presents a bottom sheet of share targets plus a collect toggle for one piece of content. If the
 * caller supplies a click listener, every item is routed to it. Otherwise the built-in listener
 * shares the stored title, content and link through the share manager classes, or sends the
 * collect state to UpdateCollectionStatusPresenter. The presenter reports back through the
 * UpdateCollectionStatusView methods, which post to the UI thread and pass the flipped collect
 * flag to the CollectCallback. Only the full constructor creates and attaches the presenter.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.bean.CollectBean;
import io.dcloud.clgyykfq.mvp.updateCollectionStatus.UpdateCollectionStatusPresenter;
import io.dcloud.clgyykfq.mvp.updateCollectionStatus.UpdateCollectionStatusView;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.tools.QQShareManager;
import io.dcloud.clgyykfq.tools.WechatShareManager;
import io.dcloud.clgyykfq.view.RewritePopwindow;

public class ShareDialog extends AppCompatDialog implements UpdateCollectionStatusView {

    private View.OnClickListener itemsOnClick;
    private Activity mContext;

    /**
     * Only 1 produces a webpage share on the weiXFriend and friendster items; values 2 to 4 are
     * accepted but send nothing.
     */
    private int shareType;

    private String title;
    private String content;
    private String urlLink;

    LinearLayout weiXFriend;
    LinearLayout friendster;
    LinearLayout QQFriend;
    LinearLayout QQZone;
    LinearLayout llSecond;//第二行按钮
    LinearLayout collect;
    ImageView ivCollect;//收藏图标
    TextView tvCollect;//收藏文字
    /**
     * 0 means not collected and any other value means collected. It decides the initial icon and
     * label and the flag sent to the presenter.
     */
    private int isCollect = 0;
    private RewritePopwindow.CollectCallback mCollectCallback;
    private CollectBean collectBean;


    /**
     * Leaves the presenter, share fields and item listener unset, so clicks fall back to the
     * built-in listener.
     */
    public ShareDialog(Activity context) {
        super(context, R.style.commonDialogStyle);
        mContext = context;
    }

    /**
     * @param itemsOnClick
     * @param shareType    1 时分享网页到微信
     * @param isCollect    是否收藏   0没有收藏   1收藏
     * @param collectBean  收藏对象
     */
    public ShareDialog(Activity context, View.OnClickListener itemsOnClick,
                       int shareType, String title, String content, String urlLink, int isCollect,
                       RewritePopwindow.CollectCallback collectCallback,
                       CollectBean collectBean) {
        super(context, R.style.commonDialogStyle);
        mContext = context;
        this.shareType = shareType;
        this.title = title;
        this.content = content;
        this.urlLink = urlLink;
        this.isCollect = isCollect;
        mCollectCallback = collectCallback;
        this.collectBean = collectBean;
        this.itemsOnClick = itemsOnClick;
        // The presenter is attached to this dialog at once, so it can call the result methods
        // below.
        updateCollectionStatusPresenter = new UpdateCollectionStatusPresenter();
        updateCollectionStatusPresenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // itemsOnClick comes from the field, so it must be set in the constructor before the
        // dialog is first shown.
        initView(itemsOnClick);
    }

    private void initView(View.OnClickListener itemsOnClick) {

        weiXFriend = (LinearLayout) findViewById(R.id.weixinghaoyou);
        friendster = (LinearLayout) findViewById(R.id.pengyouquan);
        QQFriend = (LinearLayout) findViewById(R.id.qqhaoyou);
        QQZone = (LinearLayout) findViewById(R.id.qqkongjian);
        llSecond = (LinearLayout) findViewById(R.id.share_ll2);
        collect = (LinearLayout) findViewById(R.id.myCollect);
        ivCollect = (ImageView) findViewById(R.id.popupwindow_share_iv_coll);
        tvCollect = (TextView) findViewById(R.id.popupwindow_share_tv_coll);

        // The initial icon and label reflect the flag as passed in. These are mipmap icons; the
        // click handler switches to drawable icons.
        if (isCollect == 0) {
            ivCollect.setImageResource(R.mipmap.coll_close);
            tvCollect.setText("收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.coll_open);
            tvCollect.setText("取消收藏");
        }
        // A caller-supplied listener takes over all five items, collect included, so none of the
        // sharing or collect logic in priOnClickListener runs.
        if (itemsOnClick != null) {
            weiXFriend.setOnClickListener(itemsOnClick);
            friendster.setOnClickListener(itemsOnClick);
            QQFriend.setOnClickListener(itemsOnClick);
            QQZone.setOnClickListener(itemsOnClick);
            collect.setOnClickListener(itemsOnClick);
        } else {
            weiXFriend.setOnClickListener(priOnClickListener);
            friendster.setOnClickListener(priOnClickListener);
            QQFriend.setOnClickListener(priOnClickListener);
            QQZone.setOnClickListener(priOnClickListener);
            collect.setOnClickListener(priOnClickListener);
        }
    }

    /**
     * Every branch that finishes falls through to dismiss. The early returns for a missing client
     * or a missing login token leave the dialog open while the toast shows.
     */
    private View.OnClickListener priOnClickListener = view -> {

        WechatShareManager shareManager = WechatShareManager.getInstance(mContext);
        switch (view.getId()) {
            case R.id.weixinghaoyou://微信好友
                if (!CSGXApplication.mWxApi.isWXAppInstalled()) {
                    Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (shareType) {
                    case 1:
                        // The last argument is 0 from the friend item and 1 from the friendster
                        // item; everything else is the same.
                        shareManager.shareByWebchat((WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(title, content, urlLink, R.mipmap.cl_share_logo), 0);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
                break;
            case R.id.pengyouquan://朋友圈
                if (!CSGXApplication.mWxApi.isWXAppInstalled()) {
                    Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (shareType) {
                    case 1:
                        shareManager.shareByWebchat((WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(title, content, urlLink, R.mipmap.cl_share_logo), 1);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
                break;
            case R.id.qqhaoyou://qq好友
                // The QQ items skip the client check and ignore shareType and title, sending only
                // the link and the content.
                QQShareManager.getInstantiation(mContext).shareToQQ(mContext, urlLink, content);
                break;
            case R.id.qqkongjian://qq空间
                QQShareManager.getInstantiation(mContext).shareToQZone(mContext, urlLink, content);
                break;
            case R.id.myCollect://我的收藏
                // A user whose JWT token is empty is treated as not logged in.
                if (TextUtils.isEmpty(ConfigData.getCurrentUser().getJwtToken())) {
                    Toast.makeText(mContext, "未登录，请先登录", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (isCollect == 0) {
                    ivCollect.setImageResource(R.drawable.coll_no);
                    tvCollect.setText("收藏");
                } else {
                    ivCollect.setImageResource(R.drawable.coll_yes);
                    tvCollect.setText("取消收藏");
                }
                // Sends the current flag as text along with the id, type and title from
                // collectBean; for example, isCollect 1 is sent as "1".
                this.updateCollectionStatusPresenter.updateCollectionStatus(collectBean.getInfoId(), collectBean.getInfoType(), isCollect + "", collectBean.getTitle());
                break;
        }
        dismiss();
    };

    /**
     * 隐藏第二行的收藏按钮
     */
    public void hintCollect() {
        // llSecond is only assigned in initView during onCreate, so call this after the dialog has
        // been shown.
        llSecond.setVisibility(View.GONE);
    }


    //请求失败返回结果
    @Override
    public void showError(String message) {
        // Posted through the activity so the toast is built on the UI thread, whichever thread the
        // presenter calls from.
        mContext.runOnUiThread(() -> Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateCollectionStatusSuccess(String message) {
        // The callback receives the flipped flag: 0 becomes 1, and 1 or any other non-zero value
        // becomes 0. isCollect itself is not changed here.
        mContext.runOnUiThread(() -> {
            Log.i("收藏接口返回结果：", message);
            if (message.equals("操作成功")) {
                if (mCollectCallback != null) {
                    mCollectCallback.onCollect(isCollect == 0 ? 1 : 0);
                }
            } else {
                if (mCollectCallback != null) {
                    mCollectCallback.onCollect(isCollect == 0 ? 1 : 0);
                }
            }
        });
    }

    /**
     * Stays null when the one-argument constructor is used.
     */
    private UpdateCollectionStatusPresenter updateCollectionStatusPresenter;//收藏
}
