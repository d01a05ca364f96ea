// Stands in for Firebase Auth's GetTokenResult (firebase-auth is not served): the ID token of a
// signed-in user. No user signs in here, so none is made.
package com.google.firebase.auth;

public abstract class GetTokenResult {
    public abstract String getToken();
}
