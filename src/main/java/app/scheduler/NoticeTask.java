/*
 * Polls the notice endpoint at most every 7200 seconds and shows any returned message in a confirm
 * dialog. Each request sends the last notice id it received, and the reply's n_id replaces it. A
 * run is marked only after a reply parses, so a network failure or a bad reply leaves the task due
 * for the next runIfDue.
 */
package app.scheduler;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class NoticeTask extends ThrottledTask {

    /**
     * Starts at 0 before any reply arrives.
     */
    protected int noticeId = 0;

    /** The notice host: the setting englishradio.notice, else the server that englishradio.server names (see ServerManager). */
    protected String noticeUrl = System.getProperty("englishradio.notice",
            System.getProperty("englishradio.server", "https://notice.example")) + "/ajax/app/check_notice.php";

    public NoticeTask(Context context)
    {
        super(context, 7200);
    }

    @Override
    protected void run()
    {
        fetchNotice();
    }



    protected void fetchNotice()
    {
        HashMap params = new HashMap();
        // Sends the id from the previous reply, 0 on the first request.
        params.put("n_id", String.valueOf(noticeId));
        ChatManager.addAuthParams(params);

        // The post is asynchronous: lastRun stays unchanged until the reply arrives, so a runIfDue
        // before then posts again.
        ERApplication.getNetwork().post(noticeUrl, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody)
            {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Stored even when no message follows, so the next request sends the newer id.
                    noticeId = AppUtils.optInt(jsonObject, "n_id");
                    String msg = AppUtils.optBase64String(jsonObject, "msg");

                    // An empty or missing message updates the id but shows no dialog.
                    if(TextUtils.isEmpty(msg)==false)
                        AppUtils.showConfirmDialog(context, context.getString(R.string.dlg_title_info), msg);


                    // Reached only when parsing did not throw; an exception skips it and the task
                    // stays due.
                    markRun();

                }catch (Exception ex)
                {
                    AppUtils.logException(ex);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e)
            {
                // No markRun here, so the task is retried on the next runIfDue.
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }
}
