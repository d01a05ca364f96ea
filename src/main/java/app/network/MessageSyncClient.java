/*
 * Keeps one bidirectional gRPC stream open to the message service. It sends sync requests over
 * that stream and dispatches each response, by its action, to handlers that store messages in the
 * local chat database, update counters or send app broadcasts. reconnect opens the stream, stores
 * its request side in callStubRef and at once asks for chat messages. Every outbound sync method
 * writes through that stored observer, so these methods only reach the server between reconnect
 * and close. Every response restarts the keep-alive countdown. Sending a chat message uses a
 * separate call with its own observer, and assist and group batches each keep at most one pending
 * delayed follow-up sync.
 */
package app.network;

import alarm.BroadcastHelper;
import alarm.DateUtil;
import app.core.AlertNotifier;
import app.util.AppUtils;
import app.data.AppDataManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valsania.app.grpc.GrpcMessageServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.app.grpc.MessageServiceGrpc;
import com.valsania.datastruct.AssistMsg;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.ERApplication;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class MessageSyncClient extends GrpcClient {
    /**
     * Passed to startKeepAlive on every incoming response, so the keep-alive countdown restarts
     * whenever the server sends anything. It is public, so callers can change it between
     * responses.
     */
    public int idleTimeoutMs = 120000;
    /**
     * Built from the inherited channel in reconnect. sendChatMessage calls it directly rather than
     * going through the sync stream.
     */
    private MessageServiceGrpc.MessageServiceStub grpcClient;
    /**
     * Holds the request side of the sync stream. reconnect creates a new holder each time and
     * close sets it to null, so outbound methods always read it through currentStub.
     */
    private AtomicReference callStubRef;
    /**
     * Pending delayed group-message resync. A newer batch cancels and replaces it, so at most one
     * is pending.
     */
    private DelayedTask chatTimer;
    /**
     * Pending delayed assist-message resync. Its own callback clears it before sending the
     * request.
     */
    private DelayedTask assistTimer;
    /**
     * Maps a pal id (boxed long) to the country text from USER_GEO_COUNTRY responses. Empty
     * strings are stored too; only the broadcast is skipped for them.
     */
    public HashMap palLocations = new HashMap();

    /**
     * Throws NullPointerException when callStubRef is null, either before reconnect or after
     * close. Every caller runs inside a try block that prints the exception.
     */
    private StreamObserver currentStub() {
        return (StreamObserver) callStubRef.get();
    }

    /**
     * Half-closes the client side of the sync stream, then drops the holder so the next reconnect
     * builds a fresh one. Both null checks let close run without error when reconnect never ran or
     * the stream was already closed.
     */
    public void close() {
        if (callStubRef != null) {
            StreamObserver streamObserver = (StreamObserver) callStubRef.get();

            if (streamObserver != null) {
                streamObserver.onCompleted();
                callStubRef.set(null);
            }

            callStubRef = null;
        }

        disconnect();
    }

    /**
     * The answer does not come back as a return value. It arrives later as a USER_GEO_COUNTRY
     * response, and handlePalGeoLocation stores it in palLocations.
     */
    public void requestUserGeoCountry(long palId) {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder().setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.USER_GEO_COUNTRY).setParam1(palId).build();
            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MessageSyncClient(Context context) {
        super(context);
    }

    /**
     * Returns at once when already connected or when the inherited connect() fails. Otherwise it
     * opens a new sync stream and sends the first chat sync. The connected flag is set here only
     * by handleSyncResponse, when the first response arrives.
     */
    @Override
    public void reconnect() {
        if (connected || !connect())
            return;

        AppUtils.logDebug("Connecting gRPC Message Service ...");
        // The stub is rebuilt on each reconnect from whatever channel connect() left in place.
        grpcClient = MessageServiceGrpc.newStub(channel);

        callStubRef = new AtomicReference();
        // The observer passed in receives server responses. The observer returned is the one used
        // to send requests.
        StreamObserver streamObserver = grpcClient.syncChatMsg(new StreamObserver() {
            @Override
            public void onNext(Object value) {
                handleSyncResponse((GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse) value);
            }


            @Override
            public void onError(Throwable t) {
                onStreamError(t, true);
            }


            @Override
            public void onCompleted() {
                // A normal end of the stream from the server goes to the inherited onDisconnected.
                // onError sends failures to onStreamError.
                onDisconnected(true);
            }

            // Only ST_SUCCESS responses are dispatched by action. ST_ERR_SESSION escalates only
            // once retryCount has reached 5, and all other codes and unlisted actions are ignored.
            // Any exception from a handler is printed here, so one malformed response does not
            // escape the stream callback.
            private void handleSyncResponse(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
                if (!connected) {
                    setConnected(true);
                    AppUtils.logDebug("gRPC Message Service connected");
                }

                GrpcPackage.GrpcResponseHeader respHeader = value.getResp();
                GrpcPackage.GrpcResponseHeader.RESPONSE_CODE respCode = respHeader.getRetCode();
                GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE respType = respHeader.getResType();
                GrpcMessageServiceOuterClass.SYNC_ACT syncAct = value.getAct();

                // This runs before the dispatch, so KEEP_ALIVE replies and error responses also
                // reset the idle countdown.
                startKeepAlive(idleTimeoutMs);

                try {
                    if (respCode == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                        if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.KEEP_ALIVE) {
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.CHAT_MESSAGE) {
                            // Stores the batch first, then decides whether to page.
                            handleChatMessages(value);

                            // A non-empty batch sends another sync at once and cancels the
                            // keep-alive, since a reply is expected. An empty batch falls through
                            // with the keep-alive still running. For example, batches of 50, then
                            // 20, then 0 messages produce two extra requests after the initial
                            // one.
                            if (value.getMsglistList().size() > 0) {
                                requestChatMessageSync();
                                cancelKeepAlive();
                                return;
                            }
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.TYPING_INDICATOR) {
                            handleTypingStatus(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.FRIEND_INVITATION) {
                            handleFriendInvitation(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.ASSISTMSG) {
                            handleAssistMessages(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.GROUP) {
                            handleGroupUpdate(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.GROUP_MESSAGE) {
                            handleGroupMessages(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.GROUP_REQUEST) {
                            handleGroupRequests(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.REQUEST_PERMISSION) {
                            // For REQUEST_PERMISSION, a REPLY concerns a request this user sent
                            // and is not acted on. Only a TRANSFER, coming from another user, is
                            // broadcast.
                            if (respType == GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE.REPLY) {
                                return;
                            } else if (respType == GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE.TRANSFER) {
                                handlePermissionRequest(value);
                                return;
                            }
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.UPDATE_PERMISSION) {
                            handlePermissionUpdate(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.BLACKLIST_UPDATE) {
                            handleBlacklistUpdate(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.MESSAGE_CENTER) {
                            handleFriendCounts(value);
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.SERVER_SHUTDOWN) {
                            // On a server shutdown notice, the client half-closes its own side of
                            // the stream.
                            currentStub().onCompleted();
                            return;
                        } else if (syncAct == GrpcMessageServiceOuterClass.SYNC_ACT.USER_GEO_COUNTRY) {
                            handlePalGeoLocation(value);
                            return;
                        }
                    } else if (respCode == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_ERR_SESSION) {
                        // Below 5 retries a session error is ignored here. retryCount is inherited
                        // state.
                        if (retryCount >= 5) {
                            ERApplication.getServiceHub().chatManager.handleSessionExpired();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Must be stored before requestChatMessageSync, which sends through currentStub.
        callStubRef.set(streamObserver);
        requestChatMessageSync();
    }

    /**
     * Acts only on TRANSFER responses. A param2 of "1" adds param1 to the block list, and any
     * other value, including an empty one, removes it. The broadcast is sent in both cases.
     */
    private void handleBlacklistUpdate(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        GrpcPackage.GrpcResponseHeader respHeader = value.getResp();

        if (respHeader.getResType() == GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE.TRANSFER) {
            long targetId = value.getParam1();
            String param2 = value.getParam2();

            if ("1".equals(param2)) {
                ERApplication.getServiceHub().blockList.addUser(targetId, true);
            } else {
                ERApplication.getServiceHub().blockList.removeUser(targetId, true);
            }

            Intent intent = new Intent("USER_BLACKLIST_UPDATE");
            BroadcastHelper.sendAppBroadcast(intent);
        }
    }

    /**
     * The payload is not read. Any group request notice triggers a refetch of recent groups.
     */
    private void handleGroupRequests(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        ERApplication.getServiceHub().groupManager.fetchRecentGroup();
    }

    /**
     * Overwrites any earlier country for the pal, even with an empty string. The broadcast carries
     * only the pal id, so receivers read the country from palLocations.
     */
    private void handlePalGeoLocation(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        long palId = value.getParam1();
        String geoCountry = value.getParam2();

        palLocations.put(palId, geoCountry);

        if (!TextUtils.isEmpty(geoCountry)) {
            Intent intent = new Intent("ACTION_PAL_GEO_LOCATION_UPDATED");
            intent.putExtra("pal_id", palId);
            BroadcastHelper.sendAppBroadcast(intent);
        }
    }

    /**
     * The payload is not read. Every GROUP notice refetches the group list, passing true.
     */
    private void handleGroupUpdate(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        ERApplication.getServiceHub().groupManager.fetchGroups(true);
    }

    /**
     * param3 must parse as an int; otherwise NumberFormatException reaches the dispatcher's catch
     * and nothing is broadcast. For a REPLY this user is the sender and param1 the receiver; for a
     * TRANSFER the roles swap. Any other type is still broadcast, but without sender and receiver
     * extras.
     */
    private void handlePermissionUpdate(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE respType = value.getResp().getResType();

        Intent msgIntent = new Intent("GRPC_NOTIFICATION_UPDATE_PERMISSION");
        long userId = ERApplication.getSettingsManager().getUserInfo().user_id;

        String permission = value.getParam2();
        int value2 = Integer.parseInt(value.getParam3());

        if (respType == GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE.REPLY) {
            msgIntent.putExtra("sender_id", userId);
            msgIntent.putExtra("receiver_id", value.getParam1());
        } else if (respType == GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE.TRANSFER) {
            msgIntent.putExtra("sender_id", value.getParam1());
            msgIntent.putExtra("receiver_id", userId);
        }

        msgIntent.putExtra("permission", permission);
        msgIntent.putExtra("value", value2);

        BroadcastHelper.sendAppBroadcast(msgIntent);
    }

    /**
     * Always treated as incoming: param1 is the requester and the current user is the receiver.
     */
    private void handlePermissionRequest(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        Intent msgIntent = new Intent("GRPC_NOTIFICATION_REQUEST_PERMISSION");
        long userId = ERApplication.getSettingsManager().getUserInfo().user_id;

        String permission = value.getParam2();
        msgIntent.putExtra("sender_id", value.getParam1());
        msgIntent.putExtra("receiver_id", userId);
        msgIntent.putExtra("permission", permission);

        BroadcastHelper.sendAppBroadcast(msgIntent);
    }

    /**
     * The extras keys "a" to "e" feed five counters. Unknown keys are ignored and missing keys
     * stay 0. One non-numeric value throws and aborts the whole update before any count is stored.
     */
    private void handleFriendCounts(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        int friendCount = 0;
        int blogCount = 0;
        int blog7Count = 0;
        int eventSystemCount = 0;
        int eventUnreadCount = 0;
        String key;
        String val;

        for (GrpcPackage.GrpcKeyValuePair pair : value.getExtrasList()) {
            key = pair.getKey();
            val = pair.getValue();

            if ("a".equals(key)) {
                friendCount = Integer.parseInt(val);
            } else if ("b".equals(key)) {
                blogCount = Integer.parseInt(val);
            } else if ("c".equals(key)) {
                blog7Count = Integer.parseInt(val);
            } else if ("d".equals(key)) {
                eventSystemCount = Integer.parseInt(val);
            } else if ("e".equals(key)) {
                eventUnreadCount = Integer.parseInt(val);
            }
        }

        // Only the system, blog and blog7 counts decide the alert. For example, extras containing
        // only a=3 set the badges and broadcast, but raise no alert.
        boolean blogUnreadUpdate = (eventSystemCount > 0 || blogCount > 0 || blog7Count > 0);

        int currentUid = ERApplication.getSettingsManager().getUserInfo().user_id;

        if (blogCount > 0) {
            // The blog count syncs with second argument 0 and the blog7 count with 1, and each
            // only when positive.
            ERApplication.getServiceHub().chatManager.syncBlogNewCount(currentUid, 0);
        }

        if (blog7Count > 0) {
            ERApplication.getServiceHub().chatManager.syncBlogNewCount(currentUid, 1);
        }

        // Counts are overwritten, not added, so a key missing from this response resets its badge
        // to 0.
        AppDataManager.getInstance(context).friendReqNew.setCount(friendCount);
        AppDataManager.getInstance(context).event.setCount(eventUnreadCount);
        AppDataManager.getInstance(context).sysMsg.setCount(eventSystemCount);

        Intent intent = new Intent("USER_FRIENDREQ_UPDATE");
        BroadcastHelper.sendAppBroadcast(intent);

        if (blogUnreadUpdate) {
            AlertNotifier.notifyAlert(context);

        }
    }

    /**
     * Raises the alert once for any non-empty batch, even when every item is then skipped by
     * saveIncomingChatMsg. The unread count is refreshed even for an empty batch. A system_flag of
     * 1 on any item causes one fetchContacts after the loop.
     */
    private void handleChatMessages(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        boolean profileRefresh = false;
        if (value.getMsglistList().size() > 0) {
            AlertNotifier.notifyAlert(context);
        }

        for (GrpcMessageServiceOuterClass.GrpcChatMsg item : value.getMsglistList()) {
            saveIncomingChatMsg(item);

            if (item.getSystemFlag() == 1) {
                profileRefresh = true;
            }
        }

        getConfig().updateUnreadCount(0);

        if (profileRefresh) {
            getConfig().fetchContacts();
        }
    }

    private void handleTypingStatus(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        long palId = value.getParam1();

        String status = value.getParam2();

        // "1" means typing started; any other value, including empty, means it ended.
        String broadcastEvent = "1".equals(status) ? "GRPC_NOTIFICATION_MESSAGE_TYPING_START" : "GRPC_NOTIFICATION_MESSAGE_TYPING_END";

        Intent intent = new Intent(broadcastEvent);
        intent.putExtra("pal_id", palId);
        BroadcastHelper.sendAppBroadcast(intent);
    }

    /**
     * Skips records whose rec id is already stored and base64-decodes content and content_url.
     * Each new record is marked unread, with the server create date as its update time. After the
     * commit it refreshes the notice, raises the alert and schedules a follow-up sync.
     */
    private void handleAssistMessages(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        if (value.getAssistmsgsList().size() == 0) {
            return;
        }

        // All saves in the batch share one transaction, committed after the loop.
        ERApplication.getServiceHub().chatDb.beginTransaction();

        for (GrpcMessageServiceOuterClass.GrpcAssistMsg item : value.getAssistmsgsList()) {
            if (ERApplication.getServiceHub().chatDb.findAssistMsg(item.getRecId()) != null) {
                continue;
            }

            AssistMsg dbMsg = new AssistMsg();
            dbMsg.rec_id = item.getRecId();
            dbMsg.user_id = (int) item.getUserId();
            dbMsg.content = AppUtils.base64Decode(item.getContent());
            dbMsg.content_url = AppUtils.base64Decode(item.getContentUrl());
            dbMsg.action = item.getAction();
            dbMsg.param1 = item.getParam1();
            dbMsg.param2 = item.getParam2();
            dbMsg.param3 = item.getParam3();
            dbMsg.param4 = item.getParam4();
            dbMsg.param5 = item.getParam5();
            dbMsg.unread_flag = 1;
            dbMsg.update_time = item.getCreateDate();

            ERApplication.getServiceHub().chatDb.saveAssistMsg(dbMsg);
        }

        ERApplication.getServiceHub().chatDb.commitTransaction();
        getConfig().updateAssistNotice();

        AlertNotifier.notifyAlert(context);

        if (assistTimer != null) {
            assistTimer.cancel();
        }

        // Cancelling the older timer means a burst of assist batches leads to a single follow-up
        // request after the last one. That request asks for records after the highest local rec
        // id.
        assistTimer = new DelayedTask();
        assistTimer.schedule(5000, false, new DelayedTask.Callback() {
            @Override
            public void onTick() {
                // Cleared before the request, so a batch arriving in reply can schedule a fresh
                // timer.
                assistTimer = null;
                requestAssistMessageSync();
            }
        });
    }

    /**
     * The payload is unused; an invitation only triggers a message-center sync.
     */
    private void handleFriendInvitation(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        getConfig().syncMessageCenter();
    }

    /**
     * Skips group messages already stored by rec id, and the parent id is used as the group id. A
     * message is kept when it is a system message with param1 "1" sent by this user, or when
     * shouldShowMsg accepts it. Only kept messages count toward notifyCount.
     */
    private void handleGroupMessages(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse value) {
        int notifyCount = 0;

        for (GrpcMessageServiceOuterClass.GrpcChatMsg item : value.getMsglistList()) {
            long recId = item.getRecId();

            if (ERApplication.getServiceHub().chatDb.hasGroupMsg(recId)) {
                continue;
            }

            ChatMsg message = new ChatMsg();
            message.srv_rec_id = recId;
            message.group_id = (int) item.getParentId();
            message.user_id = (int) item.getUserId();
            message.nick_nm = AppUtils.base64Decode(item.getNickNm());

            message.system_flag = item.getSystemFlag();
            message.receiver_id = item.getReceiverId();
            message.content_type = item.getContentType();
            message.content_size = item.getContentSize();
            message.content_len = item.getContentLen();

            String rawContent = item.getContent();
            message.content = rawContent;
            message.flag = true;

            // content types 0 and 3 arrive encoded
            if (message.content_type == 0 || message.content_type == 3) {
                message.content = AppUtils.base64Decode(rawContent);
                // flag ends up false for decoded content types and stays true for raw ones.
                message.flag = false;
            }

            message.create_date = item.getCreateDate();
            // Replaces the server timestamp with its conversion through the Australia/Sydney zone.
            message.create_date = DateUtil.convertTimeZone(message.create_date, "Australia/Sydney");
            message.send_flg = 1;
            message.notice_flag = item.getNoticeFlg();
            message.param1 = item.getParam1();
            message.param2 = item.getParam2();
            message.param3 = item.getParam3();
            message.param4 = item.getParam4();
            message.param5 = item.getParam5();
            message.param6 = item.getParam6();

            if ((message.system_flag == 1
                    && message.param1.equals("1")
                    && message.user_id == ERApplication.getSettingsManager().getUserInfo().user_id) || getConfig().shouldShowMsg(message)) {
                getConfig().formatSystemMsg(message, context);
                getConfig().receiveGroupMsg(message);
                notifyCount++;
            }
        }

        // The resync runs only when at least one message was kept. Replacing the timer collapses a
        // burst of group batches into one syncGroupMessages call after the last batch.
        if (notifyCount > 0) {
            getConfig().onGroupMsgsReceived();

            if (chatTimer != null) {
                chatTimer.cancel();
                chatTimer = null;
            }

            chatTimer = new DelayedTask();
            chatTimer.schedule(5000, false, new DelayedTask.Callback() {
                @Override
                public void onTick() {
                    getConfig().syncGroupMessages();
                    chatTimer = null;
                }
            });
        }
    }

    /**
     * The receiver id arrives as text and must parse as an int. A message is dropped when it is
     * not addressed to the session user, or when the pair of users already has a stored message
     * with this rec id. For example, receiver "42" is kept for session user 42 and dropped for
     * user 43.
     */
    private void saveIncomingChatMsg(GrpcMessageServiceOuterClass.GrpcChatMsg item) {
        long recId = item.getRecId();
        int senderId = (int) item.getUserId();
        int receiverId = Integer.parseInt(item.getReceiverId());

        if (receiverId != GrpcClient.getUserSession().user_id)
            return;

        if (ERApplication.getServiceHub().chatDb.getChatMsgBySrvRecId(receiverId, senderId, recId) != null)
            return;

        ChatMsg message = new ChatMsg();
        // Unlike the group path, flag stays true here even when the content is decoded.
        message.flag = true;
        message.read_flg = false;
        message.srv_rec_id = recId;
        message.user_id = senderId;
        message.receiver_id = String.valueOf(receiverId);
        message.content_type = item.getContentType();
        message.content_len = item.getContentLen();
        message.content_size = item.getContentSize();

        String rawContent = item.getContent();
        message.content = rawContent;

        if (message.content_type == 0 || message.content_type == 3) {
            message.content = AppUtils.base64Decode(rawContent);
        }

        message.create_date = item.getCreateDate();
        message.create_date = DateUtil.convertTimeZone(message.create_date, "Australia/Sydney");

        message.system_flag = item.getSystemFlag();
        message.send_flg = 1;

        getConfig().receivePrivateMsg(message);
    }

    /**
     * Sends headers only. The reply hits the KEEP_ALIVE branch, which does nothing beyond
     * restarting the countdown.
     */
    @Override
    protected void sendKeepAlive() {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass
                    .GrpcChatMsgSyncRequest.newBuilder().setUser(buildUserHeader()).setApp(buildAppHeader())
                    .setAct(GrpcMessageServiceOuterClass.SYNC_ACT.KEEP_ALIVE).build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAssistMessageSync() {
        try {
            // Resumes the assist sync from the highest rec id stored locally.
            long lastRecId = ERApplication.getServiceHub().chatDb.getLastAssistRecId();

            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
                    .setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.ASSISTMSG)
                    .setParam1(lastRecId).build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for chat messages after getConfig().lastRecId. It is called by reconnect and again
     * after every non-empty chat batch.
     */
    private void requestChatMessageSync() {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
                    .setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.CHAT_MESSAGE)
                    .setParam1(getConfig().lastRecId).build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each message gets its own call and observer, which captures the message, so a success writes
     * the server rec id back into it. A transport error reports code -1 with empty text. The
     * content is base64-encoded whatever its content type.
     */
    public void sendChatMessage(ChatMsg message) {
        try {
            StreamObserver streamObserver = new StreamObserver() {
                @Override
                public void onNext(Object value) {
                    handleSendResponse((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) value);
                }

                @Override
                public void onError(Throwable t) {
                    getConfig().handleSendFailure(message, -1, "");
                }

                @Override
                public void onCompleted() {

                }

                private void handleSendResponse(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse value) {
                    GrpcPackage.GrpcResponseHeader respHeader = value.getResp();

                    if (respHeader.getRetCode() == GrpcPackage.GrpcResponseHeader.RESPONSE_CODE.ST_SUCCESS) {
                        GrpcMessageServiceOuterClass.GrpcChatMsg responseMsg = value.getMsg();
                        message.srv_rec_id = responseMsg.getRecId();
                        getConfig().handleSendSuccess(message);
                    } else {
                        getConfig().handleSendFailure(message, respHeader.getRetCodeValue(), respHeader.getMessage());
                    }
                }
            };

            GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest request = GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest
                    .newBuilder().setUser(buildUserHeader()).setApp(buildAppHeader())
                    .setTarget(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.MSG_TARGET.CONTACT)
                    .setReceiverId(message.receiver_id).setContent(base64Encode(message.content))
                    .setContentType(message.content_type).setUniqId(message.uniq_id).build();

            grpcClient.sendPlainChatMsg(request, streamObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * param3 carries the int as decimal text. The server's REPLY comes back to the
     * REQUEST_PERMISSION branch and is not acted on.
     */
    public void requestPermission(long targetId, String permission, int value) {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
                    .setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.REQUEST_PERMISSION)
                    .setParam1(targetId).setParam2(permission).setParam3(String.valueOf(value)).build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "1"/"0" encoding that handleTypingStatus reads on the receiving side.
     */
    public void sendTypingIndicator(long palId, boolean isTyping) {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
                    .setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.TYPING_INDICATOR)
                    .setParam1(palId).setParam2(isTyping ? "1" : "0").build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stricter than isConnected alone: it also requires a channel and a built stub.
     */
    public boolean isConnected2() {
        return isConnected() && channel != null && grpcClient != null;
    }

    /**
     * Returns false only when building or sending throws. In that case activeSeconds is left
     * untouched, so no time is lost from the count.
     */
    public boolean requestMessageCenter() {
        try {
            // report whole minutes and keep the leftover seconds for the next call
            long pendingSeconds = ERApplication.getServiceHub().chatManager.activeSeconds;
            // For example, 150 pending seconds give 2 credits, and activeSeconds becomes 30 after
            // the send. Under 60 seconds sends 0 and keeps everything.
            long credits = pendingSeconds / 60L;

            // param2 is computed by AppUtils.deriveKey1 from the same credit number sent in
            // param1.
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder().setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.MESSAGE_CENTER).setParam1(credits).setParam2(AppUtils.deriveKey1(String.valueOf(credits))).build();

            currentStub().onNext(request);
            ERApplication.getServiceHub().chatManager.activeSeconds = pendingSeconds - (60L * credits);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Mirrors requestPermission with the UPDATE_PERMISSION action. Its REPLY is broadcast by
     * handlePermissionUpdate with this user as the sender.
     */
    public void updatePermission(long palId, String permission, int value) {
        try {
            GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest request = GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
                    .setUser(buildUserHeader()).setApp(buildAppHeader()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.UPDATE_PERMISSION)
                    .setParam1(palId).setParam2(permission).setParam3(String.valueOf(value)).build();

            currentStub().onNext(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
