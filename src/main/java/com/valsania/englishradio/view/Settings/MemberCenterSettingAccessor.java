/*
 * Static setter that stores a UserSessionManager in the userManager field of a
 * MemberCenterSettingActivity.
 */
package com.valsania.englishradio.view.Settings;

import app.core.UserSessionManager;

public abstract class MemberCenterSettingAccessor {

    public static void setSession(MemberCenterSettingActivity target, UserSessionManager session) {
        target.userManager = session;
    }
}
