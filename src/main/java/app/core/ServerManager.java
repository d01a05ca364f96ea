package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.englishradio.ERApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import alert.CacheStore;
import app.util.AppUtils;
import http2.HttpCallback;

public class ServerManager {
    private String baseUrl = "";
    private boolean handshaking = false;
    /**
     * Numbers the current round; finishCheck ignores callbacks carrying an older number.
     */
    private int handshakeRound = 0;
    private int pendingChecks = 0;
    private HashMap hostMapping = new HashMap();
    public boolean sslMappingEnabled = false;
    public ArrayList servers = new ArrayList();

    private void checkServer(final String serverUrl) {
        String url = serverUrl + "/" + AppConfig.radioPath + "/handshake.php";
        HashMap params = new HashMap();
        ChatManager.addAuthParams(params);
        // Captured at send time so late replies can be matched to their round.
        final int round = handshakeRound;

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
                finishCheck(round);
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                int ret;
                try {
                    ret = new JSONObject(body).getInt("ret");
                    if (ret == 0) {
                        // the first server to answer becomes the base URL
                        if (handshaking) {
                            handshaking = false;
                            setBaseUrl(serverUrl);
                            if (ERApplication.getSettingsManager().getCurrentUser().user_id > 0) {
                                reportCurrentServer();
                            }
                        }
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                // Reached after any success body, even one that failed to parse, so every reply
                // counts toward ending the round.
                finishCheck(round);
            }
        });
    }

    private void finishCheck(int round) {
        // Replies from older rounds change nothing. The last outstanding check of the current
        // round ends it even when none succeeded.
        if (round == handshakeRound && --pendingChecks == 0) {
            handshaking = false;
        }
    }

    private void loadHostMapping(Context context) {
        JSONObject json;
        String old_url;
        String new_url;
        String cached = CacheStore.readCache(context, "ssl_hostMap");
        if (cached != null) {
            try {
                json = new JSONObject(cached);
                // Only "android" == 1 enables the mapping; entries are loaded either way.
                sslMappingEnabled = json.getInt("android") == 1;
                JSONArray mapping = json.getJSONArray("mapping");
                for (int i = 0; i < mapping.length(); i++) {
                    JSONObject entry = mapping.getJSONObject(i);
                    old_url = "https://" + entry.getString("host");
                    new_url = "https://" + entry.getString("name");
                    hostMapping.put(old_url, new_url);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    private String normalizeUrl(String url) {
        if (!"http".equals(url.substring(0, 4).toLowerCase())) {
            url = "https://" + url;
        }

        // Only exact whole-URL keys match, so a URL with a path or a trailing slash is not
        // remapped.
        if (sslMappingEnabled && hostMapping.containsKey(url)) {
            url = (String) hostMapping.get(url);
        }

        AppUtils.logDebug(url);
        return url;
    }

    private void reportCurrentServer() {
        String url = getBaseUrl() + "/" + AppConfig.radioPath + "/set_server.php";
        HashMap params = new HashMap();
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, Exception error) {
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    if (new JSONObject(body).getInt("ret") == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
    }

    public void addServer(String server) {
        if (TextUtils.isEmpty(server)) {
            return;
        }
        servers.add(normalizeUrl(server));
    }

    public void clearServers() {
        servers.clear();
    }

    public ServerManager(Context context) {
        loadHostMapping(context);
        // The default comes from the system property "englishradio.server", with a built-in
        // fallback URL.
        setBaseUrl(System.getProperty("englishradio.server", "https://jp02.api.example"));
    }

    public void chooseRandomServer() {
        // With no servers, the current base URL stays as it is.
        if (servers.isEmpty()) {
            return;
        }

        long seed = System.nanoTime();
        // Shuffles the shared list in place, which also changes the order reportFailure walks.
        Collections.shuffle(servers, new Random(seed));
        setBaseUrl((String) servers.get(0));
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void reportFailure() {
        // With one server or a round already running, nothing is checked.
        if (servers.size() > 1 && !handshaking) {
            // The first successful answer in checkServer clears this, or the end of a round without one.
            handshaking = true;
            handshakeRound++;
            // Set before the first check is sent, so early replies count down from the full size.
            pendingChecks = servers.size();
            for (int i = 0; i < servers.size(); i++) {
                checkServer((String) servers.get(i));
            }
        }
    }

    public void setBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.baseUrl = normalizeUrl(url);
    }
}
