/*
 * Inflates each layout file under src/main/res/layout inside a Robolectric activity and collects
 * every failure, so one run reports all the layouts that do not inflate, each with its exception,
 * instead of stopping at the first.
 */
package io.dcloud.clgyykfq;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of the app (src/main/res/layout) inflates under the app's theme, so each view class it names exists with the
 * constructor layouts need.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set before the inflater is taken from the activity, so layouts that
        // reference theme attributes can resolve them.
        activity.setTheme(R.style.AppTheme_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            // Cuts the suffix to get the resource name: "activity_feed_back.xml" becomes
            // "activity_feed_back", which getIdentifier looks up as a layout.
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                // A throwaway FrameLayout with attachToRoot false gives the root view parent
                // layout params without adding it anywhere.
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()),
                        new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
