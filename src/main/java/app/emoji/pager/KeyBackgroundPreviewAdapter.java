/*
 * Displays each drawable resource id in ids as an image in its own row, with no click handling.
 * The constructor opens an editor on the photo_keyboard preferences but keeps nothing from it.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalrirex.bts.key.board.R;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class KeyBackgroundPreviewAdapter extends BaseAdapter {
    public Context context;
    // Overwritten on each getView call.
    public ViewHolder holder;
    public ArrayList<Integer> ids;

    public static class ViewHolder {
        public ImageView image;
    }

    public KeyBackgroundPreviewAdapter(Context context, ArrayList<Integer> ids) {
        this.context = context;
        this.ids = ids;
        context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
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
    public View getView(int position, View v, ViewGroup parent) {
        View v2 = v;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.raw_item_key_bg, null);
        }
        // The holder is rebuilt every call; only the inflated view is reused.
        this.holder = new ViewHolder();
        this.holder.image = v2.findViewById(R.id.iv_key_bg);
        // Set as the image source, so it scales according to the ImageView's scaleType.
        this.holder.image.setImageResource(this.ids.get(position).intValue());
        v2.setId(position);
        return v2;
    }
}
