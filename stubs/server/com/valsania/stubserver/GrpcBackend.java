// Replacement for the app's backend server: the five gRPC services (GrpcAuthService, GrpcUserService,
// GrpcMessageService, GrpcRadioService, GrpcBlogService) in plain text on 127.0.0.1, built on the app's
// generated classes in com.valsania.app.grpc.
package com.valsania.stubserver;

import com.valsania.app.grpc.AuthServiceGrpc;
import com.valsania.app.grpc.BlogServiceGrpc;
import com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT;
import com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest;
import com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponse;
import com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcServerInfo;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogSettings;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequest;
import com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponse;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse;
import com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT;
import com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.RESPONSE_CODE;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE;
import com.valsania.app.grpc.GrpcPackage.GrpcUserHeader;
import com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcRadioPlaylist;
import com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioRequest;
import com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponse;
import com.valsania.app.grpc.GrpcRadioServiceOuterClass.RADIO_SYNC_ACT;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcGetUserRequest;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcGetUserResponse;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSetUserRequest;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSetUserResponse;
import com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo;
import com.valsania.app.grpc.MessageServiceGrpc;
import com.valsania.app.grpc.RadioServiceGrpc;
import com.valsania.app.grpc.UserServiceGrpc;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The gRPC side of the replacement server. State is the shared {@link Store} plus chat messages and playlists. */
public class GrpcBackend {
    private static final int PAGE_SIZE = 20;
    private static final int MSG_BATCH = 50;

    private final Store store;
    private final StubServer http;
    private Server server;
    private long nextRecId = 1;
    /** Private chat messages, in rec_id order. */
    private final List<GrpcChatMsg> messages = new ArrayList<>();
    /** Open GrpcSyncChatMsg streams per user id. */
    private final Map<Integer, List<StreamObserver<GrpcChatMsgSyncResponse>>> chatStreams = new HashMap<>();
    /** Radio ids each user follows on GrpcSyncRadio. */
    private final Map<Integer, Set<Long>> playlists = new HashMap<>();

    public GrpcBackend(Store store, StubServer http) {
        this.store = store;
        this.http = http;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <Q, R> MethodDescriptor<Q, R> method(MethodDescriptor descriptor) {
        return (MethodDescriptor<Q, R>) descriptor;
    }

    public void start(int port) throws IOException {
        ServerServiceDefinition auth = ServerServiceDefinition.builder("com.valsania.app.grpc.GrpcAuthService")
                .addMethod(GrpcBackend.<GrpcAuthRequest, GrpcAuthResponse>method(AuthServiceGrpc.getAuthActionMethod()),
                        ServerCalls.asyncUnaryCall(this::authAction))
                .build();
        ServerServiceDefinition user = ServerServiceDefinition.builder("com.valsania.app.grpc.GrpcUserService")
                .addMethod(GrpcBackend.<GrpcGetUserRequest, GrpcGetUserResponse>method(UserServiceGrpc.getGetUsersMethod()),
                        ServerCalls.asyncUnaryCall(this::getUsers))
                .addMethod(GrpcBackend.<GrpcSetUserRequest, GrpcSetUserResponse>method(UserServiceGrpc.getSyncUserActMethod()),
                        ServerCalls.asyncUnaryCall(this::syncUserAct))
                .build();
        ServerServiceDefinition message = ServerServiceDefinition.builder("com.valsania.app.grpc.GrpcMessageService")
                .addMethod(GrpcBackend.<GrpcSendChatMsgRequest, GrpcSendChatMsgResponse>method(MessageServiceGrpc.getSendPlainChatMsgMethod()),
                        ServerCalls.asyncUnaryCall(this::sendPlainChatMsg))
                .addMethod(GrpcBackend.<GrpcChatMsgSyncRequest, GrpcChatMsgSyncResponse>method(MessageServiceGrpc.getSyncChatMsgMethod()),
                        ServerCalls.asyncBidiStreamingCall(this::syncChatMsg))
                .build();
        ServerServiceDefinition radio = ServerServiceDefinition.builder("com.valsania.app.grpc.GrpcRadioService")
                .addMethod(GrpcBackend.<GrpcSyncRadioRequest, GrpcSyncRadioResponse>method(RadioServiceGrpc.getSyncRadioMethod()),
                        ServerCalls.asyncBidiStreamingCall(this::syncRadio))
                .build();
        ServerServiceDefinition blog = ServerServiceDefinition.builder("com.valsania.app.grpc.GrpcBlogService")
                .addMethod(GrpcBackend.<GrpcGetBlogRequest, GrpcGetBlogResponse>method(BlogServiceGrpc.getGetBlogsMethod()),
                        ServerCalls.asyncUnaryCall(this::getBlogs))
                .addMethod(GrpcBackend.<GrpcGetBlogRequest, GrpcGetBlogResponse>method(BlogServiceGrpc.getGetBlogReviewUsersMethod()),
                        ServerCalls.asyncUnaryCall(this::getBlogReviewUsers))
                .build();
        server = OkHttpServerBuilder.forPort(new InetSocketAddress(http.host(), port), InsecureServerCredentials.create())
                .addService(auth).addService(user).addService(message).addService(radio).addService(blog)
                .build().start();
    }

    public int port() {
        return server == null ? 0 : server.getPort();
    }

    public void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }

