package io.dcloud.clgyykfq.system;

import io.dcloud.clgyykfq.bean.T_User;

public class ConfigData {

    /**
     * The stored user, read afresh on each call; a T_User with no jwtToken when nobody is logged
     * in, never null.
     */
    public static T_User getCurrentUser() {
        T_User user = DbUserData.getT_User();
        return user == null ? new T_User() : user;
    }
}
