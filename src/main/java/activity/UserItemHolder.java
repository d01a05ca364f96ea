/*
 * Binds one UserInfo record onto the widgets of a user-list row. The constructor records the
 * current GMT year and then calls findViews, which looks up every widget by id. An id missing from
 * the inflated layout leaves its field null, so each bind step checks for null first. bindUser
 * sends the record with user_id 1 to bindSystemUser, which shows the system panel and hides the
 * content panel. Every other record goes to bindNormalUser, which does the reverse and fills each
 * widget that is present. showStatus and showOnline are read during bindNormalUser, so set them
 * before binding.
 */
package activity;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

/**
 * Holds the widgets of one row. None of the shown methods are abstract, so a subclass only has to
 * pass its root view to the constructor.
 */
public abstract class UserItemHolder {

    /**
     * Year in GMT, taken once when the holder is built. Ages are computed against it, so a holder
     * kept alive past a year change keeps the old year.
     */
    private int currentYear;
    public View contentPanel;
    public View systemPanel;
    public ImageView systemBadge;
    public ImageView systemIcon;
    public TextView systemMessage;

    public ImageView avatarView;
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

    /**
     * When true, the last-online text and avatar dimming also depend on incognito mode and
     * recently_active. When false, only showOnline decides. Both flags default to false.
     */
    public boolean showStatus;
    public boolean showOnline;

    /**
     * findViews runs inside the constructor, so every widget field is resolved against rootView
     * before any bind call.
     */
    public UserItemHolder(View rootView) {


        // init some variables
        Time nowTime = new Time("GMT");
        nowTime.setToNow();

        this.currentYear = nowTime.year;

        findViews(rootView);
    }

    public void bindUser(Context context, UserInfo user){
        // Only the record with user_id 1 is shown as the system entry. All other ids, including 0
        // and negatives, go through bindNormalUser.
        if (user.user_id == 1){
            bindSystemUser(context, user);
        }else{
            bindNormalUser(context, user);
        }
    }
    /**
     * Only the four system widgets are touched here. The normal widgets keep whatever a previous
     * bind put in them, hidden behind the gone content panel.
     */
    public void bindSystemUser(Context context, UserInfo user){

        if (systemPanel != null)
            systemPanel.setVisibility(View.VISIBLE);

        if (contentPanel != null)
            contentPanel.setVisibility(View.GONE);

        if (systemIcon != null){
            systemIcon.setImageResource(R.drawable.ic_account_circle_black_24dp);
        }

        if (systemMessage != null)
            systemMessage.setText(user.last_msg);

        if (systemBadge != null)
        {
            // The badge shows when the unread count is above zero or the record is flagged new.
            // For example, new_msg_cnt 0 with isnew true still shows it.
            if ((user.new_msg_cnt>0) || (user.isnew))
                systemBadge.setVisibility(View.VISIBLE);
            else
                systemBadge.setVisibility(View.GONE);
        }
    }
    /**
     * Most widgets are written in both branches of their condition, with a blank or hidden state
     * for the other case, so a reused row does not keep the previous user's values.
     */
    public void bindNormalUser(Context context, UserInfo user){
        if (systemPanel != null)
            systemPanel.setVisibility(View.GONE);

        if (contentPanel != null)
            contentPanel.setVisibility(View.VISIBLE);

        if (this.avatarView!=null)
        {
            // Without a thumbnail URL, the same bundled avatar is set for either sex. Otherwise
            // the image loader fetches the URL into the view.
            if ( AppUtils.isEmptyString(user.image_thumb_url))
            {
                if (user.sex ==2)
                    this.avatarView.setImageResource(R.drawable.avatar_teacher);
                else
                    this.avatarView.setImageResource(R.drawable.avatar_teacher);
            }
            else
            {
                ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, this.avatarView);

            }

        }

        if (this.genderIcon!=null) {
                if (user.sex==2)
                    this.genderIcon.setImageResource(R.drawable.ic_male);
                else
                    this.genderIcon.setImageResource(R.drawable.ic_female);

        }

