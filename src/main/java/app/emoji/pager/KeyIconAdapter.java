/*
 * Lists key background drawables and, when one is tapped, saves it under key_bg in the
 * photo_keyboard preferences, then asks SimpleIME to redraw the keyboard. KeyboardKeyAdapter reads
 * the same key_bg value to draw its previews. All rows' click listeners share the single editor
 * created in the constructor.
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
import android.widget.Toast;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class KeyIconAdapter extends BaseAdapter {
    public Context context;
    // One editor for the adapter's lifetime, reused by every click.
    public SharedPreferences.Editor editor;
    public ViewHolder holder;
    public ArrayList<Integer> ids;

    public static class ViewHolder {
        public ImageView image;
    }

    public KeyIconAdapter(Context context, ArrayList<Integer> ids) {
        this.context = context;
        this.ids = ids;
        this.editor = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
    }

    @Override
    public int getCount() {
        return this.ids.size();
    }

    @Override
    public Object getItem(int i) {
        return this.ids.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_key_bg, null);
        }
        this.holder = new ViewHolder();
        this.holder.image = v2.findViewById(R.id.iv_key_bg);
        // Drawn as the view background rather than its image source.
        this.holder.image.setBackgroundResource(this.ids.get(position).intValue());
        // The click handler reads this id instead of the captured position, so the id is what
        // selects the resource; tapping row 2 stores ids.get(2).
        v2.setId(position);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyIconAdapter.this.editor.putInt("key_bg", KeyIconAdapter.this.ids.get(v.getId()).intValue());
                // Committed before refreshKeyboardView so the new key_bg is already stored.
                KeyIconAdapter.this.editor.commit();
                Toast.makeText(KeyIconAdapter.this.context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
                SimpleIME.refreshKeyboardView();
            }
        });
        return v2;
    }
}
