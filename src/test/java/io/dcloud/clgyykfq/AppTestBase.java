package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kear.mvp.base.BaseModel;
import com.kear.mvp.net.ThreadPool;

import butterknife.internal.DebouncingOnClickListener;

import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.MainActivity;
import io.dcloud.clgyykfq.system.CSGXApplication;
import io.dcloud.clgyykfq.system.ConfigData;
import io.dcloud.clgyykfq.system.DbUserData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/**
 * Shared setup of the app's tests: a fresh stand-in API server for each test with the app pointed at it, and the
 * steps a user takes (launch, type, tap, wait for the server's answer, read the screen).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(BaseModel.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        // A process has one Application; the test runner makes one per test, and CSGXApplication keeps the first.
        Field instance = CSGXApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
        // Robolectric fills in the process name only on its package manager's copy once <application> holds meta-data
        // (the Glide module); on a device the app's own ApplicationInfo has it, and the X5 SDK reads it.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        // ButterKnife's debounce flag is static: a test that ends mid-click must not swallow the next test's taps.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // FileProvider keeps each authority's roots, which hold the storage folders of the test that first used it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() throws Exception {
        // Requests still running would answer into the next test: let them end while their answers are dropped.
        awaitRequests();
        server.stop();
    }

    /** Waits until the app's requests have ended; the answers they posted to the main thread are still queued. */
    private static void awaitRequests() throws Exception {
        Field executor = ThreadPool.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) executor.get(null);
        long end = System.currentTimeMillis() + 10000;
        while ((requests.getActiveCount() > 0 || !requests.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    /** Lets the requests of a screen just opened answer, and closes it before the answers reach the main thread. */
    protected static void closeBeforeAnswers(ActivityController<? extends Activity> screen) throws Exception {
        awaitRequests();
        screen.destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the server's login endpoint and stores the user as LoginActivity does. */
    protected void loginAs(String account, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/service_api/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("entCode=" + URLEncoder.encode(account, "UTF-8") + "&passWord=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            DbUserData.setT_user(JSON.parseObject(s.next()).getString("result"));
        }
    }

    protected void loginEnterprise() throws Exception {
        loginAs(ApiServer.ENT_CODE, ApiServer.ENT_PASSWORD);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent() : intent).setup().get();
    }

    /** MainActivity on its My tab. */
    protected static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), R.id.activity_main_tv_my);
        return main;
    }

    /** Runs the main looper until the condition holds, giving the server up to ten seconds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued and delayed main-thread work run (animations, postDelayed), ms of looper time. */
    protected static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    protected static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Every text shown under the view, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next activity this one started, skipping permission requests; null if none. */
    protected static Intent nextIntent(Activity from) {
        Intent next;
        do {
            next = nextStarted(from);
        } while (next != null && next.getComponent() == null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** The next activity this one started, which must be this screen. */
    protected static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent next = nextIntent(from);
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Sets up, as the system would, the next activity this one started, which must be this screen. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return launch(screen, next(from, screen));
    }

    /** Sets up the next activity this one started, whichever it is. */
    protected static Activity follow(Activity from) {
        Intent next = nextIntent(from);
        assertNotNull("nothing started", next);
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity this one started is this action on this data (a call, a web page). */
    protected static void assertStarted(Activity from, String action, String data) {
        Intent next = nextIntent(from);
        assertEquals(action, next.getAction());
        assertEquals(data, next.getDataString());
    }

    /** The intent opens the article with this id and site. */
    protected static void assertArticle(Intent intent, String id, String site) {
        assertEquals(AllInformationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(site, intent.getStringExtra("site"));
    }

    /** Waits until the view shows this text; returns all its texts. */
    protected static String shows(View view, String text) {
        try {
            waitUntil(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + "\n" + texts(view));
        }
        return texts(view);
    }

    protected static String shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the banner's first page shows a loaded picture of this shape; Glide scales it to fit the page. */
    protected static void showsPicture(View banner, int width, int height) {
        ImageView page = (ImageView) ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0);
        waitUntil(() -> page.getDrawable() instanceof BitmapDrawable && Math.abs(page.getDrawable().getIntrinsicWidth() * height
                - page.getDrawable().getIntrinsicHeight() * width) < Math.max(width, height));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown TextView under the view whose text is this text, or null. */
    protected static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the list row (RecyclerView or AdapterView item) under the view that shows this text, once it shows. */
    protected static void tapRow(View view, String text) {
        waitUntil(() -> find(view, text) != null);
        View row = find(view, text);
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            idle(0);
        } else {
            tap(row);
        }
    }

    protected static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected static void search(View box, String text) {
        ((EditText) box).setText(text);
        ((EditText) box).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The showing dialog whose texts contain this text, or null. */
    protected static Dialog showingDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** The showing dialog whose texts contain this text, once one shows it. */
    protected static Dialog dialog(String text) {
        waitUntil(() -> showingDialog(text) != null);
        return showingDialog(text);
    }

    /** Taps the positive button of the alert dialog that shows this text. */
    protected static void confirm(String text) {
        tap(((AlertDialog) dialog(text)).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The view of the activity's fragment (or a fragment's nested page) of this type, whose int argument key (unless null) has this value. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type, String key, int value) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            all.addAll(f.getChildFragmentManager().getFragments());
            if (type.isInstance(f) && (key == null || f.getArguments().getInt(key) == value)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return page(activity, type, null, 0);
    }

    protected static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks "相册" in the screen's photo popup and answers the picker with a file of these bytes; returns the picker's intent. */
    protected static Intent pickImage(Activity screen, String name, byte[] content) throws IOException {
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album));
        Intent pick = nextIntent(screen);
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), content);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return pick;
    }

    /** A field the code keeps to itself: the object's, or a static one when the owner is a class. */
    protected static Object field(Object owner, String name) {
        try {
            Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner instanceof Class ? null : owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's answer to a GET, asked as the logged-in user if there is one. */
    protected String serverGet(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            String token = ConfigData.getCurrentUser().getJwtToken();
            if (token != null && !token.isEmpty()) {
                c.setRequestProperty("Authorization", token);
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return s.next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
