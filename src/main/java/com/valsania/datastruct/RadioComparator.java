/*
 * Orders radio stations by rate_cnt from highest to lowest; equal counts compare as 0.
 */
package com.valsania.datastruct;

import java.util.Comparator;

public class RadioComparator implements Comparator<RadioInfo> {
    @Override
    public int compare(RadioInfo left, RadioInfo right) {
        if ( left.rate_cnt < right.rate_cnt )
        {
            return 1;
        }else if ( left.rate_cnt == right.rate_cnt )
        {
            return 0;
        }
        return -1;
    }
}
