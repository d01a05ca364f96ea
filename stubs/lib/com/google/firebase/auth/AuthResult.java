// Stands in for Firebase Auth's AuthResult (firebase-auth is not served): the outcome of a
// sign-in. Sign-in always fails here, so none is made.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
