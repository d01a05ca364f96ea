/*
 * Passes every ChildAccessor call unchanged to one ListView.
 */
package app.listview;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListViewChildAccessor implements ChildAccessor {
        /**
         * Child indexes count only the attached views. For child index i, the adapter position is
         * getFirstVisiblePosition() + i.
         */
        private final ListView listView;
        public ListViewChildAccessor(@NonNull ListView listView) {
            this.listView = listView;
        }
        @Override
        public View getChildAt(int index) {
            // Returns null when index is outside 0 to getChildCount() - 1.
            return listView.getChildAt(index);
        }
        @Override
        public int getChildCount() {
            return listView.getChildCount();
        }
        @Override
        public int indexOfChild(@Nullable View child) {
            // Returns -1 when the view is not a direct child.
            return listView.indexOfChild(child);
        }
        @Override
        public int getFirstVisiblePosition() {
            return listView.getFirstVisiblePosition();
        }
        @Override
        public int getLastVisiblePosition() {
            return listView.getLastVisiblePosition();
        }
}
