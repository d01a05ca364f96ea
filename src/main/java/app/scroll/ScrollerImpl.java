/*
 * Completes ScrollerBase by advancing the shared OverScroller on each computeScroll call.
 */
package app.scroll;

import android.content.Context;

public class ScrollerImpl extends ScrollerBase {

    public ScrollerImpl(Context context) {
        super(context);
    }

    @Override
    public boolean computeScroll() {
        return scroller.computeScrollOffset();
    }

}
