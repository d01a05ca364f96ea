package alarm;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Cifra DESede (CBC) com saida em BASE64.
 */
public abstract class DesCipher {

    /**
     * Decripta string em BASE64.
     *
     * @param key  -> chave DESede.
     * @param data -> string encriptada em BASE64.
     * @return String decriptada.
     */
    public static String decrypt(String key, String data)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey desKey = keyFactory.generateSecret(keySpec);
        String SALT = "01234567"; // 8 bytes
        Cipher cipher2 = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(SALT.getBytes());
        cipher2.init(Cipher.DECRYPT_MODE, desKey, ivSpec);
        byte[] data2 = Base64Util.decode(data);
        byte[] cipherText = cipher2.doFinal(data2);
        return new String(cipherText, "utf-8");
    }

    /**
     * Encripta string e retorna em BASE64.
     *
     * @param key -> chave DESede.
     * @param str -> String a encriptar.
     * @return String encriptada.
     * @throws UnsupportedEncodingException
     * @throws NoSuchPaddingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws InvalidKeySpecException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     */
    public static String encrypt(String key, String str)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey desKey = keyFactory.generateSecret(keySpec);
        String SALT = "01234567"; // must be 8 bytes
        Cipher cipher1 = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(SALT.getBytes());
        cipher1.init(Cipher.ENCRYPT_MODE, desKey, ivSpec);
        String data3 = str;
        byte[] data2 = data3.getBytes("utf-8");
        byte[] cipherText = cipher1.doFinal(data2);
        String cipherDataB64 = Base64Util.encode(cipherText);
        return cipherDataB64;
    }
}
