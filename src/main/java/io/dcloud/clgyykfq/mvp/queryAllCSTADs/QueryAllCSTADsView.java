package io.dcloud.clgyykfq.mvp.queryAllCSTADs;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllCSTADsView extends BaseView {
    /**
     * Called only after a status 1 response, with the parsed rows.
     */
    void queryAllCSTADsSuccess(List<ExtendMap<String, Object>> list);
}
