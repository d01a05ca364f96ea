/*
 * Runs chat jobs from a cold app start against the stub server: a recorded voice message, a
 * history download, assistant notices, a group's members, inviting, removing and approving group
 * members, and blacklisting a chatroom user. Each test creates accounts and server data first,
 * starts the app and signs in. It then reaches screens through the main screen's tabs, their
 * nested tabs and tapped rows, and waits on list contents or server answers. Row lookup builds
 * views from the adapter, while tapping needs the window laid out at 1080x1920 so the row exists
 * as a child. shoot draws screens to PNG files along the way, and dropSingletons clears static
 * caches after each test.
 */
package com.valsania.englishradio.view.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.SignIn.waitFor;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsania.datastruct.ChatMsg;
import com.valsania.englishradio.AppStartTest;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.stubserver.Account;
import alert.ChatDatabase;
import app.group.GroupManager;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.ChatroomMsgActivity;
import com.valsania.englishradio.view.GroupChatActivity;
import com.valsania.englishradio.view.Friend.AssistMsgListActivity;
import com.valsania.englishradio.view.Group.ContactSelectActivity;
import com.valsania.englishradio.view.Group.GroupInfoActivity;
import com.valsania.englishradio.view.Group.GroupMemberListActivity;
import com.valsania.englishradio.view.Group.GroupRequestListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import testing.App;
import testing.SignIn;

