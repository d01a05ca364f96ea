/*
 * Adapts a list of blog entries into ListView rows: position 0 becomes a header, entries flagged
 * customView become ad rows, and every other entry becomes a content row whose layout depends on
 * its content type and image count. Each row keeps a holder object in its view tag. getView and
 * the header and ad binders check that tag's class to decide whether a recycled view can be
 * rebound or a fresh one must be inflated. Clickable views carry their row position in their own
 * tag, refreshed on every bind, and the click handlers read it back and forward it to a
 * BlogActionListener. The public fields (state, layoutId, selectedIndex, likeCount, notifyCount,
 * blogSetting, user, defaultImageType) are read only while binding, so a caller changes them and
 * then has the adapter redraw. One feed ad manager, created in the constructor when ad units
 * exist, is shared by all ad rows.
 */
package com.valsania.englishradio.view.Blog;

import app.util.AppUtils;

import alarm.DateUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.BlogImage;
import com.valsania.datastruct.BlogInfo;
import com.valsania.datastruct.BlogReview;
import com.valsania.datastruct.BlogSetting;
import com.valsania.datastruct.PointEx;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.vanniktech.emoji.EmojiTextView;
import com.volokh.danylo.video_player_manager.ui.MediaPlayerWrapper;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

import app.core.AdServiceManager;
import app.core.AppConfig;

import alert.FfmpegHelper;

import java.util.ArrayList;

import viewholder.VideoViewHolder;

/**
 * Raw ArrayAdapter over the same list that is handed to super. Each view returned here is tagged
 * with a BlogRowHolder, a CustomViewHolder or a VideoViewHolder, and the rebinding paths read
 * getTag() without a null check. Any view this adapter returns must therefore keep one of those
 * tags.
 */
public class BlogListAdapter extends ArrayAdapter{
    private final Activity activity;
    private final Context context;
    /**
     * Starts as the constructor argument, which is also passed to super. getView then overwrites
     * it each time it inflates a new content row, so it only holds the layout chosen for the most
     * recent inflation.
     */
    private int itemLayoutId=0;
    private ArrayList blogs=null;
    /**
     * Read only by the header binder: the refresh button is visible when the current user is
     * logged in and state is 0, and hidden for any other value.
     */
    public int state=0;
    /**
     * Layout resource the header is inflated from. It has no useful default, so it must be set
     * before row 0 is first drawn. Its views are looked up by id and each one may be absent.
     */
    public int layoutId=0;
    /**
     * 0, 1 and 2 select the text, text-and-image and video tabs in updateTabButtons. Any other
     * value leaves all three tabs in the light style. A tab click reports the old value to the
     * listener before overwriting it.
     */
    public int selectedIndex=0;//selected tab of the header
    /**
     * Shown in the header as a count followed by the like string. It is only shown when it is
     * above 0 and the blog shown is the current user's own or user is null.
     */
    public int likeCount=0;
    /**
     * Any value above 0 shows the header's new-item dot, and 0 or less hides it.
     */
    public int notifyCount=0;
    /**
     * Supplies the header background URL and the blog title. When it is null the title is hidden
     * and the background falls back to a bundled drawable, ignoring the AppConfig header ids.
     */
    public BlogSetting blogSetting=null;
    /**
     * 0 picks the blog0 header resource, or other_bg when blog0HeaderResId is not positive. Every
     * other value picks the blog1 resource, or other_bg2 when blog1HeaderResId is not positive.
     */
    public int defaultImageType=0;
    /**
     * Stays null when the ad configuration lists no blog ad units. Otherwise the same instance
     * serves every ad row, and each bind moves its container to the row being bound.
     */
    public AdServiceManager feedAdManager;
    /**
     * Owner of the blog being shown. When it is null the header profile image is hidden. When its
     * user_id differs from the logged-in user's, the like count and the add and style buttons are
     * hidden.
     */
    public UserInfo user=null;
    /**
     * GMT year taken once in the constructor. Publisher age is shown as currentYear minus
     * birth_year, so a birth_year 30 below it shows "30".
     */
    private int currentYear=0;

    /**
     * Receiver of every row and header action. Most click paths check it for null before calling
     * it, so with no listener those clicks only play their fade animation.
     */
    private BlogActionListener listener=null;

    /**
     * Unless noted otherwise, sender is the list position of the row, read from the clicked view's
     * tag at click time, so position 0 is the header and blog rows start at 1.
     */
    public static interface BlogActionListener {
        public void onHeaderImageClick();//header
        public void onCommentsClick(int sender);//comment
        public void onLikeCountClick();
        public void onOpenGraphClick(int sender);
        /**
         * rec_id is the comment's rec_id, carried with the position in a PointEx tag on the
         * comment row.
         */
        public void onCommentClick(int sender, long rec_id);
        public void onCommentAudioClick(int sender, long rec_id);
        public void onLikeListClick(int sender);
        public void onAvatarClick(int sender);
        public void onImageClick(int sender, int imgIndex);//image of list view
        public void onEditClick(int sender);
        public void onAddClick();//add blog
        public void onRefreshClick();
        public void onMoreClick(int sender);
        public void onDownloadClick(int sender);
        public void onPlayClick(int sender);
        public void onDislikeListClick(int sender);
        public void onDislikeClick(int sender);
        public void onLikeClick(int sender);//like
        public void onBlogStyleClick();//blog style
        /**
         * sender is the tab index selected before the click and tag is the tab just tapped: 0
         * text, 1 text and image, 2 video.
         */
        public void onTabSelected(int sender, int tag);
        public void onOwnerEditClick(int sender);//edit own text blog
    }
    //end of BlogActionListener

    @Override
    public int getCount() {
        // Counts every entry, including index 0, which getView draws as the header instead of a
        // blog, so a list of 5 entries gives a header plus 4 blog rows.
        return blogs.size();
    }


    /**
     * The application context goes to super and is used for resources, animations and the header
     * inflater. The activity is kept for inflating content rows and for building the ad manager.
     */
    public BlogListAdapter(Activity activity, ArrayList blogs, int itemLayoutId,
                           BlogActionListener listener) {
        super(activity.getApplicationContext(), itemLayoutId, blogs);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.blogs = blogs;
        this.listener = listener;
        this.itemLayoutId=itemLayoutId;
        // android.text.format.Time set to now in GMT only to read the current year for the age
        // column.
        Time time = new Time("GMT");
        // Set the time to now
        time.setToNow();
        int thisYear = time.year;
        currentYear = thisYear;

        // Runs last because it hands the already assigned activity to the new AdServiceManager.
        initFeedAdManager();
    }

    /**
     * Holder for the header row; its class is the marker getView and getCustomView use to
     * recognise a header view. Every field comes from findViewById on layoutId, so any may be null
     * and each use checks it.
     */
    private class BlogRowHolder {
        public ImageView imgBackground;//background of blog style view
        public TextView txtTitle;//title of blog style view
        public ImageView imgProfile;//profile image
        public TextView txtLike;//like string
        public ImageButton btnEdit;
        public ImageButton btnAdd;
        public ImageButton btnRefresh;
        public ImageView imgTabText;//text only
        public ImageView imgTabTextImage;//text and image
        public ImageView imgTabVideo;
        public TextView txtTabText;
        public TextView txtTabTextImage;
        public TextView txtTabVideo;
        public ImageView imgNewDot;//notification icon on blog style icon
    }

    /**
     * Holder for ad rows; adManager records the shared feed manager, or null when ads are off, for
     * the row that was bound last.
     */
    public class CustomViewHolder {
        public ViewGroup container=null;
        public AdServiceManager adManager=null;
    }


