/*
 * Static helper that puts the given UserSessionManager into a NearbyUserActivity's session field
 * from outside that activity.
 */
package com.valsania.englishradio.view.User;

import app.core.UserSessionManager;

public abstract class NearbyUserActivityAccessor {

    public static void setUserInfo(NearbyUserActivity userView,
                                   UserSessionManager sessionManager) {
        userView.session = sessionManager;
    }

}
