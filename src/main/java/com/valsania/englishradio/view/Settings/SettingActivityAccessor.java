/*
 * Static setters that write a UserSessionManager into a SettingActivity's userManager field and a
 * ChatManager into its sessionManager field.
 */
package com.valsania.englishradio.view.Settings;

import app.core.ChatManager;
import app.core.UserSessionManager;

public abstract class SettingActivityAccessor {

    public static void setSession(SettingActivity target, UserSessionManager session) {
        target.userManager = session;
    }

    public static void setConfig(SettingActivity target, ChatManager session) {
        target.sessionManager = session;
    }

}
