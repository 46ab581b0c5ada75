// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), which no registry here serves: back presses go
// first to the visible SupportFragments, then to the default back behaviour.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (!dispatchBack(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    private static boolean dispatchBack(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof SupportFragment && f.isVisible() && f.getUserVisibleHint()
                    && (dispatchBack(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport())) {
                return true;
            }
        }
        return false;
    }
}
