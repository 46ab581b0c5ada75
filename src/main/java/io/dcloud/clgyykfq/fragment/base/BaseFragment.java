/*
 * Shared base for the app's fragments. onCreateView registers the host activity with the
 * application object and initializes the ImageLoader singleton with a default configuration. It
 * then inflates the subclass layout into mRootView, binds ButterKnife views, and calls initView
 * followed by initData. Subclasses supply getRootLayout and initView and may override initData,
 * onVisible and onInvisible. The remaining helpers show toasts, start activities, post Handler
 * messages and hide the keyboard, and the shared handler shows or dismisses LoadDialog for
 * SHOW_LOADING and HIDE_LOADING messages.
 */
package io.dcloud.clgyykfq.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.kear.mvp.utils.T;
import com.kear.mvp.view.LoadDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.system.CSGXApplication;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {

    /**
     * Holds the latest visibility hint and is updated before onVisible or onInvisible is called,
     * so those callbacks can already read it.
     */
    protected boolean isVisible;
    public static final int FAIL_REQUEST = 2;  //请求失败判断
    public static final int SHOW_LOADING = 3;
    public static final int HIDE_LOADING = 4;
    public String msg_info;

    private CSGXApplication application;
    protected Context context;
    protected Unbinder mUnbinder;
    protected View mRootView;

    public ImageLoader imageLoader;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见时
     */
    protected void onVisible() {

    }

    /**
     * 隐藏时
     */
    protected void onInvisible() {
    }


    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        application = CSGXApplication.getInstance();
        application.addActivity(getActivity());

        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getContext());
        ImageLoader.getInstance().init(config);


        // Inflation happens only while mRootView is null. A later onCreateView on the same
        // instance reuses the cached view, but binding, initView and initData still run again each
        // time.
        if (mRootView == null) {
            mRootView = inflater.inflate(getRootLayout(), container, false);
        }
        // Binding has to come before initView, because subclasses use their @BindView fields
        // there.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();

        return mRootView;
    }

    /**
     * Layout resource id that onCreateView inflates into mRootView.
     */
    public abstract int getRootLayout();
    protected abstract void initView(View v);
    /**
     * Runs after initView, so bound views and anything initView created are ready; it does nothing
     * by default.
     */
    public void initData() { }

    /**短提示吐司*/
    public void showToast(String msg) {
        T.showShort(getContext(), msg);
    }


    /**居中短提示吐司*/
    public void centerToast(String msg) {
        // Uses the host activity's application context, so the fragment must be attached when this
        // is called.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**长提示吐司*/
    public void showToastForLong(String msg) {
        T.showLong(getContext(), msg);
    }

    /** 不带参数的页面跳转*/
    public void forward(Class<?> pClass) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), pClass);
        startActivity(intent);
    }

    /**带参数的页面跳转*/
    public void forward(Class<?> pClass, Bundle bd) {
        // Extras from bd are added to the intent; bd must not be null.
        Intent intent = new Intent();
        intent.setClass(getActivity(), pClass);
        intent.putExtras(bd);
        startActivity(intent);
    }

    /**
     * 线程通讯 只传 what
     */
    public void sendHandlerMessage(int what, Handler mHandler) {
        Message msg = new Message();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    /**
     * 线程通讯 传 what 和 bundle
     */
    public void sendHandlerMessage(int what, Bundle bundle, Handler mHandler) {
        // A null bundle sends a message that carries only the what code.
        Message msg = new Message();
        msg.what = what;
        if (bundle != null)
            msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * Created with the fragment, so it delivers on the Looper of the thread that constructed it.
     * For FAIL_REQUEST, msg_info is read, so it must be set before such a message is sent.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FAIL_REQUEST:
                    if (msg_info.contains("token")) {
                    }
                    break;
                case SHOW_LOADING:
                    // Both loading cases pass getContext(), which needs the fragment to still be
                    // attached when the message is handled.
                    LoadDialog.show(getContext());
                    break;
                case HIDE_LOADING:
                    LoadDialog.dismiss(getContext());
            }
            super.handleMessage(msg);
        }
    };


    //沉浸式状态栏
    public void setImmersionBar() {
        // Gives the status bar of the window holding this fragment the transparent color resource.
        ImmersionBar.with(this).statusBarColor(R.color.color_transparent).init();
    }

    //隐藏软键盘
    public void hideKeyboard(View view) {
        // The given view's window token selects which window's soft keyboard is closed. Flag 0
        // adds no extra conditions.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
