/*
 * Shows a drop-down list of four fixed type labels directly under a view supplied by the caller,
 * and reports the label that is tapped. The constructor stores the anchor view. onCreate builds
 * the window, measures the anchor on screen to place the window under it, and then initAdapter
 * fills the list. Tapping an item passes its text to the callback set through setSelTextCallback,
 * if one is set, and closes the dialog. Tapping the background layout closes the dialog without
 * calling the callback.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.CylTypeDialogAdapter;

/**
 * 类型选择弹框
 */
public class CylTypeDialog extends AppCompatDialog {

    private Context mContext;

    /**
     * Anchor view. It must already be laid out when the dialog is created, because onCreate reads
     * its screen position and height.
     */
    private View viewPosition;
    //类型列表
    private ListView lvList;
    private String[] texts = {"非金属矿物制品", "农副食品加工", "文旅用品", "电器机械与器材"};
    private CylTypeDialogAdapter cylTypeDialogAdapter;

    public CylTypeDialog(Context context, View viewPosition) {
        super(context, R.style.cylTypeDialogStyle);
        this.mContext = context;
        this.viewPosition = viewPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cyl_type);
        lvList = findViewById(R.id.dialog_cyl_type_lv);
        ConstraintLayout view = findViewById(R.id.dialog_cyl_type_cl_bg);
        view.setOnClickListener(view1 -> dismiss());
        setCancelable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // The system status bar height is looked up by resource name so that the anchor's screen
        // coordinate can be shifted into window coordinates below.
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);

        // 弹框紧贴在 viewPosition 下方
        int[] location = new int[2];
        viewPosition.getLocationOnScreen(location);
        int height = viewPosition.getHeight();
        params.x = 0;  // 新位置X坐标
        // Example: an anchor whose top is at screen y 300, with a height of 120 and a status bar
        // of 60, gives y = 360, which lines the window top up with the anchor's bottom edge.
        params.y = location[1] + height - statusBarHeight;
        params.dimAmount = 0f;   //去掉灰背景
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        initAdapter();
    }

    private void initAdapter() {
        cylTypeDialogAdapter = new CylTypeDialogAdapter(mContext, texts);
        lvList.setAdapter(cylTypeDialogAdapter);
        lvList.setOnItemClickListener((adapterView, view, position, l) -> {
            // position indexes texts directly, because the adapter was built from the same array.
            String selText = texts[position];
            if (mDialogCallBack != null) {
                mDialogCallBack.onSelText(selText);
            }
            dismiss();
        });
    }

    private DialogCallback mDialogCallBack = null;

    public void setSelTextCallback(DialogCallback callback) {
        mDialogCallBack = callback;
    }

    public interface DialogCallback {
        void onSelText(String selText);
    }
}
