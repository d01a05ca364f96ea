/*
 * Covers AppUtils' Base64 helpers under Robolectric. encodeMapValues rewrites request parameter
 * values in place and adds a b flag entry. isBase64Encoded and optBase64String decide whether
 * server text is Base64 and decode it, giving an empty string when they cannot.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base64 encoding of request fields and of server text fields. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void requestValuesAreEncodedAndDecodeBack() {
        HashMap<String, String> params = new HashMap<>();
        // This text is longer than 76 characters once encoded, the width at which MIME-style
        // Base64 breaks lines. That lets the test check that the encoded value has no line break.
        String longText = "a long message that is more than seventy-six characters once it is Base64 encoded";
        params.put("user_id", "42");
        // Non-ASCII characters check that multi-byte text survives the encode and decode.
        params.put("memo", "Zoë 日本");
        params.put("content", longText);
        AppUtils.encodeMapValues(params, true);

        // With encoding on, a b entry set to 1 is added next to the encoded values.
        assertEquals("1", params.get("b"));
        assertFalse(params.get("content").contains("\n"));
        assertEquals("42", AppUtils.base64Decode(params.get("user_id")));
        assertEquals("Zoë 日本", AppUtils.base64Decode(params.get("memo")));
        assertEquals(longText, AppUtils.base64Decode(params.get("content")));

        HashMap<String, String> plain = new HashMap<>();
        plain.put("user_id", "42");
        // With encoding off, values stay as they are and b is set to 0.
        AppUtils.encodeMapValues(plain, false);
        assertEquals("42", plain.get("user_id"));
        assertEquals("0", plain.get("b"));
    }

    @Test
    public void base64FieldsAndMessagesAreRecognised() throws Exception {
        // The encoder's output is trimmed before the check.
        assertTrue(AppUtils.isBase64Encoded(AppUtils.base64Encode("hi").trim()));
        assertFalse(AppUtils.isBase64Encoded("plain text!"));

        // Three failure cases, each expected to give an empty string: invalid Base64, JSON null
        // and a missing key.
        JSONObject obj = new JSONObject().put("t", AppUtils.base64Encode("title")).put("bad", "%%%").put("n", JSONObject.NULL);
        assertEquals("title", AppUtils.optBase64String(obj, "t"));
        assertEquals("", AppUtils.optBase64String(obj, "bad"));
        assertEquals("", AppUtils.optBase64String(obj, "n"));
        assertEquals("", AppUtils.optBase64String(obj, "missing"));
    }
}
