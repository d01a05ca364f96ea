package app.data;

import android.content.Context;

import data.DataNotifier;

/**
 * Keeps the unread and new-item counts of the signed-in user and adds them up into the badges of
 * the tabs: the public tab (blogs, groups), the friend tab (messages, moments, contacts) and the
 * help entry of the settings tab (suggestions, system messages). Every change is passed to the
 * listener. Counts live in memory only; sign-in and sign-out reset them.
 */
public class AppDataManager {

    private static AppDataManager instance;

    /** One count; setting it tells the manager's listener. */
    public class Counter {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
            notifyChanged();
        }
    }

    /** Unread private chat messages. */
    public final Counter unreadMsg = new Counter();
    /** Unread group chat messages. */
    public final Counter groupUnread = new Counter();
    /** Assistant (notice) messages. */
    public final Counter assistMsg = new Counter();
    /** Friend requests waiting for an answer. */
    public final Counter friendReq = new Counter();
    /** Friend requests not seen yet. */
    public final Counter friendReqNew = new Counter();
    /** New reviews on the user's blogs. */
    public final Counter blog = new Counter();
    /** New reviews on the user's moments. */
    public final Counter moment = new Counter();
    /** Unread replies to the user's suggestions. */
    public final Counter suggest = new Counter();
    /** Unread system messages. */
    public final Counter sysMsg = new Counter();
    /** Unread events reported by the message center. */
    public final Counter event = new Counter();
    /** Unanswered requests to join the user's groups. */
    public final Counter groupRequest = new Counter();

    private DataNotifier.DataChangeListener listener;

    public AppDataManager(Context context) {
    }

    public static synchronized AppDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataManager(context);
        }
        return instance;
    }

    public void setListener(DataNotifier.DataChangeListener listener) {
        this.listener = listener;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /** Badge of a public tab: 0 blogs, 1 groups. */
    public int publicBadge(int tab) {
        switch (tab) {
            case 0: return blog.getCount();
            case 1: return groupUnread.getCount() + groupRequest.getCount();
            default: return 0;
        }
    }

    /** Badge of a friend tab: 0 messages, 1 moments, 2 contacts. */
    public int friendBadge(int tab) {
        switch (tab) {
            case 0: return unreadMsg.getCount() + assistMsg.getCount();
            case 1: return moment.getCount();
            case 2: return friendReqNew.getCount();
            default: return 0;
        }
    }

    public int publicTotal() {
        return publicBadge(0) + publicBadge(1);
    }

    public int friendTotal() {
        return friendBadge(0) + friendBadge(1) + friendBadge(2);
    }

    /** Badge of the help entry: suggestion replies and system messages. */
    public int helpTotal() {
        return suggest.getCount() + sysMsg.getCount();
    }

    /** Sets every count back to 0. */
    public void reset() {
        for (Counter c : new Counter[]{unreadMsg, groupUnread, assistMsg, friendReq, friendReqNew,
                blog, moment, suggest, sysMsg, event, groupRequest}) {
            c.count = 0;
        }
        notifyChanged();
    }
}