    /**
     * Binds an ad row. A recycled view is reused only when its tag is a CustomViewHolder; header
     * or content views handed in are replaced by a freshly inflated view_blogtem_ad layout.
     */
    private View getCustomView(int pos, View view,
                                    ViewGroup parent){
        CustomViewHolder viewHolder=null;

        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        //if the view is not created yet we create and initialize
        //its  UI components
        if ((view == null) || (!view.getTag().getClass().equals(CustomViewHolder.class)))
        {

            //create new view

            view = mInflater.inflate(R.layout.view_blogtem_ad, parent, false);

            //instances the holder
            viewHolder = new CustomViewHolder();


            viewHolder.container = (ViewGroup) view
                    .findViewById(R.id.container);


            //attach the holder to the view
            view.setTag(viewHolder);
        }
        //if the view exists we only retrieve the holder
        else
        {
            viewHolder = (CustomViewHolder) view.getTag();

        }



        if (viewHolder!=null) {
            if (viewHolder.container!=null) {
                // Forced visible on every bind so a recycled ad container is shown again whatever
                // state it was left in.
                viewHolder.container.setVisibility(View.VISIBLE);

                if (feedAdManager!=null) {
                    // All ad rows share one feedAdManager. Each bind moves it to this row's
                    // container, so the last bound ad row owns it. start runs only while it is
                    // not running.
                    feedAdManager.container = viewHolder.container;

                    if (!feedAdManager.isRunning()) feedAdManager.start();

                    viewHolder.adManager = feedAdManager;
                }
                else {
                    // With ads off the row still shows its container, and the holder records that
                    // no manager drives it.
                    viewHolder.adManager = null;
                }

            }

        }


        //return this view to be added to the list
        return view;
    }

//-----------end of custom view

