/*
 * Static helper that writes a UserSessionManager straight into a ChatroomActivity's userManager
 * field.
 */
package com.valsania.englishradio.view;

import app.core.UserSessionManager;

public abstract class ChatroomFieldSetter
{
    public static void setUserManager(ChatroomActivity instance, UserSessionManager userManager) {
        instance.userManager = userManager;
    }
}
