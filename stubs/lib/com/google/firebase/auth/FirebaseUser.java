// Stands in for Firebase Auth's FirebaseUser (firebase-auth is not served). Sign-in is not
// available here, so no instance is ever handed out; only the profile getters exist.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract String getPhoneNumber();

    public abstract String getProviderId();
}
