package com.valsania.englishradio.view.Blog;

import app.core.ChatManager;
import app.core.OgCache;
import app.core.UserSessionManager;

/**
 * Setters for the dependencies held by a {@link BasicBlogActivity}.
 */
public abstract class BlogActivityInjector
{
    /**
     * Sets the activity's ChatManager.
     *
     * @param activity the activity to inject into
     * @param httpHelper the ChatManager instance
     */
    public static void setRequestHandler(BasicBlogActivity activity, ChatManager httpHelper)
    {
        // Replaces any ChatManager already held, with no null check.
        activity.loginHelper = httpHelper;
    }

    /**
     * Sets the activity's OgCache.
     *
     * @param activity the activity to inject into
     * @param dataLoader the OgCache instance
     */
    public static void setDataLoader(BasicBlogActivity activity, OgCache dataLoader)
    {
        // Replaces any OgCache already held, with no null check.
        activity.linkPreviewCache = dataLoader;
    }

    /**
     * Sets the activity's UserSessionManager.
     *
     * @param activity the activity to inject into
     * @param viewBinder the UserSessionManager instance
     */
    public static void setViewBinder(BasicBlogActivity activity, UserSessionManager viewBinder)
    {
        // Replaces any UserSessionManager already held, with no null check.
        activity.userSession = viewBinder;
    }
}
