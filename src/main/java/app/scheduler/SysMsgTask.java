/*
 * Fetches the system message count at most every 3600 seconds and stores it in AppDataManager's
 * sysMsg counter. Each request sends the last system message id with the auth parameters. A reply
 * with ret 0 stores the count and marks the run, and ret 2 triggers session-expired handling.
 * Other values, parse errors and network failures leave the task due.
 */
package app.scheduler;

import android.content.Context;

import com.valsania.englishradio.ERApplication;

import app.core.AppConfig;
import app.core.ChatManager;
import app.data.AppDataManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class SysMsgTask extends ThrottledTask {



    public SysMsgTask(Context context) {
        super(context, 3600);
    }

    private void fetchSysmsg() {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_sysmsg.php";
        HashMap params = new HashMap();
        // Sends the last system message id so the server can count newer messages.
        params.put("rec_id", String.valueOf(AppConfig.lastSysMsgId));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A missing or non-numeric ret throws here and is only logged.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0)
                    {
                        AppDataManager.getInstance(context).sysMsg.setCount(AppUtils.optInt(jsonObject, "message_cnt"));
                        // The only place a run is marked; every other path retries on the next
                        // runIfDue.
                        markRun();
                    } else if (ret == 2)
                    {
                        handleSessionExpired();
                    }
                }catch (Exception ex)
                {
                    AppUtils.logException(ex);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e)
            {
                // Failures are reported to the server registry and the task stays due.
                ERApplication.getServerRegistry().reportFailure();
            }
        });

    }

    @Override
    protected void run()
    {
        fetchSysmsg();
    }
}
