// Stand-in for RichText 3.0 (com.zzhoujay.richtext), which no registry here serves: the per-text options.
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * A null source is kept as empty text, and into() renders at once through RichText.show.
 */
public class RichTextConfig {
    public static class RichTextConfigBuild {
        final String source;
        OnImageClickListener imageClick;
        OnUrlClickListener urlClick;

        RichTextConfigBuild(String source) {
            this.source = source == null ? "" : source;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            imageClick = listener;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            urlClick = listener;
            return this;
        }

        public void into(TextView textView) {
            RichText.show(this, textView);
        }
    }
}
