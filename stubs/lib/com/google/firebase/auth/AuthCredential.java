// Stands in for Firebase Auth's AuthCredential (firebase-auth is not served): a provider's
// credential handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }
}
