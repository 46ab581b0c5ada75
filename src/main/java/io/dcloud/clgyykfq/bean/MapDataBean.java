/*
 * Holds a parsed location response as nested lists: callers walk getResult(), then each entry's
 * getList(), and read one place per ListBean.
 */
package io.dcloud.clgyykfq.bean;

import java.util.List;

/**
 * Gson bean for the whole enterprise-location response: result[].list[] with coordinates.
 */
public class MapDataBean {
    /**
     * Stays null when the response has no "result" key, so callers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * lat and lon are primitives, so a coordinate missing from the response reads as 0.0,
             * not null.
             */
            private double lat;
            private double lon;
            private String entName;
            private String entId;
            private String customStatus;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public String getEntName() {
                return entName;
            }

            public String getEntId() {
                return entId;
            }

            public String getCustomStatus() {
                return customStatus;
            }
        }
    }
}
