/*
 * Read-only holder of a city's name, code and areas, with no setters; toString returns the name.
 * The area list is null until something fills it.
 */
package io.dcloud.clgyykfq.view.dialog.bean;

import java.util.List;

/**
 * A city of assets/address.json with its areas.
 */
public class CityBean {
    private String name;
    private String code;
    private List<AreaBean> areaBeanList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<AreaBean> getAreaBeanList() {
        return areaBeanList;
    }

    @Override
    public String toString() {
        return name;
    }
}
