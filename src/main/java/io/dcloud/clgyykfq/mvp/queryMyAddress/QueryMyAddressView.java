/*
 * Screen contract for receiving the parsed address rows from QueryMyAddressPresenter.
 */
package io.dcloud.clgyykfq.mvp.queryMyAddress;

import com.kear.mvp.base.BaseView;
import com.kear.mvp.utils.ExtendMap;

import java.util.List;

public interface QueryMyAddressView extends BaseView {

    void queryMyAddressSuccess(List<ExtendMap<String, Object>> lrows);
}
