/*
 * Sends device-login and seed requests to the auth service over gRPC. Each request method reuses
 * the open channel or calls connect first, then builds a request from GrpcClient's user and app
 * headers plus string params. It sends the request asynchronously, so the boolean result only says
 * the call was dispatched. The device-login response handler rewrites shared application state in
 * this order: favourite ids, the REST server registry, the RPC server pool and idle timeout, the
 * radio rate list, and finally deviceLoginDone. sendKeepAlive and reconnect have empty bodies, so
 * inherited timers that call them do nothing here.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.valsania.app.grpc.AuthServiceGrpc;
import com.valsania.app.grpc.GrpcAuthServiceOuterClass;
import com.valsania.app.grpc.GrpcPackage;
import com.valsania.datastruct.RadioInfo;
import com.valsania.englishradio.ERApplication;

import app.core.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class AuthClient extends GrpcClient {

    public AuthClient(Context context)
    {
        super(context);

    }

    @Override
    protected void sendKeepAlive()
    {
    }

    @Override
    public void reconnect() {
    }

    public boolean loginWithDevice()
    {

        try
        {
            // A channel left by an earlier call is reused. connect takes the pool's current server
            // and returns false when there is none or no channel could be built.
            if (this.channel == null) {
                boolean ret = connect();
                if (!ret)
                    return false;
            }

            AuthServiceGrpc.AuthServiceStub stub = AuthServiceGrpc.newStub(this.channel);

            GrpcAuthServiceOuterClass.GrpcAuthRequest.Builder requestBuilder = GrpcAuthServiceOuterClass.GrpcAuthRequest.newBuilder();

            requestBuilder.setUser(buildUserHeader())
                    .setApp(buildAppHeader())
                    .setAct(GrpcAuthServiceOuterClass.AUTH_ACT.DEVICE_LOGIN);
            requestBuilder.addParams(buildStringPair("dev", ERApplication.getServiceHub().deviceInfo.deviceName));
            requestBuilder.addParams(buildStringPair("osv", ERApplication.getServiceHub().deviceInfo.osVersion));
            requestBuilder.addParams(buildStringPair("pid", ERApplication.getServiceHub().deviceInfo.pushId));

            requestBuilder.addParams(buildStringPair("tz", AppConfig.timeZoneOffset));

            // Results arrive later in this observer, after loginWithDevice has already returned
            // true.
            stub.authAction(requestBuilder.build(), new io.grpc.stub.StreamObserver<GrpcAuthServiceOuterClass.GrpcAuthResponse>() {
                @Override
                public void onNext(GrpcAuthServiceOuterClass.GrpcAuthResponse response) {

                    // errMsg is never assigned in this handler, so both blocks guarded by it run
                    // on every response.
                    String errMsg = "";

                    int limit = 0;
                    String faids = "";
                    // In the extras, fa holds comma-separated favourite ids and gk an idle timeout
                    // in seconds. A non-numeric gk makes parseInt throw out of onNext, and every
                    // later step is skipped.
                    for (GrpcPackage.GrpcKeyValuePair pair: response.getExtrasList())
                    {
                        String key = pair.getKey();
                        String value = pair.getValue();

                        if ("fa".equals(key))
                            faids = value;
                        else if ("gk".equals(key))
                            limit = Integer.parseInt(value);

                    }


                    // Favourites are cleared even when fa is absent, which leaves an empty list.
                    // Empty segments are skipped, so "3,,5" gives 3 and 5.
                    ERApplication.getServiceHub().favIds.clear();
                    if (!TextUtils.isEmpty(faids)) {

                        String[] parts = faids.split(",");
                        for (String part : parts) {
                            if (!TextUtils.isEmpty(part))
                                ERApplication.getServiceHub().favIds.add(Integer.parseInt(part));
                        }
                    }
                    if (TextUtils.isEmpty(errMsg))
                    {
                        //server pool management
                        if (response.getRestSrvsList().size()>0)
                            ERApplication.getServerRegistry().clearServers();

                        for (GrpcAuthServiceOuterClass.GrpcServerInfo server : response.getRestSrvsList()) {
                            String host = server.getHost();
                            if (!TextUtils.isEmpty(host)) {
                                String prefix = "http";
                                if (server.getSsl())
                                    prefix += "s";
                                String url = prefix + "://" + host;
                                ERApplication.getServerRegistry().addServer(url);
                            }
                        }
                        if (ERApplication.getServerRegistry().servers.size() > 1) { //has more than 1 server
                            ERApplication.getServerRegistry().chooseRandomServer();
                        }
                    }


                    if (TextUtils.isEmpty(errMsg))
                    {
                        ArrayList<ServerEntry> list = new ArrayList<ServerEntry>();
                        for (GrpcAuthServiceOuterClass.GrpcServerInfo server: response.getRpcSrvsList())
                        {
                            String host = server.getHost();
                            int port = server.getPort();
                            // This third ServerEntry argument later reaches createChannel as
                            // isPlainText, hence the negation: ssl true gives false, and the
                            // channel is built with TLS.
                            boolean tls = !server.getSsl();
                            if (!TextUtils.isEmpty(host)) {
                                list.add(new ServerEntry(host, port, tls));
                            }
                        }
                        // updateServers is called even when the response lists no RPC servers.
                        ERApplication.getProxyManager().serverPool.updateServers(list);

                        // A gk of 30 sets idleTimeoutMs to 30000; a zero or missing gk leaves the
                        // timeout as it was.
                        if (limit > 0)
                            ERApplication.getProxyManager().msgChannel.idleTimeoutMs = limit * 1000;
                    }

                    // The rate list is rebuilt from data items keyed a, each pair mapping a radio
                    // id to its rate, such as key "12" with value "4.5". A non-numeric key or
                    // value throws out of onNext before deviceLoginDone is set.
                    ERApplication.getServiceHub().rateList.clear();
                    for (GrpcPackage.GrpcDictionaryItem item: response.getDatasList())
                    {
                        String key = item.getKey();
                        if ("a".equals(key))
                        {
                            for (GrpcPackage.GrpcKeyValuePair pair: item.getValuesList())
                            {
                                RadioInfo info = new RadioInfo();
                                int radioId = Integer.parseInt(pair.getKey());
                                double rate = Double.parseDouble(pair.getValue());
                                info.radio_id = radioId;
                                info.rate = rate;
                                ERApplication.getServiceHub().rateList.add(info);
                            }
                        }
                    }

                    // Set last, so it becomes true only after every step above finished without
                    // throwing.
                    ERApplication.getServiceHub().deviceLoginDone = true;
                }

                @Override
                public void onError(Throwable t) {
                    // On failure the chat manager is asked to fetch login info, and
                    // deviceLoginDone stays as it was.
                    ERApplication.getServiceHub().chatManager.fetchLoginInfo();

                }

                @Override
                public void onCompleted() {

                }
            });


            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends a SEED action with the email as unm. The caller's observer receives the response, and
     * true only means the request was dispatched.
     */
    public boolean requestSeed(String email, io.grpc.stub.StreamObserver<GrpcAuthServiceOuterClass.GrpcAuthResponse> responseObserver)
    {
        try
        {
            if (this.channel == null) {
                boolean ret = connect();
                if (!ret)
                    return false;
            }


            AuthServiceGrpc.AuthServiceStub stub = AuthServiceGrpc.newStub(this.channel);

            GrpcAuthServiceOuterClass.GrpcAuthRequest.Builder requestBuilder = GrpcAuthServiceOuterClass.GrpcAuthRequest.newBuilder();

            requestBuilder.setUser(buildUserHeader()).setApp(buildAppHeader())
                    .setAct(GrpcAuthServiceOuterClass.AUTH_ACT.SEED);
            requestBuilder.addParams(buildStringPair("unm", email));

            stub.authAction(requestBuilder.build(), responseObserver);

            return true;
        }
        catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

}
