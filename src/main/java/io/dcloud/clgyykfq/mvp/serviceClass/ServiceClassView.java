package io.dcloud.clgyykfq.mvp.serviceClass;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

/**
 * Receives the classes as a list, one parsed map per entry of the reply's result.
 */
public interface ServiceClassView extends BaseView {
    void serviceClassSuccess(List<ExtendMap<String,Object>> message);
}
