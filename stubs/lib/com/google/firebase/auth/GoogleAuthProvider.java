// Stands in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served): wraps a Google
// ID token (or access token) as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleCredential(idToken, accessToken);
    }

    static final class GoogleCredential extends AuthCredential {
        final String idToken;
        final String accessToken;

        GoogleCredential(String idToken, String accessToken) {
            super(PROVIDER_ID);
            this.idToken = idToken;
            this.accessToken = accessToken;
        }
    }
}
