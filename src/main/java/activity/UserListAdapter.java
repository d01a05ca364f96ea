/*
 * Supplies the rows of a user list to a ListView from an ArrayList of UserInfo records. getView
 * either inflates the layout given as resourceId and caches its widgets in a ViewHolder stored as
 * the row's tag, or takes the holder back from a recycled row. It then writes each present widget
 * from the record at that position. The edit button reports its row position to the
 * ItemClickListener through onItemClick2. compactMode and showLastOnline change how distance,
 * last-online text and avatar opacity are set, and any exception during binding is logged rather
 * than thrown.
 */
package activity;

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

import app.util.AppUtils;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

/**
 * Raw ArrayAdapter, so elements arrive as Object and getView casts each one to UserInfo. A list
 * holding anything else makes that cast fail inside the try.
 */
public class UserListAdapter extends ArrayAdapter {
    /**
     * Read by getView on every bind, so changing these flags affects rows as they are next drawn.
     */
    public boolean showLastOnline = true;
    public boolean showExtras = true;
    public boolean compactMode=false;

    private final Context context;
    private int layoutId;
    /**
     * The same list handed to super. getView reads it by position directly rather than through
     * getItem.
     */
    private ArrayList users;

    /**
     * Year in GMT fixed at construction. Each age shown is this value minus birth_year.
     */
    private int currentYear;
    private ItemClickListener listener;