    private View getHeaderView(View element, ViewGroup parent) {
        // Starts as the recycled view so the reuse branch can return it directly; after a new
        // inflation it is replaced.
        View view = element;
        BlogRowHolder holder=null;
        try {
            // The logged-in user's id, compared with user.user_id to decide whether the viewer
            // owns the blog whose header is drawn.
            int uid = ERApplication.getSettingsManager().getCurrentUser().user_id;

            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //if the view is not created yet we create and initialize
            //its  UI components
            if ((element == null) || (element.getTag().getClass().equals(VideoViewHolder.class)) || (element.getTag().getClass().equals(CustomViewHolder.class)))
            {
                //create new view
                view = mInflater.inflate(layoutId, parent, false);


                //instances the holder
                holder = new BlogRowHolder();

                holder.imgProfile = (ImageView) view
                        .findViewById(R.id.image_profile);


                holder.imgBackground = (ImageView) view
                        .findViewById(R.id.image_bg);
                if (holder.imgBackground != null) {
                    holder.imgBackground.setClickable(true);
                    // Made clickable explicitly so the background image receives taps and forwards
                    // them as onHeaderImageClick.
                    holder.imgBackground.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener!=null)
                                listener.onHeaderImageClick();
                        }



                    });
                }

                holder.txtTitle = (TextView) view
                        .findViewById(R.id.txt_title);

                holder.txtLike = (TextView) view
                        .findViewById(R.id.txt_like);
                if (holder.txtLike != null) {
                    holder.txtLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onLikeCountClick();
                        }
                    });
                }


                holder.btnAdd = (ImageButton)view.findViewById(R.id.action_add);
                if (holder.btnAdd!=null) {
                    holder.btnAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Plays the shared fade-in animation on the tapped view as visual
                            // feedback, then notifies the listener; the same pattern repeats for
                            // the other header buttons.
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                            if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                            if (listener!=null)
                                listener.onAddClick();
                        }



                    });
                }



                holder.btnEdit = (ImageButton)view.findViewById(R.id.action_edit);
                if (holder.btnEdit!=null) {
                    holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                            if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                            if (listener!=null)
                                listener.onBlogStyleClick();
                        }



                    });
                }

                holder.btnRefresh = (ImageButton) view.findViewById(R.id.action_refresh);
                if (holder.btnRefresh!=null) {
                    holder.btnRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                            if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                            if (listener!=null)
                                listener.onRefreshClick();
                        }



                    });
                }


                // Tab labels are looked up under ids date_create, date_update and tv_tab_video and
                // paired with their tab icons in updateTabButtons.
                holder.txtTabText = (TextView) view
                        .findViewById(R.id.date_create);

                holder.txtTabTextImage = (TextView) view
                        .findViewById(R.id.date_update);

                holder.txtTabVideo = (TextView) view
                        .findViewById(R.id.tv_tab_video);

                holder.imgTabVideo = (ImageView)(ImageView)view
                        .findViewById(R.id.action_text_video);


                holder.imgTabText = (ImageView)view
                        .findViewById(R.id.action_text);

                holder.imgTabTextImage = (ImageView)view
                        .findViewById(R.id.action_text_image);


                holder.imgNewDot = (ImageView)view.findViewById(R.id.dot_newitem);

                // Final copy so the anonymous tab listeners below can recolour this header's tabs
                // without a full list redraw.
                final BlogRowHolder newHolder = holder;

                // One local reused for all three tab icons; each listener is bound to the icon it
                // was read from before the local is reassigned.
                View dotView = holder.imgTabText;
                if (dotView != null) {
                    dotView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener sees the previous selection because selectedIndex is
                            // only updated after the call, so swapping these lines would report
                            // the new tab twice.
                            if (listener != null)
                                listener.onTabSelected(selectedIndex, 0);
                            selectedIndex = 0;

                            // Recolours the tabs at once on the captured holder; a later header
                            // bind repeats this from selectedIndex, so both paths agree.
                            updateTabButtons(newHolder, 0);
                        }
                    });
                }

                dotView = holder.imgTabTextImage;
                if (dotView != null) {
                    dotView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onTabSelected(selectedIndex, 1);
                            selectedIndex = 1;

                            updateTabButtons(newHolder, 1);

                        }
                    });
                }

                dotView = holder.imgTabVideo;

                if (dotView != null) {
                    dotView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onTabSelected(selectedIndex, 2);
                            selectedIndex = 2;
                            updateTabButtons(newHolder, 2);
                        }
                    });
                }




                //attach the holder to the view
                view.setTag(holder);
            }
            //if the view exists we only retrieve the holder
            else
            {
                view  = element;
                // Rebinding a recycled header: the cast assumes the rejection test above has
                // already excluded the other holder classes.
                holder = (BlogRowHolder)element.getTag();
            }



            if (holder!=null) {
                // Uses the owner's thumbnail when it has a URL and the default picture otherwise;
                // with no user set the image is hidden.
                if ((holder.imgProfile != null)) {
                    if (user != null) {
                        if (!TextUtils.isEmpty(user.image_thumb_url)) {
                            ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, holder.imgProfile);
                        } else {
                            holder.imgProfile.setImageResource(R.drawable.default_profilepic);
                        }
                    } else {
                        holder.imgProfile.setVisibility(View.GONE);
                    }
                }

                if (holder.btnRefresh!=null) {
                    // Visibility is set in both branches, so a recycled header shows or hides
                    // refresh according to the current login state and state value.
                    if ((ERApplication.getSettingsManager().isLoggedIn()) && (state == 0))
                        holder.btnRefresh.setVisibility(View.VISIBLE);
                    else
                        holder.btnRefresh.setVisibility(View.GONE);

                }
            }


            if (holder!=null) {
                //show profile background
                if (holder.imgBackground!=null) {
                    // Background choice, for example blogSetting present with an empty image_url,
                    // defaultImageType 1 and blog1HeaderResId 0 gives other_bg2; a non-empty URL
                    // is loaded over the network instead.
                    if (blogSetting!=null) {

                        if (!TextUtils.isEmpty(blogSetting.image_url)) {
                            ERApplication.getServiceHub().imageLoader.displayImage(blogSetting.image_url, holder.imgBackground, 0);
                        } else {
                            if (defaultImageType == 0) {
                                if (AppConfig.blog0HeaderResId > 0)
                                    holder.imgBackground.setImageResource(
                                            AppConfig.blog0HeaderResId);
                                else
                                    holder.imgBackground.setImageResource(R.drawable.other_bg);
                            } else {
                                if (AppConfig.blog1HeaderResId > 0)
                                    holder.imgBackground.setImageResource(
                                            AppConfig.blog1HeaderResId);
                                else
                                    holder.imgBackground.setImageResource(R.drawable.other_bg2);
                            }

                        }
                    }
                    else {
                        // Without a blog setting the AppConfig header ids are not consulted, only
                        // the two bundled drawables.
                        if (defaultImageType == 0)
                            holder.imgBackground.setImageResource(R.drawable.other_bg);
                        else
                            holder.imgBackground.setImageResource(R.drawable.other_bg2);

                    }
                }
                //end of show back ground of profile


                if (holder.txtTitle!=null) {
                    if (blogSetting!=null) {

                        // A title is shown only when non-empty; a null setting or an empty title
                        // both hide the view.
                        if (!TextUtils.isEmpty(blogSetting.blog_title)) {
                            holder.txtTitle.setText(blogSetting.blog_title);
                            holder.txtTitle.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.txtTitle.setVisibility(View.GONE);
                        }


                    }
                    else {
                        holder.txtTitle.setVisibility(View.GONE);
                    }
                }



                if (holder.txtLike!=null) {

                    // A user other than the viewer hides the like count; with user null or the
                    // viewer's own id it is shown only for a positive count, e.g. 3 gives "3 "
                    // followed by the like string.
                    if ((user!=null)&&(user.user_id!=uid)) {
                        holder.txtLike.setVisibility(View.GONE);
                    }
                    else {
                        if (likeCount>0) {
                            String likeStr = String.format("%d %s", likeCount, view.getResources().getString(R.string.like));
                            holder.txtLike.setText(likeStr);
                            holder.txtLike.setVisibility(View.VISIBLE);

                        }
                        else {
                            holder.txtLike.setVisibility(View.GONE);
                        }

                    }
                }//end of holder.txtLike

                //hide edit buttons on blogs of other users
                if ((
                        (user!=null)
                        &&(user.user_id!=uid))) {

                    if (holder.btnAdd!=null) {
                        holder.btnAdd.setVisibility(View.GONE);
                    }

                    if (holder.btnEdit!=null) {
                        holder.btnEdit.setVisibility(View.GONE);
                    }
                }

                // Applies the highlight from the stored selection so a recycled or redrawn header
                // matches the last tab chosen.
                updateTabButtons(holder, selectedIndex);


                if (holder.imgNewDot!=null) {
                    if (notifyCount > 0)
                        holder.imgNewDot.setVisibility(View.VISIBLE);
                    else holder.imgNewDot.setVisibility(View.GONE);
                }
            }//end of holder != null



        } catch (Exception e) {
            // Any exception while binding the header is logged, and the view as far as it was
            // reached is still returned.
            AppUtils.logException(e);
        }


        //return this view to be added to the list
        return view;
    }



    /**
     * Dispatches on position: 0 to the header, customView entries to an ad row, and everything
     * else is bound here as a content row.
     */
    @Override
    public View getView (int position, View convertView,
                         ViewGroup parent){

        if (position == 0) {
            // Row 0 is always the header, whatever blogs holds at index 0.
            return getHeaderView(convertView, parent);
        }


        VideoViewHolder holder = null;
        BlogInfo blog = null;
        BlogReview review = null;
        // The logged-in user's id, used below to mark likes and dislikes the viewer has given and
        // to show owner-only edit controls.
        int uid = ERApplication.getSettingsManager().getCurrentUser().user_id;


        //set up the inflater service to inflate the RowView
        LayoutInflater mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try{
            blog = (BlogInfo) blogs.get(position);

            if (blog.customView) {
                return getCustomView(position,
                        convertView, parent);
            }

            //video views and single picture text views are never reused
            if (!((convertView != null) && (convertView.getTag() != null)
                    && !convertView.getTag().getClass().equals(BlogRowHolder.class)
                    && !convertView.getTag().getClass().equals(CustomViewHolder.class)
                    && (((VideoViewHolder) convertView.getTag()).imageCount == blog.image_list.size())
                    && (((VideoViewHolder) convertView.getTag()).contentType == blog.content_type)
                    && (((VideoViewHolder) convertView.getTag()).contentType != 4)
                    && ((((VideoViewHolder) convertView.getTag()).contentType != 0) || (blog.image_list.size() != 1))))
            {

                // Text blogs pick a layout by image count: 1 to 5, 7 and 8 each have their own,
                // while 0, 6 and 9 or more images all use view_blogitem_text6_up.
                if (blog.content_type == 0) {
                    if (blog.image_list.size() == 1) {
                        itemLayoutId = R.layout.view_blogitem_text1;
                    } else if (blog.image_list.size() == 2) {
                        itemLayoutId = R.layout.view_blogitem_text2;
                    } else if (blog.image_list.size() == 3) {
                        itemLayoutId = R.layout.view_blogitem_text3;
                    } else if (blog.image_list.size() == 4) {
                        itemLayoutId = R.layout.view_blogitem_text4;
                    } else if (blog.image_list.size() == 5) {
                        itemLayoutId = R.layout.view_blogitem_text5;
                    } else if (blog.image_list.size() == 7) {
                        itemLayoutId = R.layout.view_blogitem_text7;
                    } else if (blog.image_list.size() == 8) {
                        itemLayoutId = R.layout.view_blogitem_text8;
                    } else {
                        itemLayoutId = R.layout.view_blogitem_text6_up;
                    }
                }
                else if (blog.content_type == 2) {
                    // Type 2 uses the open graph layout; types other than 0, 2 and 4 fall back to
                    // view_blogitem.
                    itemLayoutId = R.layout.view_blogitem_opengraph;
                }
                else if (blog.content_type == 4) {
                    itemLayoutId = R.layout.view_blogitem_video;
                }
                else {
                    itemLayoutId = R.layout.view_blogitem;
                }


                //get a new view
                convertView = mInflater.inflate(itemLayoutId,
                        parent, false);

                // imageCount and contentType are stored so the reuse test above can compare a
                // later blog with the one this view was built for.
                holder = new VideoViewHolder();
                final VideoViewHolder newHolder = holder;
                // Filled in order with image_1 to image_9, skipping ids the layout lacks, so index
                // i lines up with the blog's i-th image when binding.
                holder.imageViews = new ArrayList();
                holder.imageCount = blog.image_list.size();
                holder.contentType = blog.content_type;

                holder.imgAvatar = (ImageView) convertView
                        .findViewById(R.id.image_profile);

                if (holder.imgAvatar != null) {
                    // Each clickable view carries its row position in its tag; the reuse branch
                    // rewrites these tags so clicks on recycled views report the current position.
                    holder.imgAvatar.setTag(position);
                    holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                            if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                            if (listener!=null) {
                                if (v!=null) {
                                    if (v.getTag() != null)
                                        listener.onAvatarClick((int) v.getTag());
                                }
                            }
                        }
                    });
                }

                holder.imgVerified = (ImageView) convertView
                        .findViewById(R.id.img_verified);

                holder.txtName = (TextView) convertView
                        .findViewById(R.id.txt_name);

                holder.imgSex = (ImageView) convertView
                        .findViewById(R.id.img_sex);

                holder.txtAge = (TextView) convertView
                        .findViewById(R.id.txt_age);

                holder.imgManager = (ImageView) convertView
                        .findViewById(R.id.image_manager);

                holder.txtArea = (TextView) convertView
                        .findViewById(R.id.txt_area);


                holder.groupReward = (View) convertView
                        .findViewById(R.id.viewgroup_reward);

                holder.imgReward = (ImageView) convertView
                        .findViewById(R.id.img_reward);

                holder.txtReward = (TextView) convertView
                        .findViewById(R.id.txt_reward);

                // Present only in layouts that contain expand_content; its inner textView is
                // configured for text blogs further down.
                holder.expandContent = (ExpandableTextView) convertView
                        .findViewById(R.id.expand_content);


                holder.txtContent = (TextView) convertView
                        .findViewById(R.id.txt_content);

                holder.txtMemo = (TextView) convertView
                        .findViewById(R.id.txt_mydescription);

                holder.txtLocation = (TextView) convertView
                        .findViewById(R.id.txt_mylocation);

                holder.txtDate = (TextView) convertView
                        .findViewById(R.id.date_posted);

                holder.progressLoading = (ProgressBar) convertView
                        .findViewById(R.id.progressBar_loading);

                //opengraph view
                holder.groupOpenGraph = convertView.findViewById(R.id.viewgroup_opengraph);

                holder.imgOpenGraph = (ImageView) convertView
                        .findViewById(R.id.img_opengraph);

                holder.imgVideoIndicator = (ImageView) convertView
                        .findViewById(R.id.img_video_indicator);

                holder.txtOpenGraphTitle = (TextView) convertView
                        .findViewById(R.id.title_opengraph);

                holder.txtOpenGraphSource = (TextView) convertView
                        .findViewById(R.id.source_opengraph);

                if (holder.groupOpenGraph != null) {
                    holder.groupOpenGraph.setTag(position);

                    holder.groupOpenGraph.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                            if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                            if (listener!=null) {
                                if (v!=null) {
                                    if (v.getTag() != null)
                                        listener.onOpenGraphClick((int) v.getTag());
                                }
                            }
                        }
                    });
                }




                holder.txtEdit = (TextView) convertView
                        .findViewById(R.id.txt_edit);

                if (holder.txtEdit != null) {
                    holder.txtEdit.setTag(position);
                    holder.txtEdit.setClickable(true);
                    // The edit link forwards its tagged position through handleEdit to
                    // onEditClick.
                    holder.txtEdit.setOnClickListener(view -> {
                        handleEdit(view);
                    });
                }

                holder.viewOwnerEdit = convertView.findViewById(R.id.view_owner_edit);
                if (holder.viewOwnerEdit != null) {
                    holder.viewOwnerEdit.setTag(position);
                    holder.viewOwnerEdit.setOnClickListener(view -> {
                        // Owner edit reads the position straight from the tag and calls
                        // onOwnerEditClick when a listener is set.
                        if (listener != null) listener.onOwnerEditClick((int) view.getTag());
                    });
                }

                //action (like,comment, buttons)
                holder.imgLike = (ImageView) convertView
                        .findViewById(R.id.action_like);
                if (holder.imgLike!=null) {
                    holder.imgLike.setTag(position);
                    // newHolder is captured so handleLike animates this row's like icon.
                    holder.imgLike.setOnClickListener(view -> handleLike(newHolder, view));
                }

                holder.txtLikes = (TextView) convertView
                        .findViewById(R.id.action_rating);

                if (holder.txtLikes!=null) {
                    holder.txtLikes.setClickable(true);
                    holder.txtLikes.setTag(position);
                    holder.txtLikes.setOnClickListener(view -> handleLikeListClick(newHolder, view));
                }

                holder.txtComments = (TextView) convertView
                        .findViewById(R.id.txt_comment);


                //photo
                holder.image1 = (ImageView) convertView
                        .findViewById(R.id.image_1);
                holder.image2 = (ImageView) convertView
                        .findViewById(R.id.image_2);
                holder.image3 = (ImageView) convertView
                        .findViewById(R.id.image_3);
                holder.image4 = (ImageView) convertView
                        .findViewById(R.id.image_4);
                holder.image5 = (ImageView) convertView
                        .findViewById(R.id.image_5);
                holder.image6 = (ImageView) convertView
                        .findViewById(R.id.image_6);
                holder.image7 = (ImageView) convertView
                        .findViewById(R.id.image_7);
                holder.image8 = (ImageView) convertView
                        .findViewById(R.id.image_8);
                holder.image9 = (ImageView) convertView
                    .findViewById(R.id.image_9);

                if (holder.image1 != null) {
                    holder.imageViews.add(holder.image1);
                }
                if (holder.image2 != null) {
                    holder.imageViews.add(holder.image2);
                }
                if (holder.image3 != null) {
                    holder.imageViews.add(holder.image3);
                }
                if (holder.image4 != null) {
                    holder.imageViews.add(holder.image4);
                }
                if (holder.image5 != null) {
                    holder.imageViews.add(holder.image5);
                }
                if (holder.image6 != null) {
                    holder.imageViews.add(holder.image6);
                }
                if (holder.image7 != null) {
                    holder.imageViews.add(holder.image7);
                }
                if (holder.image8 != null) {
                    holder.imageViews.add(holder.image8);
                }
                if (holder.image9 != null) {
                    holder.imageViews.add(holder.image9);
                }


                // Comment rows are built into this table on every bind rather than being kept in
                // the holder.
                holder.tableComments = (TableLayout) convertView.findViewById(R.id.table_comment);

                for (int i = 0; i < holder.imageViews.size(); i++) {
                    // Each image view gets its index in the images list fixed at inflation, while
                    // its position is read from the tag at click time.
                    bindImageClick((ImageView) holder.imageViews.get(i), position, i);
                }

                holder.btnMore = (ImageButton) convertView
                        .findViewById(R.id.action_more);


                if (holder.btnMore!=null) {
                    holder.btnMore.setTag(position);
                    holder.btnMore.setOnClickListener(view -> {
                        handleMore(view);
                    });
                }

                if (holder.txtComments != null) {
                    holder.txtComments.setTag(position);
                    holder.txtComments.setOnClickListener(view -> {
                        handleComments(view);
                    });
                }


                //play button
                holder.btnPlay = (ImageButton) convertView
                        .findViewById(R.id.action_play);

                if (holder.btnPlay!=null) {
                    holder.btnPlay.setTag(position);
                    holder.btnPlay.setOnClickListener(view -> {
                        handlePlayTap(view);
                    });
                }

                //video
                holder.imgVideoThumb = (ImageView) convertView
                        .findViewById(R.id.image_video_thumb);
                if (holder.imgVideoThumb!=null) {
                    holder.imgVideoThumb.setClickable(true);
                    holder.imgVideoThumb.setTag(position);
                    // Tapping the video thumbnail is reported as onPlayClick, the same as the play
                    // button, but with a fade animation.
                    holder.imgVideoThumb.setOnClickListener(view -> {
                        handleVideoControl(view);
                    });
                }

                holder.txtDownload = (TextView) convertView
                        .findViewById(R.id.txt_downloadvideo);
                // Download link taps go to handleDownloadClick and then onDownloadClick with the
                // row position.
                if (holder.txtDownload!=null) {
                    holder.txtDownload.setClickable(true);
                    holder.txtDownload.setTag(position);
                    holder.txtDownload.setOnClickListener(view -> {
                        handleDownloadClick(view);
                    });
                }


                holder.groupDislike = (View) convertView
                        .findViewById(R.id.viewgroup_dislike);

                holder.txtDislike = (TextView) convertView
                        .findViewById(R.id.txt_dislike);

                holder.imgDislike = (ImageView) convertView
                        .findViewById(R.id.img_dislike);

                if (holder.imgDislike!=null) {
                    holder.imgDislike.setTag(position);
                    holder.imgDislike.setOnClickListener(view -> {
                        handleDislikeClick(view);
                    });
                }

                if (holder.txtDislike!=null) {
                    holder.txtDislike.setClickable(true);
                    holder.txtDislike.setTag(position);
                    holder.txtDislike.setOnClickListener(view -> {
                        handleDislikeListClick(view);
                    });
                }


                // The player listener is added once, when the view is inflated, and closes over
                // newHolder, so its show and hide calls always target this view's own thumbnail
                // and play button.
                holder.videoPlayer = (VideoPlayerView) convertView
                        .findViewById(R.id.video_player_view);
                if (holder.videoPlayer!=null) {
                    holder.videoPlayer.setClickable(true);
                    holder.videoPlayer.setTag(position);
                    holder.videoPlayer.setOnClickListener(view -> {
                        handleVideoTap(view);
                    });

                    // Once prepared, the thumbnail and play button are hidden before start() is
                    // called on the player; completion, stop and error show them again.
                    holder.videoPlayer.addMediaPlayerListener(new MediaPlayerWrapper.MainThreadMediaPlayerListener() {
                        @Override
                        public void onVideoPreparedMainThread() {
                            if (newHolder.imgVideoThumb != null)
                                newHolder.imgVideoThumb.setVisibility(View.GONE);

                            if (newHolder.btnPlay != null)
                                newHolder.btnPlay.setVisibility(View.GONE);

                            // Starting playback can throw inside the player library; the exception
                            // is only logged and the thumbnail stays hidden.
                            try {
                                if (newHolder.videoPlayer!=null)
                                    newHolder.videoPlayer.start();

                            } catch (Exception e) {
                                AppUtils.logException(e);
                            }
                        }

                        @Override
                        public void onVideoSizeChangedMainThread(int width, int height) {
                        }

                        @Override
                        public void onVideoCompletionMainThread() {
                            // Completion, stop and error each restore the thumbnail and play
                            // button so the row can be tapped to play again.
                            if (newHolder.imgVideoThumb != null)
                                newHolder.imgVideoThumb.setVisibility(View.VISIBLE);

                            if (newHolder.btnPlay != null)
                                newHolder.btnPlay.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onVideoStoppedMainThread() {
                            if (newHolder.imgVideoThumb != null)
                                newHolder.imgVideoThumb.setVisibility(View.VISIBLE);

                            if (newHolder.btnPlay != null)
                                newHolder.btnPlay.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onErrorMainThread(int what, int extra) {
                            if (newHolder.imgVideoThumb != null)
                                newHolder.imgVideoThumb.setVisibility(View.VISIBLE);

                            if (newHolder.btnPlay != null)
                                newHolder.btnPlay.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onBufferingUpdateMainThread(int percent) {
                        }
                    });
                }

                // Tagged only after every lookup so a later reuse finds a fully populated holder.
                convertView.setTag(holder);
            }//end of new view
            else {
                // Listeners stay attached from inflation and read positions from tags at click
                // time, so only the tags need updating here.
                holder = (VideoViewHolder) convertView.getTag();

                //refresh positions of reused views
                if (holder.imgAvatar!=null)
                    holder.imgAvatar.setTag(position);

                if (holder.groupOpenGraph!=null)
                    holder.groupOpenGraph.setTag(position);

                if (holder.imgLike!=null)
                    holder.imgLike.setTag(position);

                if (holder.txtLikes!=null)
                    holder.txtLikes.setTag(position);

                if (holder.txtComments!=null)
                    holder.txtComments.setTag(position);

                if (holder.btnMore!=null)
                    holder.btnMore.setTag(position);

                if (holder.btnPlay!=null)
                    holder.btnPlay.setTag(position);

                if (holder.imgDislike!=null)
                    holder.imgDislike.setTag(position);

                if (holder.txtDislike!=null)
                    holder.txtDislike.setTag(position);

                if (holder.imgVideoThumb!=null)
                    holder.imgVideoThumb.setTag(position);

                if (holder.txtDownload!=null)
                    holder.txtDownload.setTag(position);

                if (holder.viewOwnerEdit != null) {
                    holder.viewOwnerEdit.setTag(position);
                }

                if (holder.txtEdit != null) {
                    holder.txtEdit.setTag(position);
                }


                // Image tags are refreshed as well; the image index captured in bindImageClick
                // stays valid because reuse requires the same image count.
                if (holder.image1!=null) {
                    holder.image1.setTag(position);
                }

                if (holder.image2!=null) {
                    holder.image2.setTag(position);
                }

                if (holder.image3!=null) {
                    holder.image3.setTag(position);
                }

                if (holder.image4!=null) {
                    holder.image4.setTag(position);
                }

                if (holder.image5!=null) {
                    holder.image5.setTag(position);
                }

                if (holder.image6!=null) {
                    holder.image6.setTag(position);
                }

                if (holder.image7!=null) {
                    holder.image7.setTag(position);
                }

                if (holder.image8!=null) {
                    holder.image8.setTag(position);
                }

                if (holder.image9!=null) {
                    holder.image9.setTag(position);
                }


                if (holder.videoPlayer!=null)
                    holder.videoPlayer.setTag(position);
            }

            //get publisher of blog
            UserInfo publisher = blog.getUserInfo();

            if ((holder.imgAvatar != null)) {

                if (publisher != null) {
                    // A thumbnail URL is loaded through the shared image loader; without one the
                    // default profile picture is used in both sex branches.
                    if (!TextUtils.isEmpty(publisher.image_thumb_url)) {
                        ERApplication.getServiceHub().imageLoader.displayImage(publisher.image_thumb_url, holder.imgAvatar, 0);
                    } else {
                        if (publisher.sex == 2) {
                            holder.imgAvatar.setImageResource(R.drawable.default_profilepic);
                        } else {
                            holder.imgAvatar.setImageResource(
                                    R.drawable.default_profilepic);
                        }
                    }
                } else {
                    holder.imgAvatar.setImageResource(R.drawable.default_profilepic);
                }
            }



            if ((holder.imgVerified != null)) {

                if (publisher != null) {
                    // A publisher whose user_id equals 8888 gets the crown badge; any other
                    // publisher with member_status 0 gets no badge, and the rest get a verified
                    // badge chosen by sex == 2.
                    if (publisher.user_id == 8888) {
                        holder.imgVerified.setImageResource(R.drawable.crown);
                        holder.imgVerified.setVisibility(View.VISIBLE);
                    }
                    else {
                        if (publisher.member_status == 0)
                            holder.imgVerified.setVisibility(View.GONE);

                        else if (publisher.sex == 2) {
                            holder.imgVerified.setImageResource(R.drawable.female_bg_verified);
                            holder.imgVerified.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgVerified.setImageResource(R.drawable.male_bg_verified);
                            holder.imgVerified.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    holder.imgVerified.setVisibility(View.GONE);
                }
            }

            if ((holder.txtName != null)) {

                if (publisher != null) {
                    if (!TextUtils.isEmpty(publisher.nick_nm)) {
                        holder.txtName.setText(publisher.nick_nm);
                    } else {
                        // Set to an empty string rather than left alone so a recycled row does not
                        // keep the previous publisher's name.
                        holder.txtName.setText("");
                    }
                } else {
                    holder.txtName.setText("");
                }
            }


            if ((holder.imgSex != null)) {

                if (publisher != null) {
                    // sex == 2 selects the female icon; every other value, and a missing
                    // publisher, show the male icon.
                    if (publisher.sex == 2) {
                        holder.imgSex.setImageResource(
                                R.drawable.female);
                    } else {
                        holder.imgSex.setImageResource(
                                R.drawable.male);
                    }
                } else {
                    holder.imgSex.setImageResource(
                            R.drawable.male);
                }
            }




            if ((holder.txtAge != null)) {

                if (publisher != null) {
                    // Age is the adapter's GMT year minus the publisher's birth_year; with a
                    // missing publisher the field keeps whatever text it had.
                    holder.txtAge.setText(String.valueOf(currentYear -
                            publisher.birth_year));
                }
            }

            if ((holder.txtArea != null)) {

                if (publisher != null) {
                    holder.txtArea.setText(
                            publisher.area);
                    holder.txtArea.setTextColor(Color.LTGRAY);
                    // setTextAppearance(int) needs API 23; older devices use the overload that
                    // takes a Context.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        holder.txtArea.setTextAppearance(context, android.R.style.TextAppearance_Small);
                    }
                    else {
                        holder.txtArea.setTextAppearance(android.R.style.TextAppearance_Small);
                    }
                }
            }



            // Both branches set all four views, so a recycled row switches cleanly between the
            // 8888 layout with manager icon and the usual sex, area and age fields.
            if (publisher!=null) {
                if (publisher.user_id == 8888) {
                    if (holder.imgManager != null)
                        holder.imgManager.setVisibility(View.VISIBLE);

                    if (holder.imgSex != null)
                        holder.imgSex.setVisibility(View.GONE);

                    if (holder.txtArea != null)
                        holder.txtArea.setVisibility(View.GONE);

                    if (holder.txtAge != null)
                        holder.txtAge.setVisibility(View.GONE);
                } else {
                    if (holder.imgManager != null)
                        holder.imgManager.setVisibility(View.GONE);

                    if (holder.imgSex != null)
                        holder.imgSex.setVisibility(View.VISIBLE);

                    if (holder.txtArea != null)
                        holder.txtArea.setVisibility(View.VISIBLE);

                    if (holder.txtAge != null)
                        holder.txtAge.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (holder.imgManager != null)
                    holder.imgManager.setVisibility(View.GONE);

                if (holder.imgSex != null)
                    holder.imgSex.setVisibility(View.VISIBLE);

                if (holder.txtArea != null)
                    holder.txtArea.setVisibility(View.VISIBLE);

                if (holder.txtAge != null)
                    holder.txtAge.setVisibility(View.VISIBLE);

            }

            if ((holder.groupReward != null)) {
                // Only exactly 0 coins hides the reward group; a positive amount such as 5 shows
                // "+5", while a negative amount leaves the group visible with empty text.
                if (blog.coins == 0) {
                    holder.groupReward.setVisibility(View.GONE);
                } else {
                    holder.groupReward.setVisibility(View.VISIBLE);
                }
                if (holder.txtReward != null) {
                    if (blog.coins > 0) {
                        holder.txtReward.setText(String.format("+%d", blog.coins));
                    } else holder.txtReward.setText("");
                }
            }

            //text blog
            if ((holder.expandContent != null) && (blog.content_type == 0)) {

                if (!TextUtils.isEmpty(blog.content)) {
                    holder.expandContent.setText(blog.content);
                    holder.expandContent.setVisibility(View.VISIBLE);

                    holder.expandContent.textView.setTextIsSelectable(true);

                    Linkify.addLinks(holder.expandContent.textView, Linkify.WEB_URLS);

                } else {
                    holder.expandContent.setText("");
                    // INVISIBLE rather than GONE keeps the space the content would take, so the
                    // row height stays steady.
                    holder.expandContent.setVisibility(View.INVISIBLE);
                }
            }

            if ((holder.txtContent != null) ) {
                //text blog
                if (blog.content_type == 0) {
                    try {

                        if (TextUtils.isEmpty(blog.content)) {
                            holder.txtContent.setText("");
                            holder.txtContent.setVisibility(View.INVISIBLE);
                        } else {
                            holder.txtContent.setTextIsSelectable(true);
                            holder.txtContent.setText(blog.content);

                            holder.txtContent.setVisibility(View.VISIBLE);
                            holder.txtContent.setTextColor(Color.BLACK);
                        }

                        // Runs for empty and non-empty text alike; a failure here is logged
                        // without stopping the rest of the bind.
                        Linkify.addLinks(holder.txtContent, Linkify.WEB_URLS);

                    } catch (Exception e) {
                        AppUtils.logException(e);

                    }
                //audio blog
                } else if (blog.content_type == 2) {
                    // audio_size_info is used as a format string with content_size as its single
                    // argument.
                    String buffer = String.format(context.getResources().getString(R.string.audio_size_info), blog.content_size);
                    holder.txtContent.setText(buffer);
                    holder.txtContent.setTextColor(Color.BLACK);
                    if (holder.btnPlay!=null) {

                        // playstatus values 1 to 4 each select an icon; any other value leaves the
                        // icon a recycled row already had.
                        if (blog.playstatus == 1) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_audio_play_pause);
                        } else if (blog.playstatus == 3) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_audio_play_play);
                        } else if (blog.playstatus == 2) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_audio_play_stop);
                        } else if (blog.playstatus == 4) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_audio_play_play);
                        }
                    }
                //video blog
                } else if (blog.content_type == 4) {

                    if (blog.content_size>0) {
                        String buffer = String.format(context.getResources().getString(R.string.audio_size_info), blog.content_size);
                        holder.txtContent.setText(buffer);
                    }
                    else holder.txtContent.setText("");
                    if (holder.imgVideoThumb!=null) {
                        // The thumbnail is looked up from blog.content on the calling thread
                        // during binding; when none is found the default video drawable is shown.
                        Bitmap bitmap = FfmpegHelper.loadVideoThumbnail(blog.content);

                        if (bitmap==null) holder.imgVideoThumb.setImageResource(R.drawable.blog_icon_video_default);
                        else holder.imgVideoThumb.setImageBitmap(bitmap);
                    }

                    if (holder.btnPlay!=null) {

                        if (blog.playstatus == 1) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_video_play_pause);
                        } else if (blog.playstatus == 3) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_video_play_play);
                        } else if (blog.playstatus == 2) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_video_play_stop);
                        } else if (blog.playstatus == 4) {
                            holder.btnPlay.setImageResource(R.drawable.blog_icon_video_play_play);
                        }
                    }

                    if (holder.txtDownload!=null) {
                        // A cached video hides the link; otherwise a row not yet downloading shows
                        // it and may start a download at once, depending on whether Wi-Fi is
                        // connected and on the matching AppConfig auto-download flag. Each such
                        // bind calls onDownloadClick again until blog.downloading becomes true.
                        if (FfmpegHelper.isVideoCached(blog.content)) {
                            holder.txtDownload.setVisibility(View.GONE);
                        }
                        else {
                            if (!blog.downloading) {
                                holder.txtDownload.setVisibility(View.VISIBLE);

                                if (ERApplication.getServiceHub().wifiConnected) {
                                    if (AppConfig.blogVideoAutoDownloadWifi) {
                                        listener.onDownloadClick(position);
                                    }
                                }
                                else {
                                    if (AppConfig.blogVideoAutoDownloadCellular) {
                                        listener.onDownloadClick(position);
                                    }
                                }
                            }
                            else holder.txtDownload.setVisibility(View.GONE);
                        }

                    }//end of download button

                    if (holder.progressLoading!=null) {
                        // The loading spinner follows blog.downloading, so it and the download
                        // link are never both shown for an uncached video.
                        if (blog.downloading)
                            holder.progressLoading.setVisibility(View.VISIBLE);
                        else holder.progressLoading.setVisibility(View.GONE);
                    }
                }//end of video
                else {
                    // Content types other than 0, 2 and 4 get this placeholder text in gray.
                    holder.txtContent.setText("You need to update your app to latest version to support displaying this blog");
                    holder.txtContent.setTextColor(Color.GRAY);
                }
            }//end of holder.txtContent != null


            if ((holder.txtMemo != null)) {
                // Empty memo and location hide their views and clear their text so recycled rows
                // show nothing stale.
                if (TextUtils.isEmpty(blog.memo)) {
                    holder.txtMemo.setVisibility(View.GONE);
                    holder.txtMemo.setText("");
                } else {
                    holder.txtMemo.setVisibility(View.VISIBLE);
                    holder.txtMemo.setText(blog.memo);
                    holder.txtMemo.setTextColor(Color.GRAY);

                }
            }

            if ((holder.txtLocation != null)) {
                if (TextUtils.isEmpty(blog.location)) {
                    holder.txtLocation.setVisibility(View.GONE);
                    holder.txtLocation.setText("");
                } else {
                    holder.txtLocation.setVisibility(View.VISIBLE);
                    holder.txtLocation.setText(blog.location);
                }
            }

            if ((holder.txtDate != null)) {
                // create_date is turned into relative text by DateUtil.getRelativeTime.
                holder.txtDate.setText(DateUtil.getRelativeTime(context, blog.create_date));
            }

            if (holder.txtLikes!=null) {
                int like_show_flag=0;
                holder.imgLike.setVisibility(View.VISIBLE);
                // The like icon shows as liked when any review in review_list has reviewer_id
                // equal to the viewer's id; the loop stops at the first match. With no reviews the
                // count text is hidden.
                if (blog.review_list.size()!=0) {

                    for(int i=0;i<blog.review_list.size();i++) {

                        review = blog.review_list.get(i);
                        if (review.reviewer_id==uid) {
                            like_show_flag=1;
                            holder.imgLike.setImageResource(R.drawable.icon_liked);
                            break;

                        }
                    }
                    if (like_show_flag==0) {
                        holder.imgLike.setImageResource(R.drawable.icon_like);
                    }

                    holder.txtLikes.setVisibility(View.VISIBLE);
                    holder.txtLikes.setText(blog.review_string);
                }
                else {
                    holder.imgLike.setImageResource(R.drawable.icon_like);
                    holder.txtLikes.setVisibility(View.GONE);
                }
            }

            // Shows as many images as both the blog and the layout allow, e.g. 3 images in a
            // 9-slot layout shows slots 0 to 2 and hides the other 6, while 12 images in 9 slots
            // shows all 9.
            int imageCount = Math.min(blog.image_list.size(), holder.imageViews.size());
            for (int i=0;i<imageCount;i++){
                BlogImage image = blog.image_list.get(i);
                ImageView imgview = (ImageView) holder.imageViews.get(i);
                // CENTER_CROP is set on every bind, and banner2_bg is shown while each thumbnail
                // loads.
                imgview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ERApplication.getServiceHub().imageLoader.displayImage(
                        image.image_thumb_url,
                        imgview,
                        R.drawable.banner2_bg);
                imgview.setVisibility(View.VISIBLE);
            }

            for (int i=imageCount;i<holder.imageViews.size();i++) {
                ImageView imgview = (ImageView) holder.imageViews.get(i);
                imgview.setVisibility(View.GONE);
            }

            //show dislike list
            if (holder.groupDislike!=null) {
                // An empty dislike_string hides the text and icon but leaves the group's own
                // visibility unchanged; a non-empty one shows all three and marks the icon as
                // disliked when the viewer's id is in dislike_list.
                if (TextUtils.isEmpty(blog.dislike_string)) {
                    holder.txtDislike.setVisibility(View.GONE);
                    holder.imgDislike.setVisibility(View.GONE);
                } else {
                    holder.txtDislike.setText(blog.dislike_string);
                    holder.txtDislike.setVisibility(View.VISIBLE);
                    holder.imgDislike.setVisibility(View.VISIBLE);
                    holder.groupDislike.setVisibility(View.VISIBLE);

                    holder.txtDislike.setTextColor(Color.DKGRAY);

                    int thumb_show_flag=0;

                    for(int i=0;i<blog.dislike_list.size();i++) {
                        review = blog.dislike_list.get(i);
                        if (review.reviewer_id==uid) {
                            thumb_show_flag=1;
                            holder.imgDislike.setImageResource(R.drawable.icon_disliked);
                            break;

                        }
                    }
                    if (thumb_show_flag==0) {
                        holder.imgDislike.setImageResource(R.drawable.icon_dislike);
                    }
                }

            }


            //comments
            if (holder.tableComments != null) {
                // Clearing first is needed because comment rows are rebuilt from comment_list on
                // each bind; without it a recycled row would stack new comments under old ones.
                holder.tableComments.removeAllViews();
                for (int j = 0; j < blog.comment_list.size(); j++) {
                    BlogComment comment = (BlogComment) blog.comment_list
                            .get(j);

                    //text comment
                    if (comment.content_type == 0) {
                        // Text comment: a TableRow with 10 px top and bottom margins and a gray
                        // background holding an EmojiTextView of comment.ss.
                        TableRow table_row = new TableRow(context);
                        TableLayout.MarginLayoutParams params = (TableRow.LayoutParams) new TableRow.LayoutParams(
                                TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 10, 0, 10);
                        table_row.setLayoutParams(params);
                        table_row.setBackgroundColor(context.getResources().getColor(R.color.gray));


                        TextView row = new EmojiTextView(context);

                        //set the data to be displayed
                        row.setText(comment.ss);


                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            row.setTextAppearance(context, android.R.style.TextAppearance_Small);
                        }
                        else {
                            row.setTextAppearance(android.R.style.TextAppearance_Small);
                        }
                        row.setTextColor(context.getResources().getColor(R.color.gray_dark));
                        row.setClickable(true);


                        // PointEx packs the row position in x and the comment's rec_id in y so the
                        // click handler can report both.
                        PointEx point = new PointEx();
                        point.x = position;
                        point.y = comment.rec_id;

                        //register listener
                        row.setTag(point);
                        //we set the onClick listener for each row
                        row.setMovementMethod(LinkMovementMethod.getInstance());

                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                                if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                                if (listener!=null) {
                                    if (v!=null) {
                                        if (v.getTag() != null) {
                                            PointEx point = (PointEx) v.getTag();
                                            listener.onCommentClick(point.x, point.y);
                                        }
                                    }
                                }
                            }
                        });


                        Linkify.addLinks(row, Linkify.WEB_URLS);

                        table_row.addView(row);
                        holder.tableComments.addView(table_row);
                    }
                    //end of display text comment
                    //display audio comment
                    else if (comment.content_type == 2) {
                        //get a new view
                        TableRow table_row = (TableRow) mInflater.inflate(R.layout.view_blogcomment_audioitem,
                                parent, false);
                        TableLayout.MarginLayoutParams params = (TableRow.LayoutParams) new TableRow.LayoutParams(
                                TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 10, 0, 10);
                        table_row.setLayoutParams(params);
                        table_row.setBackgroundColor(context.getResources().getColor(R.color.gray));


                        EmojiTextView tex = (EmojiTextView) table_row
                                .findViewById(R.id.txt_audio_length);


                        tex.setText(comment.ss);


                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            tex.setTextAppearance(context, android.R.style.TextAppearance_Small);
                        }
                        else {
                            tex.setTextAppearance(android.R.style.TextAppearance_Small);
                        }
                        tex.setTextColor(context.getResources().getColor(R.color.gray_dark));
                        tex.setClickable(true);

                        PointEx point = new PointEx();
                        point.x = position;
                        point.y = comment.rec_id;

                        //register listener
                        tex.setTag(point);
                        //we set the onClick listener for each row
                        tex.setMovementMethod(LinkMovementMethod.getInstance());

                        tex.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                                if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                                if (listener!=null) {
                                    if (v!=null) {
                                        if (v.getTag() != null) {
                                            PointEx point = (PointEx) v.getTag();
                                            listener.onCommentClick(point.x, point.y);
                                        }
                                    }
                                }
                            }
                        });


                        ImageButton audioBtn = (ImageButton) table_row
                                .findViewById(R.id.action_play);

                        // playstatus 1 to 4 choose the play, pause or unplay icons; any other
                        // value keeps the icon from the inflated layout.
                        if (comment.playstatus == 1) {
                            audioBtn.setImageResource(R.drawable.ic_play_blue);
                        } else if (comment.playstatus == 3) {
                            audioBtn.setImageResource(R.drawable.ic_pause);
                        } else if (comment.playstatus == 2) {
                            audioBtn.setImageResource(R.drawable.ic_unplay_blue);
                        } else if (comment.playstatus == 4) {
                            audioBtn.setImageResource(R.drawable.ic_pause);
                        }

                        point = new PointEx();
                        point.x = position;
                        point.y = comment.rec_id;

                        // register listener
                        audioBtn.setTag(point);

                        // The play button gets its own PointEx and reports through
                        // onCommentAudioClick, while taps on the text go to onCommentClick.
                        audioBtn.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (listener!=null) {
                                    if (v!=null) {
                                        if (v.getTag() != null) {
                                            PointEx point = (PointEx)v.getTag();
                                            listener.onCommentAudioClick(point.x, point.y);
                                        }
                                    }
                                }

                            }
                        });

                        //add the row
                        //to the table
                        holder.tableComments.addView(table_row);
                    }
                    else {
                        // Unknown comment types get a placeholder row that still reports clicks
                        // with the comment's position and rec_id.
                        TableRow table_row = new TableRow(context);
                        TableLayout.MarginLayoutParams params = (TableRow.LayoutParams) new TableRow.LayoutParams(
                                TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 10, 0, 10);
                        table_row.setLayoutParams(params);
                        table_row.setBackgroundColor(context.getResources().getColor(R.color.gray));


                        TextView row = new EmojiTextView(context);

                        //set the data to be displayed
                        row.setText("You need to upgrade your app to support displaying this comment");



                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            row.setTextAppearance(context, android.R.style.TextAppearance_Small);
                        }
                        else {
                            row.setTextAppearance(android.R.style.TextAppearance_Small);
                        }
                        row.setTextColor(context.getResources().getColor(R.color.gray_dark));
                        row.setClickable(true);


                        PointEx point = new PointEx();
                        point.x = position;
                        point.y = comment.rec_id;

                        //register listener
                        row.setTag(point);
                        //we set the onClick listener for each row
                        row.setMovementMethod(LinkMovementMethod.getInstance());

                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Animation animation = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
                                if ((animation!=null) && (v!=null)) v.startAnimation(animation);

                                if (listener!=null) {
                                    if (v!=null) {
                                        if (v.getTag() != null) {
                                            PointEx point = (PointEx) v.getTag();
                                            listener.onCommentClick(point.x, point.y);
                                        }
                                    }
                                }
                            }
                        });



                        table_row.addView(row);
                        holder.tableComments.addView(table_row);
                    }
                }
            }//end of populate inner blog comment


            // The else belongs to the comment count test, so both branches run only when
            // txtComments exists; a count of 10 or less hides the label, while 11 shows the
            // formatted count.
            if (holder.txtComments!=null)
            if ((blog.comment_cnt) <= 10){
                holder.txtComments.setVisibility(View.INVISIBLE);

            }
            else {

                String buffer = String.format(context.getString(R.string.blog_comment_count_show), blog.comment_cnt);
                holder.txtComments.setText(buffer);
                holder.txtComments.setVisibility(View.VISIBLE);
            }


            // The viewer's own blogs show the edit link; the owner edit view appears only for
            // their text blogs and is INVISIBLE otherwise, keeping its space.
            if (blog.user_id==uid) {
                if (holder.viewOwnerEdit!=null) {
                    if (blog.content_type==0) {
                        holder.viewOwnerEdit.setVisibility(View.VISIBLE);
                    }
                    else
                        holder.viewOwnerEdit.setVisibility(View.INVISIBLE);

                }

                if (holder.txtEdit!=null) {
                    holder.txtEdit.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.viewOwnerEdit!=null) {
                    holder.viewOwnerEdit.setVisibility(View.INVISIBLE);
                }

                if (holder.txtEdit != null) {
                    holder.txtEdit.setVisibility(View.INVISIBLE);
                }
            }

            //only cached videos are played automatically
            if ((holder.videoPlayer!=null)&&(AppConfig.blogVideoAutoPlay)) {
                if (FfmpegHelper.isVideoCached(blog.content))
                blog.playNewVideo(new videometa.CellPosition(
                                position, convertView),
                        holder.videoPlayer,
                        blog.mVideoPlayerManager);

            }

            //show opengraph
            com.belvivik.ogparser.OpenGraphResult openGraphResult = blog.openGraphResult;
            if (openGraphResult != null) {
                String imageUrl = openGraphResult.getImage();
                String title = blog.openGraphResult.getTitle();
                String source = blog.openGraphResult.getSiteName();

                if ((imageUrl != null) && !"".equals(imageUrl)) {
                    if (holder.groupOpenGraph != null) {
                        holder.groupOpenGraph.setVisibility(View.VISIBLE);
                    }

                    if (holder.imgOpenGraph != null) {
                        ERApplication.getServiceHub().imageLoader.displayImage(imageUrl, holder.imgOpenGraph, R.drawable.banner2_bg);
                        holder.imgOpenGraph.setVisibility(View.VISIBLE);
                    }

                    if (holder.txtOpenGraphTitle != null) {
                        if (title != null) {
                            holder.txtOpenGraphTitle.setText(title);
                            holder.txtOpenGraphTitle.setVisibility(View.VISIBLE);
                        } else holder.txtOpenGraphTitle.setVisibility(View.GONE);
                    }

                    if (holder.txtOpenGraphSource != null) {
                        if (source != null) {
                            holder.txtOpenGraphSource.setText(source);
                            holder.txtOpenGraphSource.setVisibility(View.VISIBLE);
                        } else holder.txtOpenGraphSource.setVisibility(View.GONE);
                    }

                    if (holder.imgVideoIndicator != null) {
                        if ((source != null) && "youtube".equals(source.toLowerCase())) {
                            holder.imgVideoIndicator.setVisibility(View.VISIBLE);
                        } else {
                            holder.imgVideoIndicator.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Both fallback branches hide every open graph view so a recycled row never
                    // keeps an earlier preview.
                    if (holder.groupOpenGraph != null)
                        holder.groupOpenGraph.setVisibility(View.GONE);

                    if (holder.imgOpenGraph != null)
                        holder.imgOpenGraph.setVisibility(View.GONE);

                    if (holder.txtOpenGraphTitle != null)
                        holder.txtOpenGraphTitle.setVisibility(View.GONE);

                    if (holder.txtOpenGraphSource != null)
                        holder.txtOpenGraphSource.setVisibility(View.GONE);

                    if (holder.imgVideoIndicator != null)
                        holder.imgVideoIndicator.setVisibility(View.GONE);
                }
            } else {
                if (holder.groupOpenGraph != null)
                    holder.groupOpenGraph.setVisibility(View.GONE);

                if (holder.imgOpenGraph != null)
                    holder.imgOpenGraph.setVisibility(View.GONE);

                if (holder.txtOpenGraphTitle != null)
                    holder.txtOpenGraphTitle.setVisibility(View.GONE);

                if (holder.txtOpenGraphSource != null)
                    holder.txtOpenGraphSource.setVisibility(View.GONE);

                if (holder.imgVideoIndicator != null)
                    holder.imgVideoIndicator.setVisibility(View.GONE);
            }//end of show opengraph of blog


    }catch (Exception wse) {
        // Any exception while binding a content row is logged and the partly bound convertView is
        // still returned; that view may be null if inflation itself failed.
        AppUtils.logException(wse);
    }//end of exception


    //return the view to be shown
    return convertView;

    }//end of get view


