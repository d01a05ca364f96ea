/*
 * Static setters that store a ChatManager and a UserSessionManager into a MainActivity's
 * package-private fields, needed before its onStart runs.
 */
package activity;

import app.core.ChatManager;
import app.core.UserSessionManager;

public abstract class MainActivityInjector {
    public static void setHomeController(MainActivity activity, ChatManager controller) {
        activity.homeController = controller;
    }

    public static void setUserSession(MainActivity activity, UserSessionManager sessionManager) {
        activity.userSession = sessionManager;
    }
}
