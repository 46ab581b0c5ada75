/*
 * Drives the article, policy, reference, story and video screens against the stub server, the way
 * a user would. Each test launches a screen, waits for the server's answer, then taps, types or
 * searches and checks either the texts shown or the intent that was started. The server keeps
 * state within a test, such as collections and advert click counts, and the tests read it back
 * through serverGet. Each test starts logged out; only the collect test logs in first.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.EntrepreneurStoriesActivity;
import io.dcloud.clgyykfq.activity.ExampleEnterpriseActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.activity.OfficeFileListActivity;
import io.dcloud.clgyykfq.activity.PolicyInfoActivity;
import io.dcloud.clgyykfq.activity.ReferenceActivity;
import io.dcloud.clgyykfq.activity.TencentX5OfficeActivity;
import io.dcloud.clgyykfq.activity.VideoHighlightsActivity;
import io.dcloud.clgyykfq.activity.X5WebViewActivity;
import io.dcloud.clgyykfq.activity.video.JzVideoPlayerActivity;
import io.dcloud.clgyykfq.fragment.policyInfo.PolicyInfoFragment;
import io.dcloud.clgyykfq.view.MJavascriptInterface;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reading an article, its attachments, advert and bottom bar; policies, cases, stories and videos. */
public class ArticleJobsTest extends AppTestBase {

    /**
     * Opens the article with this id and waits until it is ready to be tapped.
     */
    private static AllInformationActivity article(String id) {
        AllInformationActivity a = launch(AllInformationActivity.class, new Intent().putExtra("id", id));
        // The share button gaining a click listener is the sign of readiness used here; tapping
        // the bottom bar before that would do nothing.
        waitUntil(() -> a.findViewById(R.id.view_bottom_info_function_ll_share).hasOnClickListeners());
        return a;
    }

