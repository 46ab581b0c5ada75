// Stand-in for RichText 3.0 (com.zzhoujay.richtext), which no registry here serves: renders HTML into a
// TextView, with images downloaded into the cache dir, and routes link and image taps to the listeners.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Images come only from files already in the cache, scaled down to fit the view. Missing images
 * are downloaded on a plain thread, and then the whole text is set again.
 */
public class RichText {
    private static File cacheDir;

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfig.RichTextConfigBuild(html);
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return fromHtml(source);
    }

    static void show(final RichTextConfig.RichTextConfigBuild config, final TextView textView) {
        final List<String> missing = new ArrayList<>();
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(config.source, src -> {
            File file = cacheDir == null ? null : new File(cacheDir, Integer.toHexString(src.hashCode()));
            if (file == null || !file.exists()) {
                missing.add(src);
                return null;
            }
            Drawable d = Drawable.createFromPath(file.getPath());
            if (d == null) {
                return null;
            }
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // For example, a 1200-wide image in 600 of inner width gets scale 0.5. Before layout
            // the width is 0, so no scaling happens.
            float scale = width > 0 && d.getIntrinsicWidth() > width ? (float) width / d.getIntrinsicWidth() : 1f;
            d.setBounds(0, 0, Math.round(d.getIntrinsicWidth() * scale), Math.round(d.getIntrinsicHeight() * scale));
            return d;
        }, null));
        final List<String> images = new ArrayList<>();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            final int index = images.size();
            images.add(span.getSource());
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (config.imageClick != null) config.imageClick.imageClicked(images, index);
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (config.urlClick == null || !config.urlClick.urlClicked(getURL())) super.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!missing.isEmpty() && cacheDir != null) {
            new Thread(() -> {
                boolean fetched = false;
                for (String src : missing) {
                    try (InputStream in = new URL(src).openStream();
                         OutputStream out = new FileOutputStream(new File(cacheDir, Integer.toHexString(src.hashCode())))) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        fetched = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The next pass retries only the sources still missing, and it stops when a pass
                // fetches none.
                if (fetched) textView.post(() -> show(config, textView));
            }).start();
        }
    }
}
