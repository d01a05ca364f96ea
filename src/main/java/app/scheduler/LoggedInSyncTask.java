/*
 * Syncs the chat message center at most every 300 seconds, and only while a user is logged in.
 */
package app.scheduler;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

public class LoggedInSyncTask extends ThrottledTask {



    public LoggedInSyncTask(Context context) {
        super(context, 300);
    }




    @Override
    protected void run()
    {
        if((ERApplication.getSettingsManager()).isLoggedIn())
        {
            ERApplication.getServiceHub().chatManager.syncMessageCenter();
            // Marked only after a sync; while logged out the task stays due and checks again on
            // each runIfDue.
            markRun();
        }
    }



}
