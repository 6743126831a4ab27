/*
 * Shows theme background images and saves the chosen theme. getView binds each row's image and a
 * 1-based title, shows the check mark only on the row whose position equals the saved theme_pos,
 * and stores the position as the view id. A click uses that id to save the drawable and position,
 * overwrite bg_uri and bg_color, and commit. It then refreshes the keyboard through
 * SimpleIME.refreshKeyboardView and notifies Theme.adapter.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;
import com.zalrirex.bts.key.board.Theme;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class ThemeAdapter extends BaseAdapter {
    public Context context;
    /**
     * Drawable resource ids; the one at a row's position is both shown and saved as theme_bg.
     */
    public ArrayList<Integer> themeBackgrounds;
    public ThemeViewHolder holder;
    public int position = 0;
    public SharedPreferences prefs;
    /**
     * One editor for the adapter, so the click handler's four puts are written by a single commit.
     */
    public SharedPreferences.Editor editor;

    public ThemeAdapter(Context context, ArrayList<Integer> themeBackgrounds) {
        this.context = context;
        this.themeBackgrounds = themeBackgrounds;
        SharedPreferences sharedPreferences = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    @Override
    public int getCount() {
        return this.themeBackgrounds.size();
    }

    @Override
    public Object getItem(int i) {
        return this.themeBackgrounds.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when no recycled row is given.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_theme_bg, null);
        }
        this.holder = new ThemeViewHolder();
        this.holder.background = view.findViewById(R.id.iv_key_bg);
        this.holder.background.setImageResource(this.themeBackgrounds.get(position).intValue());
        this.holder.title = view.findViewById(R.id.tv_title);
        this.holder.selectedMark = view.findViewById(R.id.iv_theme_selected);
        // theme_pos defaults to 0, so with nothing saved the first row is marked.
        if (this.prefs.getInt("theme_pos", 0) == position) {
            this.holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            this.holder.selectedMark.setVisibility(View.GONE);
        }
        TextView textView = this.holder.title;
        StringBuilder startBuilder = StringUtils
                .startBuilder("Theme : ");
        // Titles are 1-based: position 0 shows "Theme : 1".
        int themeNumber = position + 1;
        this.position = themeNumber;
        textView.setText(startBuilder.append(themeNumber + "").toString());
        // The click listener reads this id back as the index into themeBackgrounds.
        view.setId(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // The chosen drawable and its position are saved, and bg_uri and bg_color are
                // overwritten in the same commit.
                ThemeAdapter.this.editor.putInt("theme_bg", ThemeAdapter.this.themeBackgrounds.get(id).intValue());
                ThemeAdapter.this.editor.putString("bg_uri", "");
                ThemeAdapter.this.editor.putInt("bg_color", 0);
                ThemeAdapter.this.editor.putInt("theme_pos", id);
                // The values are saved synchronously before refreshKeyboardView, so the refresh reads the
                // new values.
                ThemeAdapter.this.editor.commit();
                SimpleIME.refreshKeyboardView();
                // The toast also uses id + 1, so it matches the row title.
                Toast.makeText(ThemeAdapter.this.context, StringUtils
                        .startBuilder("Theme ").append(id + 1).append(" Set Successfully")
                        .toString(), Toast.LENGTH_SHORT).show();
                // Only Theme.adapter is notified; this adapter redraws here only if it is that
                // same object.
                Theme.adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    public static class ThemeViewHolder {
        public ImageView background;
        public ImageView selectedMark;
        public TextView title;
    }
}
