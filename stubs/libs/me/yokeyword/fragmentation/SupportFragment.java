// Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), which no registry here serves.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {

    /** Returns true when the fragment consumed the back press; SupportActivity asks visible fragments first. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
