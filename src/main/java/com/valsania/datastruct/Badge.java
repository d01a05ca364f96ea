/*
 * Shows a count in a text view and hides the whole badge layout when the count is zero.
 */
package com.valsania.datastruct;

import android.view.View;
import android.widget.TextView;

public class Badge {
    public View layout;
    public TextView tvBadgeCnt;
    private int cnt=0;
    /**
     * layout and tvBadgeCnt must be set before the first call; any nonzero count, negative
     * included, is shown as is.
     */
    public void set_cnt(int cnt_val) {
        if (cnt_val==0)
        {
            layout.setVisibility(View.GONE);
        }
        else
        {
            layout.setVisibility(View.VISIBLE);
            tvBadgeCnt.setText(String.valueOf(cnt_val));
        }
    }


}