/**
 * Resets all three tabs to the light icon and tab_normal colour, then restyles only the selected
 * one, e.g. selectedIndex 1 turns just the text-and-image tab to the firm icon and tab_selected
 * colour.
 */
private void updateTabButtons(BlogRowHolder holder, int selectedIndex) {
    int firmColor = ContextCompat.getColor(context, R.color.tab_selected);
    int lightColor = ContextCompat.getColor(context, R.color.tab_normal);

    setIconAndTint(holder.imgTabText, holder.txtTabText, R.drawable.ic_tab_text_light, lightColor);
    setIconAndTint(holder.imgTabTextImage, holder.txtTabTextImage, R.drawable.ic_tab_text_image_light, lightColor);
    setIconAndTint(holder.imgTabVideo, holder.txtTabVideo, R.drawable.ic_tab_video_light, lightColor);

    //highlight the selected tab
    if (selectedIndex == 0) {
        setIconAndTint(holder.imgTabText, holder.txtTabText, R.drawable.ic_tab_text_firm, firmColor);
    } else if (selectedIndex == 1) {
        setIconAndTint(holder.imgTabTextImage, holder.txtTabTextImage, R.drawable.ic_tab_text_image_firm, firmColor);
    } else if (selectedIndex == 2) {
        setIconAndTint(holder.imgTabVideo, holder.txtTabVideo, R.drawable.ic_tab_video_firm, firmColor);
    }
}


