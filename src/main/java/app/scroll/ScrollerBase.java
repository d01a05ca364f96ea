/*
 * Adapts Android's OverScroller to the Scroller2 abstraction. Fling, forced finishing and position
 * queries forward straight to one OverScroller created from the context, while computeScroll is
 * left to subclasses.
 */
package app.scroll;

import android.content.Context;
import android.widget.OverScroller;

public abstract class ScrollerBase extends Scroller2 {

    /**
     * Protected so subclasses can step the animation in computeScroll.
     */
    protected final OverScroller scroller;
    private boolean flinging = false;

    public ScrollerBase(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(
                startX, startY,
                velocityX, velocityY,
                minX, maxX,
                minY, maxY,
                overX, overY
        );
    }

    @Override
    public void forceFinish(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrentX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrentY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
