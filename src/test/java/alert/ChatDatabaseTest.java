package alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.define;

import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat store's jobs: conversations with unread counts, users from server JSON, groups, deleting history. */
@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {
    /**
     * ME is the logged-in user, PAL the other party in one-to-one chats, and GROUP a group id.
     * Receiver ids are strings, so tests pass them as "7" and "9".
     */
    private static final int ME = 7, PAL = 9, GROUP = 30;

    private ChatDatabase db;

    @Before
    public void setUp() {
        // Set before the database is constructed so every test starts from the same value of this
        // static field.
        define.COPYRIGHT = AppUtils.md5Hex("chat-test");
        db = new ChatDatabase(RuntimeEnvironment.getApplication());
        db.setLoginRecId(ME);
    }

    /**
     * The minute of create_date is the record id, so id 1 sorts before id 3. This holds only for
     * single-digit ids, and the tests use 1 to 3.
     */
    private static ChatMsg msg(int from, String to, long recId, String text) {
        ChatMsg m = new ChatMsg();
        m.user_id = from;
        m.receiver_id = to;
        m.srv_rec_id = recId;
        m.content = text;
        m.create_date = "2026-12-16 09:0" + recId + ":00";
        // A received message is unread until read or, for text, shown (as MessageSyncClient sets it).
        m.flag = from != ME;
        return m;
    }

    /**
     * Applies both steps an incoming message takes: storing it, then refreshing the conversation
     * summary with its text. A message sent by ME is only saved, as the first test does.
     */
    private void receive(ChatMsg m) {
        db.saveChatMsg(m, ME);
        db.updateChatSummary(ME, m, m.content);
    }

    @Test
    public void chatMessagesComeBackInOrderWithUnreadCountsUntilRead() {
        // Saved out of order (3, then 1, then 2 from ME) so the load below must sort them.
        receive(msg(PAL, "7", 3, "third"));
        receive(msg(PAL, "7", 1, "first"));
        db.saveChatMsg(msg(ME, "9", 2, "mine"), ME);

        ArrayList<ChatMsg> msgs = new ArrayList<ChatMsg>();
        // Loaded ascending by record: 1, 2, 3. Unread is 2 because only PAL's two messages have
        // flag set.
        db.loadLatestChatMsgs(ME, PAL, msgs);
        assertEquals(3, msgs.size());
        assertEquals("first", msgs.get(0).content);
        assertEquals("mine", msgs.get(1).content);
        assertEquals("third", msgs.get(2).content);
        assertEquals(2, db.getUnreadCount(ME));

        ArrayList<UserInfo> users = new ArrayList<UserInfo>();
        // PAL is the one conversation partner, and its new_msg_cnt matches the two unread
        // messages.
        db.loadMessageUsers(ME, users);
        assertEquals(1, users.size());
        assertEquals(PAL, users.get(0).user_id);
        assertEquals(2, users.get(0).new_msg_cnt);

        // Only messages after the last one seen are "new".
        ArrayList<ChatMsg> fresh = new ArrayList<ChatMsg>();
        // 2 is the last seen record, so of records 1 to 3 only record 3 comes back.
        db.loadNewChatMsgs(ME, PAL, 2, fresh);
        assertEquals(1, fresh.size());
        assertEquals(3, fresh.get(0).srv_rec_id);

        // A text shown in the open chat loses its unread flag; the conversation is recounted.
        db.setChatMsgFlag(1, 0);
        // The flag change alone is not asserted. After updateChatRecId recounts, record 3 is the
        // one unread message left.
        db.updateChatRecId(ME, PAL);
        assertEquals(1, db.getUnreadCount(ME));

        // Clearing PAL's count zeroes the total and marks record 3 as read.
        db.clearUnreadCount(PAL);
        assertEquals(0, db.getUnreadCount(ME));
        assertTrue(db.getChatMsgBySrvRecId(ME, PAL, 3).read_flg);
    }

    @Test
    public void userSavedFromServerJsonIsReadBack() throws Exception {
        // Server JSON uses short keys. a is the user id that getUserInfo(5) finds, b a Base64
        // nickname stored decoded, and cc a value stored as given.
        JSONObject json = new JSONObject().put("a", 5).put("b", AppUtils.base64Encode("Ann")).put("cc", "au");
        db.saveUserInfoFromJson(json, new UserInfo());

        UserInfo user = db.getUserInfo(5);
        assertEquals("Ann", user.nick_nm);
        assertEquals("au", user.cc);
        // An id never saved yields null rather than an empty UserInfo.
        assertNull(db.getUserInfo(6));
    }

    @Test
    public void groupAndItsMessagesRoundTrip() {
        GroupInfo info = new GroupInfo();
        info.group_id = GROUP;
        info.group_nm = "Readers";
        db.saveGroupInfo(info);
        UserGroup group = new UserGroup();
        group.group_id = GROUP;
        group.nick_nm = "Bob";
        db.saveUserGroup(group);

        // Saved in descending id order, with id 3 from ME, so the older-messages load must return
        // 1, 2, 3.
        for (int i = 3; i >= 1; i--) {
            ChatMsg m = msg(i == 3 ? ME : PAL, "", i, "group " + i);
            m.group_id = GROUP;
            db.saveGroupMsg(m);
        }

        assertEquals("Readers", db.getGroupInfo(GROUP).group_nm);
        assertEquals("Bob", db.getUserGroup(GROUP).nick_nm);
        ArrayList<ChatMsg> msgs = new ArrayList<ChatMsg>();
        db.loadOlderGroupMessages(GROUP, msgs);
        assertEquals("group 1", msgs.get(0).content);
        assertEquals("group 2", msgs.get(1).content);
        assertEquals(GROUP, msgs.get(1).group_id);
        // My own message is not unread.
        assertEquals(3, msgs.size());
        assertEquals(2, db.getGroupUnreadCount(GROUP));

        db.resetGroupUnread(GROUP);
        assertEquals(0, db.getGroupUnreadCount(0));
    }

    @Test
    public void deletingHistoryRemovesTheMessages() {
        receive(msg(PAL, "7", 1, "hello"));
        // Record id 1 is reused for a group message, so a chat message and a group message with
        // the same id both exist before the deletes.
        ChatMsg g = msg(PAL, "", 1, "group hello");
        g.group_id = GROUP;
        db.saveGroupMsg(g);

        db.deleteChatHistory(ME, PAL);
        db.deleteGroupMessages(GROUP);

        ArrayList<ChatMsg> msgs = new ArrayList<ChatMsg>();
        // Both loads append to one list, so an empty result means neither kind of message remains.
        db.loadLatestChatMsgs(ME, PAL, msgs);
        db.loadOlderGroupMessages(GROUP, msgs);
        assertTrue(msgs.isEmpty());
        assertEquals(0, db.getUnreadCount(ME));
        assertNull(db.getLatestChatMsg(ME, PAL));
    }
}