        if (this.nicknameView!=null)
        {
            if (!TextUtils.isEmpty(user.custom_desc)){

                // For custom_desc "Coach" and nick_nm "amy" this builds Coach(amy), with amy
                // rendered grey once Html.fromHtml parses the font tag.
                String formattedString = String.format("%s(<font color=\"#a3a3a3\">%s</font>)",user.custom_desc,user.nick_nm);

                this.nicknameView.setText(Html.fromHtml(formattedString));
            }
            else
            {

                this.nicknameView.setText(user.nick_nm);
            }
        }


        if (this.ageView!=null)
        {
            // Through bindUser, user_id 1 never arrives here, so this branch matters only when
            // bindNormalUser is called directly. Age is the stored year minus birth_year: a
            // birth_year 30 below it shows 30, and a birth_year of 0 shows the year itself.
            if (user.user_id==1)
                this.ageView.setVisibility(View.GONE);
            else
                this.ageView.setText(String.valueOf(this.currentYear-user.birth_year));

        }

        if (this.areaView!=null)
        {
            this.areaView.setText(user.area);
        }

        if (this.distanceView!=null)
        {
            this.distanceView.setText(AppUtils.formatDistance(user.dist));

        }

        // Sets the last-online text and the avatar background alpha (255 opaque, 128 half). With
        // showStatus set, the text shows when showOnline is on and the current user is not
        // incognito. Otherwise an inactive user still gets the text with a dimmed avatar, while a
        // recently active one gets blank text. Visibility is only ever set to visible here, never
        // hidden.
        if (this.lastOnlineView!=null )
        {
            if (this.showStatus)
            {
                if ((this.showOnline) && (!ERApplication.getSettingsManager().getUserConfig().incognito_mode) )
                {
                    this.lastOnlineView.setText(user.last_online);
                    if (this.avatarView!=null)
                        this.avatarView.getBackground().setAlpha(0xFF);
                }
                else {

                    if (!user.recently_active)
                    {
                        this.lastOnlineView.setText(user.last_online);
                        this.lastOnlineView.setVisibility(View.VISIBLE);
                        if (this.avatarView!=null)
                            this.avatarView.getBackground().setAlpha(128);
                    }
                    else
                    {
                        this.lastOnlineView.setText("");

                        if (this.avatarView!=null)
                            this.avatarView.getBackground().setAlpha(0xFF);
                    }
                }
            }
            else {
                // Without showStatus, only showOnline chooses between the text and a blank, and
                // the avatar stays opaque in both cases.
                if (this.showOnline) {

                    this.lastOnlineView.setText(user.last_online);
                    this.lastOnlineView.setVisibility(View.VISIBLE);

                    if (this.avatarView!=null)
                        this.avatarView.getBackground().setAlpha(0xFF);

                } else {

                    this.lastOnlineView.setText("");
                    if (this.avatarView!=null)
                        this.avatarView.getBackground().setAlpha(0xFF);

                }
            }

        }


        if (this.signatureView!=null)
        {
            this.signatureView.setText(user.user_sign);
        }

        if (this.newMsgBadge!=null)
        {
            // Same rule as the system badge: an unread count above zero or the isnew flag.
            if ((user.new_msg_cnt>0) || (user.isnew))
                this.newMsgBadge.setVisibility(View.VISIBLE);
            else
                this.newMsgBadge.setVisibility(View.GONE);
        }

        if (this.newMsgCountView!=null)
        {


            if (user.new_msg_cnt>0)
            {

                String rawString_newmsgcount=context.getResources().getString(R.string.notification_message);

                // With new_msg_cnt 3 this reads 3, a space, then the notification_message string.
                // A count of zero or less clears the text.
                String formattedString = String.format("%d %s",  user.new_msg_cnt, rawString_newmsgcount);
                this.newMsgCountView.setText(formattedString);
            }
            else
                this.newMsgCountView.setText("");
        }
        if (this.lastMsgView!=null)
        {
            // A saved draft takes priority over the last message and is prefixed with the
            // bracketed draft label, for example [label]hello.
            if (!TextUtils.isEmpty(user.draft))
            {
                String rawString_draft = context.getResources().getString(R.string.Text_draft);

                String formattedString = String.format("[%s]%s", rawString_draft, user.draft);

                this.lastMsgView.setText(formattedString);

            }
            else
            {
                if (!TextUtils.isEmpty(user.last_msg))
                    this.lastMsgView.setText(user.last_msg);
                else
                    this.lastMsgView.setText("");
            }

        }

