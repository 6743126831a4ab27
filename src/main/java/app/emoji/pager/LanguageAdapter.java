/*
 * Shows one row per language name, with a check icon and a switch that both reflect the 0/1 flag
 * at the same position in selections. Tapping a row flips that flag in the list, in place, and
 * asks Languages.languageAdapter to redraw. The list passed in is changed directly, so its owner
 * sees the new flags without any copy being returned. The switch is only driven from selections
 * and never changes on its own.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.zalrirex.bts.key.board.Languages;
import com.zalrirex.bts.key.board.R;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class LanguageAdapter extends BaseAdapter {
    public Context context;
    public ViewHolder holder;
    // 1 means selected and any other value means unselected; it must have at least as many entries
    // as texts.
    public ArrayList<Integer> selections;
    public ArrayList<String> texts;

    public static class ViewHolder {
        public ImageView icon;
        public TextView title;
        public Switch toggle;
    }

    // The ids argument is not stored.
    public LanguageAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> texts, ArrayList<Integer> selections) {
        this.context = context;
        this.texts = texts;
        this.selections = selections;
    }

    @Override
    public int getCount() {
        return this.texts.size();
    }

    @Override
    public Object getItem(int i) {
        return this.texts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_languages, null);
        }
        this.holder = new ViewHolder();
        this.holder.title = v2.findViewById(R.id.tv_title);
        this.holder.toggle = v2.findViewById(R.id.switchView);
        this.holder.icon = v2.findViewById(R.id.iv_lang_selected);
        this.holder.title.setText(this.texts.get(position));
        v2.setId(position);
        // Example: with selections [1, 0], row 0 shows the checked icon and a checked switch, and
        // row 1 shows the unchecked icon and an unchecked switch.
        if (this.selections.get(position).intValue() == 1) {
            this.holder.icon.setImageResource(R.mipmap.iv_c_check);
            this.holder.toggle.setChecked(true);
        } else {
            this.holder.icon.setImageResource(R.mipmap.iv_c_uncheck);
            this.holder.toggle.setChecked(false);
        }
        // The switch does not take clicks itself, so its state only changes through setChecked
        // from selections.
        this.holder.toggle.setClickable(false);
        // The listener is empty, so the setChecked calls above trigger no action.
        this.holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            }
        });
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the view id set during binding.
                int pos = v.getId();
                // A 1 becomes 0 and any other value becomes 1; tapping row 1 turns [1, 0] into [1,
                // 1].
                if (LanguageAdapter.this.selections.get(pos).intValue() == 1) {
                    LanguageAdapter.this.selections.set(pos, Integer.valueOf(0));
                } else {
                    LanguageAdapter.this.selections.set(pos, Integer.valueOf(1));
                }
                // The static Languages.languageAdapter is notified, not this instance, so this
                // list only redraws when that field refers to it.
                Languages.languageAdapter.notifyDataSetChanged();
            }
        });
        return v2;
    }
}
