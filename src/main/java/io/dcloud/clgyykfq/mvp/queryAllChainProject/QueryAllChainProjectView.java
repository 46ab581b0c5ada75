package io.dcloud.clgyykfq.mvp.queryAllChainProject;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryAllChainProjectView extends BaseView {
    /**
     * Called only after a status 1 response, with the parsed rows.
     */
    void queryAllChainProjectSuccess(List<ExtendMap<String, Object>> list);
}
