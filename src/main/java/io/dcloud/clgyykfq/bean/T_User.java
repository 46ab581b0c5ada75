/*
 * Plain holder for the logged-in user's fields, each with one getter and one setter. Every field
 * is a String that stays null until a setter or a JSON parse fills it.
 */
package io.dcloud.clgyykfq.bean;

/**
 * The logged-in user as the login result gives it, stored as JSON by DbUserData. accountType is
 * "1" for an enterprise, "2" for a service-provider enterprise and "3" for a person.
 */
public class T_User {

    private String jwtToken;

    /**
     * Held as a String, so checks against the codes "1", "2" and "3" need equals(), not ==. A null
     * value matches none of them.
     */
    private String accountType;

    private String entCode;

    private String entId;

    private String entName;

    private String mobile;

    private String realName;

    private String userId;

    private String userLogo;

    /**
     * No accessor validates, trims or converts its value, so an empty string or null is stored and
     * returned exactly as given.
     */
    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getEntCode() {
        return entCode;
    }

    public void setEntCode(String entCode) {
        this.entCode = entCode;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
}
