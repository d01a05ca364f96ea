/*
 * Holds one social-login profile and token, filled from a Firebase user or a Facebook Graph JSON
 * object and read back by SocialLoginManager when it syncs to the server. Fields start as empty
 * strings, and the getters return "" whenever a field is null or empty, because the fill methods
 * can store null.
 */
package app.login;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseUser;

import org.json.JSONObject;

public class OAuthUserInfo {
    public String userId="";
    public String email="";
    public String displayName = "";
    public String photoUrl = ""; // 用户头像 url
    public String phone ="";

    public String provider="";

    public String accessToken="";
    /**
     * Stays 0 until set; SocialLoginManager uses 1 for Google and fillFromFacebookJson sets 2.
     */
    public int loginType = 0;

    public String sessionToken="";

    public OAuthUserInfo(){
    }

    /**
     * Email, name and phone may come back null, while a missing photo becomes "". A null user
     * throws on the first call.
     */
    public void fillFromFirebaseUser(FirebaseUser user){
        userId = user.getUid();
        email = user.getEmail();
        displayName = user.getDisplayName();
        Uri photoUri = user.getPhotoUrl();
        if (photoUri != null) {
            photoUrl = photoUri.toString();
        } else {
            photoUrl = "";
        }
        phone = user.getPhoneNumber();
        provider = user.getProviderId();
    }

    public boolean fillFromFacebookJson(JSONObject joInfo){
        // Provider and type are set before parsing, so they remain even when parsing fails.
        provider = "Facebook";
        loginType=2;
        try {
            // id and email are required: if either is missing, the call throws, returns false and
            // may already have replaced userId.
            userId = joInfo.getString("id");
            email = joInfo.getString("email");
            if(joInfo.has("name")) {
                displayName = joInfo.getString("name");
            }

            // A picture object without data.url fails the whole fill.
            if(joInfo.has("picture")) {
                JSONObject pictureObject = joInfo.getJSONObject("picture");
                JSONObject dataObject = pictureObject.getJSONObject("data");
                photoUrl = dataObject.getString("url");
            }

             return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }


    /**
     * Lower-cases with the default locale.
     */
    public String getEmailLowerCase(){
        if(TextUtils.isEmpty(email)){
            return "";
        }
        return email.toLowerCase();
    }

    public String getDisplayName(){
        if(TextUtils.isEmpty(displayName)){
            return "";
        }
        return displayName;
    }

    public int getLoginType() {
        return loginType;
    }
    public void setLoginType(int m) {
        loginType = m;
    }
    public String getPhone(){
        if(TextUtils.isEmpty(phone)){
            return "";
        }
        return phone;
    }

    public String getPhotoUrl(){
        if(TextUtils.isEmpty(photoUrl)){
            return "";
        }
        return photoUrl;
    }

    public String getProvider(){
        if(TextUtils.isEmpty(provider)){
            return "";
        }
        return provider;
    }

    public String getUserId(){
        if(TextUtils.isEmpty(userId)){
            return "";
        }
        return userId;
    }
}
