/*
 * Orders UserContact items by recently_active, then by elapsed time.
 */
package com.valsania.datastruct;

import java.util.Comparator;

public class ContactComparator implements Comparator<UserContact> {
	public ContactComparator() {
		
	}
	@Override
	public int compare(UserContact f, UserContact s){
		// Ties compare total minutes (days*1440 + hours*60 + minutes) with larger totals first: 1
		// day (1440) sorts before 2 hours (120). Otherwise higher recently_active sorts later.
		if (f.recently_active==s.recently_active){
			int f_minutes = f.data.dt_days*1440 + f.data.dt_hours*60 + f.data.dt_minutes;
			int s_minutes = s.data.dt_days*1440 + s.data.dt_hours*60 + s.data.dt_minutes;
			
			if (f_minutes<s_minutes){
				return 1;
			}else if (f_minutes==s_minutes){
				return 0;
			}else{
				return -1;
			}
			
		}
		if (f.recently_active>s.recently_active){
			return 1;
		}else{
			return -1;
		}
	}
}
