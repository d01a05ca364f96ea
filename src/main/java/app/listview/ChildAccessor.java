/*
 * Read-only access to a list's child views and visible adapter positions, without depending on a
 * concrete list class.
 */
package app.listview;

import android.view.View;

import androidx.annotation.Nullable;

public interface ChildAccessor {
        @Nullable
        View getChildAt(int index);
        int getChildCount();
        int indexOfChild(@Nullable View child);
        int getFirstVisiblePosition();
        int getLastVisiblePosition();
}
