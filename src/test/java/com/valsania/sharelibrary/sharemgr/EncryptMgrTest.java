/*
 * Checks EncryptMgr's two codecs. For strings kept in storage, decryptString turns plain text into
 * a stored form and encryptString turns it back. For server bodies, CryptoUtils.decryptBytes
 * unwraps the Base64 and encryptBytes decrypts the AES data with the key given to setStdKey.
 */
package com.valsania.sharelibrary.sharemgr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.AppUtils;

import crypto.CryptoUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DES storage strings and AES server responses. Under Robolectric only: libsharelib binds to the
 * class loader that first loads EncryptMgr.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptMgrTest {

    @Test
    public void storedStringsRoundTripAndWrongKeyGivesEmpty() {
        String key = AppUtils.deriveKey2("radio-cache");
        String stored = EncryptMgr.decryptString(key, "http://stream.test/live?id=7");
        assertNotEquals("http://stream.test/live?id=7", stored);
        assertEquals("http://stream.test/live?id=7", EncryptMgr.encryptString(key, stored));

        // A stored string read with another derived key, or text that is not DES data, comes back
        // as an empty string rather than an exception.
        assertEquals("", EncryptMgr.encryptString(AppUtils.deriveKey2("other"), stored));
        assertEquals("", EncryptMgr.encryptString(key, "not-des-data"));
    }

    @Test
    public void serverResponseIsUnwrappedAndDecrypted() throws Exception {
        byte[] plain = "{\"ret\":1,\"list\":[]}".getBytes(StandardCharsets.UTF_8);
        char[] serverKey = AppUtils.deriveKey3("std-key").toCharArray();
        // Builds a body like the server's: JNCryptor AES data under the key derived from
        // "std-key", then MIME Base64.
        byte[] body = Base64.getMimeEncoder().encode(new AES256JNCryptor().encryptData(plain, serverKey));

        EncryptMgr mgr = EncryptMgr.getInstance();
        mgr.setStdKey("std-key");
        // With key mode "2", encryptBytes returns the plain bytes; the same body under mode "0"
        // gives null.
        mgr.setKeyMode("2");
        assertTrue(EncryptMgr.verifyBytes(body));
        assertArrayEquals(plain, mgr.encryptBytes(CryptoUtils.decryptBytes(body)));

        mgr.setKeyMode("0");
        assertNull(mgr.encryptBytes(CryptoUtils.decryptBytes(body)));

        // verifyBytes tells a Base64 body from an HTML error page, and decryptBytes gives null for
        // text that is not Base64.
        assertFalse(EncryptMgr.verifyBytes("<html>error</html>".getBytes(StandardCharsets.UTF_8)));
        assertNull(CryptoUtils.decryptBytes("***".getBytes(StandardCharsets.UTF_8)));
    }
}
