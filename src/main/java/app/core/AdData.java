package app.core;

/**
 * Told by ShareMgr.init when the shared objects start and finish being built; the one handed to
 * new ShareMgr(ctx, cb) is dropped after onInitFinish.
 */
public interface AdData {
    void onInitStart();

    void onInitFinish();
}
