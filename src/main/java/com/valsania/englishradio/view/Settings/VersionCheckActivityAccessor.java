package com.valsania.englishradio.view.Settings;

import core.RequestSigner;

/**
 * Same-package helper that assigns VersionCheckActivity's versionHolder field from outside.
 */
public abstract class VersionCheckActivityAccessor {

    public static void setVersionConfig(VersionCheckActivity target, RequestSigner session) {
        target.versionHolder = session;
    }
}
