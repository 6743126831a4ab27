/*
 * Lists fixed text snippets, and tapping one types it into the current input field through
 * SimpleIME.inputConnection.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class TextItemAdapter extends BaseAdapter {
    public Context context;
    public ViewHolder holder;
    public ArrayList<String> texts;

    public static class ViewHolder {
        public TextView title;
    }

    // The ids argument is not kept; only texts drives the rows.
    public TextItemAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return this.texts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.texts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_default_msg, null);
        }
        this.holder = new ViewHolder();
        this.holder.title = v2.findViewById(R.id.tv_title);
        this.holder.title.setText(this.texts.get(position));
        // The click handler uses this id as the index into texts.
        v2.setId(position);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor argument 1 places the cursor after the inserted text;
                // SimpleIME.inputConnection must already be set.
                SimpleIME.inputConnection.commitText(TextItemAdapter.this.texts.get(v.getId()), 1);
            }
        });
        return v2;
    }
}