    @Test
    public void readArticleShowsServerContentAndPreviewsImages() {
        AllInformationActivity a = article("101");
        String screen = texts(a);
        assertTrue(screen.contains("管委会召开上半年经济运行分析会\n"));
        // Formats the timestamp with the default time zone instead of a fixed date string, so the
        // expected line matches whatever zone the test runs in.
        assertTrue(screen.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1717286400000L)) + "\n慈利县经济开发区管委会\n"));
        assertTrue(screen.contains("查看附件"));
        assertTrue(screen.contains("返回\n分享\nAa\n链接"));
        WebView web = a.findViewById(R.id.activity_work_dynamic_info_webView);
        // The body is loaded into the WebView as HTML data, so the test reads it from the shadow
        // rather than from rendered text.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("会议通报了园区上半年主要经济指标完成情况") && html.contains("/files/park.png"));
        // The advert starts hidden and appears only after looper time has moved on by the idle
        // below.
        assertFalse(a.findViewById(R.id.view_info_ad_cl_bg).isShown());
        idle(2000);
        waitUntil(() -> a.findViewById(R.id.view_info_ad_cl_bg).isShown());

        MJavascriptInterface images = (MJavascriptInterface) shadowOf(web).getJavascriptInterface("imagelistener");
        // The greedy leading .* with (?s) spans newlines and keeps the last src attribute in the
        // HTML. That URL is handed to the page's image listener as if the image had been clicked.
        images.openImage(html.replaceAll("(?s).*src=\"([^\"]+)\".*", "$1"));
        idle(0);
        // The preview dialog's content root holds a ViewPager, and with one image it has exactly
        // one page.
        ViewPager preview = (ViewPager) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, preview.getAdapter().getCount());
        tap(a, R.id.view_bottom_info_function_ll_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void attachmentDownloadsFromTheServer() throws Exception {
        AllInformationActivity a = article("101");
        tap(a, R.id.attachment_tv_view);
        Intent list = nextStarted(a);
        // The attachment list travels as a JSON array string of server-relative paths.
        assertEquals("[\"files/guide.pdf\"]", list.getStringExtra("adjunctList"));
        OfficeFileListActivity files = launch(OfficeFileListActivity.class, list);
        tapRow(files.findViewById(R.id.activity_office_file_list_lv), "园区入驻指南.pdf");
        Intent open = nextStarted(files);
        assertEquals("files/guide.pdf", open.getStringExtra("fileUrl"));
        // The reader saves the download under officeFile in external storage, keeping the file's
        // own name.
        File saved = new File(Environment.getExternalStorageDirectory(), "officeFile/guide.pdf");
        TencentX5OfficeActivity reader = launch(TencentX5OfficeActivity.class, open);
        waitUntil(() -> !reader.findViewById(R.id.activity_tencent_x5_office_progress_bar).isShown());
        // Byte-for-byte equality with the stub server's data file shows the download was written
        // in full.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/guide.pdf")), Files.readAllBytes(saved.toPath()));
        dialog("QQ浏览器"); // the X5 reader, with no X5 core here, offers to open the file
    }

    @Test
    public void advertTapIsLoggedAndRoutedByType() {
        AllInformationActivity a = article("102");
        idle(2000);
        waitUntil(() -> a.findViewById(R.id.view_info_ad_cl_bg).isShown());
        tap(a, R.id.view_info_ad_iv);
        Intent next = nextStarted(a);
        // The advert is picked at random, so either of the two stub adverts may show; each branch
        // records the id of the one that was tapped.
        String adId;
        if (next.getComponent().getClassName().equals(X5WebViewActivity.class.getName())) {
            adId = "661";
            assertEquals("湖南省中小企业公共服务平台", next.getStringExtra("title"));
            assertEquals("https://www.hnsme.cn", next.getStringExtra("url"));
        } else {
            adId = "660";
            assertArticle(next, "127", "8");
        }
        // randomAdvert also answers at random, so this polls until it returns the tapped advert
        // with its click count at 1.
        waitUntil(() -> {
            JSONObject ad = JSON.parseObject(serverGet("/pubClass/randomAdvert")).getJSONObject("result");
            return ad.getString("id").equals(adId) && ad.getIntValue("clickNum") == 1;
        });
    }

    @Test
    public void collectShareTextSizeAndLinkFromTheBottomBar() throws Exception {
        loginEnterprise();
        launch(MainActivity.class, null);
        AllInformationActivity a = article("112");
        tap(a, R.id.view_bottom_info_function_ll_share);
        tap(dialog("收藏").findViewById(R.id.myCollect));
        waitUntil(() -> "已收藏".equals(toast()));
        // Reopening the article must offer "取消收藏" in the share dialog, which proves the collection
        // was stored on the server.
        AllInformationActivity again = article("112");
        tap(again, R.id.view_bottom_info_function_ll_share);
        Dialog share = dialog("取消收藏");
        tap(share.findViewById(R.id.weixinghaoyou));
        // No WeChat client exists under Robolectric, so sharing to a friend only shows this toast.
        assertEquals("您还未安装微信客户端", toast());
        tap(share.findViewById(R.id.myCollect));
        waitUntil(() -> "已取消收藏".equals(toast()));

        tap(again, R.id.view_bottom_info_function_ll_aa);
        // The third size option sets a text zoom of 130.
        tap(dialog("字体大小").findViewById(R.id.dialog_text_size_view_tv_3));
        // The zoom is saved in preferences and applied to the open page and to article 113 opened
        // afterwards, which shows it persists.
        assertEquals(130, RuntimeEnvironment.getApplication().getSharedPreferences("csgx", Context.MODE_PRIVATE).getInt("textZoom", 0));
        assertEquals(130, ((WebView) again.findViewById(R.id.activity_work_dynamic_info_webView)).getSettings().getTextZoom());
        assertEquals(130, ((WebView) article("113").findViewById(R.id.activity_work_dynamic_info_webView)).getSettings().getTextZoom());

        tap(again, R.id.view_bottom_info_function_ll_link);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the share URL with type=5 and this article's id.
        assertEquals("https://www.app.example/share/?type=5&id=112", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void collectAsksForLoginWhenLoggedOut() {
        // No login happens in this test, so collecting stops at the login toast.
        AllInformationActivity a = article("112");
        tap(a, R.id.view_bottom_info_function_ll_share);
        tap(dialog("收藏").findViewById(R.id.myCollect));
        assertEquals("未登录，请先登录", toast());
    }

    @Test
    public void policiesByTypeSearchAndOpen() {
        PolicyInfoActivity a = launch(PolicyInfoActivity.class, null);
        // Both tabs are PolicyInfoFragment instances, told apart by their piType argument (0 and
        // 1).
        View first = page(a, PolicyInfoFragment.class, "piType", 0), second = page(a, PolicyInfoFragment.class, "piType", 1);
        waitUntil(() -> texts(first).contains("慈利县招商引资优惠政策") && texts(second).contains("中小企业促进法"));
        // Each tab lists only its own type's policies.
        assertFalse(texts(first).contains("中小企业促进法"));
        // The second tab is selected first so that its search box and results are the ones shown.
        tap(a, R.id.activity_policy_info_tv_text2);
        search(second.findViewById(R.id.etSearch), "营商");
        waitUntil(() -> !texts(second).contains("中小企业促进法") && texts(second).contains("湖南省优化营商环境规定"));
        // The first tab is selected again because find and tapRow skip views that are not shown.
        tap(a, R.id.activity_policy_info_tv_text1);
        tapRow(first, "关于支持工业企业高质量发展的若干措施");
        Intent open = next(a, ExampleEnterpriseActivity.class);
        // Policies open in the detail screen with infoType 1.
        assertEquals(1, open.getIntExtra("infoType", -1));
        ExampleEnterpriseActivity detail = launch(ExampleEnterpriseActivity.class, open);
        shows(detail, "关于支持工业企业高质量发展的若干措施\n");
        tap(detail, R.id.attachment_tv_view);
        // The policy detail offers the same attachment list as an article.
        assertEquals("[\"files/guide.pdf\"]", nextStarted(detail).getStringExtra("adjunctList"));
    }

    @Test
    public void referenceCasesSearchAndOpen() {
        ReferenceActivity a = launch(ReferenceActivity.class, null);
        // Lets the delayed work the screen posts at start run before waiting for the list.
        idle(100);
        shows(a, "他山之石：浏阳经开区产业链招商经验");
        search(a.findViewById(R.id.etSearch), "株洲");
        waitUntil(() -> !texts(a).contains("浏阳") && texts(a).contains("他山之石：株洲高新区服务企业的做法"));
        tapRow(a.findViewById(R.id.activity_reference_rv), "他山之石：株洲高新区服务企业的做法");
        // Reference cases open the article screen with no site extra.
        assertArticle(nextStarted(a), "138", null);
    }

    @Test
    public void entrepreneurStoriesSearchAndOpen() {
        EntrepreneurStoriesActivity a = launch(EntrepreneurStoriesActivity.class, null);
        shows(a, "从小作坊到行业龙头的创业之路");
        // This screen searches through its button, whereas the policy and reference screens use
        // the keyboard's search action.
        type(a, R.id.etSearch, "返乡");
        tap(a, R.id.tvSearchBtn);
        waitUntil(() -> !texts(a).contains("小作坊") && texts(a).contains("返乡创业青年的食品加工梦"));
        tapRow(a.findViewById(R.id.recyclerView), "返乡创业青年的食品加工梦");
        assertArticle(nextStarted(a), "140", null);
    }

    @Test
    public void videoHighlightsSearchAndPlay() {
        VideoHighlightsActivity a = launch(VideoHighlightsActivity.class, null);
        // texts joins views in tree order, so the two names must appear one after the other.
        shows(a, "慈利县华瑞新材料有限公司\n湖南湘慈食品有限公司");
        // The third company is not in the list shown before searching.
        assertFalse(texts(a).contains("慈利县恒力电机有限公司"));
        type(a, R.id.etSearch, "食品");
        tap(a, R.id.tvSearchBtn);
        waitUntil(() -> !texts(a).contains("华瑞") && texts(a).contains("湖南湘慈食品有限公司"));
        tapRow(a.findViewById(R.id.gridView), "湖南湘慈食品有限公司");
        Intent play = nextStarted(a);
        assertEquals("https://video.example/files/video202.mp4", play.getStringExtra("videoUrl"));
        JzVideoPlayerActivity player = launch(JzVideoPlayerActivity.class, play);
        // The player forces landscape, and its title and source URL come from the intent.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        JzvdStd video = player.findViewById(R.id.jz_video);
        assertEquals("湖南湘慈食品有限公司", video.titleTextView.getText().toString());
        assertEquals(play.getStringExtra("videoUrl"), video.jzDataSource.getCurrentUrl().toString());
    }
}
