package io.dcloud.clgyykfq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.kear.mvp.base.BaseModel;

import io.dcloud.clgyykfq.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

/**
 * The app's start here, with Robolectric as its host: starts the stand-in API server on 127.0.0.1 (port from
 * -Dport, default 18080) and points the app at it, launches StartActivity as the launcher does, runs the main
 * looper through the splash, taps "同意" on the first-run consent dialog, and on reaching MainActivity prints the
 * screen's texts and writes target/main-screen.png. Run: mvn -B test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("port", 18080));
        System.setProperty(BaseModel.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        AppTestBase.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ShadowDialog.getLatestDialog() != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_user_private_tv_to_main).performClick();
        Activity main = start;
        while (!main.getClass().getSimpleName().equals("MainActivity")) {
            Activity from = main;
            AppTestBase.waitUntil(() -> {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                Intent started = shadowOf(from).peekNextStartedActivity();
                if (started != null && started.getComponent() == null) { // the permission request
                    shadowOf(from).getNextStartedActivity();
                }
                return started != null && started.getComponent() != null;
            });
            Intent next = shadowOf(from).getNextStartedActivity();
            System.out.println(from.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        for (int i = 0; i < 30; i++) { // the tabs' requests get their answers
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + main.getClass().getSimpleName() + " ==\n" + AppTestBase.texts(main) + "== screenshot: " + png);
        server.stop();
    }
}
