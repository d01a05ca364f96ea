package data;

/**
 * Tells a screen that the counts kept by app.data.AppDataManager changed, so it can redraw its
 * badges.
 */
public class DataNotifier {
    public interface DataChangeListener {
        void onDataChanged();
    }
}
