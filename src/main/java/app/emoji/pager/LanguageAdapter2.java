/*
 * Lists language names for selection and saves the chosen one. getView binds each row, marks the
 * row whose name equals the saved selected_language, and stores the row position as the view id. A
 * click reads that id back and writes the name and a matching keyboard layout resource id into the
 * photo_keyboard preferences through one shared editor. It then commits and asks
 * SimpleIME.languageAdapter to redraw.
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

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

import java.util.ArrayList;

/**
 * The lint check is suppressed because a raw value is passed where a named constant exists: the
 * "layout_inflater" service name.
 */
@SuppressLint("WrongConstant")
public class LanguageAdapter2 extends BaseAdapter {
    public Context context;
    /**
     * Positions, view ids and the entry saved on click all index this list, so it must not be
     * reordered while rows are shown.
     */
    public ArrayList<String> languages;
    public LanguageViewHolder holder;
    /**
     * Uses the same photo_keyboard file as ThemeAdapter.
     */
    public SharedPreferences prefs;
    /**
     * One editor is kept for the adapter's lifetime, so the click handler's putString and putInt
     * are written together by its single commit.
     */
    public SharedPreferences.Editor editor;

    public LanguageAdapter2(Context context, ArrayList<String> languages) {
        this.context = context;
        this.languages = languages;
        SharedPreferences sharedPreferences = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    @Override
    public int getCount() {
        // An empty list shows no rows.
        return this.languages.size();
    }

    @Override
    public Object getItem(int i) {
        return this.languages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused; only a null view is inflated.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_languages_selected, null);
        }
        // A new holder is built on every call, and only the latest one stays in the field.
        this.holder = new LanguageViewHolder();
        this.holder.title = view.findViewById(R.id.tv_title);
        this.holder.icon = view.findViewById(R.id.iv_lang_selected);
        this.holder.title.setText(this.languages.get(position));
        // The view id carries the position to the click listener below, which uses it as the index
        // into languages.
        view.setId(position);
        // With nothing saved, the default "LANG 1" is compared, so a row with that name shows as
        // selected.
        if (this.prefs.getString("selected_language", "LANG 1").equals(this.languages.get(position))) {
            this.holder.icon.setImageResource(R.mipmap.iv_r_select);
        } else {
            this.holder.icon.setImageResource(R.mipmap.iv_r_unselect);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the id set in getView instead of capturing position, so a recycled view
                // uses the position of its latest binding.
                int id = view.getId();
                // Only staged here; the commit below writes it to storage.
                LanguageAdapter2.this.editor.putString("selected_language", LanguageAdapter2.this.languages.get(id));
                SharedPreferences.Editor editor = LanguageAdapter2.this.editor;
                String str = LanguageAdapter2.this.languages.get(id);
                // Map the chosen language to its keyboard layout; the last match wins
                int i = R.xml.qwerty;
                // i2 keeps the qwerty default for any name not matched below.
                int i2 = R.xml.qwerty;
                // Each test compares the whole name exactly, so any difference in case or spelling
                // falls through to qwerty: "English(AZERTY)" gives azerty1, but "english(azerty)"
                // gives qwerty.
                if (str.equals("English(AZERTY)")) {
                    i2 = R.xml.azerty1;
                }
                if (str.equals("English(QWERTZ)")) {
                    i2 = R.xml.qwertzy1;
                }
                if (str.equals("LANG 2")) {
                    i2 = R.xml.eng_qwerty_captial;
                }
                if (str.equals("LANG 3")) {
                    i2 = R.xml.sym_qwerty1;
                }
                if (str.equals("Arabic")) {
                    i2 = R.xml.arabic1;
                }
                if (str.equals("Hindi")) {
                    i2 = R.xml.hindi1;
                }
                if (str.equals("Gujarati")) {
                    i2 = R.xml.gujarati1;
                }
                if (str.equals("Urdu")) {
                    i2 = R.xml.urdu1;
                }
                if (str.equals("Bulgarian")) {
                    i2 = R.xml.bulgarian1;
                }
                if (str.equals("Catalan")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Croatian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Czech")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Danish")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Dutch")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("French")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Finnish")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Georgian")) {
                    i2 = R.xml.georgian1;
                }
                if (str.equals("German")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Greek")) {
                    i2 = R.xml.greek1;
                }
                if (str.equals("Hebrew")) {
                    i2 = R.xml.hebrew1;
                }
                if (str.equals("Hungarian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Indonesian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Italian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Japanese")) {
                    i2 = R.xml.japanese1;
                }
                if (str.equals("Korean")) {
                    i2 = R.xml.korean1;
                }
                if (str.equals("Lithuanian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Malay")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Norwegian")) {
                    i2 = R.xml.norwegian1;
                }
                if (str.equals("Parsian")) {
                    // Parsian uses the same arabic1 layout as Arabic.
                    i2 = R.xml.arabic1;
                }
                if (str.equals("Polish")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Portuguese")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Romenian")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Russian")) {
                    i2 = R.xml.russian1;
                }
                if (str.equals("Serbian")) {
                    i2 = R.xml.serbian2;
                }
                if (str.equals("Spanish")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Slovak")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Swedish")) {
                    i2 = R.xml.swedish1;
                }
                if (str.equals("Tagalog")) {
                    i2 = R.xml.qwerty;
                }
                if (str.equals("Thai")) {
                    i2 = R.xml.thai1;
                }
                if (str.equals("Turkish")) {
                    i2 = R.xml.turkish1;
                }
                if (str.equals("Ukrainian")) {
                    i2 = R.xml.ukrainian1;
                }
                // "Vietnam" keeps the qwerty default. Every other name takes i2, so a name not
                // listed above (such as Kannada) keeps the qwerty default too.
                if (!str.equals("Vietnam")) {
                    i = i2;
                }
                // commit writes synchronously before the notify below, so rows redrawn by it read
                // the new selected_language and selected_lang_id.
                editor.putInt("selected_lang_id", i).commit();
                // Only SimpleIME.languageAdapter is notified, and only when it is non-null; this
                // adapter redraws here only if it is that same object.
                BaseAdapter baseAdapter = SimpleIME.languageAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    /**
     * Holds a row's two views; getView fills a new one on each call.
     */
    public static class LanguageViewHolder {
        public ImageView icon;
        public TextView title;
    }
}
