/*
 * Compares UserGroup items for sorting; compare casts its arguments and delegates to
 * compareByDisplayOrder.
 */
package app.group;

import android.text.TextUtils;

import com.valsania.datastruct.UserGroup;

import java.util.Comparator;

public class UserGroupComparator implements Comparator {
    /*
   1. `disp_no` - sort by disp_no from higher to lower
   2. same `disp_no` - groups without `last_update` first, then by `time_stamp` from older to newer
    */
    public int compareByDisplayOrder(UserGroup u1, UserGroup u2) {
        if(u1.disp_no < u2.disp_no){
            return 1;
        }else if(u1.disp_no > u2.disp_no){
            return -1;
        }else{
            // Two groups with equal disp_no and no last_update compare as equal, which leaves
            // their relative order to the sorting algorithm.
            if(TextUtils.isEmpty(u1.last_update) && TextUtils.isEmpty(u2.last_update)){
                return 0;
            }else if(TextUtils.isEmpty(u1.last_update)){
                return -1;
            }else if(TextUtils.isEmpty(u2.last_update)){
                return 1;
            }else{
                // This is reached only when both last_update values are non-empty. For example,
                // time_stamp 100 against 200 returns -1, which places the first group earlier.
                if(u1.time_stamp > u2.time_stamp){
                    return 1;
                }else if(u1.time_stamp < u2.time_stamp){
                    return -1;
                }else{
                    return 0;
                }
            }
        }
    }

    @Override
    public int compare(Object obj1, Object obj2)
    {
        // Elements that are not UserGroup throw ClassCastException here.
        UserGroup u1 = (UserGroup) obj1;
        UserGroup u2 = (UserGroup) obj2;
        return compareByDisplayOrder(u1, u2);
    }
}
