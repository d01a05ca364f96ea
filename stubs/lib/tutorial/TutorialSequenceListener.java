// Stands in for the onboarding-overlay library the app uses under the package name "tutorial"
// (not served on Maven Central): sequence start/end callbacks.
package tutorial;

public interface TutorialSequenceListener {
    void onStart();

    void onEnded();
}
