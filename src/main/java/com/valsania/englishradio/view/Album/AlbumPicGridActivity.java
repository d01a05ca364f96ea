/*
 * Shows one album's images read-only as a thumbnail grid and opens a full-screen pager at the
 * tapped image. onCreate reads the album id, name and pal id from the launching intent, then
 * loadFirstPage starts loadPage at page 1. Each successful response appends the images it does not
 * already hold, by image_id, and requests the next page until the server sends is_eof 1. Only then
 * does showGrid build the adapter from the whole list. The images list is shared by the loader,
 * the grid and openImagePager, so a grid position is also an index into images.
 */
package com.valsania.englishradio.view.Album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import activity.GridItemAdapter;
import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import com.valsania.datastruct.AlbumImage;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ImagePagerItem;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumPicGridActivity extends BaseActivity {

	/**
	 * Holds AlbumImage records from every loaded page, in server order. Grid positions and pager
	 * indexes both point into this list.
	 */
	private ArrayList images = new ArrayList(); 
	private ProgressBar  progressBar;  
	private GridItemAdapter  adapter=null; 
	private GridView gridView;
	/**
	 * Last page requested. The response callback advances it before chaining, and onFinish
	 * compares it against the page that callback served.
	 */
	private int page=1;
	private int albumId=0;
	private String albumName="";
	/**
	 * Album owner's id from the intent. It is sent with each page request and passed on to the
	 * pager.
	 */
	private int palId=0;
	
	public void loadFirstPage()
	{
		// Starting at 1 makes the first response clear images before adding, so a reload replaces
		// rather than appends.
		page=1;		
		loadPage(page);
	}
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		albumId = getIntent().getIntExtra("album_id", 0);
		albumName = getIntent().getStringExtra("album_nm");
		palId=getIntent().getIntExtra("pal_id", 0);
		
		setContentView(R.layout.activity_album_pic_grid);
		
		TextView txtTitle=(TextView) this.findViewById(R.id.textview_title);
		txtTitle.setText(albumName);
		
		progressBar=(ProgressBar) findViewById(R.id.progressBar);
		
		gridView= (GridView) findViewById(R.id.grid_view);
		
		loadFirstPage();
	}

	public  void openImagePager(int itemIndex)
	{
		// urls and itemList are filled in the same loop, so both hold one entry per image in the
		// same order as images and the grid.
		ArrayList urls=new ArrayList();
		ArrayList itemList=new ArrayList();
				
		for (int i=0;i<images.size();i++)
		{
			AlbumImage rec=(AlbumImage)images.get(i);
			urls.add(rec.image_url);
			
			ImagePagerItem item=new ImagePagerItem();
			item.id=rec.image_id;
			item.imageUrl=rec.image_url;
			item.thumbUrl=rec.image_thumb_url;
			item.albumId=rec.album_id;
			item.likeCount=rec.praise_cnt;
			item.dislikeCount=rec.negative_cnt;
			item.commentCount=rec.comment_cnt;
			item.viewCount=rec.view_cnt;
			item.updateTime=rec.update_time;
			item.comment=rec.desc;
			
			itemList.add(item);			
		}		
				
		Intent intent = new Intent(this,AlbumImagePagerActivity.class);
		intent.putExtra("image_list", (String[])urls.toArray(new String[0]));
		intent.putParcelableArrayListExtra("item_list", itemList);
			        
		// itemIndex is the tapped grid position. It equals the image's index in both lists because
		// showGrid makes one cell per image, in order.
		intent.putExtra("index", itemIndex);
		intent.putExtra("extra_mode", true);
		intent.putExtra("pal_id", palId);
			        
		startActivity(intent);
		
	}
	
	protected void showGrid()
	{
		// The adapter is created once. Later calls clear and refill its items.
		if(adapter==null)
		{
		  adapter=new GridItemAdapter(this,R.layout.list_item_multi_column);
		  adapter.items=new ArrayList();  
		}
		else
		 adapter.items.clear();   
    		
		for (int i=0;i<images.size();i++)
    	{
    		AlbumImage rec=(AlbumImage)images.get(i);
    		
    		GridItem item=new GridItem();
    		// The cell id and code are the list index, not the image id, so a clicked position
    		// maps straight back to images.
    		item.item_id=i;
    		item.item_nm="";
    		item.item_code= String.valueOf(i);
    		item.image_url=rec.image_thumb_url;
    		
    		adapter.items.add(item);    		
    	}
		
		// The adapter and click listener are set again on every call, so a rebuild after a reload
		// keeps clicks working.
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView parent, View v, int position, long id) {
		    	openImagePager(position);
		    }
		});
		
		adapter.notifyDataSetChanged();
		
	}
	
	/**
	 * Linear scan, so checking a page of n records against m held images costs up to n times m
	 * comparisons.
	 */
	public boolean hasImage(int imageId)
	{
		for (int i=0;i<images.size();i++)
    	{
    		AlbumImage item=(AlbumImage)images.get(i);
    		if (item.image_id==imageId)
    			return true;    			
    	}
    	
    	return false;
	}	
	
	/**
	 * Loads one page, then chains into the next until the server reports is_eof=1, so the grid is
	 * built once from all pages rather than page by page. Every request shows the progress bar and
	 * its onFinish hides it again, unless it has already requested the next page.
	 */
	public void loadPage(final int pageNum)
	{
		
		this.progressBar.setVisibility(View.VISIBLE);
		
		String serverPrefix=ERApplication.getServerRegistry().getBaseUrl();
		String url=serverPrefix +"/"+AppConfig.radioPath+"/get_album.php";
		
		HashMap params=new HashMap();
		
		params.put("pal_id", String.valueOf(this.palId));
		params.put("album_id", String.valueOf(this.albumId));
		params.put("act", "2");
		params.put("pg", String.valueOf(pageNum));
		
		ChatManager.addAuthParams(params);
						
		ERApplication.getNetwork().post(url, params, new HttpCallback(){
			
			@Override
			  public void onSuccess(int statusCode, String responseText) {
				
					try{
					     JSONObject jsonObject = new JSONObject(responseText);
					     int ret=jsonObject.getInt("ret"); 
					     if (ret==0)
					     {
					    	// A first-page response replaces earlier results. Later pages append.
					    	if (pageNum==1)
					    	{
					    		images.clear();
					    	}
					    	 					    	 
					      	JSONArray  jsonArray=jsonObject.getJSONArray("rec_list");
					      	for (int index=0;index<jsonArray.length();index++)
					        {
					      		JSONObject jsonItem=jsonArray.getJSONObject(index);
					      		
					      		int curId=AppUtils.optInt(jsonItem, "image_id");
					      		// Ids already held are skipped, so a record repeated across pages
					      		// appears once.
					      		if (!AlbumPicGridActivity.this.hasImage(curId))
					      		{
					      			AlbumImage image=new AlbumImage();
					      			image.read_fromJSON(jsonItem);
					      			images.add(image);
					      		}
					        }			      	
					     				      		
					     int isEof=AppUtils.optInt(jsonObject, "is_eof"); 
					     if (isEof==1)
			    		 {
					    	//apply data immediately
				    	   	   showGrid();			    		 
				    		   return;
			    		 }
					     
				    	  //next page	
					     AlbumPicGridActivity.this.page ++;
				    	  // page is incremented just before this call. Example: page 1 succeeds
				    	  // with is_eof 0, page becomes 2 and page 2 is requested. Page 1's
				    	  // onFinish then sees 2, not 1, and leaves the bar showing.
				    	  loadPage(page);
					     
					     return;					       
					     }
					     else
					     {
					    	 // ret 2 hands off to the chat manager's session-expired handling. Any
					    	 // other nonzero ret only shows a toast.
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
				// The failure goes to the same server registry that supplies the base URL for
				// these requests.
				ERApplication.getServerRegistry().reportFailure();
			}
        	
			@Override
			public void onFinish()
			{
				if (AlbumPicGridActivity.this.page==pageNum)
					progressBar.setVisibility(View.GONE);				
			}
			
        	
		});			
		
	}
    
}
