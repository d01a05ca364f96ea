package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.LangExUserData;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import langex.LangExListener;

/**
 * Rows of languages (LangExUserData): name, level and memo, plus a voice button when the row has a
 * voice memo and a listener is set. selectable shows the row's choice mark (R.id.selected) when the
 * layout has one. items is public and read directly; callers that change it notify the adapter.
 * listType is handed back to the listener so one listener can serve several lists.
 */
public class LangListAdapter extends BaseAdapter {
    public ArrayList<LangExUserData> items = new ArrayList<LangExUserData>();
    public boolean selectable = true;
    public int listType;
    public LangExListener listener;
    private LayoutInflater inflater;
    private int layoutResId;

    public LangListAdapter(Context context, int resourceId) {
        inflater = LayoutInflater.from(context);
        layoutResId = resourceId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).lang_id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(layoutResId, parent, false);
        LangExUserData item = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.txt_lang_nm);
        TextView level = (TextView) convertView.findViewById(R.id.txt_lang_lvl);
        TextView memo = (TextView) convertView.findViewById(R.id.txt_lang_memo);
        ImageView voice = (ImageView) convertView.findViewById(R.id.btn_lang_voice);
        View mark = convertView.findViewById(R.id.selected);
        if (mark != null)
            mark.setVisibility(selectable ? View.VISIBLE : View.GONE);
        if (name != null)
            name.setText(item.lang_nm);
        if (level != null)
            level.setText(item.lang_lvl_nm);
        if (memo != null) {
            memo.setText(item.memo);
            memo.setVisibility(TextUtils.isEmpty(item.memo) ? View.GONE : View.VISIBLE);
        }
        if (voice != null) {
            boolean hasVoice = listener != null && !TextUtils.isEmpty(item.voice_url);
            voice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
            voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onVoiceClick(listType, position);
                }
            });
        }
        return convertView;
    }
}
