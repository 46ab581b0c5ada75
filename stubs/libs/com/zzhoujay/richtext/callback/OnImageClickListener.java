// Stand-in for RichText 3.0 (com.zzhoujay.richtext), which no registry here serves.
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
