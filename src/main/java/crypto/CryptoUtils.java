package crypto;

import java.util.Base64;

/**
 * Text layer of an encrypted server response (the body after its key-mode character): the
 * encrypted bytes travel as Base64 text. isValid tells whether the body is such text;
 * decryptBytes turns it back into the encrypted bytes that EncryptMgr then decrypts.
 */
public abstract class CryptoUtils {

    /**
     * True for non-empty Base64 text (line breaks allowed) that decodes to at least one byte.
     */
    public static boolean isValid(byte[] data) {
        byte[] decoded = decryptBytes(data);
        return decoded != null && decoded.length > 0;
    }

    /**
     * Decodes the Base64 text; null for null input or text that is not Base64.
     */
    public static byte[] decryptBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            String text = new String(data, "US-ASCII").replace("\r", "").replace("\n", "");
            return Base64.getDecoder().decode(text);
        } catch (Exception ex) {
            return null;
        }
    }
}
