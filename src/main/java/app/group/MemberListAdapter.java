/*
 * Binds group member entries to row views: avatar, gender, name, age, area, distance, signature,
 * online status, a selection mark and an optional action button. Profile data comes from the
 * member's cached UserInfo, else from the chat database. If neither has it, the group manager is
 * asked to fetch it, so such rows render placeholders until the list is bound again. Row views are
 * inflated once and reused through a holder kept in the row's tag, and views absent from the
 * layout are skipped.
 */
package app.group;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import activity.ItemClickListener;

import app.util.AppUtils;

import com.valsania.datastruct.GroupMember;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class MemberListAdapter extends ArrayAdapter {
	private final Context context;
	  private ArrayList members;
	  private int layoutId;
	  /**
	   * Year in GMT when the adapter was built, used to derive age from birth_year.
	   */
	  private int currentYear;
	  public boolean showAvatars = true;
	  public boolean showGenders = true;
	  public boolean showEditMode = false;
	  /**
	   * Gets the row position through onItemClick2 when the action button is tapped; may be null.
	   */
	  private ItemClickListener actionListener;
	  
	public MemberListAdapter(final Context context, ArrayList objects,int textViewResourceId,ItemClickListener listener) {
		// The base adapter is given R.layout.chkmodel_list_item, while rows here are inflated from
		// the layoutId argument.
		super(context, R.layout.chkmodel_list_item, objects);
		this.context = context;
		this.members = objects;	
		this.layoutId = textViewResourceId;
		this.actionListener = listener;
		
	    Time today = new Time("GMT");
	    today.setToNow();
	    this.currentYear = today.year;				
    
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        try{
    		LayoutInflater inflater = (LayoutInflater) context
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		GroupMember obj = (GroupMember)this.members.get(position);
    		UserInfo data = obj.data;
    		// A profile found in the database is cached on the member so later binds skip the
    		// lookup. While it is still missing, each bind asks for a fetch, and the group manager
    		// keeps each id queued only once.
    		if(data==null){
    			data = ERApplication.getServiceHub().chatDb.getUserInfo(obj.user_id);
    			obj.data = data;
    	   		if(data==null){
    	   			ERApplication.getServiceHub().groupManager.requestUserInfo(obj.user_id);
    	    	}
    		}
        	MemberViewHolder holder;
            if(convertView==null){
            	convertView = inflater.inflate(layoutId, parent, false);

                holder = new MemberViewHolder();
                holder.avatar = (ImageView) convertView
                        .findViewById(R.id.avatar);
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.vmember_name);
        		holder.ageView = (TextView) convertView.findViewById(R.id.vmember_age);
        		holder.distanceView = (TextView) convertView.findViewById(R.id.vmember_distance);
        		holder.signView = (TextView)convertView.findViewById(R.id.vmember_sign);
        		holder.areaView = (TextView) convertView.findViewById(R.id.vmember_area);
        		holder.genderIcon = (ImageView)convertView.findViewById(R.id.vsex);			
        		holder.statusIcon = (ImageView)convertView.findViewById(R.id.vstatus);		
        		holder.selectedIcon = (ImageView)convertView.findViewById(R.id.vselect_icon);
        		holder.editButton = (ImageButton)convertView.findViewById(R.id.control_button);
        		if(holder.editButton!=null){
	            	// The position lives in the button's tag and is refreshed on every reuse,
	            	// because the click listener is attached only once per inflated row.
	            	holder.editButton.setTag(position);
	            	holder.editButton.setOnClickListener(new View.OnClickListener() {
	    				
	    				@Override
	    				public void onClick(View v) {
	    					if(MemberListAdapter.this.actionListener!=null)
	    						MemberListAdapter.this.actionListener.onItemClick2((Integer)v.getTag());
	    				}
	    			});        			
        		}
                convertView.setTag(holder);
            }else {
                holder = (MemberViewHolder) convertView.getTag();
                if(holder.editButton!=null){
                	holder.editButton.setTag(position);
                }
            }

            
            if(holder.avatar!=null){
   			    if(data==null){
				   holder.avatar.setImageResource(R.drawable.ic_avatar);	
			    }else if(!AppUtils.isEmptyString(data.image_thumb_url)){
	                ERApplication.getServiceHub().imageLoader.displayImage(data.image_thumb_url, holder.avatar);			                
				}else{
					// User id 1 gets the admin avatar, and below it also gets no gender icon and
					// no age.
					if(data.user_id==1){
						holder.avatar.setImageResource(R.drawable.ic_admin_avatar);
					}else{
						holder.avatar.setImageResource(R.drawable.ic_avatar);
					}
				}            
            }
            
            if(holder.genderIcon!=null){
            	holder.genderIcon.setVisibility(View.VISIBLE);
            	if(data==null){
            		holder.genderIcon.setImageResource(R.drawable.ic_male);
            	}else if(data.user_id==1){
            		holder.genderIcon.setVisibility(View.GONE);
            	}else if(data.sex == 2){
        			holder.genderIcon.setImageResource(R.drawable.ic_female);
        		}
        		else{
        			holder.genderIcon.setImageResource(R.drawable.ic_male);
        		}
            }
            
            if(holder.nameView!=null){
            	if(data==null){
            		if(!AppUtils.isEmptyString(obj.nick_nm)){
            			holder.nameView.setText(obj.nick_nm);
            		}else{
                    	holder.nameView.setText("");
            		}
            	}else if(!TextUtils.isEmpty(data.custom_desc)){
            		// With a custom description the name reads desc(nick) with the nickname in
            		// grey, e.g. custom_desc "Lead" and nick_nm "kt" show Lead(kt).
            		String disp = String.format("%s(<font color=\"#a3a3a3\">%s</font>)",data.custom_desc,data.nick_nm);
            		holder.nameView.setText(Html.fromHtml(disp));
            	}else{
              	  holder.nameView.setText(data.nick_nm);
            	}
            }
            
            if(holder.ageView!=null){
            	if(data==null){
            		holder.ageView.setVisibility(View.GONE);
            	}else if(data.user_id==1){
            		holder.ageView.setVisibility(View.GONE);
            	}else{
            		holder.ageView.setVisibility(View.VISIBLE);
            		// Age is currentYear minus birth_year, using the year only, not month or day.
            		holder.ageView.setText(String.valueOf(this.currentYear-data.birth_year));            		
            	}
            }

            if(holder.areaView!=null){
    			if(data!=null){                     
                	holder.areaView.setText(data.area);
    			}else{
                	holder.areaView.setText("");
    			}
            }
            
            if(holder.distanceView!=null){
			    if(data!=null){
                		holder.distanceView.setText(AppUtils.formatDistance(data.dist));
			    }else{
			    	holder.distanceView.setText("");
    			}
            }
            
            if(holder.signView!=null){
    			if(data!=null){
                	holder.signView.setText(data.user_sign);
    			}else{
    				holder.signView.setText("");
    			}
            }
            
            if(holder.editButton!=null){
            	// The button is visible only for members whose profile has editing set; it is
            	// hidden otherwise so reused rows do not keep it.
            	if(data!=null&&data.editing)
            		holder.editButton.setVisibility(View.VISIBLE);
            	else
            		holder.editButton.setVisibility(View.GONE);
            }
            
    		if(holder.statusIcon!=null){
                if(data!=null){
                	// member_status 1 shows a gender-specific online icon; other values and
                	// missing profiles hide it.
                	if(data.member_status==1)
                	{
                		if(data.sex == 2){
                    		holder.statusIcon.setImageResource(R.drawable.ic_onlinefemale);
                    	}else{
                    		holder.statusIcon.setImageResource(R.drawable.ic_onlinemale);
                    	}                		
                		holder.statusIcon.setVisibility(View.VISIBLE);
                	}else{
                		holder.statusIcon.setVisibility(View.GONE);
                	}
                }else{
                	holder.statusIcon.setVisibility(View.GONE);
                }        			    			
    		}
    		
    		if(holder.selectedIcon!=null){
    			 if(obj.selected==true){
    				 holder.selectedIcon.setVisibility(View.VISIBLE);
    			 }else{
    				 // INVISIBLE rather than GONE keeps the row's layout the same whether or not
    				 // the member is selected.
    				 holder.selectedIcon.setVisibility(View.INVISIBLE);
    			 }
    		}
            
            return convertView;
        }catch(Exception e){
        	// Binding errors are logged and the row view is returned as it stands.
        	AppUtils.logException(e);
        }
		return convertView;

	}
	
	private class MemberViewHolder {
		public  ImageView avatar;
		public TextView nameView;
		public TextView ageView;
		public TextView distanceView;
		public TextView areaView;
		public TextView signView;
		public ImageView genderIcon;
		public ImageView statusIcon;
		public ImageView selectedIcon;
		public  ImageButton editButton;		
	}	
}
