package com.valsania.englishradio;

import android.app.Application;

import app.core.ServerManager;
import app.core.ShareMgr;
import app.core.UserSessionManager;
import app.di.ActivityComponent;
import app.di.AppModule;
import app.di.DaggerActivityComponent;
import app.network.ServiceContainer;
import app.util.AppUtils;

import category.AppVersionCache;

import http2.DownloadQueue;
import http2.HttpMgr;

/**
 * The app's Application. It builds the shared objects once, in the order their constructors need,
 * and hands them out through static accessors.
 */
public class ERApplication extends Application {
    /** Tracks the live activities; screens untrack themselves in onDestroy. */
    public static ActivityTracker processState;

    private static ShareMgr serviceHub;
    private static ServerManager serverRegistry;
    private static HttpMgr network;
    private static ServiceContainer proxyManager;
    private static ActivityComponent activityComponent;
    private static AppVersionCache menuManager;

    @Override
    public void onCreate() {
        super.onCreate();

        processState = new ActivityTracker();
        registerActivityLifecycleCallbacks(processState);

        // init() of the hub builds the device and app info, the databases, the chat manager and
        // the user session; none of their constructors reads back through ERApplication.
        serviceHub = new ShareMgr(this, null);
        serverRegistry = new ServerManager(this);
        // HttpMgr reads getServiceHub().deviceInfo in its constructor, so it comes after the hub.
        // No certificate is bundled for a private trust store: requests use the system's.
        network = new HttpMgr(this, serviceHub.encryptMgr, false);
        // the hub's download queue (podcast downloads) runs on this HttpMgr
        serviceHub.downloadQueue = new DownloadQueue(this, network);
        proxyManager = new ServiceContainer(this);
        menuManager = new AppVersionCache(this);

        // The providers read the hub's chat manager, link-preview cache and session lazily.
        activityComponent = DaggerActivityComponent.builder().appModule(new AppModule(this)).build();
        AppUtils.logDebug("ERApplication created");
    }

    public static ShareMgr getServiceHub() {
        return serviceHub;
    }

    /** The hub's own session, so that there is one session in the app. */
    public static UserSessionManager getSettingsManager() {
        return serviceHub.settingsManager;
    }

    public static ServerManager getServerRegistry() {
        return serverRegistry;
    }

    public static HttpMgr getNetwork() {
        return network;
    }

    public static ServiceContainer getProxyManager() {
        return proxyManager;
    }

    public static ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    /** The category menu sent with the version check, cached between runs. */
    public static AppVersionCache getMenuManager() {
        return menuManager;
    }
}
