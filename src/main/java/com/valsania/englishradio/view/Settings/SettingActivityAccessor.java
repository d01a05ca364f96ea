package com.valsania.englishradio.view.Settings;

import core.RequestSigner;
import app.core.UserSessionManager;

/**
 * Same-package helpers that assign SettingActivity's userManager and sessionManager fields
 * directly.
 */
public abstract class SettingActivityAccessor {

    public static void setSession(SettingActivity target, UserSessionManager session) {
        target.userManager = session;
    }

    public static void setConfig(SettingActivity target, RequestSigner session) {
        target.sessionManager = session;
    }

}
