/*
 * Base for the app's gRPC clients. It signs user and app headers for requests, builds OkHttp
 * channels that trust a bundled certificate, and tracks connection state with reconnect and
 * keep-alive timers. Subclasses call connect, which takes the current server from the shared pool,
 * and report failures through onDisconnected or onStreamError. Both drop the channel and schedule
 * a timer that calls the subclass's reconnect, with a delay sized partly from the current
 * ServerEntry's failCount.
 */
package app.network;

import android.content.Context;
import android.util.Base64;

import com.valsania.app.grpc.GrpcPackage;
import com.valsania.datastruct.UserSessionData;
import com.valsania.englishradio.ERApplication;

import alarm.AppInfo;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Locale;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public abstract class GrpcClient {
    //the low-level gRPC client

    protected Context context;

    /**
     * Both timers post to the main looper through DelayedTask, so keep-alives and reconnect
     * attempts run on the main thread.
     */
    protected DelayedTask reconnectTimer;
    protected DelayedTask keepAliveTimer;

    protected ServerEntry currentServer;
    /**
     * connect sets channel. In this class connected changes only through setConnected and
     * disconnect, so a fresh channel does not by itself count as connected.
     */
    protected ManagedChannel channel;
    protected boolean connected;
    protected boolean shutdownRequested;
    protected int retryCount;
    /**
     * Starts at a random value below 1000 and grows by one with each buildUserHeader call, so each
     * header's signed key differs from the last.
     */
    private long seqNo = 0;

    protected static UserSessionData getUserSession()
    {
        return ERApplication.getSettingsManager().getCurrentUser();
    }

    public GrpcClient(Context context)
    {
        this.context = context;
        this.channel = null;
        this.connected = false;
        this.shutdownRequested = false;
        Random random = new Random();
        seqNo = random.nextInt(1000);
    }

    /**
     * Builds a TLS context that trusts only certificates read from the grpc.crt asset, in a
     * keystore that starts empty. It returns null on any failure, which makes createChannel return
     * null.
     */
    private SSLContext createSslContext(Context context) {
        try{
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(null, null);
            try (InputStream caInput = context.getAssets().open("grpc.crt");
                 BufferedInputStream bis = new BufferedInputStream(caInput)) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                // Reads one certificate per pass until the buffered stream reports nothing left.
                // Every entry uses the same alias, and setCertificateEntry replaces an existing
                // entry under that alias, so the last certificate read is the one kept.
                while (bis.available() > 0) {
                    Certificate cert = cf.generateCertificate(bis);
                    keystore.setCertificateEntry("*.grpc.example", cert);
                }
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keystore);

            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            return sslContext;
        }
        catch(Exception e) {
            AppUtils.logException(e);
            return null;
        }
    }

    public String base64Encode(String s)
    {
        // Returns the empty string when encoding fails, including for a null s, whose getBytes
        // call throws inside the try.
        String ret = "";
        try {
            byte[] data = s.getBytes("UTF-8");
            ret = Base64.encodeToString(data, Base64.NO_WRAP);
        }
        catch(Exception e)
        {}

        return ret;
    }

    public GrpcPackage.GrpcKeyValuePair buildLongPair(String key, long value) {
        GrpcPackage.GrpcKeyValuePair pair = GrpcPackage.GrpcKeyValuePair.newBuilder()
                .setKey(key)
                .setValue(String.valueOf(value))
                .build();
        return pair;
    }

    public GrpcPackage.GrpcKeyValuePair buildStringPair(String key, String value) {
        GrpcPackage.GrpcKeyValuePair pair = GrpcPackage.GrpcKeyValuePair.newBuilder()
                .setKey(key)
                .setValue(value)
                .build();
        return pair;
    }

    public GrpcPackage.GrpcAppHeader buildAppHeader()
    {
        // The signed key joins devId, configKey, appVersion, language, the OS code and appHash
        // with no separators before deriveKey3. For example, d1, k, 3, en, 2 and h give
        // "d1k3en2h".
        AppInfo appInfo = ERApplication.getServiceHub().appInfo;

        // 2 is the OS type sent to the server
        String key = String.format(Locale.US, "%s%s%s%s%d%s",
                ERApplication.getServiceHub().deviceInfo.devId,
                appInfo.configKey,
                appInfo.appVersion,
                                        AppConfig.language,
                                        2,
                appInfo.appHash);

        key = AppUtils.deriveKey3(key);

        return GrpcPackage.GrpcAppHeader.newBuilder()
                .setAppId(appInfo.configKey)
                .setVersion(appInfo.appVersion)
                .setLang(AppConfig.language)
                .setOs(2)
                .setAppKey(key)
                .build();
    }

    public ChatManager getConfig()
    {
        return ERApplication.getServiceHub().chatManager;
    }

    public boolean isConnected()
    {
        return this.connected;
    }

    public ManagedChannel createChannel(String host, int port, boolean isPlainText)
    {
        try {
            OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(host, port);
            // a plain-http englishradio.server (a server on this machine) serves gRPC in plain text as well
            if (String.valueOf(System.getProperty("englishradio.server")).startsWith("http:")) {
                builder.usePlaintext();
            } else if (!isPlainText) {
                SSLContext sslContext = createSslContext(this.context);
                // Without a TLS context no channel is built, and connect treats the null as
                // failure.
                if (sslContext == null) {
                    return null;
                }
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                builder.sslSocketFactory(sslSocketFactory);
            }

            return builder.build();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ServerPool getServerManager()
    {
        ServiceContainer proxyManager = ERApplication.getProxyManager();
        return proxyManager.serverPool;

    }

    /**
     * Each call uses up one sequence number. With seqNo 41, the header carries 41, its key is
     * derived from userId, sessionKey, devId and 41 joined together, and the field moves to 42.
     */
    public GrpcPackage.GrpcUserHeader buildUserHeader()
    {
        long userId = getUserSession().user_id;
        String sessionKey = getUserSession().user_session_key;
        String devId = ERApplication.getServiceHub().deviceInfo.devId;
        long seqNo = this.seqNo;
        this.seqNo = seqNo + 1;

        String key = String.format(Locale.US, "%d%s%s%d",
                userId,
                sessionKey,
                devId,
                seqNo);

        key = AppUtils.deriveKey3(key);


        return GrpcPackage.GrpcUserHeader.newBuilder()
                .setUserId(userId)
                .setDevId(devId)
                .setSessionKey(sessionKey)
                .setSeqNo(seqNo)
                .setSecKey(key)
                .build();
    }

    public abstract void reconnect();

    /**
     * Always tears down the previous channel first. True means only that a channel object was
     * built for the pool's current server, not that the server answered, and connected is left
     * false.
     */
    protected boolean connect()
    {
        disconnect();

        try
        {

            currentServer = getServerManager().getCurrent();
            if (currentServer == null)
                return false;

            this.channel = createChannel(currentServer.host, currentServer.port, currentServer.tls);

            AppUtils.logDebug("connecting gRPC server " + currentServer.host);

            if (this.channel == null)
                return false;

            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Advances the pool to the next server before rescheduling. It returns without a reconnect
     * only when shutdown is set and the user is logged out.
     */
    protected void onDisconnected(boolean shutdown)
    {
        try
        {
            setConnected(false);
            disconnect();


            if (shutdown && !ERApplication.getSettingsManager().isLoggedIn()) {
                return;
            }

            ERApplication.getProxyManager().serverPool.next();

            scheduleReconnect(0);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Same as onDisconnected except that the pool is not advanced, so it keeps its current server
     * for the next attempt.
     */
    protected void onStreamError(Throwable t, boolean shutdown)
    {
        setConnected(false);
        disconnect();

        if (shutdown && !ERApplication.getSettingsManager().isLoggedIn()) {
            return;
        }

        scheduleReconnect(0);

    }

    protected void onReconnectTimer()
    {
        reconnect();
    }

    protected abstract void sendKeepAlive();

    public void setConnected(boolean isConnected)
    {
        this.connected = isConnected;
        if (this.currentServer != null)
            this.currentServer.recordResult(isConnected);
    }

    /**
     * Exceptions from shutdownNow() are swallowed. channel and connected are always cleared afterwards.
     */
    protected void disconnect() {
        try {
            if (this.channel != null) {
                this.channel.shutdownNow();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        this.channel = null;
        this.connected = false;

    }

    /**
     * Replaces any pending keep-alive with a single send after delayMS. The timer fires once, so
     * each further keep-alive needs another call.
     */
    protected void startKeepAlive(int delayMS) {
        try {
            cancelKeepAlive();

            keepAliveTimer = new DelayedTask();
            keepAliveTimer.schedule(delayMS, false, new DelayedTask.Callback() {
                @Override
                public void onTick() {
                    sendKeepAlive();
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A delay of zero or less is replaced: 2000 ms while the pool still has untested servers,
     * otherwise 2 s per failure of the current server, up to 60 s. retryCount then sets a floor of
     * 2 s per attempt, and the result is capped at 60 s. For example, on the third attempt with
     * failCount 5, max(6000, 10000) gives 10000 ms.
     */
    protected void scheduleReconnect(int delayMS) {
        try
        {
            if (delayMS <= 0)
            {
                ServiceContainer proxyManager = ERApplication.getProxyManager();
                if (proxyManager.serverPool.hasUntested())
                {
                    delayMS = 2000;
                }
                else {
                    ServerEntry current = proxyManager.serverPool.getCurrent();
                    delayMS = 1000 * Math.min(60 * 1, current.failCount * 2);
                }

            }

            // retryCount is only increased in this class, so the floor rises by 2 s with each
            // scheduled reconnect until it reaches the 60 s cap.
            int suppose = ++retryCount * 2000;
            delayMS = Math.min(60 * 1000, Math.max(suppose, delayMS));

            reconnectTimer = new DelayedTask();
            reconnectTimer.schedule(delayMS, false, new DelayedTask.Callback() {
                @Override
                public void onTick() {
                    onReconnectTimer();
                }
            });
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void cancelKeepAlive() {
        try
        {
            if ((keepAliveTimer != null) && (keepAliveTimer.isScheduled())) {
                keepAliveTimer.cancel();
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
