/*
 * Supplies the ChatManager, OgCache and UserSessionManager the injector hands out, reading them
 * from ERApplication's service hub and settings manager on each call.
 */
package app.di;

import android.content.Context;

import app.core.ChatManager;
import app.core.OgCache;
import app.core.UserSessionManager;
import app.util.AppUtils;

import com.valsania.englishradio.ERApplication;

public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
        // Constructing the module also hands the context to AppUtils, a side effect beyond this
        // object.
        AppUtils.setContext(context);
    }

    public ChatManager provideApiService() {
        return ERApplication.getServiceHub().chatManager;
    }

    public OgCache provideDataService() {
        return ERApplication.getServiceHub().ogCache;
    }

    public UserSessionManager provideAppService() {
        return ERApplication.getSettingsManager();
    }
}