/**
 * The colour is applied to the icon with a MULTIPLY filter and set directly as the label's text
 * colour; either view may be null and is then skipped.
 */
private void setIconAndTint(ImageView imageView, TextView textView, int drawableRes, int newColor) {
    if (imageView != null) {
        imageView.setImageResource(drawableRes);
        imageView.setColorFilter(newColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    if (textView != null) {
        textView.setTextColor(newColor);
    }
}

/**
 * The image index is fixed when the listener is created, but the position is read from the tag at
 * click time so recycled rows report their current position.
 */
private void bindImageClick(ImageView imageView, int position, int imgIndex) {
    if (imageView == null) return;

    imageView.setTag(position);
    imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onImageClick((int) v.getTag(), imgIndex);
            }
        }
    });
}

/**
 * Fades the dislike icon, then reports onDislikeClick only when a listener, the view and its
 * position tag are all present.
 */
private void handleDislikeClick(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);

    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onDislikeClick((int) view.getTag());
    }
}

/**
 * Unlike most handlers, the tag is cast without a null check before onEditClick is called.
 */
private void handleEdit(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);
    if (listener != null) listener.onEditClick((int) view.getTag());
}

/**
 * The animation runs on the holder's like icon, which is the same view the listener was attached
 * to, and the position is read from the clicked view's tag.
 */
