/*
 * Builds a permission-explanation dialog entirely in code: a centred title, two
 * title-and-description pairs, and cancel and confirm buttons side by side. setItem1 and setItem2
 * only set text on views already created in the constructor, so they work whether called before or
 * after show. Confirm dismisses the dialog and then invokes the ConfirmCallback passed to the
 * constructor.
 */
package io.dcloud.clgyykfq.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.clgyykfq.R;

/**
 * Explains why permissions are asked for (two items, set after show()). "确定" runs the callback,
 * which requests them; "取消" only closes.
 */
public class PrivacyVerifyDialog extends AppCompatDialog {
    /**
     * Slots 0 and 2 hold item titles, 1 and 3 their descriptions.
     */
    private final TextView[] texts = new TextView[4];

    public PrivacyVerifyDialog(Context context, ConfirmCallback callback) {
        super(context, R.style.commonDialogStyle);
        // 16dp in pixels, e.g. 48 at density 3, used for outer padding and the gaps between
        // sections.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = text(context, 17, true);
        title.setText("权限说明");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        for (int i = 0; i < texts.length; i++) {
            // Even slots get the bold 15sp title style with top padding to separate the items; odd
            // slots get plain 14sp text directly under their title.
            texts[i] = text(context, i % 2 == 0 ? 15 : 14, i % 2 == 0);
            texts[i].setPadding(0, i % 2 == 0 ? pad : 0, 0, 0);
            root.addView(texts[i]);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        TextView cancel = text(context, 16, false);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = text(context, 16, true);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.parseColor("#1E6FD9"));
        confirm.setOnClickListener(v -> {
            // Dismisses before the callback runs, so the callback finds the dialog already closed.
            dismiss();
            callback.onConfirm();
        });
        // Zero width with weight 1 splits the row evenly between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, int sp, boolean bold) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor("#333333"));
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return tv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 80% of the screen width, e.g. 864px on a 1080px screen, applied in onCreate once the
        // window exists.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setItem1(String title, String desc) {
        texts[0].setText(title);
        texts[1].setText(desc);
    }

    public void setItem2(String title, String desc) {
        texts[2].setText(title);
        texts[3].setText(desc);
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
