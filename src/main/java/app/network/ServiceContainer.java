/*
 * Builds one ServerPool and one instance of each of the five gRPC clients at construction, all
 * given the same Context, and exposes them as public fields; the pool is not passed to the clients
 * here.
 */
package app.network;

import android.content.Context;

/**
 * Holds the gRPC client services and the server pool.
 */
public class ServiceContainer {

    private Context context;

    public ServerPool serverPool;
    public MessageSyncClient msgChannel;
    public RadioSyncService radioService;
    public UserServiceClient userService;
    public BlogService blogService;
    public AuthClient authService;

    public ServiceContainer(Context context) {
        this.context = context;
        this.serverPool = new ServerPool();
        this.msgChannel = new MessageSyncClient(context);
        this.radioService = new RadioSyncService(context);
        this.userService = new UserServiceClient(context);
        this.blogService = new BlogService(context);
        this.authService = new AuthClient(context);
    }
}
