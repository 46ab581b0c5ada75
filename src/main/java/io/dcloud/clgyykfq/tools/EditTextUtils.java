/*
 * Returns true as soon as any given EditText has empty text; called with no arguments, it returns
 * false.
 */
package io.dcloud.clgyykfq.tools;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextUtils {

    public static boolean isNulls(EditText... etList) {
        for (EditText et : etList) {
            if (TextUtils.isEmpty(et.getText().toString())) {
                return true;
            }
        }
        return false;
    }

}
