/*
 * Checks how AppDataManager's tab badges sum its counters and when its change listener fires. It
 * uses plain JUnit with a null constructor argument. Each counter is set to a different power of
 * two, so every expected sum shows exactly which counters a badge includes.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppDataManagerTest {

    @Test
    public void tabBadgesAddUpTheirCounters() {
        AppDataManager data = new AppDataManager(null);
        data.blog.setCount(1);
        data.groupUnread.setCount(2);
        data.groupRequest.setCount(4);
        data.unreadMsg.setCount(8);
        data.assistMsg.setCount(16);
        data.moment.setCount(32);
        data.friendReq.setCount(64);
        data.friendReqNew.setCount(128);
        data.suggest.setCount(256);
        data.sysMsg.setCount(512);
        data.event.setCount(1024);

        // 1 is blog alone, 6 = groupUnread 2 + groupRequest 4, and the public total 7 covers both
        // badges.
        assertEquals(1, data.publicBadge(0));
        assertEquals(6, data.publicBadge(1));
        assertEquals(7, data.publicTotal());
        // 24 = unreadMsg 8 + assistMsg 16, 32 is moment, and 128 is friendReqNew without
        // friendReq's 64. That makes friendTotal 24 + 32 + 128 = 184. helpTotal 768 = suggest 256
        // + sysMsg 512, and event's 1024 is in none of the sums.
        assertEquals(24, data.friendBadge(0));
        assertEquals(32, data.friendBadge(1));
        assertEquals(128, data.friendBadge(2));
        assertEquals(184, data.friendTotal());
        assertEquals(768, data.helpTotal());
    }

    @Test
    public void changesAndResetReachTheListener() {
        AppDataManager data = new AppDataManager(null);
        // A one-element array is used because the lambda can capture only effectively final
        // locals, though it may change their contents.
        int[] calls = {0};
        data.setListener(() -> calls[0]++);
        data.moment.setCount(3);
        data.sysMsg.setCount(2);
        // The listener runs once per setCount.
        assertEquals(2, calls[0]);

        data.reset();
        // reset fires the listener once, not once per counter, and leaves every total at zero.
        assertEquals(3, calls[0]);
        assertEquals(0, data.friendTotal() + data.helpTotal() + data.publicTotal());
    }
}
