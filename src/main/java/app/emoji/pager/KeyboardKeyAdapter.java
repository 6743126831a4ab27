/*
 * Renders a list of key previews, each labelled with a string from keys. Each preview is drawn
 * with the key background and text colour saved under key_bg and text_color in the photo_keyboard
 * preferences, which KeyIconAdapter writes. Stored 0 values fall back to key_b1 and white. Because
 * getView reads the preferences each time, redrawing after a change shows the new choice.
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
public class KeyboardKeyAdapter extends BaseAdapter {
    public Context context;
    public ViewHolder holder;
    public ArrayList<String> keys;
    // Read-only here; the editor from edit() in the constructor is discarded.
    public SharedPreferences prefs;

    public static class ViewHolder {
        public ImageView background;
        public TextView title;
    }

    public KeyboardKeyAdapter(Context context, ArrayList<String> keys) {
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
        this.holder = new ViewHolder();
        this.holder.title = v2.findViewById(R.id.tv_title);
        this.holder.background = v2.findViewById(R.id.iv_key_bg);
        // Removes any background resource left on a recycled view so only the image source is
        // visible.
        this.holder.background.setBackgroundResource(0);
        // A missing key_bg reads as 0, so an unset and a zero value both show key_b1; otherwise
        // the stored drawable id is used.
        if (this.prefs.getInt("key_bg", 0) == 0) {
            this.holder.background.setImageResource(R.drawable.key_b1);
        } else {
            this.holder.background.setImageResource(this.prefs.getInt("key_bg", 0));
        }
        // 0 is treated as "no colour chosen", so white is used; a stored fully transparent colour
        // (int 0) is also shown as white.
        if (this.prefs.getInt("text_color", 0) == 0) {
            this.holder.title.setTextColor(Color.WHITE);
        } else {
            this.holder.title.setTextColor(this.prefs.getInt("text_color", 0));
        }
        this.holder.title.setText(this.keys.get(position));
        v2.setId(position);
        // The click is consumed with no action.
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return v2;
    }
}
