// Stands in for the onboarding-overlay library the app uses under the package name "tutorial"
// (not served on Maven Central): per-target callbacks.
package tutorial;

import tutorial.target.TutorialBase;

public interface TutorialTargetListener {
    /** The user tapped inside the highlighted circle. */
    void onTargetClick(TutorialBase tutorialTarget);

    /** The user tapped outside it on a cancelable sequence. */
    void onTargetCancel(TutorialBase tutorialTarget);
}
