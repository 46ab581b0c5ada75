/*
 * Read-only holder of an area's name and code; toString returns the name, so the object shows as
 * its name wherever it is turned into text.
 */
package io.dcloud.clgyykfq.view.dialog.bean;

/**
 * A county or district of assets/address.json.
 */
public class AreaBean {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
