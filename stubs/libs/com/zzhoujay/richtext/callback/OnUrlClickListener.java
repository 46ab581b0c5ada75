// Stand-in for RichText 3.0 (com.zzhoujay.richtext), which no registry here serves.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Returns true when it handled the link; otherwise the link opens as usual. */
    boolean urlClicked(String url);
}
