/*
 * Shows the comments on one album image in a pull-to-refresh, load-more list and lets the user add
 * or delete comments. onCreate reads the pal and image ids from the intent and starts the first
 * page load. loadComments posts to the album endpoint and merges each returned comment into the
 * comments list, skipping rec_ids it already holds; updateView then rebuilds gridItems from
 * comments and redraws through the adapter. comments and gridItems are kept index-aligned, so a
 * grid position names the same comment, and both delete mode and item actions rely on that. A
 * successful add or delete sets the refresh flag and reloads from page one.
 */
package com.valsania.englishradio.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;

import com.valsania.datastruct.Comment;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ItemActionListener so the grid adapter can report an action on a row, which here
 * deletes that row's comment.
 */
public class ImageCommentActivity extends ListViewActivity implements ItemActionListener {
	/**
	 * palId comes from the "pal_id" extra and decides delete rights: when it equals the current
	 * user's id every row becomes editable. imageId is sent with every request. Both are 0 when
	 * the extra is missing.
	 */
	private int palId, imageId;
	private ArrayList comments;
	/**
	 * The next page to request: reset to 1 on refresh and raised by one after each successful load
	 * whose response does not carry is_eof=1.
	 */
	private int page = 1;
	/**
	 * Sent to the server as "refresh" "1" or "0"; switched on after a successful add or delete.
	 */
	private boolean refresh = false;
	private boolean editing = false;
	/**
	 * Parallel to comments, one GridItem per Comment in the same order; rebuilt by buildGridItems.
	 */
	private ArrayList gridItems;
    protected SelectableGridAdapter adapter;
    
    /**
     * Rebuilds gridItems from scratch in comment order, so index n in both lists is the same
     * comment. item_code carries the author id as text for openUserInfo to parse back. A row is
     * editable only while editing is on and the viewer either owns the album or wrote that
     * comment.
     */
    private void buildGridItems() {
    	this.gridItems.clear();
    	for(int n=0; n< this.comments.size(); n++) {
    		Comment c = (Comment)this.comments.get(n);
    		GridItem itemGrid = new GridItem();
        	itemGrid.item_id = c.rec_id;
        	itemGrid.item_code = String.valueOf(c.user.user_id);
        	itemGrid.item_nm = c.user_nm;
        	itemGrid.item_desc = c.content;
        	itemGrid.editing = this.editing && (this.palId == ERApplication.getSettingsManager().getCurrentUser().user_id || c.user.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id);
    		// Uses the author's thumbnail URL when present; otherwise a bundled default drawable
    		// is shown instead.
    		if(!TextUtils.isEmpty(c.user.image_thumb_url)) 
    			itemGrid.image_url = c.user.image_thumb_url;
    		else {
    			if(c.user.sex == 2)
    				itemGrid.image_drawable = this.getResources().getDrawable(R.drawable.female_default);
    			else
    				itemGrid.image_drawable = this.getResources().getDrawable(R.drawable.female_default);
    		}
        	this.gridItems.add(itemGrid);	
    	}
    }		
    
	@Override
	public void stopLoadMoreDelayed() {
		loadComments(this.page);
    }	

    @Override
    public void stopRefreshDelayed() {
    	this.page=1;
		loadComments(1);    	    	
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_comment);
        
        this.palId = this.getIntent().getIntExtra("pal_id", 0);
        this.imageId = this.getIntent().getIntExtra("image_id", 0);  
        
        // The list view and both lists must exist before stopRefreshDelayed sends the first
        // request, because the response callback writes into them.
        this.initListView(R.id.xListView);
        this.comments = new ArrayList();
        this.gridItems = new ArrayList();
        
