package io.dcloud.clgyykfq.bean;

/**
 * The item a share sheet collects: its id, type and title as sent to updateCollectionStatus.
 */
public class CollectBean {
    private String infoId;
    private String infoType;
    private String title;

    public CollectBean(String infoId, String infoType, String title) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.title = title;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getTitle() {
        return title;
    }
}
