/*
 * Static setter that stores a UserSessionManager in the userInfoHolder field of a
 * UserAccountActivity.
 */
package com.valsania.englishradio.view.Settings;

import app.core.UserSessionManager;

public abstract class UserAccountActivityAccessor {

    public static void setSession(UserAccountActivity target, UserSessionManager session) {
        target.userInfoHolder = session;
    }
}
