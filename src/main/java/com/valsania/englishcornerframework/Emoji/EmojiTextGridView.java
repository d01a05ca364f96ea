/*
 * Shows short emoji texts in an auto-fitting grid. initialize loads stored texts from EmojiDao
 * into emojiTexts; only when none are stored does it start a network fetch, and then it builds a
 * TextGridAdapter from the list. The fetch callback appends new records to the in-memory list,
 * inserts them in one database transaction, and posts refreshAdapter to the main looper to rebuild
 * the grid items. initialize must run before setEmojiTextClickedListener or refreshAdapter,
 * because both use the adapter it creates.
 */
package com.valsania.englishcornerframework.Emoji;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridView;

import com.valsania.datastruct.EmojiText;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import alert.EmojiDao;
import animation.TextGridAdapter;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiTextGridView extends GridView {

	/**
	 * Stays null until buildAdapter runs.
	 */
	protected TextGridAdapter adapter;
	protected EmojiTextClickedListener textClickedListener;
	/**
	 * Replaced by loadEmojiTexts and appended to by the fetch callback; both adapter builders read
	 * it.
	 */
	private ArrayList emojiTexts=new ArrayList();
	
	
	public EmojiTextGridView(Context context) {
		super(context);
		setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		setNumColumns(GridView.AUTO_FIT);
		
	}
	
	/**
	 * Each text becomes a GridItem carrying the text's id and content and no image URL.
	 */
	private void buildAdapter(Context context)
	{
        //Build Adapter from Emoji Text
        adapter = new TextGridAdapter(context, R.layout.item_cell_grid_text);
        adapter.items = new ArrayList();
        for (int i=0;i<this.emojiTexts.size();i++)
        {
        	    EmojiText emojiText=(EmojiText)this.emojiTexts.get(i);
				
				GridItem item = new GridItem();
				item.item_id = emojiText.emoji_id;
				item.item_code = emojiText.emoji_content;
				item.image_url=null;
				adapter.items.add(item);
        }
        setAdapter(adapter);
        adapter.notifyDataSetChanged();  		
	}
	
	/**
	 * Linear scan by id, used to skip texts that are already held.
	 */
	protected boolean hasEmojiId(int _emojiId)
	{
		for (EmojiText rec: (ArrayList<EmojiText>) this.emojiTexts)
		{
			if (rec.emoji_id==_emojiId)
				return true;
		}
		
		return false;
	}
	
	/**
	 * Texts are loaded first so the adapter starts with the stored ones. Fetched texts arrive
	 * later through refreshAdapter.
	 */
	public void initialize(Context context)
	{
		loadEmojiTexts(context);			    	
		buildAdapter(context);
	}
	
	protected void fetchEmojiTexts(final Context context)
	{
		String url=ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/get_emojitext.php";
		
		HashMap params = new HashMap(); 
		// An empty category id and page 1 are sent, so only the first page of results is
		// requested.
		params.put("category_id", "");
		params.put("pg", "1");  //start from page 1
		
		ChatManager.addAuthParams(params);
		
	    final EmojiDao dao=EmojiDao.getInstance(context.getApplicationContext());		
		ERApplication.getNetwork().post(url, params, new HttpCallback() {
			
			@Override
			public void onSuccess(int statusCode, String content) {
				try {
					JSONObject json=new JSONObject(content);
					
					int ret=json.getInt("ret");
					// Only ret 0 is processed; any other value leaves the grid untouched and posts
					// no refresh.
					if (ret==0)
					{
                        try {
                            // The inserts are performed in one transaction
                            dao.beginTransaction();

                            int category=AppUtils.optInt(json,"category");
                            // When the response category is 1, no records are stored, but a
                            // refresh is still posted.
                            boolean isDefaultCategory=(category==1);
													
							//Dump rec_list
	                        JSONArray rec_list=json.getJSONArray("rec_list");   
	                        
	                        for (int i=0;i<rec_list.length();i++)
	                        {
	                        	JSONObject rec=rec_list.getJSONObject(i);
	                        		                        	                   
                        	//Only texts outside category 1 are stored
                        	if (!isDefaultCategory)
                        	{
	                        	int emojiId=AppUtils.optInt(rec,"rec_id");
	                        	// Ids already in emojiTexts are skipped. Each new record is added
	                        	// to the list before the next one is checked, so a repeated id
	                        	// within one response is stored once.
	                        	if (hasEmojiId(emojiId)==false)
	                        	{
	                        		EmojiText emojiText=new EmojiText();
	                        		emojiText.emoji_id=emojiId;
	                        		emojiText.emoji_content=AppUtils.optBase64String(rec,"content");
	                        		emojiText.emoji_hash=AppUtils.optString(rec, "hash");
	                        		emojiText.ref_cnt=AppUtils.optInt(rec, "ref_cnt");
					                        		
	                        		emojiTexts.add(emojiText); //add into local memory
	                        		dao.insertEmoji(emojiText); //Save into DB
	                        	}
                        	}
	                        	                        	     	                        	                        	                        	                          
	                        } //end of for 	 
	                        
	                        // make the transaction successful
                            dao.setTransactionSuccessful();                         	                        	                        
                        } catch (Exception e) {
                            // On an exception the transaction is never marked successful, yet
                            // records already appended to emojiTexts stay in memory.
                            AppUtils.logException(e);
                        } finally 
                        {
                            // Ends the transaction whether or not the inserts finished.
                            dao.endTransaction();  // end the transaction
                        }   	                        
	                                    
                        // The adapter is changed only on the main thread, through a handler on the
                        // main looper.
                        Handler h = new Handler(Looper.getMainLooper());
                        h.post(new Runnable() {
							@Override
							public void run() {
								refreshAdapter();
							}
						});                                		        			
					}
					
				}catch (JSONException e) {
                    AppUtils.logException(e);			    			 
				}
				
			}
			
			// Network failure is ignored, so the grid keeps whatever was loaded.
			@Override
			public void onFailure(int statusCode, Exception error) {
			}
			
			@Override
			public void onFinish() {
			}
		});	
		
	}	
	protected void loadEmojiTexts(Context context)
	{
        this.emojiTexts=new ArrayList();
       	EmojiDao dao=EmojiDao.getInstance(context.getApplicationContext());
       	dao.loadAllEmojis(0, emojiTexts);		  
	
		// The network is used only when the database returned no texts.
		if (this.emojiTexts.size()==0)
		{
			//Fetch
			fetchEmojiTexts(context);
			
		}
	}
	
    /**
     * Rebuilds the same items as buildAdapter but reuses the existing adapter, so it needs
     * buildAdapter to have run first.
     */
    protected void refreshAdapter()
    {
        adapter.items.clear();
        for (int i=0;i<this.emojiTexts.size();i++)
        {
        	    EmojiText emojiText=(EmojiText)this.emojiTexts.get(i);
				
				GridItem item = new GridItem();
				item.item_id = emojiText.emoji_id;
				item.item_code = emojiText.emoji_content;
				item.image_url=null;
				adapter.items.add(item);
        }        
        adapter.notifyDataSetChanged();  		
    }  
    
    /**
     * Set the listener that will be notified when a text is clicked.
     *
     * @param listener The listener.
     */
    public void setEmojiTextClickedListener(final EmojiTextClickedListener listener) {
        this.textClickedListener = listener;
        adapter.setListener(listener);     
   }  
}
