// Stands in for Firebase Auth's FirebaseAuth (firebase-auth is not served): a sign-in stand-in
// with no account. No user is ever signed in; every sign-in or email request fails at once with
// FirebaseApiNotAvailableException, as Firebase Auth does when its service is not available.
// Sign-in links are still recognised from their query parameters.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Null: no user is signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(notAvailable());
    }

    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings actionCodeSettings) {
        return Tasks.forException(notAvailable());
    }

    /** True for an email sign-in link: one whose parameters (or inner "link") say mode=signIn with an oobCode. */
    public boolean isSignInWithEmailLink(String link) {
        if (link == null) return false;
        Uri uri = Uri.parse(link);
        if (uri.isOpaque()) return false;
        if ("signIn".equals(uri.getQueryParameter("mode")) && uri.getQueryParameter("oobCode") != null) {
            return true;
        }
        String inner = uri.getQueryParameter("link");
        return inner != null && !inner.equals(link) && isSignInWithEmailLink(inner);
    }

    public Task<AuthResult> signInWithEmailLink(String email, String emailLink) {
        return Tasks.forException(notAvailable());
    }

    private static FirebaseApiNotAvailableException notAvailable() {
        return new FirebaseApiNotAvailableException("Firebase Auth is not available on this device");
    }
}