    // Returns the click listener of the given adapter
    static ItemClickListener getListener(UserListAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Caches the widgets of one inflated row so findViewById runs only once per row. Any id
     * missing from the layout leaves its field null.
     */
    private class ViewHolder
    {
        public ImageView avatarView;
        /**
         * The user_id this row last showed, starting at 0. getView compares it with the next
         * record to choose how the avatar is loaded.
         */
        public int userId;
        public TextView nicknameView;
        public TextView ageView;
        public TextView areaView;
        public TextView distanceView;
        public TextView lastOnlineView;
        public TextView signatureView;
        public ImageView newMsgBadge;
        public TextView newMsgCountView;
        public TextView lastMsgView;
        public ImageView genderIcon;

        public TextView userNameView;
        public TextView extraTextView;

        public TextView praiseView;
        public TextView viewCountView;
        public TextView requestMsgView;
        public ImageButton editButton;
        public ImageView activityIconOne;
        public ImageView activityIconTwo;
        public ImageView activityIconThree;
        public ImageView activityIconFour;
        public ImageView activityIconFive;
        public ImageView memberIcon;
        public ImageView incognitoIcon;
        public ImageView checkIcon;
        public TextView pointsView;
        public ImageView badgeOne;
        public ImageView badgeTwo;
        public ImageView badgeThree;
    }

    /**
     * super receives R.layout.list_default_item, but the rows built by getView are inflated from
     * resourceId.
     */
    public UserListAdapter(Context context, ArrayList values, int resourceId, ItemClickListener listener) {
        super(context, R.layout.list_default_item, values);
        this.context = context;
        users = values;
        layoutId = resourceId;
        this.listener=listener;

        // init some variables
        Time nowTime = new Time("GMT");
        nowTime.setToNow();

        this.currentYear = nowTime.year;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {

        ViewHolder holder;
        // Starts as the recycled view so the catch block still has a row to return. For a new row
        // that was not inflated yet, null is returned.
        View rowView1=rowView;
        try
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Read before any view work. A position outside the list throws here and goes straight
            // to the catch.
            UserInfo user=(UserInfo) users.get(position);

            // A null rowView means there is no view to recycle: inflate a new row without
            // attaching it to parent, resolve every widget and store the holder as the tag.
            if (rowView == null) {

                rowView1 = inflater.inflate(layoutId, parent, false);
                holder=new ViewHolder();
                // With 0 here, the first avatar load on a new row uses the plain displayImage call
                // for any record with a thumbnail URL whose user_id is not 0.
                holder.userId=0;
                holder.avatarView=(ImageView)rowView1.findViewById(R.id.imageview_thumb);
                holder.nicknameView=(TextView)rowView1.findViewById(R.id.textview_usernm) ;
                holder.ageView=(TextView)rowView1.findViewById(R.id.textview_age);
                holder.distanceView=(TextView)rowView1.findViewById(R.id.textview_distance);
                holder.lastOnlineView=(TextView)rowView1.findViewById(R.id.textview_lastupdate);
                holder.signatureView=(TextView) rowView1.findViewById(R.id.textview_usersign);
                holder.areaView=(TextView) rowView1.findViewById(R.id.textview_area);
                holder.genderIcon=(ImageView) rowView1.findViewById(R.id.imageview_sex);

                holder.newMsgBadge=(ImageView) rowView1.findViewById(R.id.imageview_msgbadge);
                holder.newMsgCountView=(TextView)rowView1.findViewById(R.id.textview_newmsgcount);
                holder.lastMsgView=(TextView) rowView1.findViewById(R.id.textview_lastmsg);

                holder.userNameView=(TextView) rowView1.findViewById(R.id.textview_user_nm);
                holder.extraTextView=(TextView)rowView1.findViewById(R.id.textview_extras);
                holder.praiseView=(TextView) rowView1.findViewById(R.id.textview_praise);
                holder.viewCountView=(TextView) rowView1.findViewById(R.id.textview_viewcount) ;
                holder.requestMsgView=(TextView) rowView1.findViewById(R.id.textview_requestmsg) ;
                holder.activityIconOne=(ImageView) rowView1.findViewById(R.id.imageview_activity_star1) ;
                holder.activityIconTwo=(ImageView) rowView1.findViewById(R.id.imageview_activity_star2) ;
                holder.activityIconThree=(ImageView) rowView1.findViewById(R.id.imageview_activity_star3) ;
                holder.activityIconFour=(ImageView) rowView1.findViewById(R.id.imageview_activity_star4) ;
                holder.activityIconFive=(ImageView) rowView1.findViewById(R.id.imageview_activity_star5) ;
                holder.memberIcon=(ImageView) rowView1.findViewById(R.id.imageview_member) ;
                holder.editButton=(ImageButton) rowView1.findViewById(R.id.button_edit_user) ;
                holder.incognitoIcon=(ImageView)rowView1.findViewById(R.id.imageview_incognito);
                holder.checkIcon=(ImageView)rowView1.findViewById(R.id.imageview_check);
                holder.pointsView=(TextView)rowView1.findViewById(R.id.textview_points);
                holder.badgeOne=(ImageView)rowView1.findViewById(R.id.image_view_badge_one);
                holder.badgeTwo=(ImageView)rowView1.findViewById(R.id.image_view_badge_two);
                holder.badgeThree=(ImageView)rowView1.findViewById(R.id.image_view_badge_three);
                rowView1.setTag(holder);
            }
            else
            {
                // A recycled row already carries its holder in the tag, set by the branch above.
                rowView1 = rowView;
                holder=(ViewHolder) rowView.getTag();
            }

            if (holder.editButton!=null)
            {
                // The position is stored on the button and a fresh listener is set on each bind,
                // so a recycled button reports its current row, not the one it was built for. The
                // tag is checked at click time before being cast back to Integer.
                holder.editButton.setTag(position);
                holder.editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getListener(UserListAdapter.this)!=null)
                        {
                            if ((view!=null) && (view.getTag()!=null))
                                getListener(UserListAdapter.this).onItemClick2((Integer)view.getTag());
                        }
                    }

                });

            }

            if (holder.avatarView!=null)
            {
                if ( AppUtils.isEmptyString(user.image_thumb_url))
                {
                    // The same bundled avatar is set whatever the sex when there is no thumbnail
                    // URL.
                    holder.avatarView.setImageResource(R.drawable.avatar_teacher);
                }
                else
                {
                    // This comparison must run before userId is overwritten below. The same user
                    // on a reused row gets displayImage without a loading image; a different user gets displayImage.
                    if (holder.userId!=user.user_id)
                        ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, holder.avatarView);
                    else
                        ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, holder.avatarView,0);
                }
            }

            holder.userId=user.user_id;
            if (holder.genderIcon!=null)
            {
                // user_id 1 hides the gender icon. Other ids set it visible again, because a
                // recycled row may have been hidden for user 1.
                if (holder.userId==1)
                    holder.genderIcon.setVisibility(View.GONE);
                else
                {
                    holder.genderIcon.setVisibility(View.VISIBLE);
                    if (user.sex==2)
                        holder.genderIcon.setImageResource(R.drawable.ic_male);
                    else
                        holder.genderIcon.setImageResource(R.drawable.ic_female);
                }
            }

            if (holder.nicknameView!=null)
            {
                if (!TextUtils.isEmpty(user.custom_desc)){

                    // Same markup as the holder: custom_desc followed by the nickname in grey
                    // parentheses once Html.fromHtml parses it.
                    String formattedString = String.format("%s(<font color=\"#a3a3a3\">%s</font>)",user.custom_desc,user.nick_nm);

                    holder.nicknameView.setText(Html.fromHtml(formattedString));
                }
                else
                {

                    holder.nicknameView.setText(user.nick_nm);
                }
            }


            if (holder.ageView!=null)
            {
                // Unlike the holder, there is no user_id check here, so every record gets an age.
                // A birth_year of 0 shows the year itself.
                holder.ageView.setText(String.valueOf(this.currentYear-user.birth_year));

            }

            if (holder.areaView!=null)
            {
                holder.areaView.setText(user.area);
            }

            if (holder.distanceView!=null)
            {
                String distanceStr = AppUtils.formatDistance(user.dist);
                holder.distanceView.setText(distanceStr);
                // In compact mode the distance is hidden when formatDistance gives an empty string
                // or the user is not recently active. Outside compact mode its visibility is left
                // as it was.
                if (this.compactMode)
                {
                    if ((TextUtils.isEmpty(distanceStr)) || (!user.recently_active))
                        holder.distanceView.setVisibility(View.GONE);
                    else
                        holder.distanceView.setVisibility(View.VISIBLE);
                }
            }

            // Compact mode blanks the last-online text when showLastOnline is off or the current
            // user is incognito. It sets the avatar's image alpha from recently_active: 255 when
            // active, 128 otherwise.
            if (this.compactMode) {
                if (holder.lastOnlineView != null)
                {
                    if ((this.showLastOnline) && (!ERApplication.getSettingsManager().getUserConfig().incognito_mode) )
                    {
                        holder.lastOnlineView.setText(user.last_online);

                    }
                    else
                        holder.lastOnlineView.setText("");
                }

                if (holder.avatarView!=null)
                {
                    holder.avatarView.setImageAlpha(user.recently_active ? 0xFF : 128);
                }

            }
            else
            {
                // Outside compact mode only showLastOnline decides. Visibility is set when the
                // text is shown and left untouched when it is blanked, and avatar alpha is left to
                // the incognito block below.
                if (this.showLastOnline)
                {
                    if (holder.lastOnlineView != null)
                    {
                        holder.lastOnlineView.setText(user.last_online);
                        holder.lastOnlineView.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    if (holder.lastOnlineView != null) {
                        holder.lastOnlineView.setText("");
                    }
                }
            }
            if (holder.signatureView!=null)
            {
                holder.signatureView.setText(user.user_sign);
            }

            if (holder.newMsgBadge!=null)
            {
                if ((user.new_msg_cnt>0) || (user.isnew))
                    holder.newMsgBadge.setVisibility(View.VISIBLE);
                else
                    holder.newMsgBadge.setVisibility(View.GONE);
            }

            if (holder.newMsgCountView!=null)
            {
                if (user.new_msg_cnt>0)
                {

                    String rawString_newmsgcount=context.getResources().getString(R.string.notification_message);

                    // With new_msg_cnt 2 this gives 2, a space, then the notification_message
                    // text.
                    String formattedString = String.format("%d %s",  user.new_msg_cnt, rawString_newmsgcount);
                    holder.newMsgCountView.setText(formattedString);
                }
                else
                    holder.newMsgCountView.setText("");
            }
            if (holder.lastMsgView!=null)
            {
                if (!TextUtils.isEmpty(user.draft))
                {
                    // The label comes from the row's resources here rather than the adapter
                    // context. The output is [label] followed by the draft text.
                    String rawString_draft=rowView1.getResources().getString(R.string.Text_draft);

                    String formattedString = String.format("[%s]%s",  rawString_draft, user.draft);

                    holder.lastMsgView.setText(formattedString);

                }
                else
                {
                    if (!TextUtils.isEmpty(user.last_msg))
                        holder.lastMsgView.setText(user.last_msg);
                    else
                        holder.lastMsgView.setText("");
                }

            }

            // Runs after the compact-mode alpha step and overwrites it whenever the row has an
            // incognito icon. Alpha becomes 128 if the signed-in user has an id above 0 and
            // incognito mode is on, and 255 otherwise, so recently_active no longer affects the
            // avatar in that case.
            if (holder.incognitoIcon!=null)
            {
                 if ((ERApplication.getSettingsManager().getCurrentUser().user_id>0) && (ERApplication.getSettingsManager().getUserConfig().incognito_mode))
                 {
                     holder.incognitoIcon.setVisibility(View.VISIBLE);
                     if (holder.avatarView!=null)
                         holder.avatarView.setImageAlpha(128);
                 }
                 else
                 {
                     holder.incognitoIcon.setVisibility((View.INVISIBLE));
                     if (holder.avatarView!=null)
                     {
                         holder.avatarView.setImageAlpha(0xFF);
                     }
                 }
            }

            if (holder.userNameView!=null)
            {
                holder.userNameView.setText(user.user_nm);
            }

            if (holder.praiseView!=null)
            {
                // Blank for ids of 0 or less. Status 0 shows praise_cnt. Any other status
                // subtracts negatives only when praise is larger: 8 and 2 give 6, while 1 and 4
                // give 1.
                if (user.user_id>0)
                {
                    if ( user.member_status==0 )
                        holder.praiseView.setText(String.format("%d", user.praise_cnt));
                    else
                    {
                        int cnt1=user.praise_cnt;
                        int cnt2=user.negative_cnt;
                        if (cnt1>cnt2)
                            cnt1-=cnt2;
                        holder.praiseView.setText(String.format("%d", cnt1));
                    }

                }
                else
                    holder.praiseView.setText("");
            }

            // INVISIBLE for ids of 0 or less keeps the badges' space reserved.
            if (user.user_id>0){
                if (holder.badgeOne!=null)
                    holder.badgeOne.setVisibility(View.VISIBLE);

                if (holder.badgeTwo!=null)
                    holder.badgeTwo.setVisibility(View.VISIBLE);

                if (holder.badgeThree!=null)
                    holder.badgeThree.setVisibility(View.VISIBLE);

            }else{
                if (holder.badgeOne!=null)
                    holder.badgeOne.setVisibility(View.INVISIBLE);

                if (holder.badgeTwo!=null)
                    holder.badgeTwo.setVisibility(View.INVISIBLE);

                if (holder.badgeThree!=null)
                    holder.badgeThree.setVisibility(View.INVISIBLE);

            }

            // Points, and view counts below, are blank for ids of 0 or less.
            if (holder.pointsView!=null)
            {
                if (user.user_id>0)
                    holder.pointsView.setText(String.format("%d", user.points));
                else
                    holder.pointsView.setText("");
            }

            if (holder.viewCountView!=null)
            {
                if (user.user_id>0)
                    holder.viewCountView.setText(String.format("%d", user.view_cnt));
                else
                    holder.viewCountView.setText("");
            }

            if (holder.requestMsgView!=null)
            {
                if (!TextUtils.isEmpty(user.req_msg))
                    holder.requestMsgView.setText(user.req_msg);
                else
                    holder.requestMsgView.setText("");
            }

            // Shown only while the record's editing flag is set. Its click listener was attached
            // earlier in this call.
            if (holder.editButton!=null)
            {
                if (user.editing)
                    holder.editButton.setVisibility(View.VISIBLE);
                else
                    holder.editButton.setVisibility(View.GONE);
            }

            // Only the first star is null-checked. All five holder fields go to the loader with
            // activity_level.
            if (holder.activityIconOne!=null)
            {
                //update activity icons
                ERApplication.getServiceHub().imageLoader.showActivityLevel(user.activity_level, holder.activityIconOne, holder.activityIconTwo, holder.activityIconThree, holder.activityIconFour, holder.activityIconFive);
            }

            if (holder.memberIcon!=null)
            {
                // Only status 1 shows the member icon, chosen by sex; other values hide it.
                if (user.member_status==1)
                {
                    if (user.sex==2)
                        holder.memberIcon.setImageResource(R.drawable.ic_vip_man);
                    else
                        holder.memberIcon.setImageResource(R.drawable.ic_vip_women);

                    holder.memberIcon.setVisibility(View.VISIBLE);
                } else
                    holder.memberIcon.setVisibility(View.GONE);

            }

            if (holder.checkIcon!=null)
            {
                // INVISIBLE keeps the check's space, so rows line up whether or not they are
                // checked.
                if (user.checked)
                {
                    holder.checkIcon.setVisibility(View.VISIBLE);

                } else
                    holder.checkIcon.setVisibility(View.INVISIBLE);
            }

        }
        catch(Exception ex)
        {
            // Errors are only logged. The row is still returned, possibly partly bound, so one bad
            // record does not stop the list from drawing.
            AppUtils.logException(ex);
        }
        return rowView1;
    }

}
