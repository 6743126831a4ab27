/*
 * Shows one character per cell from a list of Unicode code points, drawn in the font asset
 * fonts/TAU_BHON.TTF. A tapped character is typed into the current input field through
 * SimpleIME.inputConnection. Unlike most adapters here, it keeps the ViewHolder in the view's tag,
 * so recycled views skip the findViewById lookup.
 */
package app.emoji.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrirex.bts.key.board.R;
import com.zalrirex.bts.key.board.SimpleIME;

import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class EmojiGridAdapter extends BaseAdapter {
    public Context context;
    // Each value is a code point, not a char, so values above 0xFFFF are allowed.
    public ArrayList<Integer> codePoints;

    public class ViewHolder {
        public TextView title;

        public ViewHolder() {
        }
    }

    public EmojiGridAdapter(Context context, ArrayList<Integer> codePoints) {
        this.context = context;
        this.codePoints = codePoints;
    }

    @Override
    public int getCount() {
        return this.codePoints.size();
    }

    @Override
    public Object getItem(int i) {
        return this.codePoints.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        View v2 = v;
        ViewHolder holder;
        if (v2 == null) {
            v2 = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.upb_row_item_sticker, null);
            holder = new ViewHolder();
            holder.title = v2.findViewById(R.id.tv_title);
            // The tag lets a recycled view hand back its holder in the else branch.
            v2.setTag(holder);
        } else {
            holder = (ViewHolder) v2.getTag();
        }
        holder.title.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/TAU_BHON.TTF"));
        // Character.toChars gives one char for code points up to 0xFFFF and a surrogate pair above
        // that; for example, 0x1F600 becomes a two-char string.
        holder.title.setText(new String(Character.toChars(this.codePoints.get(position).intValue())));
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code point is converted again at click time, and the cursor argument 1
                // places the cursor after the inserted text; SimpleIME.inputConnection must be set
                // by then.
                SimpleIME.inputConnection.commitText(new String(Character.toChars(EmojiGridAdapter.this.codePoints.get(position).intValue())), 1);
            }
        });
        return v2;
    }
}
