// Stands in for the onboarding-overlay library's target builder (package "tutorial", not served on
// Maven Central).
package tutorial.target;

import android.app.Activity;

import tutorial.TutorialTargetListener;
import tutorial.shape.TutorialRadius;

public class TutorialTarget extends TutorialBase {

    public static class Builder {
        private final TutorialTarget target = new TutorialTarget();

        public Builder(Activity activity) {
            target.radius = new TutorialRadius(100);
        }

        public Builder center(float x, float y) {
            target.centerX = x;
            target.centerY = y;
            return this;
        }

        public Builder setRadius(TutorialRadius radius) {
            target.radius = radius;
            return this;
        }

        public Builder title(CharSequence title) {
            target.title = title;
            return this;
        }

        public Builder description(CharSequence description) {
            target.description = description;
            return this;
        }

        public Builder textPosition(float x, float y) {
            target.textX = x;
            target.textY = y;
            return this;
        }

        public Builder setListener(TutorialTargetListener listener) {
            target.listener = listener;
            return this;
        }

        public TutorialTarget build() {
            return target;
        }
    }
}