private void handleLike(VideoViewHolder holder, View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if (anim != null) holder.imgLike.startAnimation(anim);
    if (listener != null) listener.onLikeClick((int) view.getTag());
}

/**
 * Animates the holder's like count text, then reports onLikeListClick with the tagged position.
 */
private void handleLikeListClick(VideoViewHolder holder, View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (holder.txtLikes != null)) holder.txtLikes.startAnimation(anim);
    if (listener != null) listener.onLikeListClick((int) view.getTag());
}

/**
 * Fades the comment count label and reports onCommentsClick with the row position.
 */
private void handleComments(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);

    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onCommentsClick((int) view.getTag());
    }
}

/**
 * Fades the more button and reports onMoreClick with the row position when a listener and tag
 * exist.
 */
private void handleMore(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);

    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onMoreClick((int) view.getTag());
    }
}

/**
 * Fades the dislike text and reports onDislikeListClick with the row position.
 */
private void handleDislikeListClick(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);

    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onDislikeListClick((int) view.getTag());
    }
}

/**
 * The play button reports onPlayClick with no animation.
 */
private void handlePlayTap(View view) {
    if (listener != null) listener.onPlayClick((int) view.getTag());
}

/**
 * Thumbnail taps fade the thumbnail and then report onPlayClick, sharing the play button's
 * callback.
 */
