/*
 * Shows a full-width search panel pinned to the top of the window, focuses its text field and
 * raises the soft keyboard shortly after creation; the search and back buttons both close it. A
 * deprecated static helper builds the same layout inside a plain AlertDialog with a transparent
 * window background, but skips the focus and keyboard steps.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

import java.util.Timer;
import java.util.TimerTask;

public class SearchDialog extends AppCompatDialog {

    private Context mContext;

    public SearchDialog(Context context) {
        super(context, R.style.searchDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_search_window);

        TextView btnConfirm = (TextView) findViewById(R.id.tvSearchBtn);
        btnConfirm.setOnClickListener((view) -> {
            dismiss();
        });


        //返回按钮
        AppCompatImageView imageViewBack = findViewById(R.id.acivBackBtn);
        imageViewBack.setOnClickListener((view) -> {
            dismiss();
        });

        // 拿焦点
        EditText etSearch = (EditText) findViewById(R.id.etSearch);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // Both focus flags are set first so that requestFocus can land on the field before the
        // keyboard is asked for.
        etSearch.requestFocus();
        // The keyboard request waits 200 ms on a one-shot Timer, giving the dialog window time to
        // attach. The task cancels the timer after running, so its background thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(etSearch.getContext().INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, InputMethodManager.RESULT_UNCHANGED_SHOWN);
                timer.cancel();
            }
        }, 200);

        // Window placement is top gravity, full width and wrap-content height, applied after the
        // content view is set.
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Deprecated
    public static void showWindow(Context context) {
        // This builder path inflates with a null parent, so the layout root's own layout params
        // are not applied. The transparent window background lets only the inflated view show.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_search_window, null, false);

        //搜索按钮
        TextView btnConfirm = (TextView) view.findViewById(R.id.tvSearchBtn);
        btnConfirm.setOnClickListener((view1) -> {
            alertDialog.dismiss();
        });
        //返回按钮
        AppCompatImageView imageViewBack = view.findViewById(R.id.acivBackBtn);
        imageViewBack.setOnClickListener((view1) -> {
            alertDialog.dismiss();
        });

        //获得window窗口
        final Window window = alertDialog.getWindow();
        // 用来设置dialog的z轴方向的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setView(view);

        alertDialog.setCancelable(true);
        alertDialog.show();
    }
}
