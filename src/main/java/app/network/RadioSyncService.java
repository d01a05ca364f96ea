/*
 * Keeps the user's radio playlist in step with the server over one bidirectional syncRadio stream.
 * Local changes go into pendingAdds or pendingDels, and flushPending sends them in batches, moving
 * the ids into sentAddIds or sentDelIds. Server confirmations move ids out of those lists and into
 * or out of syncedIds; onError pushes synced and in-flight ids back into the pending queues. The
 * five lists are shared between the public methods and the stream callbacks. reconnect must run
 * first, because every send goes through streamRef, which it sets. The first response marks the
 * client connected and flushes whatever was queued.
 */
package app.network;

import alarm.BroadcastHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.AppUtils;

import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.GrpcRadioServiceOuterClass;
import com.valsania.app.grpc.RadioServiceGrpc;
import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.RadioRss.RadioPlaylistData;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/**
 * gRPC client for radio playlist sync. Manages a bi-directional stream
 * with the server to add/remove radios from the user's playlist.
 */
public class RadioSyncService extends GrpcClient {

    /**
     * In milliseconds: 2*60*1000 = 120000. It is passed to startKeepAlive after every stream
     * response.
     */
    public int refreshInterval = 2 * 60 * 1000; // 2 minutes

    /**
     * Holds the request side of the stream and is set in reconnect. Before that it is null, so
     * every sender throws and its catch block prints the error.
     */
    private AtomicReference streamRef;
    /**
     * Non-null only while a flush is scheduled.
     */
    private DelayedTask retryTimer;
    private RadioServiceGrpc.RadioServiceStub syncClient;

    // Queues for syncing radio data
    private ArrayList pendingAdds = new ArrayList();  // radio_ids to add
    /**
     * Ids of the last add batch that are still awaiting confirmation; each sendPendingAdds
     * replaces the whole set.
     */
    private ArrayList sentAddIds = new ArrayList();
    private ArrayList pendingDels = new ArrayList();
    /**
     * Ids of the last delete batch; any delete response clears the whole list.
     */
    private ArrayList sentDelIds = new ArrayList();
    private ArrayList syncedIds = new ArrayList();      // radio_ids confirmed synced

    //==================== Constructor ====================
    public RadioSyncService(Context context) {
        super(context);
    }

    private StreamObserver getStream() {
        return (StreamObserver) streamRef.get();
    }

    //==================== Response Handlers ====================
    private void applyAddResponse(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
        for (GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist : response.getPlaylistsList()) {
            long radioId = playlist.getRadioId();
            sentAddIds.remove(radioId);
        }
        savePlaylists(response);
    }

    private void applyDelResponse(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
        // Every id of the last batch leaves sentDelIds, listed or not; only the listed ids leave
        // syncedIds.
        sentDelIds.clear();

        for (GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist : response.getPlaylistsList()) {
            long radioId = playlist.getRadioId();
            syncedIds.remove(radioId);
        }
    }

    private void savePlaylists(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
        for (GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist : response.getPlaylistsList()) {
            long radioId = playlist.getRadioId();
            // Radios unknown to the service hub are skipped and are not marked synced.
            RadioInfo radioInfo = ERApplication.getServiceHub().getRadioById(radioId);
            if (radioInfo == null)
                continue;
            if (radioInfo.playlistData == null)
                radioInfo.playlistData = new RadioPlaylistData((int) radioId);

            int refreshTime = playlist.getRefreshSecs();
            // A missing or non-positive refresh value defaults to 120.
            if (refreshTime <= 0)
                refreshTime = 120;

            radioInfo.playlistData.airTime = playlist.getAirTime();
            radioInfo.playlistData.airTitle = playlist.getAirTitle();
            radioInfo.playlistData.airSubTitle =  playlist.getAirSubtitle();
            radioInfo.playlistData.airDesc = playlist.getAirDesc();
            radioInfo.playlistData.refresh_tm = refreshTime;
            radioInfo.playlistData.image_url = playlist.getImageUrl();
            radioInfo.playlistData.dummy = playlist.getDummy();

            // When there is no program title, the song name, artist and memo fill the title,
            // subtitle and description.
            if (TextUtils.isEmpty(radioInfo.playlistData.airTitle)) {
                radioInfo.playlistData.airTitle = playlist.getSongNm();
                radioInfo.playlistData.airSubTitle =  playlist.getArtist();
                radioInfo.playlistData.airDesc = playlist.getMemo();
            }

            // Each radio is stamped, saved and marked synced, and listeners get one
            // NOTIFICATION_RADIO_PLAYLIST_UPDATED intent per radio in the response.
            radioInfo.playlistData.lastUpdate = new Date();
            radioInfo.playlistData.save(context);

            syncedIds.add(radioId);
            AppUtils.logDebug("onGetPlaylistAddResponse for radio " + radioId);

            // Notify listeners that the playlist of this radio changed
            Intent intent = new Intent("NOTIFICATION_RADIO_PLAYLIST_UPDATED");
            intent.putExtra("radio_id", radioId);
            BroadcastHelper.sendAppBroadcast(intent);
        }
    }

