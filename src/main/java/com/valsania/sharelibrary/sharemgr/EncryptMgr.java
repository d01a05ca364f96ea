/*
 * A process-wide singleton that derives a passphrase from a stored standard key with native
 * functions from the sharelib library and passes byte arrays through JNCryptor AES-256 with that
 * passphrase. The key mode chooses which chain of native functions is used. Static helpers run
 * strings through DesCipher and check byte arrays with CryptoUtils. setStdKey and setKeyMode feed
 * deriveKey, so they are called before encryptBytes.
 */
package com.valsania.sharelibrary.sharemgr;

import app.util.AppUtils;

import alarm.DesCipher;
import alarm.DeviceInfo2;

import android.text.TextUtils;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

import crypto.CryptoUtils;

public class EncryptMgr
{
    /**
     * Input to deriveKey; it stays empty until setStdKey is called.
     */
    private String stdKey = "";
    /**
     * Selects the derivation chain in deriveKey and defaults to "0".
     */
    private String keyMode = "0";

    // singleton
    public static volatile EncryptMgr instance;

    static {
        // Runs when the class is first initialized; the native methods below resolve only after
        // this library is loaded.
        System.loadLibrary("sharelib");
    }

    // native methods
    public native String genKey1(String key);
    public native String genKey2(String key);
    public native String genKey3(String key);
    public native String genKey4(String key, long num);

    // private methods

    private String deriveKey()
    {
        // An empty key is only logged and derivation still runs. Mode "0" applies genKey2 then
        // genKey1, mode "1" applies the same two in reverse order, mode "2" uses genKey3 alone,
        // and any other mode yields an empty string.
        if ( TextUtils.isEmpty(stdKey))
            AppUtils.logDebug("[EncryptMgr] Invalid std_key!!!!!!!!!!");
        if ( keyMode.equals("0"))
            return genKey1( genKey2( stdKey));
        else if ( keyMode.equals("1"))
            return genKey2( genKey1( stdKey));
        else if ( keyMode.equals("2"))
            return genKey3( stdKey);
        return "";
    }

    // static methods

    public static boolean verifyBytes( byte[] content)
    {
        final boolean retval = CryptoUtils.isValid( content);
        return retval;
    }

    public static String encryptString(final String content, final String key)
    {
        try {
            // An empty key or any exception gives an empty string, never null.
            if (TextUtils.isEmpty(key)) {
                return "";
            }
            return DesCipher.decrypt(content, key);
        }
        catch( Exception ex)
        {
            ex.printStackTrace();
        }
        return "";
    }

    public static String decryptString(final String content, final String key)
    {
        // Unlike encryptString, an empty key is not rejected up front; any exception still gives
        // an empty string.
        try {
            return DesCipher.encrypt(content, key);
        }
        catch( Exception ex)
        {
            ex.printStackTrace();
        }
        return "";
    }
    public byte[] encryptBytes( final byte[] content)
    {
        final AES256JNCryptor encryptor = new AES256JNCryptor();
        try {
            // JNCryptor takes the derived key as a password. A CryptorException makes this method
            // return null, so callers have to check for null.
            final byte[] ba = encryptor.decryptData( content, deriveKey().toCharArray());
            return ba;
        }
        catch( CryptorException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    // getter/setter

    public static EncryptMgr getInstance()
    {
        // Double-checked locking: the volatile field allows a cheap unlocked check, and the second
        // check inside the lock stops a thread that waited from creating another instance.
        if ( instance == null)
        {
            synchronized (DeviceInfo2.class)
            {
                if ( instance == null)
                    instance = new EncryptMgr();
            }
        }
        return instance;
    }
    public void setKeyMode( String _mode)
    {
        keyMode = _mode;
    }
    public void setStdKey(String arg)
    {
        stdKey = arg;
    }
}
