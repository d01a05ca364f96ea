/*
 * Static setter that stores a ChatManager in a VersionCheckActivity's versionHolder field.
 */
package com.valsania.englishradio.view.Settings;

import app.core.ChatManager;

public abstract class VersionCheckActivityAccessor {

    public static void setVersionConfig(VersionCheckActivity target, ChatManager session) {
        target.versionHolder = session;
    }
}
