package app.stats;

/**
 * The type of ShareMgr.statsMgr. Nothing in the app creates one or calls it; the screens' click
 * tracking goes through the image loader's click effect.
 */
public class StatsTracker {
}
