/*
 * Static helpers that write a ChatManager and a UserSessionManager straight into a ChatAdapter's
 * userDirectory and session fields, one field per call.
 */
package com.valsania.englishradio.view;

import app.core.ChatManager;
import app.core.UserSessionManager;

public abstract class FieldSetters
{
    public static void setUserDirectory(ChatAdapter instance, ChatManager userDirectory) {
        instance.userDirectory = userDirectory;
    }
    public static void setSession(ChatAdapter instance, UserSessionManager session) {
        instance.session = session;
    }
}
