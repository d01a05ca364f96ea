/*
 * Fetches the suggestion message count at most every 3600 seconds and stores it in
 * AppDataManager's suggest counter. The request carries a key derived from the device id, the last
 * suggestion message id and the auth parameters. The reply's ret field selects the outcome: 0
 * stores the count and marks the run, and 2 hands off to the session-expired handling. Any other
 * value, a missing ret, a parse error or a network failure leaves the task due.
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

public class SuggestionTask extends ThrottledTask {


    public SuggestionTask(Context context) {
        super(context, 3600);
    }

    private void fetchSuggestions() {
        // Built on each call, so a base URL change in the server registry applies to the next
        // request.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_suggestion.php";
        HashMap params = new HashMap();
        params.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        params.put("rec_id", String.valueOf(AppConfig.lastSuggestMsgId));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody)
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // getInt throws when ret is missing or not a number, which lands in the catch
                    // and skips markRun.
                    int ret = jsonObject.getInt("ret");
                    if (ret == 0)
                    {
                        AppDataManager.getInstance(context).suggest.setCount(AppUtils.optInt(jsonObject, "message_cnt"));
                        markRun();
                    }
                    else if (ret == 2)
                    {
                        // Not marked, so after the session is handled the task is due again at
                        // once.
                        handleSessionExpired();
                        return;
                    }
                }
                catch (Exception ex)
                {
                    AppUtils.logException(ex);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e)
            {
                // No markRun, so a failed request is retried on the next runIfDue.
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    @Override
    protected void run()
    {
        fetchSuggestions();
    }
}
