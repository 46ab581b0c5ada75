// Stand-in for Banner 1.4 (com.youth.banner), which no registry here serves: page animations.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // The plain slide: the page moves with the pager and nothing else changes.
            page.setAlpha(1f);
        }
    }
}
