package app.scheduler;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

public class MessageSyncTask extends ThrottledTask {

    public MessageSyncTask(Context context)
    {
        super(context, 300);
    }

    /**
     * The run is marked as soon as checkNewMessages returns, whatever its outcome, so it repeats at most
     * every 300 seconds.
     */
    @Override
    protected void run()
    {
        ERApplication.getServiceHub().chatManager.checkNewMessages();
        markRun();
    }
}
