/*
 * Lists the signed-in user's images in one album in a selectable grid and lets them edit, delete
 * and upload images. loadPage fetches a page, adds the records not yet held to images, saves each
 * to the local chat database inside one transaction, and calls updateAdapter. updateAdapter
 * rebuilds items from images. The refresh hook reloads page 1, and the load-more hook asks for the
 * page after the counter. Tapping a cell opens an edit panel filled from that image, and
 * OnClickSave posts the description and visibility flag, then patches the matching records. The
 * adapter's item action posts a delete and removes the matching entries. Uploads append the record
 * the server returns. images and items are kept in step by image id, which findImage and findItem
 * each look up.
 */
package com.valsania.englishradio.view.Album;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;
import alert.FileHelper;
import app.animation.BaseViewAnimator;
import style.DialogStyle;
import app.transition.HideTransition;
import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import com.valsania.datastruct.AlbumImage;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import http2.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumPicListActivity extends ListViewActivity implements ItemActionListener,BaseViewAnimator.AnimationEventListener {
	
	protected SelectableGridAdapter adapter;
	
	/**
	 * Server records in load order. onItemAction uses its index directly in this list; buildItems
	 * makes one item per image in the same order.
	 */
	private ArrayList images;
	/**
	 * GridItems shown by the adapter, rebuilt by buildItems. Each item_id holds an image_id so
	 * findItem can match it to its record.
	 */
	private ArrayList items;
	private ProgressBar  progressBar;
	/**
	 * Last page loaded whose response said more pages remain. Starts at 1.
	 */
	private int page=1;
	/**
	 * Set after a delete so the next get_album request sends refresh=1. loadPage clears it as soon
	 * as that request is built.
	 */
	private boolean needRefresh=false;
	
	private View editPanel;
	private int albumId=0;
	/**
	 * image_id of the cell last tapped. OnClickSave sends it.
	 */
	private int selectedImageId=0;
	/**
	 * Album-level flag from the intent. In onCreate, 1 disables the stranger switch and 2 disables
	 * both switches.
	 */
	private int albumPublicFlag=0;
	
	
	private ImageButton addButton;
	private ImageButton deleteButton;
	/**
	 * Flipped by OnClickDelete and copied into every item's editing flag.
	 */
	private boolean editMode=false;
	
	
	private void buildItems()
	{
		// Clearing first means every call rebuilds the full list from images, so deletes and
		// uploads already applied to images show up here.
		items.clear();
		
		for (int i=0;i<images.size();i++)
		{
			AlbumImage rec=(AlbumImage)images.get(i);
			
			GridItem item=new GridItem();
			// The image id, not the index, is kept so clicks and updates can find the record by
			// id.
			item.item_id=rec.image_id;
			item.item_nm="";
			item.item_desc=rec.desc;
			item.image_url=rec.image_thumb_url;
			
			// Flag 0 (most public) maps to smart_allowed_public, 1 to smart_allowed_friend and any
			// other value to smart_allowed_private. The same mapping is repeated in the OnClickSave
			// callback, so change both together.
			if (rec.public_flag==0)
				item.item_memo=this.getString(R.string.smart_allowed_public);
			else if (rec.public_flag==1)
				item.item_memo=this.getString(R.string.smart_allowed_friend);
			else
				item.item_memo=this.getString(R.string.smart_allowed_private);

			
			items.add(item);
						
		}
		
		
	}
	
	/**
	 * The fade reports to this activity, and onEnd is what finally hides the panel and
	 * brings the buttons back.
	 */
	private void closeEditPanel()
	{
		BaseViewAnimator animator=new DialogStyle();
		animator.setListener(AlbumPicListActivity.this);
		animator.animate(editPanel);
	}
	
	private AlbumImage findImage(int imageId)
	{
		for (int i=0;i<images.size();i++)
    	{
    		AlbumImage rec=(AlbumImage)images.get(i);
			if (rec.image_id==imageId)
				return rec;			
    	}
		
		
		return null;
	}
	
	private GridItem findItem(int imageId)
	{
		for (int i=0;i<items.size();i++)
    	{
    		GridItem rec=(GridItem)items.get(i);
			if (rec.item_id==imageId)
				return rec;			
    	}
		
		
		return null;
	}
	
	/**
	 * The panel is made visible before the slide so the animation can be seen. No listener is set
	 * here, so onEnd runs only after a close.
	 */
	private void showEditPanel()
	{
		editPanel.setVisibility(View.VISIBLE);
		
		BaseViewAnimator animator=new HideTransition();
		animator.animate(editPanel);
		
		setButtonsVisible(false);
		
	}
	
	/**
	 * Each button is null-checked, so a layout missing either view does not crash here. INVISIBLE
	 * keeps their space, so the layout does not shift.
	 */
	private void setButtonsVisible(boolean visible)
	{
		if (visible)
		{
			if (this.addButton!=null)
				this.addButton.setVisibility(View.VISIBLE);			
			
			if (this.deleteButton!=null)
				this.deleteButton.setVisibility(View.VISIBLE);			
			
		}
		else
		{
			if (this.addButton!=null)
				this.addButton.setVisibility(View.INVISIBLE);			
			
			if (this.deleteButton!=null)
				this.deleteButton.setVisibility(View.INVISIBLE);			
			
		}		
		
	}

	@Override
	public void stopRefreshDelayed()
	{
		// Page 1 makes the response clear images first, so a refresh replaces the list.
		loadPage(1);
	}
	
	/**
	 * Asks for the page after the counter, which holds the last page loaded that said more pages
	 * remain.
	 */
	@Override
	public void stopLoadMoreDelayed()
	{
		// Example: page is 1 at start, so the first load-more asks for page 2. If page 2 reports
		// more, page becomes 2 and the next asks for 3. If page 2 reports is_eof, page stays 1, so
		// page 2 is asked for again; its records are already held and are skipped.
		loadPage(this.page+1);
	}	 
	
	public void OnClickAdd(View v)
	 {
		 this.pickImage();
	 }
	
	
	public void OnClickCancel(View v)
	{
		closeEditPanel();
	}
	  
    public void OnClickDelete(View v)
	{	 				
		
 		Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_smooth);
 		if (animation!=null && v!=null) {
 		  v.startAnimation(animation);
 		}
 		
 		
 		// Each tap flips the mode. Every item's editing flag follows it, the delete button swaps
 		// between exit-edit and edit icons, and the adapter redraws.
 		editMode=!editMode;
 		
 		
 		for (int i=0;i<items.size();i++)
 		{
 			GridItem item=(GridItem)items.get(i);
 			item.editing=editMode;
 		}
 		
 		if (this.deleteButton!=null)
 		{
 			if (editMode)
 				deleteButton.setImageResource(R.drawable.button_exit_edit_mode);
 			else
 				deleteButton.setImageResource(R.drawable.ic_edit_button_90x90);
 		}

 		adapter.notifyDataSetChanged();
	}
	

    public void OnClickSave(View v)
	{
		
    	hideKeyboard();
    	
		EditText txtDesc=(EditText)findViewById(R.id.etxt_label);
		ToggleButton  swFriend=(ToggleButton) this.findViewById(R.id.switch_allow_friend);
		ToggleButton  swStranger=(ToggleButton) this.findViewById(R.id.switch_allow_stranger);
		
		final String desc=txtDesc.getText().toString().trim();
		 
		// Starts at 2. Friend on gives 1, and stranger on overrides to 0 whatever friend is.
		// Example: friend on and stranger off gives 1; both on gives 0; both off stays 2.
		int public_flag=2;
		if (swFriend.isChecked())
			public_flag=1;
		
		if (swStranger.isChecked())  //most public
			public_flag=0;
		
		// Copied to a final before the request, so the callback patches the image being edited
		// even if another cell is tapped meanwhile.
		final int imageId=AlbumPicListActivity.this.selectedImageId;
		
		// The panel closes before the request is sent. The grid keeps the old values until a
		// successful response patches them in place.
		this.closeEditPanel();
		
		final int flag=public_flag;
		
		{
			progressBar.setVisibility(View.VISIBLE);
			
			String serverPrefix=ERApplication.getServerRegistry().getBaseUrl();
			String url=serverPrefix +"/"+AppConfig.radioPath+"/set_album_pic.php";
			
			HashMap params=new HashMap();
			
			params.put("album_id", String.valueOf(this.albumId));
			params.put("image_id", String.valueOf(imageId));
			params.put("desc", desc);
			params.put("public_flag", String.valueOf(public_flag));
			params.put("act", "1");
			
			ChatManager.addAuthParams(params);
			
			ERApplication.getNetwork().post(url, params, new HttpCallback(){
				
				@Override
				  public void onSuccess(int statusCode, String responseText) {
					
						try{
						     JSONObject jsonObject = new JSONObject(responseText);
						     int ret=jsonObject.getInt("ret"); 
						     if (ret==0)
						     {
						    	//update data
							     AlbumImage  image=AlbumPicListActivity.this.findImage(imageId);
							     if (image!=null)
							     {
							    	 image.public_flag=flag;
							    	 image.desc=desc;
							     }
							     
							     GridItem item=AlbumPicListActivity.this.findItem(imageId);
							     if (item!=null)
							     {
							   	  	item.item_desc=desc;
							   	  
							   	  
								  if (image.public_flag==0)
										item.item_memo=AlbumPicListActivity.this.getString(R.string.smart_allowed_public);
									else if (image.public_flag==1)
										item.item_memo=AlbumPicListActivity.this.getString(R.string.smart_allowed_friend);
									else
										item.item_memo=AlbumPicListActivity.this.getString(R.string.smart_allowed_private);
								  
							   	  
							     }
					    	 
								adapter.notifyDataSetChanged();
								return;					       
						     }
						     else
						     {
						    	 // ret 2 hands off to session-expired handling. Other nonzero
						    	 // values show a toast.
						    	 if (ret==2)
							     {
							    	 //login again
							    	 ERApplication.getServiceHub().chatManager.handleSessionExpired();
							     }
						    	 else
									AppUtils.showToast(""); //error							
						     }
						}catch(Exception e){
							AppUtils.showToast("");
						}
				}
				
				@Override
				  public void onFailure(int statusCode, Exception error) {
					AppUtils.showToast("");
					ERApplication.getServerRegistry().reportFailure();
				}
	        	
				@Override
				public void onFinish()
				{
					progressBar.setVisibility(View.GONE);
					
				}
				
	        	
			});			
			
		}
	}
	
    public void OnClickSwitchFriend(View v)
    {
		ToggleButton  swFriend=(ToggleButton) this.findViewById(R.id.switch_allow_friend);
		ToggleButton  swStranger=(ToggleButton) this.findViewById(R.id.switch_allow_stranger);
		
		// Together with OnClickSwitchStranger, this keeps the switches to three states: neither
		// on, friend only, or both. Friend off forces stranger off, and stranger on forces friend
		// on.
		if (!swFriend.isChecked())
			swStranger.setChecked(false);    	
    }    
    
    public void OnClickSwitchStranger(View v)
    {
		ToggleButton  swFriend=(ToggleButton) this.findViewById(R.id.switch_allow_friend);
		ToggleButton  swStranger=(ToggleButton) this.findViewById(R.id.switch_allow_stranger);
		
		if (swStranger.isChecked())
			swFriend.setChecked(true);    	
    }

    
	public void updateAdapter()
	{
		// Items are rebuilt from images on every call. Page loads, uploads and saves all reach the
		// grid through here.
		buildItems();		
		
		// The adapter keeps the items list it was built with, so later calls only need to notify
		// it.
		if(adapter==null)
		{
		  // This activity is passed as the adapter's ItemActionListener, so item actions arrive in
		  // onItemAction.
		  adapter=new SelectableGridAdapter(this,items,R.layout.grid_item_label_above_with_remove_btn_90x90, this);
		  adapter.darkBackground=true;
		  xListView.setAdapter(adapter);
		  
		  xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			    	
			        GridItem item=(GridItem) parent.getItemAtPosition(position);
			        
			        AlbumPicListActivity.this.showEditPanel();
			        
			        // item_id was set to the image_id in buildItems, so this finds the tapped
			        // record.
			        AlbumImage  image=AlbumPicListActivity.this.findImage(item.item_id);
			        
					
					EditText txtDesc=(EditText)AlbumPicListActivity.this.findViewById(R.id.etxt_label);
					ToggleButton  swFriend=(ToggleButton) AlbumPicListActivity.this.findViewById(R.id.switch_allow_friend);
					ToggleButton  swStranger=(ToggleButton) AlbumPicListActivity.this.findViewById(R.id.switch_allow_stranger);
			        
					txtDesc.setText(image.desc);
			        				        				        
			        // Reverses OnClickSave's mapping: 0 sets both on, 1 friend only, anything else
			        // both off. Saving without touching the switches sends the same flag back.
			        if (image.public_flag==0)
			        {
			        	swFriend.setChecked(true);
			            swStranger.setChecked(true); 
			        }
			        else if (image.public_flag==1)
			        {
			            swFriend.setChecked(true);
			            swStranger.setChecked(false); 
			        }
			        else
			        {
			        	swFriend.setChecked(false);
			            swStranger.setChecked(false); 
			        }
			        
				    // Remembered for OnClickSave.
				    AlbumPicListActivity.this.selectedImageId=image.image_id;
			    }
			});
			
			
		}
		else
		{
		  adapter.notifyDataSetChanged();
		}
		
		// btn_delete is the same view as deleteButton. It is disabled while the list is empty, and
		// its icon is reset to the edit icon.
		ImageButton btnRandom=(ImageButton) this.findViewById(R.id.btn_delete);
		btnRandom.setEnabled((items.size()>0));
		
		if (items.size()==0)
		{
			btnRandom.setImageResource(R.drawable.ic_edit_button_90x90);
		}
		
		
	}

	@Override
	public void onItemAction(int index)
	{	
		// index is used as a position in images. The record is made final so the callback can look
		// it up again by id.
		final AlbumImage item=(AlbumImage)images.get(index);
		
		{
			progressBar.setVisibility(View.VISIBLE);
			
			String serverPrefix=ERApplication.getServerRegistry().getBaseUrl();
			String url=serverPrefix +"/"+AppConfig.radioPath+"/set_album_pic.php";
			
			HashMap params=new HashMap();
			
			params.put("album_id", String.valueOf(this.albumId));
			params.put("image_id", String.valueOf(item.image_id));
			// act 3 on set_album_pic; the edit save posts act 1 to the same script.
			params.put("act", "3");
			
			ChatManager.addAuthParams(params);
			
			ERApplication.getNetwork().post(url, params, new HttpCallback(){
				
				@Override
				  public void onSuccess(int statusCode, String responseText) {
					
						try{
						     JSONObject jsonObject = new JSONObject(responseText);
						     int ret=jsonObject.getInt("ret"); 
						     if (ret==0)
						     {
						    	//remove from adapter
							     AlbumPicListActivity.this.needRefresh=true;
							     
							     
							     AlbumImage  image=AlbumPicListActivity.this.findImage(item.image_id);
							     GridItem findItem= AlbumPicListActivity.this.findItem(item.image_id);
							     // When both entries are found they are removed locally. Otherwise
							     // the list is reloaded from page 1.
							     if (image!=null  && findItem!=null)
							     {
							    	 images.remove(image);
							    	 items.remove(findItem);
							    	 
							    	 adapter.notifyDataSetChanged();
							    	 return; 
							     }
							     else
							     {
							    	 AlbumPicListActivity.this.stopRefreshDelayed();
							     }					     
						     }
						     else
						     {
						    	 if (ret==2)
							     {
							    	 //login again
							    	 ERApplication.getServiceHub().chatManager.handleSessionExpired();
							     }
						    	 else
									AppUtils.showToast(""); //error							
						     }
						}catch(Exception e){
							AppUtils.showToast("");
						}
				}
				
				@Override
				  public void onFailure(int statusCode, Exception error) {
					AppUtils.showToast("");
					ERApplication.getServerRegistry().reportFailure();
				}
	        	
				@Override
				public void onFinish()
				{
					AlbumPicListActivity.this.progressBar.setVisibility(View.GONE);					
				}
				
	        	
			});		
			
		}			
		
	}
	
	public void loadPage(final int pageNum)
	{
		
		// The album is always requested for the signed-in user's id, not an id from the intent.
		int palUserId=ERApplication.getSettingsManager().getCurrentUser().user_id;
		String serverPrefix=ERApplication.getServerRegistry().getBaseUrl();
		String url=serverPrefix +"/"+AppConfig.radioPath+"/get_album.php";
		
		HashMap params=new HashMap();
		
		params.put("album_id", String.valueOf(this.albumId));
		params.put("pal_id", String.valueOf(palUserId));
		params.put("refresh", (this.needRefresh)?"1":"0");		
		params.put("act", "2");
		
		
		params.put("pg", String.valueOf(pageNum));
		
		ChatManager.addAuthParams(params);
		
		// Cleared once the parameters are built, so only this one request carries refresh=1,
		// whether or not it succeeds.
		this.needRefresh=false;
		
		ERApplication.getNetwork().post(url, params, new HttpCallback(){
			
			@Override
			  public void onSuccess(int statusCode, String responseText) {
				
					try{
					     JSONObject jsonObject = new JSONObject(responseText);
					     int ret=jsonObject.getInt("ret"); 
					     if (ret==0)
					     {
					    	// A first-page response replaces the held records. Later pages append.
					    	if (pageNum==1)
					    	{
					    		images.clear();
					    	}
					    	 					    	 
					      	JSONArray  jsonArray=jsonObject.getJSONArray("rec_list");
					      	
									// All inserts from one page share one database transaction.
									// The finally commits even if parsing throws midway, keeping
									// the rows saved so far.
									ERApplication.getServiceHub().chatDb.beginTransaction();									
									try {
									
							      	for (int index=0;index<jsonArray.length();index++)
							        {
							      		JSONObject jsonItem=jsonArray.getJSONObject(index);
							      		
							      		int curId=AppUtils.optInt(jsonItem, "image_id");
							      		// Ids already held are skipped, both in the list and in
							      		// the database.
							      		if (AlbumPicListActivity.this.findImage(curId)==null)
							      		{
							      			AlbumImage image=new AlbumImage();							      			
							      			image.read_fromJSON(jsonItem);
							      			// user_id is set before saving so stored rows carry
							      			// the user whose album was loaded.
							      			image.user_id=palUserId;
							      			
							      			images.add(image);
							      			
							      			{
							      				image.save(ERApplication.getServiceHub().chatDb.database);
							      			}									      			
							      		}
							        }	
							      	
									} finally {
									ERApplication.getServiceHub().chatDb.commitTransaction();		    
									}
					    						      		
					     int isEof=AppUtils.optInt(jsonObject, "is_eof"); 
					     // The counter advances only while more pages remain, which is what
					     // stopLoadMoreDelayed builds on.
					     if (isEof!=1)
					     {
					    	   //next page	
							   AlbumPicListActivity.this.page = pageNum;
					     }
					     
					     // The grid is rebuilt after every successful page, not only after the
					     // last.
					     updateAdapter();
				    	 return;		    		 		    	 
					     }
					     else
					     {
					    	 // ret 2 hands off to session handling. Other nonzero values and parse
					    	 // or database exceptions end without a message, and onFinish still
					    	 // stops the indicators.
					    	 if (ret==2)
						     {
						    	 //login again
						    	 ERApplication.getServiceHub().chatManager.handleSessionExpired();
						     }
					     }
					}catch(Exception e){
						
					}
			}
			
			@Override
			  public void onFailure(int statusCode, Exception error) {
			}
			
			@Override
			public void onFinish()
			{
				// Both list indicators are stopped whether this was a refresh or a load-more.
				stopRefresh();
				stopLoadMore();
				
			}
			
        	
		});			
		
	}
	    
	@Override
	public void onBackPressed() {
	    // Back while the edit panel is showing closes the panel instead of leaving the screen.
	    if (this.editPanel!=null && editPanel.getVisibility()==View.VISIBLE)
	    {
	    	this.OnClickCancel(null);
	    	return;	    	
	    }
	    super.onBackPressed();	    
	}	     
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_pic_list);
		
		this.initListView(R.id.listView);
		
		// Both lists must exist before the first load, which starts at the end of onCreate.
		images=new ArrayList ();
		items=new ArrayList ();		
		
		albumId = getIntent().getIntExtra("album_id", 0);
		albumPublicFlag = getIntent().getIntExtra("album_public_flag", 0);
		String albumName = getIntent().getStringExtra("album_nm");
		if (!TextUtils.isEmpty(albumName))
		{
		  TextView txtTitle=(TextView) this.findViewById(R.id.textview_title);
		  txtTitle.setText(albumName);
		}
		
		
		//editPanel		
		editPanel=findViewById(R.id.layout_edit_panel); 
		if (editPanel!=null)
          editPanel.setVisibility(View.GONE);
				
		progressBar=(ProgressBar) findViewById(R.id.progressBar);
		 
		this.addButton = (ImageButton) this.findViewById(R.id.btn_add); 
		this.deleteButton = (ImageButton) this.findViewById(R.id.btn_delete); 
		
		
		//public_flag
		  ToggleButton  swFriend=(ToggleButton) this.findViewById(R.id.switch_allow_friend);		    
	      ToggleButton  swStranger=(ToggleButton) this.findViewById(R.id.switch_allow_stranger);
	      
	      // 0 leaves both switches enabled.
	      if (this.albumPublicFlag==1)
	    	  swStranger.setEnabled(false);
	      else if (this.albumPublicFlag==2)
	      {
	    	  swFriend.setEnabled(false);
	    	  swStranger.setEnabled(false);
	      }
	      
          // Starts the first load through the refresh hook, which requests page 1.
          this.stopRefreshDelayed();
			
	}
	
	/**
	 * Sends the bytes as a file upload with act 7 and a .jpg extension. On ret 0 the response
	 * object is read as an AlbumImage, appended, and the grid rebuilt.
	 */
	public void uploadImage(final byte[] pngBase64)
	{
		this.progressBar.setVisibility(View.VISIBLE);
		
		Toast.makeText(this,this.getString(R.string.album_uploading),  Toast.LENGTH_LONG).show();
	    
		String serverPrefix=ERApplication.getServerRegistry().getBaseUrl();
		
		HashMap params=new HashMap();				
		
		String url=serverPrefix +"/"+AppConfig.radioPath+"/upload.php";
		
		params.put("act", String.valueOf(7));
		params.put("album_id", String.valueOf(albumId));
		
		
		ChatManager.addAuthParams(params);
				
		ERApplication.getNetwork().upload(this,url,params, pngBase64, ".jpg",new HttpCallback(){
			
			@Override
			  public void onSuccess(int statusCode, String responseText) {
				try{
					     JSONObject  jsonObject = new JSONObject(responseText);
					     int ret=jsonObject.getInt("ret"); 
					     if (ret==0)
					     {
					    	 //put to my album
					    	 AlbumImage image=new AlbumImage();
					    	 image.read_fromJSON(jsonObject);
					    	 
					    	 images.add(image);
					    	 
					    	 updateAdapter();
					    	 return;
					     }
					     
					     // Any nonzero ret, including 2, only shows a toast here.
					     AppUtils.showToast("");
					     
					     return;
					}catch(JSONException e){
						AppUtils.showToast("");
						progressBar.setVisibility(View.INVISIBLE);
					}
			}
			
			  @Override
			  public void onFailure(int statusCode, Exception error) {
				AppUtils.showToast("");
				ERApplication.getServerRegistry().reportFailure();
			}
			
			@Override
			  public void onFinish() {
				progressBar.setVisibility(View.GONE);
				
			}


        	
		});			
		
	}  
	
	  @Override
	    public void onRepeat(int viewId, Animator animator) {

		}

		@Override
		public void onStart2(int viewId, Animator animator) {

		}

		@Override
		public void onEnd(int viewId, Animator animator) {
			// Called when the close fade ends, since only closeEditPanel registers this listener.
			// It hides the panel and brings the add and delete buttons back.
			editPanel.setVisibility(View.GONE);		
			
			setButtonsVisible(true);
		}

		@Override
		public void onCancel(int viewId, Animator animator) {

		}

	@Override
	public void onImageSelected(Uri uri) {
		// A null uri, a null path or a null read each end without an upload or message.
		if (uri != null) {
		  if (uri.getPath()!=null)
		  {
	          FileHelper  helper=new FileHelper(this);
	          
	          // The whole file is read into memory before uploading.
	          byte[] bytes=helper.readBytes(new File(uri.getPath()));
	          if (bytes!=null)
	          {
	        	  uploadImage(bytes);
	          }
		  }
		}
	}	
}
