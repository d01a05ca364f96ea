/*
 * Binds a list of group records to row views for a list widget. The row layout given to the
 * constructor is inflated once per recycled row, and its child views are cached in a holder stored
 * as the row's tag. Each call reads the group at the position and loads its thumbnail through the
 * shared image loader, or clears the avatar when there is no URL. It then fills the name,
 * description and an occupancy text. Any view missing from the layout is skipped, so the adapter
 * can serve layouts that lack some of these fields.
 */
package app.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.valsania.datastruct.GroupInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class GroupListAdapter extends ArrayAdapter {
	private final Context context;
	  private ArrayList groups;
	  private int layoutId;
	    
	/**
	 * The same list object is stored here and passed to the base adapter, so both read one backing
	 * list. The resource id is used as the whole row layout.
	 */
	public GroupListAdapter(final Context context, ArrayList objects,int textViewResourceId) {
		super(context, textViewResourceId,objects);
		this.context = context;
		this.layoutId = textViewResourceId;
		this.groups = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        try{
    		LayoutInflater inflater = (LayoutInflater) context
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		GroupInfo obj = (GroupInfo)groups.get(position);
            GroupViewHolder holder;

            // Only a fresh row is inflated and has its views looked up. A recycled row reuses the
            // holder set as its tag, which relies on every row coming from this same layout.
            if(convertView==null){
                convertView = inflater.inflate(layoutId, parent, false);

                holder = new GroupViewHolder();
                holder.avatar = (ImageView) convertView
                        .findViewById(R.id.group_avatar);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.vgroup_name);
        		holder.descView = (TextView) convertView.findViewById(R.id.vgroup_desc);        		
        		holder.countView = (TextView) convertView.findViewById(R.id.vmember_cur_count);
 
                convertView.setTag(holder);
            }else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            // Clearing the drawable when there is no URL matters because a recycled row would
            // otherwise keep the previous group's picture.
            if(holder.avatar!=null&&!AppUtils.isEmptyString(obj.image_thumb_url))
                ERApplication.getServiceHub().imageLoader.displayImage(obj.image_thumb_url, holder.avatar);
            else if(holder.avatar!=null)
                holder.avatar.setImageDrawable(null);

            if(holder.nameView!=null){
            	holder.nameView.setText(obj.group_nm);
            }
            
            if(holder.descView!=null){
            	holder.descView.setText(obj.group_desc);
            }
            
            if(holder.countView!=null){
            	// Shows current over maximum members, e.g. cur_user_cnt 12 and max_user_cnt 50
            	// give "12/50".
            	holder.countView.setText(String.format("%d/%d",obj.cur_user_cnt,obj.max_user_cnt));
            }
            
            return convertView;
        }catch(Exception e){
        	AppUtils.logException(e);
        }
		return convertView;

	}
	
	private class GroupViewHolder {
		public  ImageView avatar;
		public TextView nameView;
		public TextView descView;
		public TextView countView;
		
	}	
	

}
