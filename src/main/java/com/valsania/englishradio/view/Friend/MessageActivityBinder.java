/*
 * Static setters that assign MessageActivity's package-private session and chat manager fields; it
 * can be used from inside the same package only.
 */
package com.valsania.englishradio.view.Friend;

import app.core.ChatManager;
import app.core.UserSessionManager;

public abstract class MessageActivityBinder {
    public static void setMessageManager(MessageActivity activity, ChatManager messageManager) {
        activity.messageManager = messageManager;
    }
    public static void setUserSession(MessageActivity activity, UserSessionManager userSession) {
        activity.userSession = userSession;
    }
}
