/*
 * Decodes raw HTTP response bodies and hands them to an HttpCallback on the Android main thread. A
 * body whose trimmed text starts with "{" is passed through unchanged. Otherwise its first
 * character selects a key mode on the shared EncryptMgr, and the rest is verified, decrypted and
 * run through that manager. Any miss along the way falls back to the original bytes.
 */
package http2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;

import com.valsania.sharelibrary.sharemgr.EncryptMgr;

import crypto.CryptoUtils;

import java.util.Locale;

public abstract class BaseNetMgr {
    protected EncryptMgr encryptMgr = null;

    public BaseNetMgr(Context context, EncryptMgr encryptMgr){
        this.encryptMgr = encryptMgr;
    }

    /**
     * Decoding runs on the calling thread; only delivery is posted to the main looper, and
     * onFinish follows onSuccess only when a callback is given.
     */
    protected void deliverDecoded(String urlStr, HttpCallback callback, int code, byte[] data) {
        final byte[] dataX = decodeResponse(urlStr, data);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                if(callback != null) {
                    callback.onSuccess(code, new String(dataX));
                    callback.onFinish();
                }
            }
        });
    }

    protected byte[] decodeResponse(String urlStr, byte[] data){
        //the first character selects the key mode of the encryption manager
        String t = new String(data).trim();
        // An empty or whitespace-only body is returned as-is.
        if(t.length() < 1){
            return data;
        }
        String rs = t.substring(0, 1);
        if(rs.equals("{")){
            AppUtils.logDebug(String.format(Locale.getDefault(), "%s ... %.1fKB", urlStr, t.length()/1024.0));
            return data;
        }
        // The one-character prefix is stripped, e.g. trimmed text "Xabc" gives rs "X" and data2
        // holding "abc".
        byte[] data2 = new byte[t.length()-1];
        System.arraycopy(t.getBytes(), 1, data2, 0, t.length()-1);
        if(EncryptMgr.verifyBytes(data2)){
            encryptMgr.setKeyMode(rs);
            byte[] decoded = CryptoUtils.decryptBytes(data2);
            // A null or empty decryption result skips to returning the original bytes.
            if(decoded != null && decoded.length != 0){
                byte[] plain = encryptMgr.encryptBytes(decoded);
                if(plain == null){
                    AppUtils.logDebug(urlStr + " failed to decode response: " + t);
                    return data;
                }
                AppUtils.logDebug(String.format(Locale.getDefault(), "%s ... Enc %.1fKB", urlStr, t.length()/1024.0));
                return plain;
            }
        }
        return data;
    }
}
