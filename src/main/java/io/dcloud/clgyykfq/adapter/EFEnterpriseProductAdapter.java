package io.dcloud.clgyykfq.adapter;

import android.content.Context;

import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * Enterprise product grid; the same item layout and keys as IndustrialProductAdapter.
 */
public class EFEnterpriseProductAdapter extends IndustrialProductAdapter {

    public EFEnterpriseProductAdapter(Context context, List<ExtendMap<String, Object>> ls) {
        super(context, ls);
    }
}
