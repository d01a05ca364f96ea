/*
 * Binds UserInfo items into list rows inflated from the layout passed to the constructor. A
 * ViewHolder kept in each row's tag lets recycled rows skip view lookups. Each view is filled only
 * when the layout contains it, so layouts holding different subsets of the views can share this
 * adapter. The blacklist button toggles the row user's id in the app's chatroom blacklist, saves
 * the list and relabels itself. Its tag carries the row position and is refreshed whenever a row
 * is reused.
 */
package app.userlist;

import app.util.AppUtils;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class UserListAdapter extends ArrayAdapter {

    private final Context context;

    private ArrayList items;

    /**
     * Taken once at construction from the GMT clock; every age shown is this year minus
     * birth_year.
     */
    private int currentYear;

    private int layoutResId;

    public UserListAdapter(Context context, ArrayList _items, int _layoutResId) {
        // The superclass receives R.layout.info_row, but getView inflates layoutResId instead.
        super(context, R.layout.info_row, _items);

        this.context = context;
        items = _items;
        this.layoutResId = _layoutResId;

        Time currentTime = new Time("GMT");
        currentTime.setToNow();
        currentYear = currentTime.year;

    }
    /**
     * Caches the row's child views; any field stays null when the inflated layout lacks that id,
     * which is why every use below is null-checked.
     */
    private class ViewHolder {
        public ImageView avatarView;
        public ImageView genderView;
        public ImageView memberView;
        public TextView nickNameView;
        public TextView ageView;
        public TextView areaView;
        public TextView signView;
        public Button blacklistButton;//黑名單

        public ViewHolder() {

        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception while binding is caught and ignored, so the row is returned as far as it
        // got; if inflation itself failed, convertView may still be null.
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            UserInfo pinfo = (UserInfo) items.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(layoutResId, parent, false);
                holder = new ViewHolder();
                holder.avatarView = (ImageView) convertView.findViewById(R.id.avatarview);
                holder.nickNameView = (TextView) convertView.findViewById(R.id.nicknameview);
                holder.ageView = (TextView) convertView.findViewById(R.id.ageinfoview);
                holder.signView = (TextView) convertView.findViewById(R.id.usersignview);
                holder.areaView = (TextView) convertView.findViewById(R.id.areainfoview);
                holder.genderView = (ImageView) convertView.findViewById(R.id.stastusimageview);
                holder.memberView = (ImageView) convertView.findViewById(R.id.memberimageview);

                holder.blacklistButton = (Button) convertView.findViewById(R.id.btn_blacklist);
                if(null!=holder.blacklistButton){
                    // The position goes in the tag so the one listener made at inflation reads
                    // whichever item the row shows at click time.
                    holder.blacklistButton.setTag(new Integer(position));
                    holder.blacklistButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Integer pos = (Integer)v.getTag();
                            UserInfo info = (UserInfo)items.get(pos);
                            UserAppData userAppData = ERApplication.getSettingsManager().getAppData();
                            // Toggles membership: a user already listed is removed, any other is
                            // added, and the list is saved before the label is refreshed.
                            if(true==userAppData.find_chatroom_blacklist(info.user_id)){//已在
                                userAppData.del_chatroom_blacklist(info.user_id);
                            }else{
                                userAppData.add_chatroom_blacklist(info.user_id);
                            }
                            userAppData.saveUserChatroomBlacklist();

                            //refresh text show
                            if(true==userAppData.find_chatroom_blacklist(info.user_id)){//已在
                                ((Button) v).setText(UserListAdapter.this.context.getString(R.string.button_blackuser_cancel));
                            }else{
                                ((Button) v).setText(UserListAdapter.this.context.getString(R.string.button_blackuser));
                            }

                        }

                    });
                }
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                // A recycled row now shows a different item, so the tag must point at the new
                // position or clicks would toggle the previous user.
                if(null!=holder.blacklistButton){
                    holder.blacklistButton.setTag(new Integer(position));
                }
            }

            if (null != holder.avatarView ) {
                // Without a thumbnail URL a local drawable is used: user_id 1 gets its own avatar,
                // and everyone else gets the same one whatever the sex value.
                if (AppUtils.isEmptyString(pinfo.image_thumb_url)) {
                    if( 1 ==  pinfo.user_id ) {
                        holder.avatarView.setImageResource(R.drawable.hichit_avatar);
                    } else if( 2 ==  pinfo.sex ) {
                        holder.avatarView.setImageResource(R.drawable.gel_avatar);
                    } else {
                        holder.avatarView.setImageResource(R.drawable.gel_avatar);
                    }
                } else {
                    ERApplication.getServiceHub().imageLoader.displayImage(pinfo.image_thumb_url,  holder.avatarView );

                }
            }
            if( null != holder.genderView ) {
                // user_id 1 hides the gender icon, sex 2 shows one icon, and any other sex value
                // shows the other.
                if( 1 ==  pinfo.user_id ) {
                    holder.genderView.setVisibility(View.GONE);
                } else if( 2 ==  pinfo.sex ) {
                    holder.genderView.setVisibility(View.VISIBLE);
                    holder.genderView.setImageResource(R.drawable.gel);
                } else {
                    holder.genderView.setVisibility(View.VISIBLE);
                    holder.genderView.setImageResource(R.drawable.boy);
                }
            }

            if (null != holder.nickNameView ) {

                // With a custom description the nickname follows it in grey parentheses, e.g. desc
                // "Coach" and nick "amy" give "Coach(amy)" with "amy" grey.
                if( !TextUtils.isEmpty(pinfo.custom_desc) ){
                    String conTips = String.format("%s(<font color=\"#a3a3a3\">%s</font>)", pinfo.custom_desc, pinfo.nick_nm);
                    holder.nickNameView.setText(Html.fromHtml(conTips));
                }
                else{
                    holder.nickNameView.setText(pinfo.nick_nm);
                }

            }
            if (null != holder.ageView ) {
                if( 1 ==  pinfo.user_id ) {
                    holder.ageView.setVisibility(View.GONE);
                } else {
                    holder.ageView.setVisibility(View.VISIBLE);
                    // Example: birth_year 1990 with currentYear 2024 shows "34".
                    holder.ageView.setText( String.valueOf(currentYear - pinfo.birth_year) );
                }
            }
            if (null != holder.areaView ) {
                holder.areaView.setText(pinfo.area);
            }
            if (null != holder.signView ) {
                holder.signView.setText(pinfo.user_sign);
            }

            // The label is reset from the saved blacklist on every bind, because a recycled button
            // may still carry another user's label.
            if (null != holder.blacklistButton ) {
                UserAppData userAppData = ERApplication.getSettingsManager().getAppData();
                if(true==userAppData.find_chatroom_blacklist(pinfo.user_id)){//已在
                    holder.blacklistButton.setText(this.context.getString(R.string.button_blackuser_cancel));
                }else{
                    holder.blacklistButton.setText(this.context.getString(R.string.button_blackuser));
                }
            }

            if( null != holder.memberView ) {
                // The member icon shows only when member_status is 1, picked by sex, and is hidden
                // otherwise.
                if( 1 ==  pinfo.member_status ) {
                    if( 2 ==  pinfo.sex ) {
                        holder.memberView.setImageResource(R.drawable.gel_membericon);
                    } else {
                        holder.memberView.setImageResource(R.drawable.boy_membericon);
                    }
                    holder.memberView.setVisibility(View.VISIBLE);
                } else {
                    holder.memberView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {

        }

        return convertView;
    }
}