/** The chat jobs from the app's start: voice messages, groups, history, chatrooms, assistant notices. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppStartTest.RealTabHost.class, AppStartTest.RealTabSpec.class, AppStartTest.RealActivityGroup.class,
        AppStartTest.RealTabActivity.class, AppStartTest.RoboLocalActivityManager.class})
public class ChatJobsTest {
    // The returned server is not kept; tests that need it call SignIn.server() again.
    @BeforeClass
    public static void startServer() {
        SignIn.server();
    }

    /** Each test is a fresh install: the next Application builds its own chat database and group cache. */
    @After
    public void dropSingletons() {
        // The chat database's instance field is set by name through reflection, so renaming that
        // field breaks this at run time; the group cache field is cleared directly.
        ReflectionHelpers.setStaticField(ChatDatabase.class, "instance", null);
        GroupManager.instance = null;
    }

    /** The current screen inside the tab screen's tab i, through a nested tab screen. */
    private static Activity inner(TabActivity main, int tab) {
        // For example, tab 3 gives a tab screen, and its current page, the conversations list, is
        // returned; a tab that is not a tab screen is returned as it is.
        Activity shown = App.tab(main, tab);
        return shown instanceof TabActivity ? ((TabActivity) shown).getLocalActivityManager().getCurrentActivity() : shown;
    }

    /** The nested tab screen's tab i (public: 0 posts, 1 groups, 2 chatrooms). */
    private static Activity innerTab(TabActivity main, int tab, int inner) {
        // The outer tab must be a tab screen or the cast fails; innerTab(main, 2, 1) reaches the
        // groups list.
        TabActivity outer = (TabActivity) App.tab(main, tab);
        return App.tab(outer, inner);
    }

    /** Taps the shown row of the list that shows the text (the row's own click, else the list's item click). */
    private static void tapRow(AbsListView list, String text) {
        // Waits until some adapter position shows the text, then taps that position.
        waitFor(() -> row(list, text) >= 0);
        tapItem(list, row(list, text));
    }

    private static int row(AbsListView list, String text) {
        // Each position gets a freshly built view with no reused view, so items off screen are
        // found too and the result is an adapter position. A missing adapter or no match gives -1,
        // and the first match wins.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (SignIn.has(list.getAdapter().getView(i, null, list), text)) return i;
        }
        return -1;
    }

    private static void tapItem(AbsListView list, int at) {
        // Lays the window out first so the list has child rows. The adapter position becomes a
        // child index by subtracting the first visible position; for example, position 5 with 3
        // first visible is child 2.
        layOut(list);
        View row = list.getChildAt(at - list.getFirstVisiblePosition());
        assertNotNull("the row is not shown", row);
        // A row with its own click listener is tapped as a user would. Otherwise the list's item
        // click is fired with the item's id, followed by a 200 ms idle for posted work.
        if (row.hasOnClickListeners()) {
            App.tap(row);
        } else {
            assertTrue(row.isShown());
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
            App.idle(200);
        }
    }

    /** The position of the group screen's tile with this item id (-1 add, -2 remove). */
    private static int tile(GridView grid, int itemId) {
        int at = -1;
        // Every tile is scanned and the last one with the id wins, while -1 means no tile has it;
        // items must be GridItem or the cast fails.
        for (int i = 0; i < grid.getCount(); i++) at = ((GridItem) grid.getItemAtPosition(i)).item_id == itemId ? i : at;
        return at;
    }

    private static ListView pullList(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Picks item i of the list dialog shown last. */
    private static void pickInDialog(int i) {
        // Unlike BlogJobsTest.pick, this taps the shown row through tapItem, so the dialog's list
        // is laid out first.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        tapItem(options, i);
    }

    private static int count(ListView list, String text) {
        int n = 0;
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Counts only ChatMsg items whose content equals the text exactly; other items in the
            // list are skipped.
            n += item instanceof ChatMsg && text.equals(((ChatMsg) item).content) ? 1 : 0;
        }
        return n;
    }

    private static ChatMsg voice(ListView list) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // The first ChatMsg whose content_type is 2 is returned, or null when there is none.
            if (item instanceof ChatMsg && ((ChatMsg) item).content_type == 2) {
                return (ChatMsg) item;
            }
        }
        return null;
    }

    /** Draws the screen at 1080x1920 to target/screenshots/NAME.png. */
    static void shoot(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        // Measure and layout run twice at the fixed size, letting any size that depends on the
        // first layout settle before the draw.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is not checked, as the folder may already exist; a failed write
        // becomes an AssertionError carrying the cause.
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target/screenshots", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A voice message recorded with the chat screen's buttons is sent to the pal, and plays when tapped. */
    @Test
    public void voiceMessageIsRecordedSentAndPlayed() throws Exception {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        // The pal's message makes the conversation exist before the conversations tab is read.
        SignIn.sendText(pal, me.userId, "say something");
        Activity conversations = inner(main, 3);
        // the conversation's row names the pal, whose profile the app fetched when the message came
        waitFor(() -> row(pullList(conversations, R.id.list_messages), "Pal") >= 0);
        tapRow(pullList(conversations, R.id.list_messages), "say something");
        ChatActivity chat = App.opened(ChatActivity.class);
        shoot(chat, "ChatActivity");

        // After the keyboard is hidden, the record button must be shown before the microphone is
        // set up and recording starts.
        App.tap(chat.findViewById(R.id.ivHideKeyboard));
        assertTrue(chat.findViewById(R.id.button_start_recording).isShown());
        App.microphone();
        App.tap(chat.findViewById(R.id.button_start_recording));
        // Three seconds of recording pass before the stop control, found by its label text, is
        // tapped.
        App.idle(3000);
        shoot(chat, "ChatActivity-recording");
        App.tap(App.withText(chat.getWindow().getDecorView(), chat.getString(R.string.action_stop)));

        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // The voice message is awaited in the list with send_flg 1, and then the pal's inbox is
        // checked for "d":2. This checks delivery on the server as well as the sender's own mark.
        waitFor(() -> voice(list) != null && voice(list).send_flg == 1);
        assertTrue(SignIn.inbox(pal).contains("\"d\":2"));

        // Every media source gets a 2000 ms length and no preparation delay, so playback ends
        // inside the 2500 ms idle: data_status reads 2 after the tap and 0 once it ends.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        App.tap(shownRow(list, voice(list)).findViewById(R.id.frame_bubble));
        assertEquals(2, voice(list).data_status);
        App.idle(2500);
        assertEquals(0, voice(list).data_status);
    }

    /** The row the list shows for the item (laid out at 1080x1920 first). */
    private static View shownRow(ListView list, Object item) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Items are matched by identity, not equals, so the ChatMsg instance from voice(list)
            // must be the one the adapter holds; a row off screen fails the test.
            if (list.getItemAtPosition(list.getFirstVisiblePosition() + i) == item) return list.getChildAt(i);
        }
        throw new AssertionError("the row is not shown");
    }

    static void layOut(View root) {
        // The whole window is measured from the given view's root, so the list gets a real size
        // and its children exist under Robolectric.
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 1920);
    }

    /** The chat history downloaded through its screen holds each message once (the server answers each pass its half). */
    @Test
    public void chatHistoryDownloadsWithoutDoubles() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Pal");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        SignIn.sendText(pal, me.userId, "first from pal");
        Activity conversations = inner(main, 3);
        tapRow(pullList(conversations, R.id.list_messages), "first from pal");
        ChatActivity chat = App.opened(ChatActivity.class);
        ((EditText) chat.findViewById(R.id.messageInput)).setText("reply from me");
        App.tap(chat.findViewById(R.id.btn_send));
        // The sent text is looked for in the pal's inbox in its Base64 form, the form this check
        // expects the body to take.
        waitFor(() -> SignIn.inbox(pal).contains(java.util.Base64.getEncoder().encodeToString("reply from me".getBytes())));

        App.tap(chat.findViewById(R.id.btnChatMenu));
        // Item 1 of the chat menu's dialog opens history management.
        pickInDialog(1);
        ChatHistManageActivity manage = App.opened(ChatHistManageActivity.class);
        App.tap(manage.findViewById(R.id.btnDownloadHist));
        HistoryDownLoadActivity download = App.opened(HistoryDownLoadActivity.class);
        // The download screen closes itself when done, and waiting for that keeps the reload below
        // from racing it.
        waitFor(download::isFinishing);

        // A new chat screen is shown from a copy of the first one's intent, so its list loads
        // again after the download, and each text must then appear exactly once.
        ChatActivity again = (ChatActivity) App.show(new android.content.Intent(chat.getIntent()));
        ListView list = pullList(again, R.id.pull_refresh_list);
        assertEquals(1, count(list, "first from pal"));
        assertEquals(1, count(list, "reply from me"));
    }

    /** A notice the server's assistant sends is listed on the assistant's screen, opened from the conversations. */
    @Test
    public void assistantNoticeIsListed() {
        Account me = SignIn.account("Me");
        // The notice is put on the server before the app starts, so the conversations list shows
        // its text as a row.
        SignIn.server().chat.addAssistNotice(me.userId, "Your photo was approved");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        Activity conversations = inner(main, 3);
        tapRow(pullList(conversations, R.id.list_messages), "Your photo was approved");
        AssistMsgListActivity assist = App.opened(AssistMsgListActivity.class);
        ListView notices = pullList(assist, R.id.listview);
        waitFor(() -> row(notices, "Your photo was approved") >= 0);
    }

    /** The group's member list, from the group chat's menu and the group's screen, names its members. */
    @Test
    public void groupMemberListNamesTheMembers() {
        Account owner = SignIn.account("Owner");
        Account me = SignIn.account("Member");
        // createGroup takes the owner, the name, a description and then any members. This group
        // has the owner and one member, so the list must have exactly two rows.
        SignIn.server().chat.createGroup(owner, "Idioms", "One idiom a day", me);
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        GroupInfoActivity info = openGroupInfo(main, "Idioms");
        App.tap(info.findViewById(R.id.tvMembers));
        GroupMemberListActivity members = App.opened(GroupMemberListActivity.class);
        ListView list = pullList(members, R.id.listView);
        waitFor(() -> row(list, "Owner") >= 0 && row(list, "Member") >= 0);
        assertEquals(2, list.getAdapter().getCount());
    }

    /** The owner invites a contact through the contact picker of the group's screen; the server holds the invitation. */
    @Test
    public void ownerInvitesAContact() {
        Account me = SignIn.account("Owner");
        Account pal = SignIn.account("Pal");
        // The two accounts are made contacts of each other on the server before the app starts.
        me.contacts.add(pal.userId);
        pal.contacts.add(me.userId);
        int groupId = SignIn.server().chat.createGroup(me, "Phrasal verbs", "Give up, take off");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        // The contacts tab is read until it lists the pal, so the contact is known to the app
        // before the picker opens.
        Activity contacts = innerTab(main, 3, 2);
        waitFor(() -> row(pullList(contacts, R.id.rcContact), "Pal") >= 0);
        GroupInfoActivity info = openGroupInfo(main, "Phrasal verbs");
        GridView grid = info.findViewById(R.id.gridViewAvatars);
        // The tile with id -1 is the add tile, which opens the contact picker.
        tapItem(grid, tile(grid, -1));
        ContactSelectActivity select = App.opened(ContactSelectActivity.class);
        tapRow(pullList(select, R.id.listView1), "Pal");
        App.tap(select.findViewById(R.id.btnOK));
        // The picker's result is handed back to the group screen by hand. The invitation is then
        // awaited by polling the server as the pal until its answer carries the group id under
        // "b".
        App.returnResult(info, select);
        waitFor(() -> SignIn.call(pal, "get_group.php", "act=9").contains("\"b\":" + groupId));
    }

    /** The owner removes a member through the group screen's remove tile; the member count drops at once. */
    @Test
    public void ownerRemovesAMember() {
        Account me = SignIn.account("Owner");
        SignIn.server().chat.createGroup(me, "Tenses", "Past and present", SignIn.account("Leaver"));
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        GroupInfoActivity info = openGroupInfo(main, "Tenses");
        TextView count = info.findViewById(R.id.tvMembers);
        // This label shows the member count followed by a slash, for example " 2/" for the owner
        // and the leaver, and " 1/" once the leaver is gone.
        waitFor(() -> count.getText().toString().contains(" 2/"));
        GridView grid = info.findViewById(R.id.gridViewAvatars);
        // The remove tile opens the member list, where the leaver is chosen and confirmed with OK.
        tapItem(grid, tile(grid, -2));
        GroupMemberListActivity members = App.opened(GroupMemberListActivity.class);
        tapRow(pullList(members, R.id.listView), "Leaver");
        App.tap(members.findViewById(R.id.okButton));
        App.returnResult(info, members);
        waitFor(() -> count.getText().toString().contains(" 1/"));
    }

    /** A join request to the owner's group is approved on the group requests screen; the joiner becomes a member. */
    @Test
    public void ownerApprovesAJoinRequest() {
        Account me = SignIn.account("Owner");
        Account pal = SignIn.account("Joiner");
        int groupId = SignIn.server().chat.createGroup(me, "Travel", "Trips and words");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        Activity groups = innerTab(main, 2, 1);
        // The join request goes from the joiner straight to the server, and its answer must carry
        // "ret":6 before the screen is checked.
        assertTrue(SignIn.call(pal, "set_group.php", "act=2&group_id=" + groupId).contains("\"ret\":6"));
        // The groups screen's messages button is awaited until shown, then tapped to open the list
        // of requests.
        waitFor(() -> groups.findViewById(R.id.btnMessages).isShown());
        App.tap(groups.findViewById(R.id.btnMessages));
        GroupRequestListActivity requests = App.opened(GroupRequestListActivity.class);
        tapRow(pullList(requests, R.id.mylistview), "Travel");
        // Item 0 of the dialog that the request row opens approves the request here. The joiner's
        // group list on the server is then polled until it holds the group id under "a".
        pickInDialog(0);
        waitFor(() -> SignIn.call(pal, "get_group.php", "act=2").contains("\"a\":" + groupId));
    }

    /** A user of a chatroom is blacklisted on the chatroom's blacklist screen, opened from its menu, and listed there. */
    @Test
    public void chatroomUserIsBlacklistedAndListed() {
        Account me = SignIn.account("Me");
        Account pal = SignIn.account("Chatter");
        // The other account posts into room 3 before the app starts, so the room already holds its
        // message and its user.
        SignIn.call(pal, "chatroom_send_text.php", "room_id=3&content=hello+room");
        TabActivity main = App.start();
        SignIn.signIn(me, "secret");
        Activity rooms = innerTab(main, 2, 2);
        tapRow(pullList(rooms, R.id.listView), "Travel Talk");
        ChatroomMsgActivity room = App.opened(ChatroomMsgActivity.class);
        // Waits for exactly one copy of that message in the room's list.
        waitFor(() -> count(pullList(room, R.id.pull_refresh_list), "hello room") == 1);
        shoot(room, "ChatroomMsgActivity");
        App.tap(room.findViewById(R.id.btnChatMenu));
        pickInDialog(0);
        ChatroomBlacklistActivity blacklist = App.opened(ChatroomBlacklistActivity.class);
        ListView users = blacklist.findViewById(R.id.list);
        waitFor(() -> row(users, "Chatter") >= 0);
        // The list is laid out so the chatter's row is a child, and its adapter position minus the
        // first visible one picks that child.
        layOut(users);
        View chatter = users.getChildAt(row(users, "Chatter") - users.getFirstVisiblePosition());
        Button block = chatter.findViewById(R.id.btn_blacklist);
        // The button's label must flip from the block text to the cancel text on the tap. The
        // app's stored data then holds the chatter's id in the chatroom blacklist.
        assertEquals(blacklist.getString(R.string.button_blackuser), block.getText().toString());
        App.tap(block);
        assertEquals(blacklist.getString(R.string.button_blackuser_cancel), block.getText().toString());
        assertTrue(ERApplication.getSettingsManager().getAppData().find_chatroom_blacklist(pal.userId));
    }

    /** From the groups tab: the group's chat, then its menu opens the group's screen. */
    private static GroupInfoActivity openGroupInfo(TabActivity main, String group) {
        // Groups are reached through the public tab's nested tab 1. The group chat's menu button
        // opens the group screen directly, with no dialog pick between them, and both screens are
        // drawn to PNG on the way.
        Activity groups = innerTab(main, 2, 1);
        tapRow(pullList(groups, R.id.listView), group);
        GroupChatActivity chat = App.opened(GroupChatActivity.class);
        shoot(chat, "GroupChatActivity");
        App.tap(chat.findViewById(R.id.btnChatMenu));
        GroupInfoActivity info = App.opened(GroupInfoActivity.class);
        shoot(info, "GroupInfoActivity");
        return info;
    }
}
