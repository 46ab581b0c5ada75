/*
 * Presents a two-level picker: a list of categories and a list of items for the chosen category,
 * and returns "category-item" on confirm. texts1 holds the categories, and texts2 holds one row of
 * items per category at the same index. The two arrays must therefore stay the same length, and
 * each row must have at least one entry. Tapping a category swaps the second list's data and
 * preselects that row's first item. Tapping an item records it under the category tracked in
 * position2. Confirm is refused until both texts are set.
 */
package io.dcloud.clgyykfq.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.TheRepairDialogAdapter;

/**
 * 室内报修类型选择弹框
 */
public class IndoorTheRepairDialog extends AppCompatDialog {

    private Context mContext;

    TextView tvOk;
    ImageView ivClose;
    ListView lvList, lvList2;
    private TheRepairDialogAdapter theRepairDialogAdapter, theRepairDialogAdapter2;
    /**
     * Both start empty. A tap in either list fills both, so a single tap in either list is enough
     * for confirm to be accepted.
     */
    String selText = "", selText2 = "";
    /**
     * Index of the category whose items the second list shows. It starts at 0 to match the data
     * the second adapter is created with.
     */
    int position2 = 0;

    public IndoorTheRepairDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_indoor_the_repair);
        tvOk = findViewById(R.id.dialog_indoor_the_repair_tv_ok);
        ivClose = findViewById(R.id.dialog_indoor_the_repair_iv_close);
        lvList = findViewById(R.id.dialog_indoor_the_repair_lv_list);
        lvList2 = findViewById(R.id.dialog_indoor_the_repair_lv_list2);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tvOk.setOnClickListener(view -> {
            if (TextUtils.isEmpty(selText) || TextUtils.isEmpty(selText2)) {
                Toast.makeText(mContext, "请选择报修类型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mDialogCallBack != null) {
                // The parts are joined with a hyphen; for example, the third category and its
                // first item give "供暖制冷-供暖设备维修".
                mDialogCallBack.onSelText(selText + "-" + selText2);
            }
            dismiss();
        });
        ivClose.setOnClickListener(view -> dismiss());
        initAdapter();
    }

    private void initAdapter() {
        theRepairDialogAdapter = new TheRepairDialogAdapter(mContext, texts1);
        lvList.setAdapter(theRepairDialogAdapter);
        lvList.setOnItemClickListener((adapterView, view, position, l) -> {
            theRepairDialogAdapter.setCurItem(position);
            selText = texts1[position];
            // 默认选中新分类下的第一项
            selText2 = texts2[position][0];
            // The second list's handler reads the category from position2, so it must be updated
            // here before any item tap.
            position2 = position;
            theRepairDialogAdapter2.setData(texts2[position]);
        });

        theRepairDialogAdapter2 = new TheRepairDialogAdapter(mContext, texts2[position2]);
        lvList2.setAdapter(theRepairDialogAdapter2);
        lvList2.setOnItemClickListener((adapterView, view, position, l) -> {
            theRepairDialogAdapter2.setCurItem(position);
            // Re-highlights the tracked category in the first list. As a result, an item tap
            // before any category tap selects category 0 there.
            theRepairDialogAdapter.setCurItem(position2);
            selText = texts1[position2];
            // Example: after tapping the fourth category (position2 = 3) and then the second item,
            // selText2 is "水管维修".
            selText2 = texts2[position2][position];
        });
    }

    private String[] texts1 = {
            "灯具电路",
            "家用电器",
            "供暖制冷",
            "水管阀门",
            "卫浴器具",
            "门窗家具",
            "墙面地面",
            "疏通打孔",
            "其他维修"
    };

    /**
     * Row i lists the items for texts1[i], and every row ends with a catch-all entry.
     */
    private String[][] texts2 = {
            {
                    "灯具安装或维修",
                    "开关安装或维修",
                    "插座安装或维修",
                    "电话安装或维修",
                    "电表更换或安装",
                    "其他",
            }, {
            "电脑维修",
            "电视维修",
            "电话维修",
            "可视对讲门禁系统维修",
            "抽油烟机拆装",
            "排气扇拆装",
            "热水器拆装",
            "吊扇",
            "壁扇拆装",
            "其他"
    }, {
            "供暖设备维修",
            "制冷设备维修",
            "其他"
    }, {
            "水笼头维修",
            "水管维修",
            "水表更换或维修",
            "阀门维修",
            "渗漏水维修",
            "其他"
    }, {
            "马桶更换或维修",
            "盛水器具维修",
            "出水器具维修",
            "卫浴挂件维修",
            "其他"
    }, {
            "门窗五金维修",
            "开锁换锁",
            "橱柜/厨房维修",
            "家具维修",
            "升降衣架安装",
            "门铃、门吸及猫眼安装",
            "其他"
    }, {
            "瓷砖维修",
            "地面维修",
            "地板安装",
            "地板养护",
            "墙面维修",
            "天花维修",
            "墙面/顶棚刷漆",
            "卫生间防水",
            "屋面防水",
            "其他"
    }, {
            "管道疏通",
            "管道维修",
            "墙体打孔",
            "其他"
    }, {
            "卫生间返臭",
            "水压过小",
            "厨房返烟",
            "烧焊",
            "其他"
    }
    };

    private DialogCallback mDialogCallBack = null;

    public void setSelTextCallback(DialogCallback callback) {
        mDialogCallBack = callback;
    }

    public interface DialogCallback {
        void onSelText(String selText);
    }
}
