/*
 * Takes a guest or a logged-in user through the declaration and monitoring tabs of MainActivity,
 * against the stub ApiServer. On the declaration side, notices load, narrow on search and open
 * their detail, and the online-declaration QR saves to Pictures. On the monitoring side, monthly
 * reports list and open, a report for the current month is filed, and the form turns away a person
 * account and a key enterprise whose extra fields are empty. Tests reach a page by tapping a
 * bottom tab and calling page() for the fragment's view, then check toasts, started intents and
 * on-screen text. views() collects widgets of one type in layout order, so form fields and picker
 * wheels can be addressed by index.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.LoginActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.activity.NewAddMonitoringActivity;
import io.dcloud.clgyykfq.activity.NewMonitoringInfoActivity;
import io.dcloud.clgyykfq.fragment.DeclarationTabFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeNotificationFragment;
import io.dcloud.clgyykfq.fragment.declaration.DeOnlineFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** The declaration tab, the online-declaration QR, the monitoring tab and the monthly report. */
public class DeclarationMonitoringJobsTest extends AppTestBase {

    /** Notices (18), projects (19) and rules (20) load; a search narrows the notices; a row opens its detail. */
    @Test
    public void declarationTabListsSearchesAndOpens() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_declaration);
        View notices = page(main, DeNotificationFragment.class);
        // The three lists load separately, so all three texts are awaited; the notice is looked
        // for inside its own page and the other two anywhere in the activity.
        waitUntil(() -> texts(notices).contains("关于申报2024年省级专精特新中小企业的通知")
                && texts(main).contains("年产十万吨新型建材项目申报公示") && texts(main).contains("园区专项资金使用管理办法"));

        search(notices.findViewById(R.id.et_search), "技术改造");
        // Waiting for the old notice to vanish as well as for the match to appear keeps the check
        // from passing on the list as it was before the search reload.
        waitUntil(() -> !texts(notices).contains("专精特新") && texts(notices).contains("关于组织申报技术改造专项资金项目的通知"));

        tapRow(notices, "关于组织申报技术改造专项资金项目的通知");
        Intent open = next(main, AllInformationActivity.class);
        // The row's id travels as a String extra and must match the tapped notice.
        assertEquals("142", open.getStringExtra("id"));
    }

    /** Long-pressing the QR and confirming saves it to the pictures folder. */
    @Test
    public void onlineDeclarationQrSavesToGallery() {
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_declaration);
        // activity_the_industrial_tv_text4 switches the declaration tab to the online page that
        // holds the QR view.
        tap(page(main, DeclarationTabFragment.class).findViewById(R.id.activity_the_industrial_tv_text4));
        page(main, DeOnlineFragment.class).findViewById(R.id.iv_re_code).performLongClick();
        confirm("是否保存图片到本地");
        assertEquals("图片保存成功", toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one non-empty file must be present, so both a second save and an empty write
        // fail.
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }

    /** Logged out the tab offers login; logged in it lists the months, and a month opens its report. */
    @Test
    public void monitoringTabListsMonthsAndOpensOne() throws Exception {
        MainActivity guest = launch(MainActivity.class, null);
        tap(guest, R.id.activity_main_tv_monitoring);
        assertTrue(texts(guest).contains("暂无监测数据"));
        // The guest's add tap gives a login toast and starts LoginActivity instead of the form.
        tap(guest, R.id.fragment_monitoring_tab_tv_add);
        assertEquals("请先登录", toast());
        next(guest, LoginActivity.class);

        loginEnterprise();
        // A fresh MainActivity is launched after login because the guest instance built its tab
        // while logged out.
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_monitoring);
        View grid = main.findViewById(R.id.fragment_monitoring_tab_gv);
        shows(grid, "2024-05");
        assertTrue(texts(grid).contains("2024-04"));
        tapRow(grid, "2024-04");
        // The started intent's id "1020" is then passed unchanged to the report screen, which
        // loads by it.
        Intent open = nextIntent(main);
        assertEquals("1020", open.getStringExtra("id"));

        NewMonitoringInfoActivity info = launch(NewMonitoringInfoActivity.class, open);
        shows(info, "新增订单两笔，产销两旺");
        assertTrue(texts(info).contains("2024-04"));
    }

    /**
     * 66: the report for a picked month is sent and shows in the months; last month is still missing, so the
     * reminder offers the form again.
     */
    @Test
    public void monthlyReportIsSubmittedAndListed() throws Exception {
        loginEnterprise();
        MainActivity main = launch(MainActivity.class, null);
        tap(main, R.id.activity_main_tv_monitoring);
        tap(main, R.id.fragment_monitoring_tab_iv_add);
        Intent form = nextIntent(main);
        NewAddMonitoringActivity add = launch(NewAddMonitoringActivity.class, form);
        // The form opens with a notice dialog that has to be confirmed before any input.
        confirm("填报数据仅供决策参考");

        Calendar now = Calendar.getInstance();
        tap(add, R.id.activity_add_monitoring_et_month);
        AlertDialog picker = (AlertDialog) dialog("确定");
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        // Wheel 0 takes the year and wheel 1 the month as 1 to 12; Calendar.MONTH is zero-based,
        // so June gives 5 + 1 = 6.
        wheels.get(0).setValue(now.get(Calendar.YEAR));
        wheels.get(1).setValue(now.get(Calendar.MONTH) + 1);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // The expected text uses the same yyyy-MM form, for example 2024-06 for a June run.
        String month = new SimpleDateFormat("yyyy-MM").format(now.getTime());
        assertEquals(month, text(add, R.id.activity_add_monitoring_et_month));

        List<EditText> fields = views(add.findViewById(R.id.activity_add_monitoring_scroll), EditText.class);
        // Index 0 is the month field, already filled through the picker, so the loop fills every
        // field after it with "12.5".
        for (EditText f : fields.subList(1, fields.size())) {
            f.setText("12.5");
        }
        tap(add, R.id.activity_add_monitoring_tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("填报成功", toast());
        // 301 is the result code the form hands back to MainActivity.
        assertEquals(301, shadowOf(add).getResultCode());

        // Dismissing the dialogs shown so far makes sure the reminder confirmed below is the
        // newest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        tap(main, R.id.activity_main_tv_my);
        // Leaving the tab and coming back is what reloads the months.
        tap(main, R.id.activity_main_tv_monitoring);
        View grid = main.findViewById(R.id.fragment_monitoring_tab_gv);
        // startsWith requires the new month to be the first entry, not just present.
        waitUntil(() -> texts(grid).startsWith(month));
        // Only the current month was filed, so last month still triggers the reminder.
        confirm("你上月的信息还未填报，现在去填报？");
        next(main, NewAddMonitoringActivity.class);
    }

    /** Only enterprise users may report, and a key enterprise must fill its extra fields too. */
    @Test
    public void monthlyReportChecksUserAndRequiredFields() throws Exception {
        loginAs(ApiServer.PERSON_MOBILE, ApiServer.PERSON_PASSWORD);
        NewAddMonitoringActivity person = launch(NewAddMonitoringActivity.class, null);
        tap(person, R.id.activity_add_monitoring_tv_commit);
        assertEquals("只有企业用户才能填报", toast());

        loginEnterprise(); // enterprise 201 is a key enterprise
        NewAddMonitoringActivity add = launch(NewAddMonitoringActivity.class, null);
        List<EditText> fields = views(add.findViewById(R.id.activity_add_monitoring_scroll), EditText.class);
        // Index 0 and indices 7 to 22 stay empty; the check still lands on field 13, so neither
        // the empty month nor fields 7 to 12 are what it rejects.
        int[] base = {1, 2, 3, 4, 5, 6, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35};
        for (int i : base) {
            fields.get(i).setText("1");
        }
        // Committing before isFocusEnt reads "1" would run the check as for an ordinary
        // enterprise.
        waitUntil(() -> "1".equals(field(add, "isFocusEnt"))); // the isFocusEntprise answer changes nothing on screen
        tap(add, R.id.activity_add_monitoring_tv_commit);
        assertEquals("有必填项未填写", toast());
        // On rejection the form moves focus to the first required field that is empty.
        assertTrue(fields.get(13).hasFocus());
        assertFalse(add.isFinishing());
    }

    /**
     * Walks the tree depth-first in pre-order and adds the root itself when it matches, so results
     * follow layout order and a view that is not a group yields at most itself.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
