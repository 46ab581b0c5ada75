/*
 * Shows a full-screen loading dialog whose only wired control is a back image that passes taps to
 * a callback the caller supplies. The constructor stores the activity and the callback. onCreate
 * inflates the layout and stretches the window to fill the screen, then initView looks up the
 * views and attaches the click listener.
 */
package io.dcloud.clgyykfq.view.dialog.loading;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.view.dialog.loading.gradienttextview.GradientTextView;

public class LoadingDialog extends AppCompatDialog {

    private Activity mContext;
    private BackCallback mBackCallback;


    private ImageView ivBack,ivBg;

    public LoadingDialog(Activity pContext, BackCallback pBackCallback) {
        super(pContext, R.style.commonDialogStyle2);
        this.mContext = pContext;
        this.mBackCallback = pBackCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_view);

        // Filling gravity together with MATCH_PARENT in both directions makes the dialog cover the
        // whole screen instead of the size its theme would give it.
        getWindow().setGravity(Gravity.FILL);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initView();
    }

    private void initView() {

        ivBack = (ImageView) this.findViewById(R.id.dialog_loading_view_tv_back);
        ivBg = (ImageView) this.findViewById(R.id.dialog_loading_view_iv_bg);
        // With a null callback, tapping back does nothing. The dialog never dismisses itself here,
        // so the callback must close it if that is wanted.
        ivBack.setOnClickListener((View v)-> {
            if (mBackCallback != null) {
                mBackCallback.onBack();
            }
        });

        GradientTextView tvContent2 = (GradientTextView) this.findViewById(R.id.gradientTextView2);

    }


    public interface BackCallback {

        void onBack();

    }


}
