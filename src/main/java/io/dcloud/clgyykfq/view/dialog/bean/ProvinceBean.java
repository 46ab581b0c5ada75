/*
 * Read-only holder of a province's name, code and cities, with no setters; toString returns the
 * name. The city list is null until something fills it.
 */
package io.dcloud.clgyykfq.view.dialog.bean;

import java.util.List;

/**
 * A province of assets/address.json with its cities.
 */
public class ProvinceBean {
    private String name;
    private String code;
    private List<CityBean> cityBean;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCityBean() {
        return cityBean;
    }

    @Override
    public String toString() {
        return name;
    }
}