    private static GrpcResponseHeader header(RESPONSE_CODE code, String message) {
        return GrpcResponseHeader.newBuilder().setRetCode(code).setMessage(message).setResType(RESPONSE_TYPE.REPLY).build();
    }

    private static final GrpcResponseHeader SUCCESS = header(RESPONSE_CODE.ST_SUCCESS, "");
    private static final GrpcResponseHeader SESSION_INVALID = header(RESPONSE_CODE.ST_ERR_SESSION, "session invalid");

    private static GrpcKeyValuePair pair(String key, Object value) {
        return GrpcKeyValuePair.newBuilder().setKey(key).setValue(String.valueOf(value)).build();
    }

    private static Map<String, String> map(List<GrpcKeyValuePair> pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (GrpcKeyValuePair pair : pairs) {
            map.put(pair.getKey(), pair.getValue());
        }
        return map;
    }

    private Account session(GrpcUserHeader user) {
        return store.session(user.getUserId(), user.getSessionKey());
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String text) {
        try {
            return Double.parseDouble(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- GrpcAuthService ----

    private void authAction(GrpcAuthRequest request, StreamObserver<GrpcAuthResponse> observer) {
        Map<String, String> params = map(request.getParamsList());
        GrpcAuthResponse.Builder reply = GrpcAuthResponse.newBuilder().setAct(request.getAct());
        if (request.getAct() == AUTH_ACT.SEED) {
            String name = params.get("unm");
            if (name == null || name.trim().isEmpty()) {
                reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "unm missing"));
            } else {
                reply.setResp(SUCCESS).addExtras(pair("a", store.newSeed(name)));
            }
        } else if (request.getAct() == AUTH_ACT.DEVICE_LOGIN) {
            Map<String, String> device = new LinkedHashMap<>();
            device.put("dev", params.get("dev"));
            device.put("osv", params.get("osv"));
            device.put("pid", params.get("pid"));
            device.put("tz", params.get("tz"));
            store.putDevice(request.getUser().getDevId(), device);
            // the HTTP server (host:port, as the client builds "http://" + host) and this gRPC server
            reply.setResp(SUCCESS)
                    .addRestSrvs(GrpcServerInfo.newBuilder().setHost(http.host() + ":" + http.port()).setPort(http.port()).setSsl(false))
                    .addRpcSrvs(GrpcServerInfo.newBuilder().setHost(http.host()).setPort(port()).setSsl(false));
        } else {
            reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "act " + request.getAct() + " not served by this server"));
        }
        observer.onNext(reply.build());
        observer.onCompleted();
    }

    // ---- GrpcUserService ----

    private GrpcUserInfo userInfo(Account a, Account viewer) {
        GrpcUserInfo.Builder b = GrpcUserInfo.newBuilder()
                .setUserId(a.userId).setNickNm(a.nickName)
                .setUserSign(AccountApi.b64(a.userSign)).setProfession(AccountApi.b64(a.profession))
                .setInterest(AccountApi.b64(a.interest)).setUserMemo(AccountApi.b64(a.userMemo))
                .setArea(AccountApi.b64(a.area))
                .setBirthDay(a.birthDay).setBirthMonth(a.birthMonth).setBirthYear(a.birthYear)
                .setGender(a.sex).setInterestGender(a.interestSex)
                .setImageId(a.imageId).setImageUrl(a.imageUrl).setImageThumbUrl(a.imageThumbUrl)
                .setImageUpdateTime(a.imageUpdateTime)
                .setVip(a.memberStatus == 1).setVoiceMemo(a.voiceMemo).setUpdateTime(a.updateTime)
                .setLangexOn(a.setting("langex_on") == 1).setLangexUpdateTime(a.langexUpdateTime).setTimezone(a.timezone).setCountryCode(a.countryCode);
        if (viewer != null && viewer.hasPosition && a.hasPosition) {
            b.setDistance((int) Math.round(distanceKm(viewer, a)));
        }
        return b.build();
    }

    private static double distanceKm(Account from, Account to) {
        double dLat = Math.toRadians(to.lat - from.lat);
        double dLon = Math.toRadians(to.lon - from.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from.lat))
                * Math.cos(Math.toRadians(to.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private void getUsers(GrpcGetUserRequest request, StreamObserver<GrpcGetUserResponse> observer) {
        Account viewer = session(request.getUser());
        Map<String, String> params = map(request.getParamsList());
        GrpcGetUserResponse.Builder reply = GrpcGetUserResponse.newBuilder().setAct(request.getAct()).setResp(SUCCESS);
        synchronized (store) {
            if (request.getIdsCount() > 0) {
                for (Long id : request.getIdsList()) {
                    Account a = store.users.get(id.intValue());
                    if (a != null) {
                        reply.addUserlist(userInfo(a, viewer));
                    }
                }
            } else {
                // act 0 all users (newest first), 1 popular (most contacts first), 2 nearby (nearest first)
                List<Account> list = http.user.select(viewer, request.getAct(), params);
                int page = Math.max(1, toInt(params.get("pg")));
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                    reply.addUserlist(userInfo(list.get(i), viewer));
                }
                reply.addParams(pair("pg", page));
                reply.addParams(pair("eof", page * PAGE_SIZE >= list.size() ? 1 : 0));
            }
        }
        observer.onNext(reply.build());
        observer.onCompleted();
    }

    private void syncUserAct(GrpcSetUserRequest request, StreamObserver<GrpcSetUserResponse> observer) {
        GrpcSetUserResponse.Builder reply = GrpcSetUserResponse.newBuilder().setAct(request.getAct());
        Account a = session(request.getUser());
        Map<String, String> extras = map(request.getExtrasList());
        if (a == null) {
            reply.setResp(SESSION_INVALID);
        } else {
            synchronized (store) {
                reply.setResp(SUCCESS);
                switch (request.getAct()) {
                    case UPDATE_ACTIVE:
                        a.active = "1".equals(extras.get("a"));
                        a.lastOnline = Store.now();
                        break;
                    case UPDATE_POS:
                        a.lon = toDouble(extras.get("lon"));
                        a.lat = toDouble(extras.get("lat"));
                        a.hasPosition = true;
                        reply.addExtras(pair("a", a.countryCode));
                        break;
                    case UPDATE_PUSH_ID:
                        a.pushId = extras.containsKey("p") ? extras.get("p") : "";
                        break;
                    case DELETE_LOCATION:
                        a.hasPosition = false;
                        break;
                    case USER_KEEP_ALIVE:
                        a.lastOnline = Store.now();
                        break;
                    default:
                        reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "act " + request.getAct() + " not served by this server"));
                }
            }
        }
        observer.onNext(reply.build());
        observer.onCompleted();
    }

    // ---- GrpcMessageService ----

    private void sendPlainChatMsg(GrpcSendChatMsgRequest request, StreamObserver<GrpcSendChatMsgResponse> observer) {
        GrpcSendChatMsgResponse.Builder reply = GrpcSendChatMsgResponse.newBuilder();
        Account sender = session(request.getUser());
        Account receiver = store.get(toInt(request.getReceiverId()));
        GrpcChatMsg msg = null;
        if (sender == null) {
            reply.setResp(SESSION_INVALID);
        } else if (request.getTarget() != GrpcSendChatMsgRequest.MSG_TARGET.CONTACT) {
            reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "only CONTACT messages are served by this server"));
        } else if (receiver == null) {
            reply.setResp(header(RESPONSE_CODE.ST_ERR_NOTFOUND, "no such user"));
        } else if (http.chat.blocked(receiver.userId, sender.userId)) {
            reply.setResp(header(RESPONSE_CODE.ST_ERR_PRIVILEGE, "blocked by the receiver"));
        } else {
            msg = addPrivate(sender.userId, receiver.userId, request.getContentType(), request.getContent(),
                    request.getContent().length(), request.getUniqId());
            reply.setResp(SUCCESS).setMsg(msg);
        }
        observer.onNext(reply.build());
        observer.onCompleted();
    }

    /** Stores a private message (text and emoticons Base64, as the client sends them) and pushes it to the receiver. */
    GrpcChatMsg addPrivate(int from, int to, int type, String content, int length, String uniqId) {
        GrpcChatMsg msg;
        synchronized (this) {
            msg = GrpcChatMsg.newBuilder().setRecId(nextRecId++).setUserId(from).setReceiverId(String.valueOf(to))
                    .setContentType(type).setContent(content).setContentLen(length).setUniqId(uniqId)
                    .setCreateDate(Store.now()).build();
            messages.add(msg);
        }
        push(to, GrpcChatMsgSyncResponse.newBuilder().setResp(SUCCESS).setAct(SYNC_ACT.CHAT_MESSAGE).addMsglist(msg).build());
        return msg;
    }

    synchronized List<GrpcChatMsg> privateMessages() {
        return new ArrayList<>(messages);
    }

    synchronized void removePrivate(java.util.function.Predicate<GrpcChatMsg> which) {
        messages.removeIf(which);
    }

    /** Tells a user's open sync streams of an event (act, param1, param2), as a transfer from the server. */
    void tell(int userId, SYNC_ACT act, long param1, String param2) {
        push(userId, GrpcChatMsgSyncResponse.newBuilder()
                .setResp(header(RESPONSE_CODE.ST_SUCCESS, "").toBuilder().setResType(RESPONSE_TYPE.TRANSFER))
                .setAct(act).setParam1(param1).setParam2(param2).build());
    }

    /** Hands a group message to a member's open sync streams (GROUP_MESSAGE). */
    void pushGroupMessage(int userId, GrpcChatMsg msg) {
        push(userId, GrpcChatMsgSyncResponse.newBuilder().setResp(SUCCESS).setAct(SYNC_ACT.GROUP_MESSAGE).addMsglist(msg).build());
    }

    /** Hands the assistant's new notices to the user's open sync streams (ASSISTMSG). */
    void pushAssistNotices(int userId, List<ChatApi.AssistNotice> notices) {
        GrpcChatMsgSyncResponse.Builder response = GrpcChatMsgSyncResponse.newBuilder().setResp(SUCCESS).setAct(SYNC_ACT.ASSISTMSG);
        for (ChatApi.AssistNotice n : notices) {
            response.addAssistmsgs(assistMsg(userId, n));
        }
        push(userId, response.build());
    }

    /** The user's notices, the assistant's and those of gifts received, as sync_msg_center.php lists them (ASSISTMSG). */
    private GrpcChatMsgSyncResponse assistBatch(Account a) {
        GrpcChatMsgSyncResponse.Builder response = GrpcChatMsgSyncResponse.newBuilder().setResp(SUCCESS).setAct(SYNC_ACT.ASSISTMSG);
        for (Object o : http.chat.assistJson(a)) {
            Map<?, ?> j = (Map<?, ?>) o;
            response.addAssistmsgs(GrpcAssistMsg.newBuilder().setRecId(((Number) j.get("rec_id")).longValue())
                    .setUserId(a.userId).setContent(text(j, "content"))
                    .setAction(text(j, "action")).setCreateDate(text(j, "create_date"))
                    .setParam1(text(j, "param1")).setParam2(text(j, "param2")).setParam3(text(j, "param3"))
                    .setParam4(text(j, "param4")));
        }
        return response.build();
    }

    private static String text(Map<?, ?> j, String key) {
        return j.get(key) == null ? "" : String.valueOf(j.get(key));
    }

    private static GrpcAssistMsg assistMsg(int userId, ChatApi.AssistNotice n) {
        return GrpcAssistMsg.newBuilder().setRecId(n.recId).setUserId(userId)
                .setContent(AccountApi.b64(n.content)).setCreateDate(n.time).build();
    }

    private void push(int userId, GrpcChatMsgSyncResponse response) {
        List<StreamObserver<GrpcChatMsgSyncResponse>> streams;
        synchronized (this) {
            streams = chatStreams.get(userId);
            streams = streams == null ? new ArrayList<>() : new ArrayList<>(streams);
        }
        for (StreamObserver<GrpcChatMsgSyncResponse> stream : streams) {
            try {
                synchronized (stream) {
                    stream.onNext(response);
                }
            } catch (RuntimeException e) {
                // the stream has gone; it is dropped when it ends
            }
        }
    }

    private StreamObserver<GrpcChatMsgSyncRequest> syncChatMsg(StreamObserver<GrpcChatMsgSyncResponse> out) {
        return new StreamObserver<GrpcChatMsgSyncRequest>() {
            int userId;

            @Override
            public void onNext(GrpcChatMsgSyncRequest request) {
                Account a = session(request.getUser());
                GrpcChatMsgSyncResponse.Builder reply = GrpcChatMsgSyncResponse.newBuilder().setAct(request.getAct());
                if (a == null) {
                    reply.setResp(SESSION_INVALID);
                } else {
                    if (userId != a.userId) {
                        synchronized (GrpcBackend.this) {
                            chatStreams.computeIfAbsent(a.userId, k -> new CopyOnWriteArrayList<>()).add(out);
                        }
                        userId = a.userId;
                    }
                    reply.setResp(SUCCESS);
                    if (request.getAct() == SYNC_ACT.CHAT_MESSAGE) {
                        synchronized (GrpcBackend.this) {
                            for (GrpcChatMsg msg : messages) {
                                if (msg.getRecId() > request.getParam1() && msg.getReceiverId().equals(String.valueOf(a.userId))
                                        && reply.getMsglistCount() < MSG_BATCH) {
                                    reply.addMsglist(msg);
                                }
                            }
                        }
                    } else if (request.getAct() == SYNC_ACT.TYPING_INDICATOR) {
                        // handed on to the pal, from this user
                        push((int) request.getParam1(), GrpcChatMsgSyncResponse.newBuilder()
                                .setResp(header(RESPONSE_CODE.ST_SUCCESS, "").toBuilder().setResType(RESPONSE_TYPE.TRANSFER))
                                .setAct(SYNC_ACT.TYPING_INDICATOR).setParam1(a.userId).setParam2(request.getParam2()).build());
                    } else if (request.getAct() == SYNC_ACT.MESSAGE_CENTER) {
                        int[] counts = http.chat.centreCounts(a);
                        reply.addExtras(pair("a", counts[0])).addExtras(pair("b", counts[1])).addExtras(pair("c", counts[2]))
                                .addExtras(pair("d", 0)).addExtras(pair("e", 0));
                        // the notices come with the message centre too, as sync_msg_center.php lists them
                        GrpcChatMsgSyncResponse notices = assistBatch(a);
                        if (notices.getAssistmsgsCount() > 0) {
                            synchronized (out) {
                                out.onNext(notices);
                            }
                        }
                    } else if (request.getAct() == SYNC_ACT.USER_GEO_COUNTRY) {
                        Account pal = store.get((int) request.getParam1());
                        reply.setParam1(request.getParam1()).setParam2(pal == null ? "" : pal.countryCode);
                    } else if (request.getAct() == SYNC_ACT.REQUEST_PERMISSION) {
                        // asked of the pal, from this user
                        reply.setParam1(request.getParam1()).setParam2(request.getParam2());
                        tell((int) request.getParam1(), SYNC_ACT.REQUEST_PERMISSION, a.userId, request.getParam2());
                    } else if (request.getAct() == SYNC_ACT.UPDATE_PERMISSION) {
                        // this user grants (1) or refuses (0) the pal a permission
                        http.chat.setPermission(a.userId, (int) request.getParam1(), request.getParam2(), request.getParam3());
                        reply.setParam1(request.getParam1()).setParam2(request.getParam2()).setParam3(request.getParam3());
                        push((int) request.getParam1(), GrpcChatMsgSyncResponse.newBuilder()
                                .setResp(header(RESPONSE_CODE.ST_SUCCESS, "").toBuilder().setResType(RESPONSE_TYPE.TRANSFER))
                                .setAct(SYNC_ACT.UPDATE_PERMISSION).setParam1(a.userId).setParam2(request.getParam2())
                                .setParam3(request.getParam3()).build());
                    } else if (request.getAct() == SYNC_ACT.ASSISTMSG) {
                        // the assistant's notices after param1
                        reply.setParam1(request.getParam1());
                        for (ChatApi.AssistNotice n : http.chat.assistNotices(a.userId, request.getParam1())) {
                            reply.addAssistmsgs(assistMsg(a.userId, n));
                        }
                    } else if (request.getAct() != SYNC_ACT.KEEP_ALIVE) {
                        reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "act " + request.getAct() + " not served by this server"));
                    }
                }
                synchronized (out) {
                    out.onNext(reply.build());
                }
            }

            @Override
            public void onError(Throwable t) {
                remove();
            }

            @Override
            public void onCompleted() {
                remove();
                synchronized (out) {
                    out.onCompleted();
                }
            }

            private void remove() {
                synchronized (GrpcBackend.this) {
                    List<StreamObserver<GrpcChatMsgSyncResponse>> streams = chatStreams.get(userId);
                    if (streams != null) {
                        streams.remove(out);
                    }
                }
            }
        };
    }

    // ---- GrpcRadioService ----

    private StreamObserver<GrpcSyncRadioRequest> syncRadio(StreamObserver<GrpcSyncRadioResponse> out) {
        return new StreamObserver<GrpcSyncRadioRequest>() {
            @Override
            public void onNext(GrpcSyncRadioRequest request) {
                GrpcSyncRadioResponse.Builder reply = GrpcSyncRadioResponse.newBuilder().setAct(request.getAct()).setResp(SUCCESS);
                Account a = session(request.getUser());
                // guests follow radios under user id 0
                int userId = a == null ? 0 : a.userId;
                synchronized (GrpcBackend.this) {
                    Set<Long> followed = playlists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                    if (request.getAct() == RADIO_SYNC_ACT.ACT_PLAYLIST_ADD) {
                        for (Long id : request.getRadioIdList()) {
                            if (http.radio.radio(id) != null) {
                                followed.add(id);
                            }
                        }
                        // every followed radio's now-playing (an add without ids is the keep-alive)
                        for (Long id : followed) {
                            GrpcRadioPlaylist playlist = playlist(http.radio, id);
                            if (playlist != null) {
                                reply.addPlaylists(playlist);
                            }
                        }
                    } else if (request.getAct() == RADIO_SYNC_ACT.ACT_PLAYLIST_DEL) {
                        for (Long id : request.getRadioIdList()) {
                            if (followed.remove(id)) {
                                reply.addPlaylists(GrpcRadioPlaylist.newBuilder().setRadioId(id));
                            }
                        }
                    } else if (request.getAct() == RADIO_SYNC_ACT.ACT_RADIO_VISIT) {
                        synchronized (store) {
                            for (Long id : request.getRadioIdList()) {
                                http.radio.visits.merge(id, 1, Integer::sum);
                            }
                        }
                    } else {
                        reply.setResp(header(RESPONSE_CODE.ST_ERR_PARAM, "act " + request.getAct() + " not served by this server"));
                    }
                }
                synchronized (out) {
                    out.onNext(reply.build());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                synchronized (out) {
                    out.onCompleted();
                }
            }
        };
    }

    private static GrpcRadioPlaylist playlist(RadioApi radios, long radioId) {
        com.google.gson.JsonObject radio = radios.radio(radioId);
        Map<String, Object> now = radio == null ? null : radios.playlistJson(radio);
        if (now == null) {
            return null;
        }
        return GrpcRadioPlaylist.newBuilder().setRadioId(radioId).setAirTime((String) now.get("b"))
                .setAirTitle((String) now.get("c")).setAirSubtitle((String) now.get("d")).setAirDesc((String) now.get("e"))
                .setRefreshSecs((Integer) now.get("f")).setImageUrl((String) now.get("g")).build();
    }

    // ---- GrpcBlogService ----

    /** getBlogs: the feed of stored posts (pf 1 moments; act channel 0 all, 1 contacts, 2 official; pid, bid). */
    private void getBlogs(GrpcGetBlogRequest request, StreamObserver<GrpcGetBlogResponse> observer) {
        Map<String, String> params = map(request.getParamsList());
        Account viewer = session(request.getUser());
        GrpcGetBlogResponse.Builder reply = GrpcGetBlogResponse.newBuilder();
        int flag = toInt(params.get("pf"));
        if (flag == 1 && viewer == null) {
            reply.setResp(SESSION_INVALID);
        } else {
            int page = Math.max(1, toInt(params.get("pg")));
            int palId = toInt(params.get("pid"));
            List<BlogApi.Post> all = http.blog.feed(viewer, flag, toInt(params.get("act")), palId, toInt(params.get("bid")));
            Set<Integer> users = new LinkedHashSet<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                reply.addBloglist(http.blog.grpcPost(all.get(i)));
                users.add(all.get(i).userId);
            }
            synchronized (store) {
                for (Integer id : users) {
                    Account u = store.users.get(id);
                    if (u != null) reply.addUserlist(pair(String.valueOf(id), u.updateTime));
                }
            }
            String[] cover = palId > 0 ? http.blog.cover(palId, flag) : null;
            if (cover != null) {
                reply.setSettings(GrpcBlogSettings.newBuilder().setUserId(palId).setPublicFlag(flag)
                        .setTitle(AccountApi.b64(cover[0])).setImageUrl(cover[1]).setImageThumbUrl(cover[1]));
            }
            reply.setResp(SUCCESS).addParams(pair("pg", page)).addParams(pair("eof", page * PAGE_SIZE >= all.size() ? 1 : 0))
                    .addParams(pair("st", Store.now()));
        }
        observer.onNext(reply.build());
        observer.onCompleted();
    }

    /** getBlogReviewUsers: who liked post bid (val 1) or disliked it (-1), in order, with their last update. */
    private void getBlogReviewUsers(GrpcGetBlogRequest request, StreamObserver<GrpcGetBlogResponse> observer) {
        Map<String, String> params = map(request.getParamsList());
        List<Integer> ids = http.blog.reviewers(toInt(params.get("bid")), toInt(params.get("val")) < 0 ? -1 : 1);
        int page = Math.max(1, toInt(params.get("pg")));
        GrpcGetBlogResponse.Builder reply = GrpcGetBlogResponse.newBuilder().setResp(SUCCESS);
        synchronized (store) {
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
                Account u = store.users.get(ids.get(i));
                reply.addUserlist(pair(String.valueOf(ids.get(i)), u == null ? 0 : u.updateTime));
            }
        }
        reply.addParams(pair("eof", page * PAGE_SIZE >= ids.size() ? 1 : 0)).addParams(pair("total", ids.size()));
        observer.onNext(reply.build());
        observer.onCompleted();
    }
}
