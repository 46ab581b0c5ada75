package io.dcloud.clgyykfq.mvp.queryAllServiceLogo;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * Receives the service list parsed directly from result.
 */
public interface QueryAllServiceLogoView extends BaseView {
    void queryAllServiceLogoSuccess(List<ExtendMap<String,Object>> queryAllServiceLogo);
}
