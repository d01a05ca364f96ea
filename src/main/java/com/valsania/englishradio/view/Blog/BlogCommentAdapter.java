/*
 * Binds each BlogComment in the list to a row of the given layout, showing its text with web links
 * made clickable and, for one content type, a play button whose icon follows the playback status.
 * Rows are reused through a ViewHolder stored as the row's tag. Each clickable child carries a
 * PointEx tag holding the row position and the comment's rec_id, and its click handler reads that
 * tag back and passes it to the OnCommentActionListener. An exception while binding is logged, and
 * a fallback view is returned so the list does not fail.
 */
package com.valsania.englishradio.view.Blog;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsania.datastruct.BlogComment;
import com.valsania.datastruct.PointEx;
import com.valsania.englishradio.R;

import java.util.ArrayList;

/**
 * Adapter class for blog comments.
 * binds a collection of comments to views.
 */
public class BlogCommentAdapter extends ArrayAdapter
{

    /**
     * Used only to load the click animation; the activity supplies the inflater.
     */
    private final Context                   context;
    private final Activity                  activity;
    private OnCommentActionListener         listener;
    /**
     * The same list is handed to the ArrayAdapter superclass, so both read the same comments;
     * entries are cast to BlogComment when bound.
     */
    private ArrayList                       comments;
    /**
     * Row layout resource, expected to contain textView4 and btn_listen; on first inflation either
     * may be absent, which the null checks on the holder fields allow for.
     */
    private int                             layoutId;

    /**
     * Each callback receives the row position and rec_id taken from the clicked view's tag at
     * click time, not values captured when the row was built.
     */
    public interface OnCommentActionListener
    {
        void onTextClicked(final int position,long rec_id);
        void onPlayClicked(final int position,long rec_id);
    }

    /**
     * rid is both passed to the superclass and kept as the layout to inflate; a null listener
     * means clicks only play the animation.
     */
    public BlogCommentAdapter(Activity activity,Context context, ArrayList comments, int rid, final OnCommentActionListener listener)
    {
        super(context, rid, comments);

        this.context = context;

        this.activity = activity;
        this.comments = comments;
        this.layoutId = rid;
        this.listener = listener;
    }

    /**
     * bound up the values in comments with the view which would be specified in layout file.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        try
        {
            final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Inflate the views from XML
            View rowView;
            ViewHolder holder = null;
            // The cast fails if the list holds anything other than a BlogComment, and that failure
            // lands in the catch below.
            final BlogComment comment = (BlogComment) comments.get(position);


            if(convertView == null)
            {
                rowView = inflater.inflate(layoutId, parent, false);
                convertView = rowView;

                holder =  new ViewHolder();
                // set up the ViewHolder
                holder.textView = rowView.findViewById(R.id.textView4);
                if(holder.textView!=null)
                {
                    // Listeners are attached only when a row is first built, so they read position
                    // and rec_id from this tag instead of capturing this row's values.
                    PointEx tag = new PointEx();
                    tag.x = position;
                    tag.y = comment.rec_id;
                    holder.textView.setTag(tag);

                    // LinkMovementMethod lets the spans added by Linkify respond to taps, while
                    // the click listener still fires for the text as a whole.
                    holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.textView.setClickable(true);
                    holder.textView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Animation anim = AnimationUtils.loadAnimation(context, R.anim.alpha);
                            if (anim != null && view != null)
                            {
                                view.startAnimation(anim);
                            }

                            if (listener != null)
                            {
                                // The tag is read at click time, so a reused row reports the
                                // comment it shows now: a row built for position 0 and reused for
                                // position 7 reports 7 and that comment's rec_id.
                                PointEx tag = (PointEx)view.getTag();
                                listener.onTextClicked(tag.x,tag.y);
                            }
                        }
                    });
                }

                // set up the ViewHolder
                holder.playButton = rowView.findViewById(R.id.btn_listen);
                if(holder.playButton!=null)
                {
                    PointEx tag = new PointEx();
                    tag.x = position;
                    tag.y = comment.rec_id;
                    holder.playButton.setTag(tag);
                    holder.playButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (listener != null)
                            {
                                PointEx tag = (PointEx)v.getTag();
                                listener.onPlayClicked(tag.x,tag.y);
                            }
                        }
                    });
                }

                // store the holder with the view (for fast access later)
                rowView.setTag(holder);
            }
            else
            {
                // recycle an existing view
                rowView = convertView;

                // re-use the ViewHolder
                // (no need to find the subviews again)
                holder = (ViewHolder) rowView.getTag();

                // update the row, because the ListView recycles views
                PointEx tag = new PointEx();
                // Fresh tags replace the old ones so the listeners attached at creation report
                // this position and rec_id.
                tag.x = position;
                tag.y = comment.rec_id;
                holder.textView.setTag(tag);

                // update the play button's tag as well
                PointEx tag1 = new PointEx();
                tag1.x = position;
                tag1.y = comment.rec_id;
                holder.playButton.setTag(tag1);
            }

            if(holder.textView!=null)
            {
                // Content types 0 and 2 show text; any other type clears the text so a reused row
                // does not keep the previous comment's text.
                if(comment.content_type ==0 || comment.content_type == 2)
                {
                    holder.textView.setText(comment.ss);

                    // Linkify runs after setText because it rewrites the text already set, turning
                    // web URLs into clickable spans.
                    Linkify.addLinks(holder.textView, Linkify.WEB_URLS);
                }
                else
                {
                    holder.textView.setText("");
                }
            }

            if(holder.playButton!=null)
            {
                // Only type 2 shows the play button, so a type 2 comment has both text and a play
                // button.
                if(comment.content_type == 2)
                {
                    holder.playButton.setVisibility(View.VISIBLE);

                    // Status 1 shows play, 2 download, and 3 and 4 both show stop; any other value
                    // leaves the image the button already had, which on a reused row is the
                    // previous comment's.
                    switch (comment.playstatus)
                    {
                        case 1:
                            holder.playButton.setImageResource(R.drawable.chat_player_play);
                            break;
                        case 2:
                            holder.playButton.setImageResource(R.drawable.chat_player_download);
                            break;
                        case 3:
                            holder.playButton.setImageResource(R.drawable.chat_player_stop);
                            break;
                        case 4:
                            holder.playButton.setImageResource(R.drawable.chat_player_stop);
                            break;
                    }

                }
                else
                {
                    holder.playButton.setVisibility(View.GONE);
                }
            }

            return rowView;

        }
        catch(Exception e)
        {
            AppUtils.logException(e);
            if (convertView == null)
                convertView = new View(activity);
        }

        // After any exception the row is returned unbound, or an empty placeholder view when the
        // failure came before inflation, since a list row can never be null.
        return convertView;
    }

    /**
    * The ViewHolder pattern is used to increase the efficiency of the ListAdapter for row updates.
    */
   private class ViewHolder
   {
       /**
        * Either field stays null when the row layout lacks that id.
        */
       public TextView          textView;
       public ImageButton       playButton;
   }


}