    //==================== Queue Management ====================
    private void sendPlaylistSync() {
        try {
            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest req =GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.newBuilder()
                    .setUser(buildUserHeader())
                    .setApp(buildAppHeader())
                    .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_PLAYLIST_ADD)
                    .build();
            getStream().onNext(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Coalesces bursts of playlist edits into one flush. While retryTimer is set, further calls
     * return at once, so ids queued in the meantime go out in the scheduled batch.
     */
    private void scheduleFlush() {
        if (retryTimer != null)
            return;
        retryTimer = new DelayedTask();
        retryTimer.schedule(1000, false, new DelayedTask.Callback() {
            @Override
            public void onTick() {
                // Cleared before flushing, so a change made during the flush can schedule a new
                // one.
                retryTimer = null;
                flushPending();
            }
        });
    }

    private void flushPending() {
        // When the client cannot sync, the queues are kept; onResponse flushes them once the first
        // response arrives.
        if (!canSync())
            return;
        // Adds go before deletes, so an id queued in both lists is added and then deleted.
        sendPendingAdds();
        sendPendingDels();
    }

    private void sendPendingAdds() {
        if (pendingAdds.size() == 0)
            return;

        try {
            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.Builder reqBuilder =GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.newBuilder();
            reqBuilder.setUser(buildUserHeader())
                    .setApp(buildAppHeader())
                    .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_PLAYLIST_ADD);
            // From here on, sentAddIds holds exactly this batch.
            sentAddIds.clear();

            long radioId;
            for (Object item : pendingAdds) {
                radioId = (long) item;
                reqBuilder.addRadioId(radioId);
                sentAddIds.add(radioId);
            }
            pendingAdds.clear();

            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest req = reqBuilder.build();
            getStream().onNext(req);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPendingDels() {
        if (pendingDels.size() == 0)
            return;

        try {
            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.Builder reqBuilder =GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.newBuilder();
            reqBuilder.setUser(buildUserHeader())
                    .setApp(buildAppHeader())
                    .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_PLAYLIST_DEL);
            sentDelIds.clear();

            long radioId;
            for (Object item : pendingDels) {
                radioId = (long) item;
                reqBuilder.addRadioId(radioId);
                sentDelIds.add(radioId);
            }
            pendingDels.clear();

            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest req = reqBuilder.build();
            getStream().onNext(req);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==================== Public API ====================
    public boolean canSync() {
        // reconnect sets syncClient, and onResponse sets the connected flag on the first response.
        return isConnected() && channel != null && syncClient != null;
    }

    /**
     * First cancels any queued delete of the same id. The id is then queued unless it is already
     * pending, in flight or synced. A synced id is queued again if it is in the current delete
     * batch, because that delete removes it. E.g. id 5 is in both syncedIds and sentDelIds, so 5
     * goes into pendingAdds.
     */
    public void addToPlaylist(long radioId) {
        pendingDels.remove(radioId);

        // Avoid duplicate entries
        if (pendingAdds.indexOf(radioId) < 0
                && sentAddIds.indexOf(radioId) < 0
                && (syncedIds.indexOf(radioId) < 0 || sentDelIds.indexOf(radioId) >= 0)) {
            pendingAdds.add(radioId);
            if (canSync())
                scheduleFlush();
        }
    }

    /**
     * Queues a delete unless one is already pending or in flight. A queued add of the same id
     * stays in place, and flushPending sends it before the delete.
     */
    public void removeFromPlaylist(long radioId) {
        if (sentDelIds.indexOf(radioId) < 0
                && pendingDels.indexOf(radioId) < 0) {
            pendingDels.add(radioId);
            if (canSync())
                scheduleFlush();
        }
    }

    /**
     * Sent straight down the stream, with no queue and no retry. kind and amount travel as the
     * long extras act and val.
     */
    public void sendRadioVisit(long radioId, int kind, int amount) {
        try {
            GrpcRadioServiceOuterClass.GrpcSyncRadioRequest req =GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.newBuilder()
                    .setUser(buildUserHeader())
                    .setApp(buildAppHeader())
                    .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_RADIO_VISIT)
                    .addRadioId(radioId)
                    .addExtras(buildLongPair("act", kind))
                    .addExtras(buildLongPair("val", amount))
                    .build();
            getStream().onNext(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //==================== GrpcClient Overrides ====================
    @Override
    protected void sendKeepAlive() {
        sendPlaylistSync();
    }

    @Override
    public void reconnect() {
        // Does nothing when already connected or when connect() fails. Otherwise it builds a new
        // stub and a new streamRef, opens the stream and sends the opening sync request; the
        // stream's callbacks drive everything after that.
        if (connected || !connect())
            return;

        syncClient = RadioServiceGrpc.newStub(channel);
        streamRef = new AtomicReference();

        StreamObserver syncStream = syncClient.syncRadio(new StreamObserver<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse>() {

            public void onResponse(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
                // The first response after opening marks the client connected and sends anything
                // queued while it could not sync.
                if (!RadioSyncService.this.isConnected()) {
                    RadioSyncService.this.setConnected(true);
                    flushPending();
                }

                GrpcPackage.GrpcResponseHeader resp = response.getResp();
                GrpcPackage.GrpcResponseHeader.RESPONSE_CODE ret = resp.getRetCode();
                resp.getResType();
                GrpcRadioServiceOuterClass.RADIO_SYNC_ACT act =  response.getAct();

                // The keep-alive is restarted on every response, failed ones included. Only
                // ST_SUCCESS responses are acted on, dispatched by the act the server echoes.
                startKeepAlive(refreshInterval);
                if (ret == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                    switch (act) {
                        case ACT_PLAYLIST_GET:
                            savePlaylists(response);
                            break;

                        case ACT_PLAYLIST_ADD:
                            applyAddResponse(response);
                            break;

                        case ACT_PLAYLIST_DEL:
                            applyDelResponse(response);
                            break;

                        case ACT_RADIOINFO_GET:
                            onRadioInfoFetched(response);
                            break;

                        case ACT_RADIO_VISIT:
                            onPlaylistFetched(response);
                            break;

                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNext(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
                onResponse(response);
            }

            // Worked example: syncedIds [1,2], sentDelIds [2], sentAddIds [3], queues empty. Id 1
            // goes to pendingAdds; id 2 is skipped there but goes to pendingDels; id 3 goes to
            // pendingAdds. Result: pendingAdds [1,3] and pendingDels [2].
            @Override
            public void onError(Throwable err) {
                // Re-queue synced items (except those being deleted) and every in-flight add and delete
                for (Long radioId : (ArrayList<Long>) syncedIds) {
                    if (pendingAdds.indexOf(radioId) < 0 && sentDelIds.indexOf(radioId) < 0) {
                        pendingAdds.add(radioId);
                    }
                }
                for (Long radioId : (ArrayList<Long>) sentDelIds) {
                    if (pendingDels.indexOf(radioId) < 0 && pendingAdds.indexOf(radioId) < 0
                            && sentAddIds.indexOf(radioId) < 0) {
                        pendingDels.add(radioId);
                    }
                }
                for (Long radioId : (ArrayList<Long>) sentAddIds) {
                    if (pendingAdds.indexOf(radioId) < 0) {
                        pendingAdds.add(radioId);
                    }
                }
                // Cleared after re-queuing, so no id counts as synced or in flight until the
                // server confirms it again.
                syncedIds.clear();
                sentAddIds.clear();
                sentDelIds.clear();

                onStreamError(err, false);
            }

            // A normal close leaves all queues and tracking lists as they are.
            @Override
            public void onCompleted() {
                RadioSyncService.this.onDisconnected(false);
            }
        });
        // Stored before the first send, because sendPlaylistSync reads the stream through
        // streamRef.
        streamRef.set(syncStream);
        sendPlaylistSync();
    }

    private void onRadioInfoFetched(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
    }

    private void onPlaylistFetched(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse response) {
    }
}
