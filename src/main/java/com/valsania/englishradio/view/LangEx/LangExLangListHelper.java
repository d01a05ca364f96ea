/*
 * Injects a session manager into a language-list activity by assigning its userSession field
 * directly.
 */
package com.valsania.englishradio.view.LangEx;

import app.core.UserSessionManager;

public abstract class LangExLangListHelper {
    public static void setListHelper(LangExLangListActivity activity, UserSessionManager userSessionManager) {
        activity.userSession = userSessionManager;
    }
}