        stopRefreshDelayed();      
    }	
    
    public void OnClickAdd(View v) {
    	Dialog dialog = new Dialog(this, 0);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.blank_edit);
		final EditText input = dialog.findViewById(R.id.input);
		input.setText("");
		input.setHint("");
		FancyButton btnOK = dialog.findViewById(R.id.btnOK);
		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = input.getText().toString().trim();
				// Blank or whitespace-only input leaves the dialog open and sends nothing.
				if(!TextUtils.isEmpty(s)) {
					addComment(s);
					dialog.dismiss();
				}
				
			}
		});
		
		FancyButton btnCancel = dialog.findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		if(dialog.getWindow()!=null) {
			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogFadeIn;
			dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
		}
		dialog.show();
    }
    
    /**
     * Toggles delete mode and applies it to the existing GridItems in place instead of rebuilding
     * them. The album owner gets every row; anyone else only rows whose comment author matches the
     * current user.
     */
    public void OnClickDelete(View v) {
    	this.editing = !this.editing;
    	// The album owner may delete any comment, others only their own.
    	if(this.palId == ERApplication.getSettingsManager().getCurrentUser().user_id) {
    		for(int n=0; n< this.gridItems.size(); n++) {
    			GridItem gi = (GridItem)this.gridItems.get(n);
    			gi.editing = this.editing;
    		}
    	} else {
    		for(int n=0; n< this.comments.size(); n++) {
    			Comment c = (Comment)this.comments.get(n);
    			
    			if(c.user.user_id == ERApplication.getSettingsManager().getCurrentUser().user_id) {
    				// Index n in gridItems is the comment at index n, because buildGridItems
    				// builds both in the same order.
    				GridItem gi = (GridItem)this.gridItems.get(n);
    				gi.editing = this.editing;	
    			}
    		}
    		
    	}
    		
		ImageButton btnHeaderRight = (ImageButton) findViewById(R.id.header_btn_right);
		if(btnHeaderRight!=null) {
			if(this.editing)
				btnHeaderRight.setImageResource(R.drawable.icon_accept);
			else
				btnHeaderRight.setImageResource(R.drawable.icon_delete);
    	}

		// The GridItems changed in place, so the adapter must be told to redraw.
		this.adapter.notifyDataSetChanged();    				
    }

    /**
     * Posts a request for one page of comments ("act" 4, "pg") to get_album.php on the current
     * server base URL, with auth parameters added by ChatManager. The callback merges results,
     * advances paging and calls updateView.
     */
    public void loadComments(int page) {
    	String currentURL = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_album.php";
        HashMap<String, String> values = new HashMap<>();
        values.put("image_id", String.valueOf(this.imageId));
        values.put("refresh", this.refresh ? "1" : "0");
        values.put("act", "4");
        values.put("pg", String.valueOf(page));
        
        ChatManager.addAuthParams(values);
        ERApplication.getNetwork().post(currentURL, values, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, Exception error) {
            	ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    JSONObject jsonRoot = new JSONObject(content);
                    int ret = jsonRoot.getInt("ret");
                    if (ret == 0) {
            			// Uses the page argument, not the field: a page 1 response clears the list
            			// first, so comments deleted on the server disappear and nothing is
            			// duplicated.
            			if(page == 1)
            				getComments(ImageCommentActivity.this).clear();
            			
            			JSONArray ar = jsonRoot.getJSONArray("commentlist");
            			
            			// All user records for this page are written inside one chatDb
            			// transaction, committed after the loop.
            			ERApplication.getServiceHub().chatDb.beginTransaction();
            			for(int n=0; n< ar.length(); n++ ) {
            				JSONObject e = ar.getJSONObject(n);
        					int rec_id = AppUtils.optInt(e, "rec_id");
        					// Comments already held are skipped by rec_id; for example, if page 2
        					// returns rec_id 17 that page 1 already delivered, the second copy is
        					// dropped.
        					if(!containsComment(rec_id)) {
            					Comment c = new Comment();
            					c.rec_id = rec_id;
            					// Text, signature and nickname are read with optBase64String,
            					// while update_time is read as a plain string.
            					c.content = AppUtils.optBase64String(e, "comment");
            					c.user_sign = AppUtils.optBase64String(e, "comment_user_sign");
            					c.update_time = AppUtils.optString(e, "update_time");
            					c.user_nm = AppUtils.optBase64String(e, "nick_nm");
            					int user_id = AppUtils.optInt(e, "user_id");
            					// The author is resolved only for positive ids: a cached UserInfo
            					// is reused or a new one created, then filled from this same JSON
            					// entry and stored.
            					if(user_id > 0) {
            						UserInfo u = ERApplication.getServiceHub().chatDb.getUserInfo(user_id);
            						if (u == null) {
                                        u = new UserInfo();
                                        u.user_id = user_id;
                                    }
            						
            						ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(e, u);
            						
            						c.user = u;
            					}
            				
            					getComments(ImageCommentActivity.this).add(c);
        					}
            			}
            			ERApplication.getServiceHub().chatDb.commitTransaction();
            			
            			// Paging advances only while more data exists. After a refresh with is_eof
            			// 0, page becomes 2 and the next load-more fetches page 2; once is_eof is
            			// 1 the page stays put and a repeated fetch yields only duplicates that
            			// containsComment drops.
            			if(AppUtils.optInt(jsonRoot, "is_eof")!=1) {
            				setPage(ImageCommentActivity.this, getPage(ImageCommentActivity.this) + 1);
            			}

        		        updateView();            				
                    } else if(ret == 2) {
                    	// ret 2 hands over to the session-expiry handling; other non-zero codes
                    	// change nothing.
                    	ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }

			@Override
			public void onFinish() {
				// Stops both indicators, since the same request serves refresh and load-more.
				stopRefresh();
				stopLoadMore();
			}            
        });
    }
    
	/**
	 * Static accessors let the anonymous HTTP callbacks reach the activity's fields.
	 */
	static ArrayList getComments(ImageCommentActivity act) {
		return act.comments;
	}
	
	static ArrayList getGridItems(ImageCommentActivity act) {
		return act.gridItems;
	}

	static int getPage(ImageCommentActivity act) {
		return act.page;
	}
	
	static void setPage(ImageCommentActivity act, int pg) {
		act.page = pg;
	}
	
	static void setRefresh(ImageCommentActivity act, boolean refresh) {
		act.refresh = refresh; 
	}
	
    public void openUserInfo(GridItem gridItem) {
    	Intent intent = new Intent(this, UserInfoActivity.class);
    	// item_code holds the author id as a string; it is parsed back to an Integer for the
    	// "user_id" extra.
    	intent.putExtra("user_id", Integer.valueOf(gridItem.item_code)); 
    	startActivity(intent);    	
    }	
    
    /**
     * Posts the comment text ("act" 4) to set_album_pic.php while the progress bar is visible; on
     * success it reloads from page 1 so the new comment shows with server data.
     */
    public void addComment(String s) {
		final ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
		pb.setVisibility(View.VISIBLE);
		String currentURL = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_album_pic.php";
        HashMap<String, String> values = new HashMap<>();
        values.put("image_id", String.valueOf(this.imageId));
        values.put("act", "4");
        values.put("comment", s);
        ChatManager.addAuthParams(values);
        ERApplication.getNetwork().post(currentURL, values, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, Exception error) {
            	AppUtils.showToast("");
            	ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
            	
                try {
                	JSONObject jsonRoot = new JSONObject(content);
                    int ret = jsonRoot.getInt("ret");
                    if (ret == 0) {
            			// The flag is set before the reload so that request carries refresh=1.
            			setRefresh(ImageCommentActivity.this, true);
            			stopRefreshDelayed();
                    } else if(ret == 2) {
                    	ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                    	AppUtils.showToast("");
                    }
                } catch(Exception e) {
                	AppUtils.showToast("");
                }
            }

			@Override
			public void onFinish() {
				pb.setVisibility(View.INVISIBLE);
			}
			
        });    			
    }    
    
    /**
     * Deletes one comment by rec_id ("act" 5). On success it removes the entry locally at once,
     * then reloads page 1 to match the server.
     */
    public void deleteComment(final int rec_id) {
		final ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
		pb.setVisibility(View.VISIBLE);
		String currentURL = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_album_pic.php";
        HashMap<String, String> values = new HashMap<>();
        values.put("image_id", String.valueOf(this.imageId));
        values.put("act", "5");
        values.put("rec_id", String.valueOf(rec_id));
        ChatManager.addAuthParams(values);
        ERApplication.getNetwork().post(currentURL, values, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, Exception error) {
            	AppUtils.showToast("");
            	ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                	JSONObject jsonRoot = new JSONObject(content);
                    int ret = jsonRoot.getInt("ret");
                    if (ret == 0) {
            			// Finds the first comment with that rec_id and removes the same index from
            			// both lists to keep them aligned; if none matches, nothing is removed
            			// locally.
            			for(int n=0; n< getComments(ImageCommentActivity.this).size(); n++) {
            				if(((Comment)getComments(ImageCommentActivity.this).get(n)).rec_id == rec_id) {
            					getComments(ImageCommentActivity.this).remove(n);
            					getGridItems(ImageCommentActivity.this).remove(n);
            					break;
            				}
            			}	
            			
            			adapter.notifyDataSetChanged();
            			setRefresh(ImageCommentActivity.this, true);
            			stopRefreshDelayed();
                    } else if(ret == 2) {
                    	ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                    	AppUtils.showToast("");
                    }
                } catch(Exception e) {
                	AppUtils.showToast("");
                }
            }

			@Override
			public void onFinish() {
				pb.setVisibility(View.INVISIBLE);
			}
			
        });    			
    }    
    
    /**
     * Rebuilds gridItems, then either creates the adapter on first use or just notifies it, and
     * finally sets the header button's icon and visibility.
     */
    public void updateView() {

		buildGridItems();
		if(this.adapter == null) {
			// The adapter receives the gridItems list itself, so later clear/add calls in
			// buildGridItems show up through notifyDataSetChanged.
			this.adapter = new SelectableGridAdapter(this, this.gridItems, R.layout.action_grid_item, this);  
			xListView.setAdapter(this.adapter);
			xListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					GridItem gridItem = (GridItem) parent.getItemAtPosition(position);
					openUserInfo(gridItem);
				}
			}); 			
		} else {
			this.adapter.notifyDataSetChanged();
		}

		ImageButton btnHeaderRight = (ImageButton) findViewById(R.id.header_btn_right);  
		if(this.editing)
			btnHeaderRight.setImageResource(R.drawable.icon_accept);
		else
			btnHeaderRight.setImageResource(R.drawable.icon_delete);
		
		// The delete button is hidden when there are no comments; otherwise the album owner always
		// sees it and others see it only if they wrote at least one comment, e.g. a visitor with
		// five comments from other users sees no button.
		if(this.gridItems.size()==0) {
			btnHeaderRight.setVisibility(View.INVISIBLE);
		} else {
			int my_user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
			if(my_user_id == this.palId)
				btnHeaderRight.setVisibility(View.VISIBLE);
			else {
				btnHeaderRight.setVisibility(View.INVISIBLE);
				for(int n=0; n< this.comments.size(); n++) {
					Comment c = (Comment)this.comments.get(n);
					if(c.user.user_id == my_user_id) {
						btnHeaderRight.setVisibility(View.VISIBLE);	
						break;
					}
				 }
			}
		}
				
    }
    
    /**
     * Linear scan by rec_id, so merging a page of k items into n held comments costs about n·k
     * comparisons.
     */
    public boolean containsComment(int rec_id) {
    	for(int n=0; n< this.comments.size(); n++) {
    		Comment c = (Comment)this.comments.get(n);
    		if(c.rec_id == rec_id)
    			return true;
    	}	
    	
    	return false;
	}

	@Override
	public void onItemAction(int position) {
		// Positions outside the comments list are ignored; a valid position indexes comments
		// directly, relying on its alignment with gridItems.
		if(position>=0 && position < this.comments.size()) {
			Comment c = (Comment)this.comments.get(position);
			this.deleteComment(c.rec_id);
		}
	}
	
}
