/*
 * Keeps the app's chat data in one SQLite file, chat.db, reached through a process-wide instance
 * from getInstance. Schema creates every table on first open and seeds the default sticker
 * category; each other method calls ensureOpen and then reads or writes one or two tables through
 * the inherited database handle. Private messages in chat_msg carry owner_id and pal_id, set on
 * save, so each signed-in user's conversations stay apart, while pal_msg holds one summary row per
 * conversation that the save, read and delete methods keep in step. Several methods use
 * loginUserId, loaded at construction and changed by setLoginRecId, so the signed-in user must be
 * recorded first.
 */
package alert;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valsania.datastruct.AssistMsg;
import com.valsania.datastruct.BlogSetting;
import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.datastruct.GroupImage;
import com.valsania.datastruct.GroupInfo;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserGroup;
import com.valsania.datastruct.UserInfo;
import com.valsania.datastruct.define;
import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import app.core.DatabaseHelperBase;
import app.util.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The app's local chat store: private and group messages, the conversation list (pal_msg),
 * users, groups and the user's group memberships, assistant messages, emoticons and their
 * categories, album images, blog settings, and key/value settings (global ones and ones kept per
 * user).
 * Message content is stored through EncryptMgr with define.COPYRIGHT, like the radio table, and
 * read back by ChatMsg.read_fromCursor.
 */
public class ChatDatabase extends DatabaseHelperBase {

    /** Messages loaded per page when scrolling back in a conversation. */
    public static final int PAGE_SIZE = 20;

    /**
     * Built on the application context, so the instance does not hold on to the activity that
     * first asked for it.
     */
    private static ChatDatabase instance;

    /** The signed-in user; conversation rows written by pal id alone belong to this user. */
    private int loginUserId;

    /** Assistant messages received in one reply, written together by flushAssistMsgs. */
    private final ArrayList<AssistMsg> pendingAssistMsgs = new ArrayList<AssistMsg>();

    /**
     * Synchronized so that two threads asking at the same time still share one instance and one
     * connection.
     */
    public static synchronized ChatDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ChatDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public ChatDatabase(Context context) {
        super(context, new Schema(context));
        // Restores the signed-in user saved by setLoginRecId, so the pal-id methods work after a
        // restart; a missing or non-numeric value gives 0.
        loginUserId = (int) getLongValue("login_rec_id", 0);
    }

    static class Schema extends SQLiteOpenHelper {
        /**
         * Shared by chat_msg and group_msg so msgValues and readChatMsg serve both tables; uniq_id
         * as primary key is what lets the CONFLICT_REPLACE saves update a message in place.
         */
        private static final String MSG_COLUMNS = "uniq_id TEXT PRIMARY KEY, srv_rec_id INTEGER DEFAULT 0,"
                + " user_id INTEGER DEFAULT 0, receiver_id TEXT, content_type INTEGER DEFAULT 0, content TEXT,"
                + " content_len INTEGER DEFAULT 0, content_size INTEGER DEFAULT 0, create_date TEXT,"
                + " system_flag INTEGER DEFAULT 0, flag INTEGER DEFAULT 0, send_flg INTEGER DEFAULT 0,"
                + " read_flg INTEGER DEFAULT 0, thumbnail_width INTEGER DEFAULT 0, thumbnail_height INTEGER DEFAULT 0,"
                + " thumbnail_file TEXT, image_file TEXT, file_hash TEXT, data BLOB";

