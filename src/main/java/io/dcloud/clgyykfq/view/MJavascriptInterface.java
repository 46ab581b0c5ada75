package io.dcloud.clgyykfq.view;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import io.dcloud.clgyykfq.tools.ImagePreviewTools;

import java.util.Arrays;

/**
 * Registered as "imagelistener": a tapped page image opens the preview of all the page's images
 * at the tapped one. The context must be an Activity.
 */
public class MJavascriptInterface {
    private Context context;
    private String[] imageUrls;
    private boolean isNet = true;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * @param isNet false when the urls are used as they are, true when they are relative to the
     *              image host (see ImagePreviewTools)
     */
    public MJavascriptInterface(Activity context, String[] imageUrls, boolean isNet) {
        this(context, imageUrls);
        this.isNet = isNet;
    }

    @JavascriptInterface
    public void openImage(String src) {
        int index = Math.max(0, Arrays.asList(imageUrls).indexOf(src));
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> ImagePreviewTools.showPreview(activity, index, Arrays.asList(imageUrls), isNet));
    }
}
