/*
 * Checks under Robolectric how UserInfo, BlogComment and BlogActionMsg read server JSON whose text
 * fields arrive Base64-encoded. It also checks how UserInfo is saved to and reloaded from a file
 * in the app's files directory. Test input is encoded with b64. Each assertion compares the field
 * or display text that results, including relative times and a built comment line. The store test
 * reads the saved file directly to check that the nickname appears neither in it nor in its
 * decoded data field.
 */
package com.valsania.datastruct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data classes read the server's JSON the way the screens show it. */
@RunWith(RobolectricTestRunner.class)
public class DataJsonTest {
    /**
     * The context is taken from Robolectric's application when the test instance is created, so
     * each test gets it without setup.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Encodes the UTF-8 bytes with NO_WRAP, so no line breaks enter the JSON values.
     */
    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void userInfoDecodesProfileAndKeepsOldValuesForNoId() throws Exception {
        UserInfo u = new UserInfo();
        u.load_fromJSON(new JSONObject().put("a", 42).put("b", b64("Zoë")).put("f", b64("likes jazz"))
                .put("m", "http://img.test/u42.jpg").put("D", 0.4).put("B", 3).put("cc", ""));
        assertEquals(42, u.user_id);
        assertEquals("Zoë", u.nick_nm);
        assertEquals("likes jazz", u.user_memo);
        assertEquals("http://img.test/u42.jpg", u.image_url);
        // dist is not the raw D value: 0.4 in comes out as 2.0.
        assertEquals(2.0, u.dist, 0.0);
        assertEquals("3h ago", u.last_online);
        // An empty country code is replaced by unknown.
        assertEquals("unknown", u.cc);

        // An object with id 0 does not replace the loaded data, so earlier values, including the
        // nickname, stay.
        u.load_fromJSON(new JSONObject().put("a", 0).put("b", b64("Other")));
        assertEquals("Zoë", u.nick_nm);
    }

    @Test
    public void userInfoRoundTripsThroughEncryptedKeyStore() throws Exception {
        UserInfo u = new UserInfo();
        u.load_fromJSON(new JSONObject().put("a", 7).put("b", b64("Kenji")));
        u.save(ctx);

        // The file name is built from the primary key, the same key getPrimaryKeyByID(7) gives for
        // reloading.
        File stored = new File(ctx.getFilesDir(), "appCache_" + u.getPrimaryKey() + ".cache");
        String raw = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertFalse(raw.contains("Kenji"));
        // The data field is Base64, and even decoded it lacks the nickname, so the stored content
        // is more than an encoding of the plain text.
        assertFalse(new String(Base64.decode(new JSONObject(raw).getString("data"), Base64.DEFAULT)).contains("Kenji"));

        UserInfo back = UserInfo.loadFromKeyStore(ctx, UserInfo.getPrimaryKeyByID(7));
        assertNotNull(back);
        assertEquals("Kenji", back.nick_nm);
    }

    @Test
    public void blogCommentAndActionMessageBuildTheirDisplayText() throws Exception {
        BlogComment c = new BlogComment();
        // Keys h and i carry the two Base64 nicknames. The first has spaces around it, which the
        // display text drops. g's 7 becomes the seconds in the voice label.
        c.read_fromJSON(new JSONObject().put("a", 9).put("c", 5).put("h", b64(" Bob "))
                .put("d", 6).put("i", b64("Ann")).put("f", 2).put("g", 7));
        c.build_spannableString(ctx, null);
        assertEquals("Bob replied to Ann : [voice 7 sec]", c.ss.toString());

        // The time is written in the Australia/Sydney zone, which the expected text relies on when
        // the message reads it back. The extra minute past three hours keeps the age from reading
        // under three hours if the clock moves between format and parse.
        SimpleDateFormat sydney = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sydney.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        String threeHoursAgo = sydney.format(new Date(System.currentTimeMillis() - 3 * 3600_000L - 60_000L));
        BlogActionMsg m = new BlogActionMsg();
        m.read_fromJSON(ctx, new JSONObject().put("rec_id", 3).put("content", b64("nice post"))
                .put("reviewer_nick_nm", b64("Li")).put("update_time", threeHoursAgo));
        assertEquals("nice post", m.comment);
        assertEquals("Li", m.reviewer_nicknm);
        assertEquals("3 hours ago", m.update_time);
    }
}