        // Runs after the last-online block and can override its avatar alpha. When the signed-in
        // user has an id above 0 and incognito mode is on, every row's avatar is dimmed to 128.
        // Otherwise the avatar is reset to opaque only when the row has no last-online view, so
        // the dimming chosen above is kept.
        if (this.incognitoIcon!=null)
        {
            if ((ERApplication.getSettingsManager().getCurrentUser().user_id>0) && (ERApplication.getSettingsManager().getUserConfig().incognito_mode))
            {
                this.incognitoIcon.setVisibility(View.VISIBLE);
                if (this.avatarView!=null)
                    this.avatarView.getBackground().setAlpha(128);
            }
            else
            {
                this.incognitoIcon.setVisibility((View.INVISIBLE));
                if ((this.avatarView!=null) && (this.lastOnlineView==null))
                    this.avatarView.getBackground().setAlpha(0xFF);

            }
        }

        if (this.userNameView!=null)
        {
            this.userNameView.setText(user.user_nm);
        }

        if (this.praiseView!=null)
        {
            // Ids of 0 or less get blank text. Status 0 shows praise_cnt. Any other member_status
            // subtracts negatives only when praise exceeds them: 10 and 3 show 7, while 2 and 5
            // show 2.
            if (user.user_id>0)
            {
                if ( user.member_status==0 )
                    this.praiseView.setText(String.format("%d", user.praise_cnt));
                else
                {
                    int cnt1=user.praise_cnt;
                    int cnt2=user.negative_cnt;
                    if (cnt1>cnt2)
                        cnt1-=cnt2;
                    this.praiseView.setText(String.format("%d", cnt1));
                }

            }
            else
                this.praiseView.setText("");
        }

        // Badges use INVISIBLE rather than GONE for ids of 0 or less, so they keep their space in
        // the layout.
        if (user.user_id>0){
            if (this.badgeOne!=null)
                this.badgeOne.setVisibility(View.VISIBLE);

            if (this.badgeTwo!=null)
                this.badgeTwo.setVisibility(View.VISIBLE);

            if (this.badgeThree!=null)
                this.badgeThree.setVisibility(View.VISIBLE);

        }else{
            if (this.badgeOne!=null)
                this.badgeOne.setVisibility(View.INVISIBLE);

            if (this.badgeTwo!=null)
                this.badgeTwo.setVisibility(View.INVISIBLE);

            if (this.badgeThree!=null)
                this.badgeThree.setVisibility(View.INVISIBLE);

        }

        // Points, and view counts below, are blanked for ids of 0 or less, like praise.
        if (this.pointsView!=null)
        {
            if (user.user_id>0)
                this.pointsView.setText(String.format("%d", user.points));
            else
                this.pointsView.setText("");
        }

        if (this.viewCountView!=null)
        {
            if (user.user_id>0)
                this.viewCountView.setText(String.format("%d", user.view_cnt));
            else
                this.viewCountView.setText("");
        }

        if (this.requestMsgView!=null)
        {
            if (!TextUtils.isEmpty(user.req_msg))
                this.requestMsgView.setText(user.req_msg);
            else
                this.requestMsgView.setText("");
        }

        if (this.editButton!=null)
        {
            if (user.editing)
                this.editButton.setVisibility(View.VISIBLE);
            else
                this.editButton.setVisibility(View.GONE);
        }

        // Only the first star is checked for null. All five fields, any of which may be null, are
        // handed to the image loader together with activity_level.
        if (this.activityIconOne!=null)
        {
            //update activity icons
            ERApplication.getServiceHub().imageLoader.showActivityLevel(user.activity_level, this.activityIconOne, activityIconTwo, activityIconThree, activityIconFour, activityIconFive);
        }

