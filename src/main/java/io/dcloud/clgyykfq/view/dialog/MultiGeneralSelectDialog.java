/*
 * Shows a list of names supplied by the caller as a multi-select list. On confirm, it returns the
 * chosen names joined by commas, together with their positions. Each row tap toggles the position
 * both in selItemPosition and in the adapter's own selection, so the two stay in step. While
 * nothing is chosen, confirm refuses and shows the title as a toast. Otherwise it builds the text
 * from mNameList, calls the callback and closes the dialog.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.MultiGeneralSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用多选弹框
 */
public class MultiGeneralSelectDialog extends AppCompatDialog {

    private Context mContext;
    /**
     * In this class, the title is only used as the toast text when confirm is pressed with no
     * selection.
     */
    private String mDialogTitle = "请选择";
    private List<String> mNameList;
    TextView tvOk;
    ImageView ivClose;
    ListView lvList;
    private MultiGeneralSelectAdapter multiGeneralSelectAdapter;
    /**
     * Positions stored as decimal strings in tap order. Each position appears at most once,
     * because a second tap removes it.
     */
    private List<String> selItemPosition = new ArrayList<>();

    public MultiGeneralSelectDialog(Context context, String mDialogTitle, List<String> nameList) {
        super(context, R.style.commonDialogStyle);
        this.mContext = context;
        this.mDialogTitle = mDialogTitle;
        this.mNameList = nameList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public_the_repair);
        tvOk = findViewById(R.id.dialog_the_repair_tv_ok);
        ivClose = findViewById(R.id.dialog_the_repair_iv_close);
        lvList = findViewById(R.id.dialog_the_repair_lv_list);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tvOk.setOnClickListener(view -> {
            if (selItemPosition.size() == 0) {
                Toast.makeText(mContext, mDialogTitle, Toast.LENGTH_SHORT).show();
                return;
            }
            if (mDialogCallBack != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String index : selItemPosition) {
                    // Each stored string is parsed back to an int to index mNameList, so it must
                    // hold a valid position in that list.
                    stringBuffer.append(mNameList.get(Integer.parseInt(index)));
                    stringBuffer.append(",");
                }
                // The trailing comma is cut off. For example, tapping rows 2 and then 0 of [A, B,
                // C] gives "C,A" with positions ["2", "0"]. The list passed is this dialog's own
                // field.
                mDialogCallBack.onSelText(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1), selItemPosition);
            }
            dismiss();
        });
        ivClose.setOnClickListener(view -> dismiss());
        initAdapter();
    }

    private void initAdapter() {
        multiGeneralSelectAdapter = new MultiGeneralSelectAdapter(mContext, mNameList);
        lvList.setAdapter(multiGeneralSelectAdapter);
        lvList.setOnItemClickListener((adapterView, view, position, l) -> {
            // position + "" converts the int to the same string form used in selItemPosition. This
            // makes contains and remove(Object) match by value rather than by index.
            if (selItemPosition.contains(position + "")) {
                multiGeneralSelectAdapter.removeSelItem(position + "");
                selItemPosition.remove(position + "");
            } else {
                multiGeneralSelectAdapter.addSelItem(position + "");
                selItemPosition.add(position + "");
            }
        });
    }

    private DialogCallback mDialogCallBack = null;

    public void setSelTextCallback(DialogCallback callback) {
        mDialogCallBack = callback;
    }

    public interface DialogCallback {
        void onSelText(String selText, List<String> selItemPosition);
    }
}
