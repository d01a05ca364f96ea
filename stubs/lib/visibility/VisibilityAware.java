// Stands in for the visibility-utils library's ListItem (com.volokh.danylo, not served): a list
// item that tells how much of its row shows and is told when it becomes the active row.
package visibility;

import android.view.View;

public interface VisibilityAware {
    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
