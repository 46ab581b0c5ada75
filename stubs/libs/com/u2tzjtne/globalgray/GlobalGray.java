// Stand-in for GlobalGray (com.u2tzjtne.globalgray), which no registry here serves: while enabled, every
// activity of the application that enabled it is drawn through a zero-saturation colour filter.
package com.u2tzjtne.globalgray;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

public final class GlobalGray {
    private static Application enabledFor;
    private static Application hooked;

    /** Hooks the running application's activities; those resumed while enabled are drawn in grey. */
    public static void enable(boolean enable) {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
        enabledFor = enable ? app : null;
        if (app != hooked) {
            app.registerActivityLifecycleCallbacks(CALLBACKS);
            hooked = app;
        }
    }

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            boolean enabled = activity.getApplication() == enabledFor;
            Paint paint = null;
            if (enabled) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            }
            activity.getWindow().getDecorView().setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, paint);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