private void handleVideoControl(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);
    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onPlayClick((int) view.getTag());
    }
}

/**
 * Manual download taps fade the link and report onDownloadClick, the same callback binding uses
 * for automatic downloads.
 */
private void handleDownloadClick(View view) {
    Animation anim = AnimationUtils.loadAnimation(context, R.anim.abc_fade_in);
    if ((anim != null) && (view != null)) view.startAnimation(anim);
    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onDownloadClick((int) view.getTag());
    }
}

/**
 * Taps on the player surface report onPlayClick without animation.
 */
private void handleVideoTap(View view) {
    if ((listener != null) && (view != null) && (view.getTag() != null)) {
        listener.onPlayClick((int) view.getTag());
    }
}

/**
 * Public, so a second call replaces feedAdManager with a new instance, while ad rows bound earlier
 * keep the old one in their holders. When ad units exist the new manager is given the activity, a
 * log tag of this class's simple name and the blog ad units from the ad configuration.
 */
public void initFeedAdManager() {
        // With no ad units, feedAdManager stays null and ad rows show an empty container with
        // adManager set to null.
        if (ERApplication.getServiceHub().adConfig.blogAds.size()==0)
            return;

        feedAdManager = new AdServiceManager(activity);
        feedAdManager.logTag = this.getClass().getSimpleName();
        feedAdManager.setAdServices(ERApplication.getServiceHub().adConfig.blogAds);

    }
}
