/*
 * Static helper that puts the given UserSessionManager into a UserInfoActivity's userSession field
 * from outside that activity.
 */
package com.valsania.englishradio.view.User;

import app.core.UserSessionManager;

public abstract class UserInfoActivityAccessor {

    public  static void setUserInfo(UserInfoActivity userInfoActivity,
                                    UserSessionManager sessionManager) {
        userInfoActivity.userSession = sessionManager;
    }
}
