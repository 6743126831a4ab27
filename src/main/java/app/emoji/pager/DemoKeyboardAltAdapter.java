/*
 * Renders a list of key previews, each labelled with a string from keys. Each preview is drawn
 * with the key background and text colour saved under key_bg2 and text_color2 in the
 * photo_keyboard preferences. When a stored value is 0 it falls back to key_b1 and white. The
 * preferences are read inside getView, so calling notifyDataSetChanged after they change redraws
 * the previews with the new values.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrirex.bts.key.board.R;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class DemoKeyboardAltAdapter extends BaseAdapter {
    public Context context;
    public ViewHolder holder;
    public ArrayList<String> keys;
    // Only read here; the editor opened in the constructor is not kept.
    public SharedPreferences prefs;

    public static class ViewHolder {
        public ImageView background;
        public TextView title;
    }

    public DemoKeyboardAltAdapter(Context context, ArrayList<String> keys) {
        this.context = context;
        this.keys = keys;
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.prefs.edit();
    }

    @Override
    public int getCount() {
        return this.keys.size();
    }

    @Override
    public Object getItem(int position) {
        return this.keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_demo_keyboard, null);
        }
        // A new holder per call; it is not cached on the view.
        this.holder = new ViewHolder();
        this.holder.title = v2.findViewById(R.id.tv_title);
        this.holder.background = v2.findViewById(R.id.iv_key_bg);
        // Clears any background resource so only the image source shows behind the label.
        this.holder.background.setBackgroundResource(0);
        // getInt returns 0 when key_bg2 is missing, so both an unset key and a stored 0 pick
        // key_b1. A stored drawable id is used as the image.
        if (this.prefs.getInt("key_bg2", 0) == 0) {
            this.holder.background.setImageResource(R.drawable.key_b1);
        } else {
            this.holder.background.setImageResource(this.prefs.getInt("key_bg2", 0));
        }
        // The same rule applies to the text colour: 0 means white, so a stored colour whose int is
        // 0 (fully transparent) is also shown as white.
        if (this.prefs.getInt("text_color2", 0) == 0) {
            this.holder.title.setTextColor(Color.WHITE);
        } else {
            this.holder.title.setTextColor(this.prefs.getInt("text_color2", 0));
        }
        this.holder.title.setText(this.keys.get(position));
        v2.setId(position);
        // Clicks are consumed with no action.
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return v2;
    }
}
