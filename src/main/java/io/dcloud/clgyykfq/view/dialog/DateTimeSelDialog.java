/*
 * Lets the user pick one of the next five calendar days and one of four fixed time slots from two
 * lists, then returns both. onCreate binds the views, docks the window at the bottom at full
 * width, and wires the confirm and close buttons. initAdapter then builds the date labels and both
 * adapters. Each list tap marks its row and records its text in selText or selText2. The confirm
 * button checks that both are set before it calls the callback and closes the dialog. Until both
 * are chosen, confirm only shows the showText message.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择弹框
 */
public class DateTimeSelDialog extends AppCompatDialog {

    private Context mContext;

    TextView tvOk;
    ImageView ivClose;
    ListView lvList, lvList2;
    private TheRepairDialogAdapter dateAdapter, timeAdapter;
    /**
     * Message shown as a toast when confirm is pressed with a choice missing. The second
     * constructor replaces it.
     */
    private String showText = "请选择报修类型";
    /**
     * Both start empty, so confirm is refused until each list has been tapped at least once.
     */
    String selText = "", selText2 = "";
    /**
     * Filled once by initAdapter. A tap's position indexes it directly to get the label.
     */
    private List<String> datetimeList = new ArrayList<>();

    public DateTimeSelDialog(Context context) {
        super(context, R.style.commonDialogStyle);
        this.mContext = context;
    }

    public DateTimeSelDialog(Context context, String showText) {
        super(context, R.style.commonDialogStyle);
        this.mContext = context;
        this.showText = showText;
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
                Toast.makeText(mContext, showText, Toast.LENGTH_SHORT).show();
                return;
            }
            if (mDialogCallBack != null) {
                // The first string is the readable form, with a space between the parts. The
                // second string joins the same two parts with & so they can be split apart again,
                // for example "<date label>&08:00-10:00".
                mDialogCallBack.onSelText(selText + " " + selText2, selText + "&" + selText2);
            }
            dismiss();
        });
        ivClose.setOnClickListener(view -> dismiss());
        initAdapter();
    }

    private void initAdapter() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // i runs from 1 to 5, so today is left out. The list covers tomorrow through the fifth day
        // after today, and each label is yyyy-MM-dd followed by the weekday suffix from getWeek.
        for (int i = 1; i <= 5; i++) {
            //后i天
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i);
            String dateStr = sdf.format(calendar.getTime());
            String week = getWeek(dateStr);
            datetimeList.add(dateStr + week);
        }
        dateAdapter = new TheRepairDialogAdapter(mContext, datetimeList.toArray(new String[datetimeList.size()]));
        lvList.setAdapter(dateAdapter);
        lvList.setOnItemClickListener((adapterView, view, position, l) -> {
            dateAdapter.setCurItem(position);
            selText = datetimeList.get(position);
        });

        timeAdapter = new TheRepairDialogAdapter(mContext, texts2);
        lvList2.setAdapter(timeAdapter);
        lvList2.setOnItemClickListener((adapterView, view, position, l) -> {
            timeAdapter.setCurItem(position);
            selText2 = texts2[position];
        });
    }

    /**
     * Fixed slots for the second list, indexed by tap position.
     */
    private String[] texts2 = {
            "08:00-10:00", "10:00-12:00", "14:00-16:00", "16:00-18:00",
    };

    /**
     * Parses a yyyy-MM-dd string back into a Calendar and maps DAY_OF_WEEK to a bracketed weekday
     * label. If parsing fails, the calendar keeps the current time, so the label becomes today's
     * weekday. The initial value is returned only if DAY_OF_WEEK falls outside SUNDAY to SATURDAY.
     */
    private String getWeek(String sdate) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = df.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            cal.setTime(new Date(date.getTime()));
        }
        String week = "（周周）";
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                week = "（周日）";
                break;
            case Calendar.MONDAY:
                week = "（周一）";
                break;
            case Calendar.TUESDAY:
                week = "（周二）";
                break;
            case Calendar.WEDNESDAY:
                week = "（周三）";
                break;
            case Calendar.THURSDAY:
                week = "（周四）";
                break;
            case Calendar.FRIDAY:
                week = "（周五）";
                break;
            case Calendar.SATURDAY:
                week = "（周六）";
                break;
            default:
                break;
        }
        return week;
    }

    private DialogCallback mDialogCallBack = null;

    public void setSelTextCallback(DialogCallback callback) {
        mDialogCallBack = callback;
    }

    public interface DialogCallback {
        void onSelText(String selText, String selTextSubmit);
    }
}