        Schema(Context context) {
            super(context, "chat.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // owner_id and pal_id are added only to private messages; they are filled by
            // saveChatMsg, not taken from the ChatMsg.
            db.execSQL("CREATE TABLE chat_msg (" + MSG_COLUMNS + ", owner_id INTEGER, pal_id INTEGER)");
            // Matches the owner_id and pal_id filters of the paging queries together with their
            // srv_rec_id ordering.
            db.execSQL("CREATE INDEX chat_msg_pal ON chat_msg (owner_id, pal_id, srv_rec_id)");
            db.execSQL("CREATE TABLE group_msg (" + MSG_COLUMNS + ", group_id INTEGER, nick_nm TEXT,"
                    + " notice_flag INTEGER DEFAULT 0, param1 TEXT, param2 TEXT, param3 TEXT, param4 TEXT,"
                    + " param5 TEXT, param6 TEXT)");
            db.execSQL("CREATE INDEX group_msg_group ON group_msg (group_id, srv_rec_id)");
            // The (owner_id, pal_id) key lets palRow create a conversation's row once with
            // insert-or-ignore; the defaults make a fresh row read as an empty summary with no
            // unread messages.
            db.execSQL("CREATE TABLE pal_msg (owner_id INTEGER, pal_id INTEGER, last_msg TEXT DEFAULT '',"
                    + " last_update TEXT DEFAULT '', unread_cnt INTEGER DEFAULT 0, draft TEXT DEFAULT '',"
                    + " last_msg_id INTEGER DEFAULT 0, PRIMARY KEY (owner_id, pal_id))");
            db.execSQL("CREATE TABLE user_info (user_id INTEGER PRIMARY KEY, user_nm TEXT, nick_nm TEXT,"
                    + " update_time TEXT, data TEXT)");
            db.execSQL("CREATE TABLE group_info (group_id INTEGER PRIMARY KEY, group_nm TEXT, group_desc TEXT,"
                    + " image_url TEXT, image_thumb_url TEXT, members TEXT, notice TEXT, notice_time TEXT,"
                    + " owner_id INTEGER, create_date TEXT, free_to_join INTEGER, max_user_cnt INTEGER,"
                    + " cur_user_cnt INTEGER, image_id INTEGER, local_update_time TEXT, remote_update_time TEXT,"
                    + " remote_member_update_time TEXT, local_member_update_time TEXT, data TEXT)");
            db.execSQL("CREATE TABLE group_image (group_id INTEGER, image_id INTEGER, image_url TEXT,"
                    + " image_thumb_url TEXT, disp_no INTEGER, PRIMARY KEY (group_id, image_id))");
            // Keyed by group_id alone, so the table holds one membership row per group whatever
            // user_id it carries.
            db.execSQL("CREATE TABLE user_group (group_id INTEGER PRIMARY KEY, user_id INTEGER, disp_no INTEGER,"
                    + " draft TEXT, unreadmsg_cnt INTEGER, enable_notify INTEGER, time_stamp INTEGER,"
                    + " last_msg_id INTEGER, rec_id_min INTEGER, last_msg TEXT, last_update TEXT, nick_nm TEXT,"
                    + " removed INTEGER, remove_sync_flag INTEGER)");
            db.execSQL("CREATE TABLE assist_msg (rec_id INTEGER PRIMARY KEY, user_id INTEGER, action TEXT,"
                    + " content TEXT, content_url TEXT, param1 TEXT, param2 TEXT, param3 TEXT, param4 TEXT,"
                    + " param5 TEXT, unread_flag INTEGER, update_time TEXT)");
            db.execSQL("CREATE TABLE emoticon (image_hash TEXT PRIMARY KEY, category_id TEXT, cid INTEGER,"
                    + " sid INTEGER, src_url_hash TEXT, src_url TEXT, image_url TEXT, image_thumb_url TEXT,"
                    + " custom INTEGER, disp_no INTEGER, used_cnt INTEGER, img_data BLOB)");
            db.execSQL("CREATE TABLE emoticon_category (category_id TEXT PRIMARY KEY, cid INTEGER, category_nm TEXT,"
                    + " used_cnt INTEGER, custom INTEGER, disp_no INTEGER)");
            // The bundled stickers (drawables by image hash, ResourceIdMap) make the category the emoji keyboard
            // shows first, DEFAULT01.
            db.execSQL("INSERT INTO emoticon_category (category_id, cid, category_nm, used_cnt, custom, disp_no)"
                    + " VALUES ('DEFAULT01', 0, 'Default', 0, 0, 0)");
            // Display numbers start at 0 and follow the key order of ResourceIdMap.resourceIds,
            // which fixes the order the default stickers are shown in.
            int dispNo = 0;
            for (Object hash : ResourceIdMap.resourceIds.keySet()) {
                db.execSQL("INSERT INTO emoticon (image_hash, category_id, cid, sid, custom, disp_no, used_cnt)"
                        + " VALUES (?, 'DEFAULT01', 0, 0, 0, ?, 0)", new Object[] {hash, dispNo++});
            }
            // Written by AlbumImage.save with this database's connection.
            db.execSQL("CREATE TABLE albumimage (image_id INTEGER PRIMARY KEY, user_id INTEGER, image_url TEXT,"
                    + " image_thumb_url TEXT, album_id INTEGER, public_flag INTEGER, \"desc\" TEXT, disp_no INTEGER,"
                    + " praise_cnt INTEGER, negative_cnt INTEGER, comment_cnt INTEGER, view_cnt INTEGER, update_time TEXT)");
            db.execSQL("CREATE TABLE blog_setting (user_id INTEGER, public_flag INTEGER, blog_title TEXT,"
                    + " image_url TEXT, image_thumb_url TEXT, update_time TEXT, PRIMARY KEY (user_id, public_flag))");
            // setting holds global key/value pairs; user_config repeats that with an owner column
            // so each user keeps their own values.
            db.execSQL("CREATE TABLE setting (key TEXT PRIMARY KEY, value TEXT)");
            db.execSQL("CREATE TABLE user_config (owner TEXT, key TEXT, value TEXT, PRIMARY KEY (owner, key))");
            db.execSQL("CREATE TABLE login_info (user_id INTEGER, user_nm TEXT, passwd TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    // ------------------------------------------------------------------ private messages

    private static int palOf(ChatMsg msg, int myUserId) {
        // An incoming message's pal is its sender; an outgoing one's is its receiver_id read as a
        // number. Example: with myUserId 7, a message from 12 gives 12, and a message from 7 to "
        // 12 " gives 12 after trim.
        if (msg.user_id != myUserId) {
            return msg.user_id;
        }
        // A null or non-numeric receiver_id ends up in the catch and gives pal 0.
        try {
            return Integer.parseInt(msg.receiver_id.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Columns common to both message tables; the table-specific ones are added by the caller
     * before insert.
     */
    private ContentValues msgValues(ChatMsg msg) {
        ContentValues cv = new ContentValues();
        cv.put("uniq_id", msg.uniq_id);
        cv.put("srv_rec_id", msg.srv_rec_id);
        cv.put("user_id", msg.user_id);
        cv.put("receiver_id", msg.receiver_id);
        cv.put("content_type", msg.content_type);
        cv.put("content", EncryptMgr.decryptString(define.COPYRIGHT, msg.content));
        cv.put("content_len", msg.content_len);
        cv.put("content_size", msg.content_size);
        cv.put("create_date", msg.create_date);
        cv.put("system_flag", msg.system_flag);
        // SQLite has no boolean type, so true and false are stored as 1 and 0 and read back from
        // those.
        cv.put("flag", msg.flag ? 1 : 0);
        cv.put("send_flg", msg.send_flg);
        cv.put("read_flg", msg.read_flg ? 1 : 0);
        cv.put("thumbnail_width", msg.thumbnail_width);
        cv.put("thumbnail_height", msg.thumbnail_height);
        cv.put("thumbnail_file", msg.thumbnail_file);
        cv.put("image_file", msg.image_file);
        cv.put("file_hash", msg.file_hash);
        cv.put("data", msg.data);
        return cv;
    }

    /**
     * Inserts or updates (by uniq_id) a private message of myUserId's conversation; the pal is the
     * sender of an incoming message and the receiver of an outgoing one. Status changes (send_flg,
     * srv_rec_id, content after upload) are saved the same way.
     */
    public void saveChatMsg(ChatMsg msg, int myUserId) {
        ensureOpen();
        ContentValues cv = msgValues(msg);
        cv.put("owner_id", myUserId);
        cv.put("pal_id", palOf(msg, myUserId));
        // REPLACE deletes the old row and inserts the new one, so a status update must carry every
        // field of the message, not only the changed ones.
        database.insertWithOnConflict("chat_msg", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Works on rows of either message table: read_fromCursor fills the common fields and the group
     * fields are read only when the cursor has a group_id column.
     */
    private ChatMsg readChatMsg(Cursor cursor) {
        ChatMsg msg = new ChatMsg();
        msg.read_fromCursor(cursor);
        // A NULL file_hash leaves whatever read_fromCursor set.
        int col = cursor.getColumnIndex("file_hash");
        if (col >= 0 && !cursor.isNull(col)) {
            msg.file_hash = cursor.getString(col);
        }
        col = cursor.getColumnIndex("group_id");
        if (col >= 0) {
            msg.group_id = cursor.getInt(col);
            msg.nick_nm = AppUtils.getStringColumn(cursor, "nick_nm");
            msg.notice_flag = AppUtils.getIntColumn(cursor, "notice_flag");
            msg.param1 = AppUtils.getStringColumn(cursor, "param1");
            msg.param2 = AppUtils.getStringColumn(cursor, "param2");
            msg.param3 = AppUtils.getStringColumn(cursor, "param3");
            msg.param4 = AppUtils.getStringColumn(cursor, "param4");
            msg.param5 = AppUtils.getStringColumn(cursor, "param5");
            msg.param6 = AppUtils.getStringColumn(cursor, "param6");
            // system_flag 1 marks a group system message; any other value leaves is_sysmsg false.
            msg.is_sysmsg = msg.system_flag == 1;
        }
        return msg;
    }

    private ChatMsg queryOneMsg(String table, String where, String... args) {
        ensureOpen();
        ChatMsg msg = null;
        // Newest first, with rowid (the later insert) deciding between rows of the same
        // srv_rec_id; null is returned when nothing matches.
        Cursor cursor = database.query(table, null, where, args, null, null, "srv_rec_id DESC, rowid DESC", "1");
        if (cursor.moveToNext()) {
            msg = readChatMsg(cursor);
        }
        cursor.close();
        return msg;
    }

    /**
     * Adds the rows in ascending order at index 0 of out (rows come newest first).
     */
    private void queryMsgsInto(ArrayList<ChatMsg> out, int index, String table, String where, String order,
                               String limit, String... args) {
        ensureOpen();
        Cursor cursor = database.query(table, null, where, args, null, null, order, limit);
        // Rows arrive newest first and each is inserted at the same index, pushing the earlier
        // ones right, so the block ends up oldest first. Example: rows 30, 29, 28 inserted at
        // index 0 of [31] give [28, 29, 30, 31].
        while (cursor.moveToNext()) {
            out.add(index, readChatMsg(cursor));
        }
        cursor.close();
    }

    public ChatMsg getChatMsgBySrvRecId(int userId, int palId, long srvRecId) {
        return queryOneMsg("chat_msg", "owner_id=? AND pal_id=? AND srv_rec_id=?",
                String.valueOf(userId), String.valueOf(palId), String.valueOf(srvRecId));
    }

    public ChatMsg getUserMsgByUniqId(String uniqId) {
        return queryOneMsg("chat_msg", "uniq_id=?", uniqId);
    }

    public ChatMsg getLatestChatMsg(int userId, int palId) {
        return queryOneMsg("chat_msg", "owner_id=? AND pal_id=?", String.valueOf(userId), String.valueOf(palId));
    }

    /**
     * Puts the PAGE_SIZE messages before msgs' first one (or the latest ones when msgs is empty)
     * in front of msgs, oldest first.
     */
    public void loadLatestChatMsgs(int userId, int palId, ArrayList<ChatMsg> msgs) {
        // msgs must already be oldest first, as these loaders build it. Long.MAX_VALUE for an
        // empty list lets srv_rec_id<? match every row, so the first page is the newest PAGE_SIZE
        // messages.
        long before = msgs.isEmpty() ? Long.MAX_VALUE : msgs.get(0).srv_rec_id;
        queryMsgsInto(msgs, 0, "chat_msg", "owner_id=? AND pal_id=? AND srv_rec_id<?", "srv_rec_id DESC, rowid DESC",
                String.valueOf(PAGE_SIZE), String.valueOf(userId), String.valueOf(palId), String.valueOf(before));
    }

    /**
     * Appends the messages newer than lastMsgId, oldest first.
     */
    public void loadNewChatMsgs(int userId, int palId, long lastMsgId, ArrayList<ChatMsg> msgs) {
        // No limit here: every newer message is appended, however many.
        queryMsgsInto(msgs, msgs.size(), "chat_msg", "owner_id=? AND pal_id=? AND srv_rec_id>?",
                "srv_rec_id DESC, rowid DESC", null, String.valueOf(userId), String.valueOf(palId),
                String.valueOf(lastMsgId));
    }

    /**
     * Matches the server id in every conversation; the conversation's pal_msg row is left as it
     * is.
     */
    public void deleteChatMsg(long srvRecId) {
        ensureOpen();
        database.delete("chat_msg", "srv_rec_id=?", new String[]{String.valueOf(srvRecId)});
    }

    public void setChatMsgFlag(long srvRecId, int flag) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("flag", flag);
        database.update("chat_msg", cv, "srv_rec_id=?", new String[]{String.valueOf(srvRecId)});
    }

    /**
     * Covers all owners; IFNULL turns an empty table into 0 instead of NULL.
     */
    public long getMaxChatSrvRecId() {
        ensureOpen();
        return DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(srv_rec_id), 0) FROM chat_msg", null);
    }

    /**
     * Deletes the conversation's messages and empties its entry in the message list.
     */
    public void deleteChatHistory(int userId, int palId) {
        // The pal_msg row stays, with its draft and last_update, so the conversation remains in
        // the list but shows as empty.
        ensureOpen();
        String[] args = {String.valueOf(userId), String.valueOf(palId)};
        database.delete("chat_msg", "owner_id=? AND pal_id=?", args);
        ContentValues cv = new ContentValues();
        cv.put("last_msg", "");
        cv.put("unread_cnt", 0);
        cv.put("last_msg_id", 0);
        // Only an existing row is changed; a conversation without one is not added.
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?", args);
    }

    /**
     * Deletes the conversation and removes it from the message list.
     */
    public void deleteMessages(int userId, int palId) {
        deleteChatHistory(userId, palId);
        // Runs after deleteChatHistory, which has already called ensureOpen.
        database.delete("pal_msg", "owner_id=? AND pal_id=?", new String[]{String.valueOf(userId), String.valueOf(palId)});
    }

    /**
     * Marks the signed-in user's conversation with palId (1: the assistant) as read.
     */
    public void clearUnreadCount(int palId) {
        // Uses loginUserId as owner, so the signed-in user must have been set by setLoginRecId.
        ensureOpen();
        String[] args = {String.valueOf(loginUserId), String.valueOf(palId)};
        ContentValues cv = new ContentValues();
        cv.put("read_flg", 1);
        // Marks the messages themselves read as well, so a later updateChatRecId recount stays at
        // 0.
        database.update("chat_msg", cv, "owner_id=? AND pal_id=? AND read_flg=0", args);
        cv = new ContentValues();
        cv.put("unread_cnt", 0);
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?", args);
    }

    /** Unread private messages over all conversations except the assistant's (pal 1). */
    public int getUnreadCount(int userId) {
        // The assistant's conversation (pal 1) keeps its own count, set through updateSystemMsg.
        ensureOpen();
        return (int) DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(SUM(unread_cnt), 0) FROM pal_msg WHERE owner_id=? AND pal_id<>1",
                new String[]{String.valueOf(userId)});
    }

    /**
     * The newest server record among userId's private messages: received ones and sent ones the
     * server accepted (an unsent message only holds a provisional id).
     */
    public long getLastRecId(int userId) {
        // user_id<>? selects received messages; send_flg=1 adds the user's own messages only once
        // sent. IFNULL returns 0 when there are none, so a sync then starts from the beginning.
        ensureOpen();
        String id = String.valueOf(userId);
        return DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(srv_rec_id), 0) FROM chat_msg WHERE owner_id=? AND (user_id<>? OR send_flg=1)",
                new String[]{id, id});
    }

    /**
     * Recounts the unread messages of userId's conversation with palId after messages of it
     * changed: received ones not read yet whose unread flag (ChatMsg.flag) is still set.
     */
    public void updateChatRecId(int userId, int palId) {
        ensureOpen();
        String owner = String.valueOf(userId), pal = String.valueOf(palId);
        // The owner id appears three times: the row's owner, the messages' owner and the sender to
        // leave out. Example: four received messages with read_flg 0, one of them with flag 0,
        // give unread_cnt 3. Only an existing pal_msg row is updated.
        database.execSQL("UPDATE pal_msg SET unread_cnt=(SELECT COUNT(*) FROM chat_msg WHERE owner_id=? AND pal_id=?"
                        + " AND user_id<>? AND read_flg=0 AND flag=1) WHERE owner_id=? AND pal_id=?",
                new Object[]{owner, pal, owner, owner, pal});
    }

    /** Creates the message-list row of a conversation if it does not exist yet. */
    private String[] palRow(int userId, int palId) {
        // Insert-or-ignore leaves an existing row and its values unchanged; the returned arrays
        // are the where arguments for that same row.
        String[] args = {String.valueOf(userId), String.valueOf(palId)};
        ContentValues cv = new ContentValues();
        cv.put("owner_id", userId);
        cv.put("pal_id", palId);
        database.insertWithOnConflict("pal_msg", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        return args;
    }

    /** Shows msg as the conversation's latest message in the message list, with its unread count. */
    public void updateChatSummary(int userId, ChatMsg msg, String summary) {
        ensureOpen();
        int palId = palOf(msg, userId);
        // The row must exist before the update below, which otherwise would change nothing.
        String[] args = palRow(userId, palId);
        ContentValues cv = new ContentValues();
        cv.put("last_msg", summary);
        cv.put("last_update", msg.create_date);
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?", args);
        // The count is recomputed from chat_msg rather than incremented, so saving the same
        // message twice does not count it twice.
        updateChatRecId(userId, palId);
    }

    /** Sets the assistant's (or another system user's) row: latest text, unread count and time. */
    public void updateSystemMsg(int palId, String content, int unreadCnt, String updateTime) {
        // Unlike updateChatSummary, the unread count is taken as given and not recounted from
        // chat_msg.
        ensureOpen();
        String[] args = palRow(loginUserId, palId);
        ContentValues cv = new ContentValues();
        cv.put("last_msg", content);
        cv.put("unread_cnt", unreadCnt);
        cv.put("last_update", updateTime);
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?", args);
    }

    /** Replaces the conversation's summary text, e.g. after its last message was deleted. */
    public void updatePalMessage(int userId, int palId, String text) {
        // Only an existing row is changed; no row is created here.
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("last_msg", text);
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?",
                new String[]{String.valueOf(loginUserId), String.valueOf(palId)});
    }

    /**
     * Returns "" both when the row is missing and when the column is NULL; the value comes back as
     * text whatever the column type.
     */
    private String getPalField(int palId, String column) {
        ensureOpen();
        String value = "";
        Cursor cursor = database.query("pal_msg", new String[]{column}, "owner_id=? AND pal_id=?",
                new String[]{String.valueOf(loginUserId), String.valueOf(palId)}, null, null, null);
        if (cursor.moveToNext() && !cursor.isNull(0)) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }

    /**
     * palRow runs first so that the update always finds a row to change.
     */
    private void setPalField(int palId, String column, String value) {
        ensureOpen();
        String[] args = palRow(loginUserId, palId);
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        database.update("pal_msg", cv, "owner_id=? AND pal_id=?", args);
    }

    public String getPalDraft(int palId) {
        return getPalField(palId, "draft");
    }

    public void savePalDraft(int palId, String draft) {
        setPalField(palId, "draft", draft);
    }

    public long getPalLastMsgId(int palId) {
        String value = getPalField(palId, "last_msg_id");
        // "" (no row or no value) maps to 0; any other text is parsed as a long.
        return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
    }

    public void updatePalLastMsgId(int palId, long lastMsgId) {
        // Written as text; the column's INTEGER affinity stores numeric text as an integer.
        setPalField(palId, "last_msg_id", String.valueOf(lastMsgId));
    }

    /**
     * Fills users with userId's conversations, latest first: each pal's stored info (or an empty
     * one with its id) with the unread count, latest message and draft.
     */
    public void loadMessageUsers(int userId, ArrayList<UserInfo> users) {
        ensureOpen();
        // The list is cleared first, so it ends up holding exactly the stored conversations.
        users.clear();
        // last_update is compared as text, so the order is right only while the stored date
        // strings sort the same way as the dates.
        Cursor cursor = database.query("pal_msg", null, "owner_id=?", new String[]{String.valueOf(userId)},
                null, null, "last_update DESC");
        while (cursor.moveToNext()) {
            int palId = AppUtils.getIntColumn(cursor, "pal_id");
            // One user_info lookup per conversation; a pal never stored gets a bare UserInfo so
            // the row can still be shown.
            UserInfo user = getUserInfo(palId);
            if (user == null) {
                user = new UserInfo();
                user.user_id = palId;
            }
            user.new_msg_cnt = AppUtils.getIntColumn(cursor, "unread_cnt");
            user.last_msg = AppUtils.getStringColumn(cursor, "last_msg");
            user.draft = AppUtils.getStringColumn(cursor, "draft");
            users.add(user);
        }
        cursor.close();
    }

    /**
     * Fills images with the URLs of the image messages of a conversation (chat_msg) or a group
     * (group_msg), oldest first; returns the index of the message uniqId, or 0.
     */
    private int loadImageList(String table, String where, String[] args, ArrayList<String> images, String uniqId) {
        ArrayList<ChatMsg> msgs = new ArrayList<ChatMsg>();
        // content_type 1 limits the result to image messages, whose content is the image URL.
        queryMsgsInto(msgs, 0, table, where + " AND content_type=1",
                "srv_rec_id DESC, rowid DESC", null, args);
        // pos stays 0 when uniqId is not found. It counts images already in the list: with two
        // there and messages a, b, c where b is uniqId, pos is 3.
        int pos = 0;
        for (ChatMsg msg : msgs) {
            if (msg.uniq_id.equals(uniqId)) {
                pos = images.size();
            }
            images.add(msg.content);
        }
        return pos;
    }

    public int collectChatImages(int userId, int palId, ArrayList<String> images, String uniqId) {
        return loadImageList("chat_msg", "owner_id=? AND pal_id=?", new String[]{String.valueOf(userId), String.valueOf(palId)},
                images, uniqId);
    }

    // ------------------------------------------------------------------ group messages

    public void saveGroupMsg(ChatMsg msg) {
        ensureOpen();
        ContentValues cv = msgValues(msg);
        cv.put("group_id", msg.group_id);
        cv.put("nick_nm", msg.nick_nm);
        cv.put("notice_flag", msg.notice_flag);
        cv.put("param1", msg.param1);
        cv.put("param2", msg.param2);
        cv.put("param3", msg.param3);
        cv.put("param4", msg.param4);
        cv.put("param5", msg.param5);
        cv.put("param6", msg.param6);
        // Replaces by uniq_id, like saveChatMsg, so the whole message must be given.
        database.insertWithOnConflict("group_msg", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ChatMsg getGroupMessage(int groupId, long srvRecId) {
        return queryOneMsg("group_msg", "group_id=? AND srv_rec_id=?", String.valueOf(groupId), String.valueOf(srvRecId));
    }

    public ChatMsg getGroupMsgByUniqId(String uniqId) {
        return queryOneMsg("group_msg", "uniq_id=?", uniqId);
    }

    /**
     * Looks in every group; a server id is checked for any copy already stored.
     */
    public boolean hasGroupMsg(long srvRecId) {
        ensureOpen();
        return DatabaseUtils.queryNumEntries(database, "group_msg", "srv_rec_id=?",
                new String[]{String.valueOf(srvRecId)}) > 0;
    }

    public long getMaxGroupRecId() {
        ensureOpen();
        return DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(srv_rec_id), 0) FROM group_msg", null);
    }

    /** Appends the group's messages newer than lastMsgId, oldest first. */
    public void loadGroupMessagesSince(int groupId, long lastMsgId, ArrayList<ChatMsg> msgs) {
        // No limit: every newer message of the group is appended, oldest first.
        queryMsgsInto(msgs, msgs.size(), "group_msg", "group_id=? AND srv_rec_id>?", "srv_rec_id DESC, rowid DESC",
                null, String.valueOf(groupId), String.valueOf(lastMsgId));
    }

    /**
     * Puts the PAGE_SIZE messages before msgs' first one (or the latest ones when msgs is empty)
     * in front of msgs, oldest first.
     */
    public void loadOlderGroupMessages(int groupId, ArrayList<ChatMsg> msgs) {
        // Same paging as loadLatestChatMsgs: msgs must be oldest first, and an empty list fetches
        // the newest page.
        long before = msgs.isEmpty() ? Long.MAX_VALUE : msgs.get(0).srv_rec_id;
        queryMsgsInto(msgs, 0, "group_msg", "group_id=? AND srv_rec_id<?", "srv_rec_id DESC, rowid DESC",
                String.valueOf(PAGE_SIZE), String.valueOf(groupId), String.valueOf(before));
    }

    public void updateMessageFlag(long srvRecId, int flag) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("flag", flag);
        database.update("group_msg", cv, "srv_rec_id=?", new String[]{String.valueOf(srvRecId)});
    }

    public void deleteGroupMessages(int groupId) {
        ensureOpen();
        database.delete("group_msg", "group_id=?", new String[]{String.valueOf(groupId)});
    }

    /** Unread messages from others in one group, or in all groups when groupId is 0. */
    public int getGroupUnreadCount(int groupId) {
        ensureOpen();
        String me = String.valueOf(loginUserId);
        // Counts message rows, not the unreadmsg_cnt column of user_group, and leaves out the
        // signed-in user's own messages.
        if (groupId == 0) {
            return (int) DatabaseUtils.queryNumEntries(database, "group_msg", "read_flg=0 AND user_id<>?",
                    new String[]{me});
        }
        return (int) DatabaseUtils.queryNumEntries(database, "group_msg",
                "read_flg=0 AND user_id<>? AND group_id=?", new String[]{me, String.valueOf(groupId)});
    }

    public void resetGroupUnread(int groupId) {
        ensureOpen();
        String[] args = {String.valueOf(groupId)};
        ContentValues cv = new ContentValues();
        cv.put("read_flg", 1);
        database.update("group_msg", cv, "group_id=? AND read_flg=0", args);
        cv = new ContentValues();
        cv.put("unreadmsg_cnt", 0);
        // Also zeroes the membership row's counter, so both unread sources agree after reading.
        database.update("user_group", cv, "group_id=?", args);
    }

    public int loadGroupImageList(int groupId, ArrayList<String> images, String uniqId) {
        return loadImageList("group_msg", "group_id=?", new String[]{String.valueOf(groupId)}, images, uniqId);
    }

    public String getGroupDraft(int groupId) {
        UserGroup group = getUserGroup(groupId);
        // "" when the user has no membership row for the group.
        return group == null ? "" : group.draft;
    }

    public void saveGroupDraft(int groupId, String draft) {
        // Only changes an existing membership row; without one the draft is not stored.
        updateUserGroupField(groupId, "draft", draft);
    }

    // ------------------------------------------------------------------ groups

    public GroupInfo getGroupInfo(int groupId) {
        ensureOpen();
        // null when the group is not stored.
        GroupInfo info = null;
        Cursor cursor = database.query("group_info", null, "group_id=?", new String[]{String.valueOf(groupId)},
                null, null, null);
        if (cursor.moveToNext()) {
            info = new GroupInfo();
            info.group_id = groupId;
            info.group_nm = AppUtils.getStringColumn(cursor, "group_nm");
            info.group_desc = AppUtils.getStringColumn(cursor, "group_desc");
            info.image_url = AppUtils.getStringColumn(cursor, "image_url");
            info.image_thumb_url = AppUtils.getStringColumn(cursor, "image_thumb_url");
            info.members = AppUtils.getStringColumn(cursor, "members");
            info.notice = AppUtils.getStringColumn(cursor, "notice");
            info.notice_time = AppUtils.getStringColumn(cursor, "notice_time");
            info.owner_id = AppUtils.getIntColumn(cursor, "owner_id");
            info.create_date = AppUtils.getStringColumn(cursor, "create_date");
            info.free_to_join = AppUtils.getIntColumn(cursor, "free_to_join");
            info.max_user_cnt = AppUtils.getIntColumn(cursor, "max_user_cnt");
            info.cur_user_cnt = AppUtils.getIntColumn(cursor, "cur_user_cnt");
            info.image_id = AppUtils.getLongColumn(cursor, "image_id");
            info.local_update_time = AppUtils.getStringColumn(cursor, "local_update_time");
            info.remote_update_time = AppUtils.getStringColumn(cursor, "remote_update_time");
            info.remote_member_update_time = AppUtils.getStringColumn(cursor, "remote_member_update_time");
            info.local_member_update_time = AppUtils.getStringColumn(cursor, "local_member_update_time");
            info.data = AppUtils.getStringColumn(cursor, "data");
        }
        cursor.close();
        return info;
    }

    public void saveGroupInfo(GroupInfo info) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("group_id", info.group_id);
        cv.put("group_nm", info.group_nm);
        cv.put("group_desc", info.group_desc);
        cv.put("image_url", info.image_url);
        cv.put("image_thumb_url", info.image_thumb_url);
        cv.put("members", info.members);
        cv.put("notice", info.notice);
        cv.put("notice_time", info.notice_time);
        cv.put("owner_id", info.owner_id);
        cv.put("create_date", info.create_date);
        cv.put("free_to_join", info.free_to_join);
        cv.put("max_user_cnt", info.max_user_cnt);
        cv.put("cur_user_cnt", info.cur_user_cnt);
        cv.put("image_id", info.image_id);
        cv.put("local_update_time", info.local_update_time);
        cv.put("remote_update_time", info.remote_update_time);
        cv.put("remote_member_update_time", info.remote_member_update_time);
        cv.put("local_member_update_time", info.local_member_update_time);
        cv.put("data", info.data);
        // Replaces the whole row, so every column must be filled, not only the changed ones.
        database.insertWithOnConflict("group_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets one group_info column, e.g. "data" (the member list) or "remote_member_update_time". */
    public void updateGroupField(int groupId, String column, String value) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        database.update("group_info", cv, "group_id=?", new String[]{String.valueOf(groupId)});
    }

    public void deleteGroupInfo(int groupId) {
        ensureOpen();
        String[] args = {String.valueOf(groupId)};
        // Removes the group's images too; its messages and membership row are deleted separately.
        database.delete("group_info", "group_id=?", args);
        database.delete("group_image", "group_id=?", args);
    }

    public void saveGroupImage(GroupImage image) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("group_id", image.group_id);
        cv.put("image_id", image.image_id);
        cv.put("image_url", image.image_url);
        cv.put("image_thumb_url", image.image_thumb_url);
        cv.put("disp_no", image.disp_no);
        database.insertWithOnConflict("group_image", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private UserGroup readUserGroup(Cursor cursor) {
        UserGroup group = new UserGroup();
        group.group_id = AppUtils.getIntColumn(cursor, "group_id");
        group.user_id = AppUtils.getIntColumn(cursor, "user_id");
        group.disp_no = AppUtils.getIntColumn(cursor, "disp_no");
        group.draft = AppUtils.getStringColumn(cursor, "draft");
        group.unreadmsg_cnt = AppUtils.getIntColumn(cursor, "unreadmsg_cnt");
        group.enable_notify = AppUtils.getIntColumn(cursor, "enable_notify");
        group.time_stamp = AppUtils.getLongColumn(cursor, "time_stamp");
        group.last_msg_id = AppUtils.getLongColumn(cursor, "last_msg_id");
        group.rec_id_min = AppUtils.getLongColumn(cursor, "rec_id_min");
        group.last_msg = AppUtils.getStringColumn(cursor, "last_msg");
        group.last_update = AppUtils.getStringColumn(cursor, "last_update");
        // The nickname is kept base64-encoded in the table.
        group.nick_nm = AppUtils.base64Decode(AppUtils.getStringColumn(cursor, "nick_nm"));
        group.removed = AppUtils.getIntColumn(cursor, "removed");
        group.remove_sync_flag = AppUtils.getIntColumn(cursor, "remove_sync_flag");
        return group;
    }

    public UserGroup getUserGroup(int groupId) {
        ensureOpen();
        UserGroup group = null;
        Cursor cursor = database.query("user_group", null, "group_id=?", new String[]{String.valueOf(groupId)},
                null, null, null);
        if (cursor.moveToNext()) {
            group = readUserGroup(cursor);
        }
        cursor.close();
        return group;
    }

    /** Appends the user's groups, latest activity first; their data stays null. */
    public void loadUserGroups(ArrayList<UserGroup> groups) {
        ensureOpen();
        // Appends without clearing, so the caller decides whether to empty the list first.
        Cursor cursor = database.query("user_group", null, null, null, null, null, "time_stamp DESC");
        while (cursor.moveToNext()) {
            groups.add(readUserGroup(cursor));
        }
        cursor.close();
    }

    public void saveUserGroup(UserGroup group) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("group_id", group.group_id);
        cv.put("user_id", group.user_id);
        cv.put("disp_no", group.disp_no);
        cv.put("draft", group.draft);
        cv.put("unreadmsg_cnt", group.unreadmsg_cnt);
        cv.put("enable_notify", group.enable_notify);
        cv.put("time_stamp", group.time_stamp);
        cv.put("last_msg_id", group.last_msg_id);
        cv.put("rec_id_min", group.rec_id_min);
        cv.put("last_msg", group.last_msg);
        cv.put("last_update", group.last_update);
        // Encoded here because readUserGroup decodes it; a value written another way would not
        // read back.
        cv.put("nick_nm", AppUtils.base64Encode(group.nick_nm));
        cv.put("removed", group.removed);
        cv.put("remove_sync_flag", group.remove_sync_flag);
        database.insertWithOnConflict("user_group", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets one user_group column, e.g. "unreadmsg_cnt", "last_msg_id" or "nick_nm" (base64). */
    public void updateUserGroupField(int groupId, String column, String value) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        // The column name is used as given, so it must be one of user_group's columns, and the
        // value is stored without any encoding.
        cv.put(column, value);
        database.update("user_group", cv, "group_id=?", new String[]{String.valueOf(groupId)});
    }

    public void deleteUserGroup(int groupId) {
        ensureOpen();
        database.delete("user_group", "group_id=?", new String[]{String.valueOf(groupId)});
    }

    // ------------------------------------------------------------------ users

    public UserInfo getUserInfo(int userId) {
        ensureOpen();
        UserInfo info = null;
        // Only the JSON in data is read; the other columns are copies of a few fields of it.
        Cursor cursor = database.query("user_info", new String[]{"data"}, "user_id=?",
                new String[]{String.valueOf(userId)}, null, null, null);
        if (cursor.moveToNext()) {
            try {
                // A row whose JSON cannot be parsed is logged and reported as null, the same as a
                // missing user.
                info = new Gson().fromJson(cursor.getString(0), UserInfo.class);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
        cursor.close();
        return info;
    }

    /** Stores the user's synced fields (the in-memory ones are transient and not kept). */
    public void saveUserInfo(UserInfo info) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("user_id", info.user_id);
        cv.put("user_nm", info.user_nm);
        cv.put("nick_nm", info.nick_nm);
        cv.put("update_time", info.update_time);
        cv.put("data", new Gson().toJson(info));
        database.insertWithOnConflict("user_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Fills info from a server user object (keys as in UserInfo.load_fromJSON) and stores it;
     * an object without a user id changes nothing.
     */
    public void saveUserInfoFromJson(JSONObject json, UserInfo info) {
        // info is filled before the id check, so the caller's object gets the json even when
        // nothing is saved.
        info.load_fromJSON(json);
        if (info.user_id == 0) {
            return;
        }
        // A partial object updates the stored user rather than replacing it.
        UserInfo stored = getUserInfo(info.user_id);
        // getUserInfo builds a new object, so json is applied over the stored fields, and that
        // merged object is what gets saved; the caller's info holds only what json carried.
        if (stored != null && stored != info) {
            stored.load_fromJSON(json);
            info = stored;
        }
        saveUserInfo(info);
    }

    /** The language exchange data last fetched for a user ("" when none). */
    public String getLangExData(int userId) {
        UserInfo info = getUserInfo(userId);
        return info == null ? "" : info.langex_data;
    }

    public void saveLangExData(int userId, String data) {
        UserInfo info = getUserInfo(userId);
        // A user not stored yet is created with just its id and this data.
        if (info == null) {
            info = new UserInfo();
            info.user_id = userId;
        }
        info.langex_data = data;
        saveUserInfo(info);
    }

    /**
     * A contact of the signed-in user built from the server's contact object (a user object) or,
     * when json is null, from the stored user; dataFailed tells that no user data is known yet.
     */
    public UserContact parseContact(int userId, JSONObject json) {
        UserContact contact = new UserContact();
        UserInfo info = getUserInfo(userId);
        // A stored user is used as the base; without one, a new UserInfo with this id is, and
        // dataFailed is set only when no json comes either.
        if (info == null) {
            info = new UserInfo();
            info.user_id = userId;
            // Example: an unknown user with a json object gets dataFailed false and is saved from
            // the json.
            contact.dataFailed = json == null;
        }
        if (json != null) {
            saveUserInfoFromJson(json, info);
        }
        contact.data = info;
        return contact;
    }

    /** Credentials kept by an older version of the app; null when there are none. */
    public UserInfo getLastLoginInfo() {
        ensureOpen();
        UserInfo info = null;
        // The most recently inserted row, by rowid; null when the table is empty.
        Cursor cursor = database.query("login_info", null, null, null, null, null, "rowid DESC", "1");
        if (cursor.moveToNext()) {
            info = new UserInfo();
            info.user_id = AppUtils.getIntColumn(cursor, "user_id");
            info.user_nm = AppUtils.getStringColumn(cursor, "user_nm");
            info.passwd = AppUtils.getStringColumn(cursor, "passwd");
        }
        cursor.close();
        return info;
    }

    public void clearLoginInfo() {
        ensureOpen();
        database.delete("login_info", null, null);
    }

    /** Records the signed-in user (0 after logout), whose conversation rows the pal-id calls use. */
    public void setLoginRecId(int userId) {
        // Kept in memory for the pal-id methods and in the setting table for the next
        // construction.
        loginUserId = userId;
        setValue("login_rec_id", String.valueOf(userId));
    }

    /** Records when this device last completed a login. */
    public void markLoggedIn(Context c) {
        // Stored as milliseconds since the epoch, as text.
        setValue("login_time", String.valueOf(System.currentTimeMillis()));
    }

    // ------------------------------------------------------------------ assistant messages

    public void saveAssistMsg(AssistMsg msg) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("rec_id", msg.rec_id);
        cv.put("user_id", msg.user_id);
        cv.put("action", msg.action);
        cv.put("content", msg.content);
        cv.put("content_url", msg.content_url);
        cv.put("param1", msg.param1);
        cv.put("param2", msg.param2);
        cv.put("param3", msg.param3);
        cv.put("param4", msg.param4);
        cv.put("param5", msg.param5);
        cv.put("unread_flag", msg.unread_flag);
        cv.put("update_time", msg.update_time);
        // Replaces by rec_id, so receiving the same message again overwrites it instead of
        // duplicating it.
        database.insertWithOnConflict("assist_msg", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private AssistMsg readAssistMsg(Cursor cursor) {
        AssistMsg msg = new AssistMsg();
        msg.rec_id = AppUtils.getLongColumn(cursor, "rec_id");
        msg.user_id = AppUtils.getIntColumn(cursor, "user_id");
        msg.action = AppUtils.getStringColumn(cursor, "action");
        msg.content = AppUtils.getStringColumn(cursor, "content");
        msg.content_url = AppUtils.getStringColumn(cursor, "content_url");
        msg.param1 = AppUtils.getStringColumn(cursor, "param1");
        msg.param2 = AppUtils.getStringColumn(cursor, "param2");
        msg.param3 = AppUtils.getStringColumn(cursor, "param3");
        msg.param4 = AppUtils.getStringColumn(cursor, "param4");
        msg.param5 = AppUtils.getStringColumn(cursor, "param5");
        msg.unread_flag = AppUtils.getIntColumn(cursor, "unread_flag");
        msg.update_time = AppUtils.getStringColumn(cursor, "update_time");
        return msg;
    }

    /** Appends the stored assistant messages, newest first. */
    public void loadAssistMsgs(ArrayList<AssistMsg> msgs) {
        ensureOpen();
        Cursor cursor = database.query("assist_msg", null, null, null, null, null, "rec_id DESC");
        while (cursor.moveToNext()) {
            msgs.add(readAssistMsg(cursor));
        }
        cursor.close();
    }

    public AssistMsg findAssistMsg(long recId) {
        ensureOpen();
        AssistMsg msg = null;
        Cursor cursor = database.query("assist_msg", null, "rec_id=?", new String[]{String.valueOf(recId)},
                null, null, null);
        if (cursor.moveToNext()) {
            msg = readAssistMsg(cursor);
        }
        cursor.close();
        return msg;
    }

    public long getLastAssistRecId() {
        ensureOpen();
        // 0 when there are no stored assistant messages.
        return DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(rec_id), 0) FROM assist_msg", null);
    }

    /** Sets one assist_msg column, e.g. "param3" (the reply sent to a gift message). */
    public void updateAssistMsgField(long recId, String column, String value) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        database.update("assist_msg", cv, "rec_id=?", new String[]{String.valueOf(recId)});
    }

    public void markAssistMsgsRead() {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("unread_flag", 0);
        // Only rows still marked unread are touched.
        database.update("assist_msg", cv, "unread_flag<>0", null);
    }

    public void clearAssistMessages() {
        ensureOpen();
        database.delete("assist_msg", null, null);
    }

    /** Starts a new batch of received assistant messages (nothing stored is touched). */
    public void clearAssistMsgs() {
        pendingAssistMsgs.clear();
    }

    public void insertAssistMsg(AssistMsg msg) {
        // Only held in memory; nothing reaches the table until flushAssistMsgs.
        pendingAssistMsgs.add(msg);
    }

    /** Stores the batch in one transaction and empties it. */
    public void flushAssistMsgs() {
        // One transaction for the whole batch, so the rows are written together.
        beginTransaction();
        for (AssistMsg msg : pendingAssistMsgs) {
            saveAssistMsg(msg);
        }
        commitTransaction();
        // Emptied after the commit, so a following flush does not write the same messages again.
        pendingAssistMsgs.clear();
    }

    // ------------------------------------------------------------------ settings

    public String getStringValue(String key, String defValue) {
        ensureOpen();
        String value = defValue;
        Cursor cursor = database.query("setting", new String[]{"value"}, "key=?", new String[]{key},
                null, null, null);
        // A NULL value counts as missing and gives defValue.
        if (cursor.moveToNext() && !cursor.isNull(0)) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }

    public long getLongValue(String key, long defValue) {
        try {
            // defValue is passed as the string default, so a missing key parses back to it; a
            // stored value that is not a number also gives defValue.
            return Long.parseLong(getStringValue(key, String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public int getIntSetting(String key, int defValue) {
        // Values outside the int range are cut to their low 32 bits by the cast.
        return (int) getLongValue(key, defValue);
    }

    /** "1" (or "true") is true. */
    public boolean getFlagConfig(String key, boolean defValue) {
        // null as default tells a missing key from a stored one.
        String value = getStringValue(key, null);
        if (value == null) {
            return defValue;
        }
        // Example: "1" and "TRUE" give true; "0", "yes" or "" give false.
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    public void setFlagConfig(String key, boolean value) {
        setValue(key, value ? "1" : "0");
    }

    public void setValue(String key, String value) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);
        // Replaces by key, so there is one value per key.
        database.insertWithOnConflict("setting", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A value kept per user: owner is a user id or a lower-case account name (e.g. the contact
     * sync time "ct_sync_time" or a licence key with "1" once agreed).
     */
    public String getConfigFor(String owner, String key, String defValue) {
        ensureOpen();
        String value = defValue;
        Cursor cursor = database.query("user_config", new String[]{"value"}, "owner=? AND key=?",
                new String[]{owner, key}, null, null, null);
        // As in getStringValue, a NULL value falls back to defValue.
        if (cursor.moveToNext() && !cursor.isNull(0)) {
            value = cursor.getString(0);
        }
        cursor.close();
        return value;
    }

    public int getIntConfigFor(String owner, String key, int defValue) {
        try {
            // Missing or non-numeric values give defValue.
            return Integer.parseInt(getConfigFor(owner, key, String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public void upsertConfig(String owner, String key, String value) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("owner", owner);
        cv.put("key", key);
        cv.put("value", value);
        database.insertWithOnConflict("user_config", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The signed-in user's value (see setLoginRecId). */
    public int getIntConfig(String key, int defValue) {
        // The owner is the user id as text; after logout loginUserId is 0, so values go to owner
        // "0".
        return getIntConfigFor(String.valueOf(loginUserId), key, defValue);
    }

    public void setConfig(String key, String value) {
        upsertConfig(String.valueOf(loginUserId), key, value);
    }

    // ------------------------------------------------------------------ emoticons

    private Emoticon readEmoticon(Cursor cursor) {
        Emoticon emoticon = new Emoticon();
        emoticon.image_hash = AppUtils.getStringColumn(cursor, "image_hash");
        emoticon.category_id = AppUtils.getStringColumn(cursor, "category_id");
        emoticon.cid = AppUtils.getIntColumn(cursor, "cid");
        emoticon.sid = AppUtils.getIntColumn(cursor, "sid");
        emoticon.src_url_hash = AppUtils.getStringColumn(cursor, "src_url_hash");
        emoticon.src_url = AppUtils.getStringColumn(cursor, "src_url");
        emoticon.image_url = AppUtils.getStringColumn(cursor, "image_url");
        emoticon.image_thumb_url = AppUtils.getStringColumn(cursor, "image_thumb_url");
        emoticon.custom = AppUtils.getIntColumn(cursor, "custom");
        emoticon.disp_no = AppUtils.getIntColumn(cursor, "disp_no");
        emoticon.used_cnt = AppUtils.getIntColumn(cursor, "used_cnt");
        // getColumnIndexOrThrow needs the img_data column in the cursor; the queries here select
        // all columns.
        emoticon.img_data = cursor.getBlob(cursor.getColumnIndexOrThrow("img_data"));
        return emoticon;
    }

    private Emoticon queryEmoticon(String where, String[] args, String order) {
        ensureOpen();
        Emoticon emoticon = null;
        // Only the first matching row, in the given order, is read.
        Cursor cursor = database.query("emoticon", null, where, args, null, null, order, "1");
        if (cursor.moveToNext()) {
            emoticon = readEmoticon(cursor);
        }
        cursor.close();
        return emoticon;
    }

    public Emoticon findEmoticon(String imageHash) {
        return queryEmoticon("image_hash=?", new String[]{imageHash}, null);
    }

    /** The emoticon downloaded from the source URL whose MD5 is srcUrlHash. */
    public Emoticon find(String srcUrlHash) {
        return queryEmoticon("src_url_hash=?", new String[]{srcUrlHash}, null);
    }

    /** A source URL already taken in is not offered again. */
    public boolean hasEmoticonFromUrl(String srcUrl) {
        // Hashed the same way as src_url_hash is stored, so the lookup matches the downloaded
        // emoticon.
        return find(AppUtils.md5Hex(srcUrl)) != null;
    }

    /** The category's first emoticon in display order, or null. */
    public Emoticon findFirstEmoticon(String categoryId) {
        // rowid breaks ties between equal display numbers, so the result is stable.
        return queryEmoticon("category_id=?", new String[]{categoryId}, "disp_no, rowid");
    }

    /** Inserts or replaces (by image hash) an emoticon; an image is in one category at most. */
    public void saveEmoticon(Emoticon emoticon) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("image_hash", emoticon.image_hash);
        cv.put("category_id", emoticon.category_id);
        cv.put("cid", emoticon.cid);
        cv.put("sid", emoticon.sid);
        cv.put("src_url_hash", emoticon.src_url_hash);
        cv.put("src_url", emoticon.src_url);
        cv.put("image_url", emoticon.image_url);
        cv.put("image_thumb_url", emoticon.image_thumb_url);
        cv.put("custom", emoticon.custom);
        cv.put("disp_no", emoticon.disp_no);
        cv.put("used_cnt", emoticon.used_cnt);
        cv.put("img_data", emoticon.img_data);
        // REPLACE deletes and reinserts the row, so used_cnt and disp_no are lost unless the
        // emoticon carries them.
        database.insertWithOnConflict("emoticon", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteEmoticon(String imageHash, String categoryId) {
        ensureOpen();
        // Both keys must match, so nothing is deleted when the image is in a different category.
        database.delete("emoticon", "image_hash=? AND category_id=?", new String[]{imageHash, categoryId});
    }

    public int countEmoticons(String categoryId) {
        ensureOpen();
        // 0 for an unknown category.
        return (int) DatabaseUtils.queryNumEntries(database, "emoticon", "category_id=?", new String[]{categoryId});
    }

    /** Appends the category's emoticons in display order. */
    public void loadEmoticons(String categoryId, ArrayList<Emoticon> emoticons) {
        ensureOpen();
        Cursor cursor = database.query("emoticon", null, "category_id=?", new String[]{categoryId},
                null, null, "disp_no, rowid");
        while (cursor.moveToNext()) {
            emoticons.add(readEmoticon(cursor));
        }
        cursor.close();
    }

    /** The display number after the category's last emoticon. */
    public int nextDispNo(String categoryId) {
        ensureOpen();
        // An empty category gives 0 (-1 + 1); one whose highest number is 4 gives 5.
        return (int) DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(disp_no), -1) + 1 FROM emoticon WHERE category_id=?", new String[]{categoryId});
    }

    /** The display number after the last category. */
    public int nextDispNo() {
        ensureOpen();
        // Starts from 0, not -1: an empty table gives 1, and the seeded DEFAULT01 with disp_no 0
        // also gives 1.
        return (int) DatabaseUtils.longForQuery(database,
                "SELECT IFNULL(MAX(disp_no), 0) + 1 FROM emoticon_category", null);
    }

    private ContentValues categoryValues(EmoticonCategory category) {
        ContentValues cv = new ContentValues();
        cv.put("category_id", category.category_id);
        cv.put("cid", category.cid);
        cv.put("category_nm", category.category_nm);
        cv.put("used_cnt", category.used_cnt);
        cv.put("custom", category.custom);
        cv.put("disp_no", category.disp_no);
        return cv;
    }

    private EmoticonCategory readCategory(Cursor cursor) {
        EmoticonCategory category = new EmoticonCategory();
        category.category_id = AppUtils.getStringColumn(cursor, "category_id");
        category.cid = AppUtils.getIntColumn(cursor, "cid");
        category.category_nm = AppUtils.getStringColumn(cursor, "category_nm");
        category.used_cnt = AppUtils.getIntColumn(cursor, "used_cnt");
        category.custom = AppUtils.getIntColumn(cursor, "custom");
        category.disp_no = AppUtils.getIntColumn(cursor, "disp_no");
        return category;
    }

    public EmoticonCategory getEmoticonCategory(String categoryId) {
        ensureOpen();
        EmoticonCategory category = null;
        Cursor cursor = database.query("emoticon_category", null, "category_id=?", new String[]{categoryId},
                null, null, null);
        if (cursor.moveToNext()) {
            category = readCategory(cursor);
        }
        cursor.close();
        return category;
    }

    public void insertCategory(EmoticonCategory category) {
        ensureOpen();
        // Replaces by category_id, so inserting an existing category overwrites all its fields.
        database.insertWithOnConflict("emoticon_category", null, categoryValues(category), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateCategory(EmoticonCategory category) {
        ensureOpen();
        // Changes only an existing category; a missing one is not created.
        database.update("emoticon_category", categoryValues(category), "category_id=?",
                new String[]{category.category_id});
    }

    /** Deletes the category with its emoticons. */
    public void deleteCategory(String categoryId) {
        ensureOpen();
        String[] args = {categoryId};
        // The category's emoticons go first, so none are left pointing to a deleted category.
        database.delete("emoticon", "category_id=?", args);
        database.delete("emoticon_category", "category_id=?", args);
    }

    /**
     * Replaces the list's content with the categories in display order, or, with mostUsedFirst,
     * the most used first.
     */
    public void loadCategories(ArrayList<EmoticonCategory> categories, boolean mostUsedFirst) {
        ensureOpen();
        // Cleared first, so the list holds exactly the stored categories.
        categories.clear();
        // Display order breaks ties between equal use counts.
        Cursor cursor = database.query("emoticon_category", null, null, null, null, null,
                mostUsedFirst ? "used_cnt DESC, disp_no" : "disp_no");
        while (cursor.moveToNext()) {
            categories.add(readCategory(cursor));
        }
        cursor.close();
    }

    // ------------------------------------------------------------------ blog settings

    public BlogSetting loadBlogSetting(int userId, int publicFlag) {
        ensureOpen();
        BlogSetting setting = null;
        // null when this user has no setting for this public_flag.
        Cursor cursor = database.query("blog_setting", null, "user_id=? AND public_flag=?",
                new String[]{String.valueOf(userId), String.valueOf(publicFlag)}, null, null, null);
        if (cursor.moveToNext()) {
            setting = new BlogSetting();
            setting.read_fromCursor(cursor);
            // Read here because read_fromCursor does not fill it.
            setting.update_time = AppUtils.getStringColumn(cursor, "update_time");
        }
        cursor.close();
        return setting;
    }

    /** The title is kept base64-encoded, as read_fromCursor expects. */
    public void saveBlogSetting(BlogSetting setting) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("user_id", setting.user_id);
        cv.put("public_flag", setting.public_flag);
        // The other columns are stored as given; REPLACE by (user_id, public_flag) overwrites the
        // whole setting.
        cv.put("blog_title", AppUtils.base64Encode(setting.blog_title));
        cv.put("image_url", setting.image_url);
        cv.put("image_thumb_url", setting.image_thumb_url);
        cv.put("update_time", setting.update_time);
        database.insertWithOnConflict("blog_setting", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Opens the store ahead of use (creating or upgrading its tables), so the first screen that
     * reads it does not pay for that; MainActivity calls it from a background task at start.
     */
    public void loadAll(Context context) {
        // ensureOpen is where the tables are created on first use.
        ensureOpen();
    }

    // ------------------------------------------------------------------ sync positions
    // The message syncs start after the newest stored record (getLastRecId, getMaxGroupRecId), so
    // moving a sync position back drops the stored messages past it; the next sync fetches them
    // again (0: all of them).

    /** Moves userId's private-message sync back to recId. */
    public void setUserSyncId(int userId, long recId) {
        ensureOpen();
        // Example: recId 100 deletes userId's rows with srv_rec_id 101 and up, so getLastRecId
        // then returns at most 100.
        database.delete("chat_msg", "owner_id=? AND srv_rec_id>?",
                new String[]{String.valueOf(userId), String.valueOf(recId)});
    }

    /** Moves the group-message sync back to recId. */
    public void setSyncId(long recId) {
        ensureOpen();
        // Applies to all groups at once, since group messages have no owner column.
        database.delete("group_msg", "srv_rec_id>?", new String[]{String.valueOf(recId)});
    }

    /** Moves the last message id of each of userId's conversations back to at most msgId. */
    public void setUserMsgId(int userId, long msgId) {
        ensureOpen();
        ContentValues cv = new ContentValues();
        cv.put("last_msg_id", msgId);
        // Only lowers ids: with msgId 30, a row at 50 becomes 30 and a row at 20 stays 20.
        database.update("pal_msg", cv, "owner_id=? AND last_msg_id>?",
                new String[]{String.valueOf(userId), String.valueOf(msgId)});
    }
}