        if (this.memberIcon!=null)
        {
            // Only member_status 1 shows the icon, picked by sex; every other value hides it. So a
            // status of 2 shows net praise but no member icon.
            if (user.member_status==1)
            {
                if (user.sex==2)
                    this.memberIcon.setImageResource(R.drawable.ic_vip_man);
                else
                    this.memberIcon.setImageResource(R.drawable.ic_vip_women);

                this.memberIcon.setVisibility(View.VISIBLE);
            } else
                this.memberIcon.setVisibility(View.GONE);

        }

        if (this.checkIcon!=null)
        {
            // INVISIBLE keeps the check's space, so the row layout does not shift between checked
            // and unchecked users.
            if (user.checked)
            {
                this.checkIcon.setVisibility(View.VISIBLE);

            } else
                this.checkIcon.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Uses the generic findViewById, so each result is assigned without a cast. An id missing from
     * rootView yields null for that field, which the bind methods tolerate. Both the system and
     * the normal panels are looked up, so binding can switch between them in the same row.
     */
    public void findViews(View rootView){
        this.systemPanel =  rootView.findViewById(R.id.layout_type_normal);
        this.systemIcon =   rootView.findViewById(R.id.imageview_system);
        this.systemMessage =  rootView.findViewById(R.id.textview_lastmsg_system);
        this.systemBadge =  rootView.findViewById(R.id.image_view_newmsgbadge);

        this.contentPanel = rootView.findViewById(R.id.list_item);

            this.avatarView= rootView.findViewById(R.id.imageview_thumb);
            this.nicknameView = rootView.findViewById(R.id.textview_usernm) ;
            this.ageView = rootView.findViewById(R.id.textview_age);
            this.distanceView = rootView.findViewById(R.id.textview_distance);
            this.lastOnlineView = rootView.findViewById(R.id.textview_lastupdate);
            this.signatureView =  rootView.findViewById(R.id.textview_usersign);
            this.areaView = rootView.findViewById(R.id.textview_area);
            this.genderIcon = rootView.findViewById(R.id.imageview_sex);

            this.newMsgBadge =  rootView.findViewById(R.id.imageview_msgbadge);
            this.newMsgCountView = rootView.findViewById(R.id.textview_newmsgcount);
            this.lastMsgView =  rootView.findViewById(R.id.textview_lastmsg);

            this.userNameView =  rootView.findViewById(R.id.textview_user_nm);
            this.extraTextView = rootView.findViewById(R.id.textview_extras);
            this.praiseView =  rootView.findViewById(R.id.textview_praise);
            this.viewCountView =  rootView.findViewById(R.id.textview_viewcount) ;
            this.requestMsgView =  rootView.findViewById(R.id.textview_requestmsg) ;
            this.activityIconOne =  rootView.findViewById(R.id.imageview_activity_star1) ;
            this.activityIconTwo =  rootView.findViewById(R.id.imageview_activity_star2) ;
            this.activityIconThree =  rootView.findViewById(R.id.imageview_activity_star3) ;
            this.activityIconFour =  rootView.findViewById(R.id.imageview_activity_star4) ;
            this.activityIconFive =  rootView.findViewById(R.id.imageview_activity_star5) ;
            this.memberIcon =  rootView.findViewById(R.id.imageview_member) ;
            this.editButton =  rootView.findViewById(R.id.button_edit_user) ;
            this.incognitoIcon = rootView.findViewById(R.id.imageview_incognito);
            this.checkIcon = rootView.findViewById(R.id.imageview_check);
            this.pointsView = rootView.findViewById(R.id.textview_points);
            this.badgeOne = rootView.findViewById(R.id.image_view_badge_one);
            this.badgeTwo = rootView.findViewById(R.id.image_view_badge_two);
            this.badgeThree = rootView.findViewById(R.id.image_view_badge_three);


    }
}
