/*
 * Declares only abstract operations: starting a bounded fling, computeScroll, reading the current
 * x and y, and forcing or checking the finished state.
 */
package app.scroll;

/**
 * A fling scroller: ScrollerBase runs it on an OverScroller.
 */
public abstract class Scroller2 {

    public abstract boolean computeScroll();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinish(boolean finished);

    public abstract int getCurrentX();

    public abstract int getCurrentY();

    public abstract boolean isFinished();
}
