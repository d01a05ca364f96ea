// Stands in for the onboarding-overlay library's target (package "tutorial", not served on Maven
// Central): where the circle is, how big, and the text shown beside it.
package tutorial.target;

import tutorial.TutorialTargetListener;
import tutorial.shape.TutorialRadius;

public class TutorialBase {
    public float centerX;
    public float centerY;
    public TutorialRadius radius;
    public CharSequence title = "";
    public CharSequence description = "";
    public float textX;
    public float textY;
    public TutorialTargetListener listener;
}
